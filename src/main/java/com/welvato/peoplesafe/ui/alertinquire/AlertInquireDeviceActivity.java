/*
 * Shows the device list for one alert item and reloads that list with filters chosen in a popup.
 * onCreate reads the AlertBean and enterprise id from the intent and gives the presenter the list
 * view, so the presenter fills that list view itself. It then requests the first load with an
 * empty text filter and 0. Tapping the top-right image opens the popup, which reports back through
 * onTvClick, and a confirmed choice reruns the same request with the popup's values.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.alertinquire.AlertBean;
import com.welvato.peoplesafe.present.AlertInquirePresent;
import com.welvato.peoplesafe.present.impl.AlertInquirePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopupAlertInquireMenu;
import com.welvato.peoplesafe.utils.LogUtil;

public class AlertInquireDeviceActivity extends BaseActivity implements PopupAlertInquireMenu.OnTvClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.iv_right_top_title)
    ImageView mIvRightTop;
    @BindView(R.id.lv_alert_device)
    PullTorRefreshListView mListView;
    @BindView(R.id.fl_shade)
    FrameLayout mFlShade;
    private AlertInquirePresent alertInquirePresent;
    private final String tag = "AlertInquireDeviceActivity";
    private AlertBean Item;
    private String enterpriseGuid;
    private PopupAlertInquireMenu popupAlertInquireMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_alert_inquire_device);
        ButterKnife.bind(this);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The top-right image is the tap target that opens the filter popup through onMenu.
        mIvRightTop.setVisibility(View.VISIBLE);
        mIvRightTop.setImageResource(R.drawable.fire_warning_select);
        Intent intent = getIntent();
        Item = (AlertBean) intent.getSerializableExtra("Item");
        enterpriseGuid = intent.getStringExtra("enterpriseGuid");
        // A missing "Item" extra leaves Item null and this line throws.
        mTvTitle.setText(Item.content);
        alertInquirePresent = new AlertInquirePresentImpl(mContext, mListView);

        // The first load fills the two filter slots with "" and 0; a confirmed popup later fills
        // them with params[1] and the parsed params[0].
        alertInquirePresent.initDevice(enterpriseGuid, Item.type, "", 0);

        popupAlertInquireMenu = new PopupAlertInquireMenu(mContext, mFlShade, Item.type);


    }

    /**
     * This method is called through the debounced listener attached in the ViewBinder.
     */
    @OnClick(R.id.iv_right_top_title)
    public void onMenu(View view) {
        // Passing this activity makes the popup deliver the user's choice to onTvClick.
        popupAlertInquireMenu.showPopup(mIvRightTop, this);
    }

    @Override
    public void onTvClick(String[] params, boolean isConfirm) {
        // params must hold at least two elements, or this line throws before any reload.
        LogUtil.v(tag, isConfirm + "\t" + params[0] + "\t" + params[1]);
        if (isConfirm) {
            // params[0] must parse as an int, or this throws NumberFormatException. For example,
            // {"2", "x"} runs initDevice(guid, type, "x", 2), while a cancel only logs.
            alertInquirePresent.initDevice(enterpriseGuid, Item.type, params[1], Integer.parseInt(params[0]));
        }
    }
}
