/*
 * Shows the smart-home menu screen. It sets the title, makes the top button visible so that it
 * closes the screen, and opens SmartDetailActivity when one of six tiles is tapped. The tile's
 * text is passed as "title", along with a fixed "position" number for that tile. ButterKnife.bind
 * fills the fields and click routing, so it must run after setContentView.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;

/**
 * 描述	: 智能家居主界面
 */

public class SmartHomeActivity extends BaseFragmentActivity {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home_copy);
        // Binding must follow setContentView, because the required views are looked up in the
        // layout just set and bind throws if they are missing.
        ButterKnife.bind(this);
        //初始化布局参数
        mTvTitle.setText(R.string.smart_home_activity);
        mIbBack.setVisibility(View.VISIBLE);
        // This plain listener is separate from the ButterKnife tile clicks; it only finishes the
        // activity.
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_water, R.id.tv_lamp, R.id.tv_electric, R.id.tv_door_window, R.id.tv_gas, R.id.tv_security})
    public void onTextViewClick(View view) {
        // The cast relies on every bound tile being a TextView; its visible text becomes the
        // detail screen's title.
        TextView tv = (TextView) view;
        String title = tv.getText().toString();
        Intent intent = new Intent(mContext, SmartDetailActivity.class);
        intent.putExtra("title", title);
        switch (view.getId()) {
            // The position values follow the order of TITLES and ICONS in SmartPagerAdapter:
            // door/window 0, water 1, electric 2, lamp 3, gas 4, security 5. For example, tapping
            // tv_lamp sends position 3.
            case R.id.tv_water:
                intent.putExtra("position", 1);
                break;
            case R.id.tv_lamp:
                intent.putExtra("position", 3);
                break;
            case R.id.tv_electric:
                intent.putExtra("position", 2);
                break;
            case R.id.tv_door_window:
                intent.putExtra("position", 0);
                break;
            case R.id.tv_gas:
                intent.putExtra("position", 4);
                break;
            case R.id.tv_security:
                intent.putExtra("position", 5);
                break;
            // Only the six ids above are wired to this method, so this branch adds no position
            // extra.
            default:
                break;
        }
        startActivity(intent);
    }
}
