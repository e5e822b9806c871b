/*
 * Shows a filterable list of supervised enterprises based on the device location and opens a
 * detail screen for the tapped one. initData sets the title, builds the popup, sets up list clicks
 * and registers with EventBus. The first sticky MainLocationMSG that arrives stores the
 * coordinates and creates the presenter, which loads the list using 20000, the current rank and an
 * empty string. Tapping the type label opens a rank popup under it. A pick updates the label,
 * stores the index in rank and reloads through the presenter if one exists.
 */
package com.welvato.peoplesafe.ui.fragment.supervisorenterprise;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterprise;
import com.welvato.peoplesafe.present.impl.SupervisorEnterprisePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.Popub;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description 监管企业——企业列表
 */

public class EnterpriseFragment extends BaseMainFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_title)                                        TextView                                mTvTitle;
    @BindView(R.id.ib_menu)                                         ImageButton                             mIbBack;
    @BindView(R.id.et_general_search)                               EditText                                mEtSearch;
    @BindView(R.id.iv_general_search)                               ImageView                               mIvSearch;
    @BindView(R.id.tv_supervisor_enterprise_type)                   TextView                                mTvType;
    @BindView(R.id.lv_safe_01)                                      PullTorRefreshListView                  mListView;
    private ListView                                                                                        mLvPopupTitle;
    private Popub                                                                                           popub;
    private PopupWindow                                                                                     mPopupWindow;
    private final String                                                                                    TAG = "EnterpriseFragment";
    private double                                                                                          latitude;
    private double                                                                                          longitude;
    private SupervisorEnterprisePresentImpl                                                                 supervisorEnterprisePresent;
    /**
     * Stays true until the first location message is handled. Every later message is ignored, so a
     * location update never reloads the list.
     */
    private boolean                                                                                         isFirstEnter = true;
    /**
     * Index into rankList of the chosen filter, and it is sent to the presenter unchanged. It
     * starts at 0, the first entry.
     */
    private int                                                                                             rank;
    /**
     * The order defines the rank codes, because the popup position becomes rank. Picking the third
     * entry sends rank 2.
     */
    private ArrayList<String>                                                                               rankList = new ArrayList<>(Arrays.asList(new String[]{"全部", "良好", "提醒", "警告", "危险"}));

    @Override
    public View initView(int resId) {
        return super.initView(R.layout.fragment_supervisor_enterprise);
    }

    @Override
    public void initData() {
        ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
        // The popup has to exist before the first click on mTvType, because showSafeRankPopup
        // reuses mLvPopupTitle and mPopupWindow.
        initPopup(mContext);
        mTvTitle.setText(R.string.enterprise_list);
        mTvType.setText("全部");
        mListView.setOnItemClickListener(this);
        mIbBack.setVisibility(View.GONE);
        // Registration comes after the view setup. The subscriber is sticky, so a MainLocationMSG
        // posted earlier is delivered right away on the main thread and finds mListView and the
        // search views already usable.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg){
        if(isFirstEnter) {
            longitude = msg.Longitude;
            latitude = msg.Latitude;
            LogUtil.v(TAG, "经度：" + longitude);
            isFirstEnter = false;
            // The presenter is created only here; a rank picked before the location arrives is
            // applied by this first load.
            supervisorEnterprisePresent = new SupervisorEnterprisePresentImpl(mContext, mListView, mEtSearch, mIvSearch);
            supervisorEnterprisePresent.init(longitude, latitude, 20000, rank, "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_supervisor_enterprise_type})
    public void selectSafeRank(View view) {
        showSafeRankPopup(mTvType, rankList, new OnPopupListener() {
            @Override
            public void onClickPopupItem(int position) {
                // The index is stored even while the presenter is still null, so the first
                // location-driven load in receive uses it.
                rank = position;
                if (supervisorEnterprisePresent != null) {
                    supervisorEnterprisePresent.init(longitude, latitude, 20000, position, "");
                }
            }
        });
    }

    /**
     * Built once and reused on every show. Sizes are dp multiplied by density: at density 2 the
     * window starts at 200 by 440 pixels and the list frame gets 14-pixel side margins. Passing
     * true makes the window focusable, and an outside touch dismisses it.
     */
    private void initPopup(BaseActivity activity){
        View view = UIUtils.inflate(activity, R.layout.popupwindow_trouble);
        mPopupWindow = new PopupWindow(view, (int) (100 * DeviceUtils.getDensity(activity)), (int) (220 * DeviceUtils.getDensity(activity)),true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) (7 * DeviceUtils.getDensity(activity)), 0, (int) (7 * DeviceUtils.getDensity(activity)), 0);
        mLinearLayout.setLayoutParams(params);
        mPopupWindow.setOutsideTouchable(true);
    }

    private void showSafeRankPopup(final TextView textView, final ArrayList<String> list, final OnPopupListener listener){
        // The adapter is rebuilt from list on each show, so the popup always reflects the list
        // passed in.
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<String>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position);
            }
        });
        WindowManager wm = (WindowManager)mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        //实现流程：获得View相对于屏幕的位置，记录下来。
        //然后扣除底部预留的高度
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // The height fills the space from the label's bottom to 200 dp above the screen bottom.
        // With a 1920-pixel screen, label top at 300, label height 100 and density 3, the result
        // is 1920 - 300 - 100 - 600 = 920 pixels.
        mPopupWindow.setHeight(screenHeight - location[1] - textView.getHeight() - (int) (200 * DeviceUtils.getDensity(mContext)));
        // With NO_GRAVITY the x and y values are screen coordinates, so the popup's top-left
        // corner sits at the label's left edge, right under its bottom.
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        mPopupWindow.update();
        // The item listener is replaced on every show so it refers to this call's textView, list
        // and listener.
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(list.get(position));
                mPopupWindow.dismiss();
                // The label text changes and the popup closes before the callback runs, so the
                // reload starts after the popup is gone.
                if(listener != null)    listener.onClickPopupItem(position);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Casts the row to an Enterprise, as supplied by the list's adapter, and hands only its
        // EnterpriseGuid to the detail activity under the key "enterpriseGuid".
        SupervisorEnterprise.ReturnObjectBean.Enterprise item = (SupervisorEnterprise.ReturnObjectBean.Enterprise)parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, SupervisorEnterpriseDetailActivity.class);
        intent.putExtra("enterpriseGuid", item.EnterpriseGuid);
        startActivity(intent);
    }

    /**
     * Receives the position chosen in the rank popup, which is an index into the list that was
     * shown.
     */
    private interface OnPopupListener{
        void onClickPopupItem(int position);
    }
}
