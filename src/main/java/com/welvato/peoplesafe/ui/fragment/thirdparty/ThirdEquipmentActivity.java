/*
 * Hosts a single equipment fragment under a title bar whose menu button closes the screen.
 * onCreate sets the layout, binds the two header views, sets the title and hooks the button. It
 * then places a new ThirdEquipmentFragment into the fl_content container.
 */
package com.welvato.peoplesafe.ui.fragment.thirdparty;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;

public class ThirdEquipmentActivity extends BaseActivity {

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment);
        // Binding has to come after setContentView, because the views are looked up in that
        // layout; until then both fields are null.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.equipment_fragment);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initFragment(new ThirdEquipmentFragment());
    }

    private void initFragment(BaseCommonFragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.replace(R.id.fl_content, fragment);
        beginTransaction.commit();
    }
}
