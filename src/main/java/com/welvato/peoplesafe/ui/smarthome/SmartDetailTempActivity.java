/*
 * Screen that lists doors for the user's current unit and shows a detail fragment for the door
 * reported back through the Callback interface. onCreate binds views, wires the back button, then
 * hands the ListView and unit guid to a SmartHomePresentImpl with this activity as the callback.
 * Each callBack first initialises the camera SDK; only if that succeeds does it wrap the Door in a
 * Bundle under "item" and swap a new TempFragment into fl_content.
 */
package com.welvato.peoplesafe.ui.smarthome;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hikvision.netsdk.HCNetSDK;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;
import com.welvato.peoplesafe.present.SmartHomePresent;
import com.welvato.peoplesafe.present.impl.SmartHomePresentImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

public class SmartDetailTempActivity extends BaseActivity
                        implements SmartHomePresent.Callback {

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.listView)
    ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_detail);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.smart_home_activity);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The unit guid is read from stored role data, so the door list follows whichever unit is
        // current for this user.
        String current_unit_guid  = RoleListUtils.getUnitGuid(mContext);
        // The presenter receives the ListView directly, so it fills the list itself; this activity
        // never touches mListView after binding.
        SmartHomePresentImpl smartHomePresent=new SmartHomePresentImpl(mContext,mListView);
        // Passing this makes the activity the SmartHomePresent.Callback that receives Door items
        // through callBack.
        smartHomePresent.getDoorEnterprise(current_unit_guid,this);
    }

    @Override
    public void callBack(SmartHome.Door item) {
        //初始化SDK
        try {
            // NET_DVR_Init loads the native camera SDK; on a CPU without a matching native library
            // it fails with a link error rather than an exception.
            HCNetSDK.getInstance().NET_DVR_Init();
        } catch (UnsatisfiedLinkError e) {
            // Both failure branches toast, log the error text and return, so no TempFragment is
            // shown when the SDK is unavailable.
            ToastUtils.showToast(mContext, "暂不支持该架构的CPU");
            LogUtil.setLog(mContext, e.toString());
            return;
        } catch (NoClassDefFoundError e) {
            ToastUtils.showToast(mContext, "暂不支持该架构的CPU");
            LogUtil.setLog(mContext, e.toString());
            return;
        }

        TempFragment tempFragment=new TempFragment();
        Bundle bundle=new Bundle();
        // TempFragment reads the Door back from its arguments under the key "item", so this key
        // must match on both sides.
        bundle.putParcelable("item",item);
        tempFragment.setArguments(bundle);
        // Each callback puts a new fragment into fl_content, replacing the earlier one.
        initFragment(tempFragment,R.id.fl_content);
    }

    /**
     * Uses the framework FragmentManager, not the support one, because TempFragment is added as an
     * android.app.Fragment.
     */
    private void initFragment(Fragment fragment,int redId) {
        //1.获得fragment管理者FragmentManger
        FragmentManager fm=getFragmentManager();
        FragmentTransaction beginTransaction=fm.beginTransaction();
        // replace removes whatever fragment already sits in the container with id redId before
        // adding the new one.
        beginTransaction.replace(redId,fragment);
        beginTransaction.commit();
    }

}
