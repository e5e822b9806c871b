/*
 * Shows inspection records for a chosen district and date range, and reloads them through
 * InspectionPresentImpl.initSupervisor whenever either choice changes. One PopupWindow, built once
 * in the constructor, serves both pickers. showSystemPopup swaps in the item list and the
 * callback, and the shared item-click handler sets the matching label from the item's type,
 * dismisses the popup and then calls the callback. initData reads InspectionPage's chosen
 * district, name and district list from the hosting InspectionSupervisorActivity, so those values
 * are present only if that page has initialized first. The date range is sent as the ordinal of
 * InspectionDate, turned into a string.
 */
package com.welvato.peoplesafe.ui.inspection;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.government.Districts;
import com.welvato.peoplesafe.present.impl.InspectionPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 巡查记录主管页面
 */

public class InspectionRecordPage extends BasePage {

    private static final String tag = InspectionRecordPage.class.getSimpleName();
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_inspection_date)
    TextView mTvDepart;
    @BindView(R.id.tv_inspection_role)
    TextView mTvDate;
    @BindView(R.id.lv_inspection_supervisor)
    PullTorRefreshListView mListView;

    private ListView mLvPopupTitle;
    private PopupWindow mPopupWindow;
    private OnPopupListener listener;
    /**
     * Holds the items of the popup that is currently showing, either DistrictBody objects or date
     * strings; the item-click handler indexes into it.
     */
    private ArrayList list;
    private ArrayList<Districts.DistrictBody> districtList;
    /**
     * Lets the district copied from InspectionPage be applied only on the first initData call that
     * finds one.
     */
    private boolean isFirst = true;
    private InspectionPresentImpl inspectionPresent;
    /**
     * Starts at "0", the Week ordinal, which matches the first entry of dateList.
     */
    private String dateRange = InspectionDate.Week.ordinal() + "";
    private String selectDistrictGuid;
    private ArrayList<String> dateList;

    public InspectionRecordPage(BaseActivity mContext) {
        super(mContext);
        initPopup(mContext);
        // 日期范围
        dateList = new ArrayList<>();
        // The order must follow the enum, because the date popup maps positions 0, 1 and 2 back to
        // Week, Month and Year.
        dateList.add(InspectionDate.Week.getDate());
        dateList.add(InspectionDate.Month.getDate());
        dateList.add(InspectionDate.Year.getDate());
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.page_inspection_record_supervisor);
        return view;
    }

    /**
     * 按钮点击事件
     *
     * @param v
     */
    @OnClick({R.id.tv_inspection_date, R.id.tv_inspection_role})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_inspection_date://部门
                //判断是否拿到部门数据
                if (districtList == null || districtList.size() == 0) {
                    // Shown whenever districtList is null or empty. For rank 0 (unit type 4 aside)
                    // it is never assigned, and for rank 1 it stays empty until InspectionPage has
                    // received districts.
                    ToastUtils.showToast(mContext, "大队不能选择区域");
                    return;
                }
                showSystemPopup(mTvDepart, districtList, new OnPopupListener() {

                            @Override
                            public void onClickPopupItem(int position) {
                                // Picking a district reloads at once with the current date range.
                                selectDistrictGuid = districtList.get(position).Guid;
                                inspectionPresent.initSupervisor(selectDistrictGuid, dateRange);
                            }
                        }

                );
                break;
            case R.id.tv_inspection_role://日期
                showSystemPopup(mTvDate, dateList, new OnPopupListener() {

                    @Override
                    public void onClickPopupItem(int position) {
                        // For example, tapping the second entry (近一月) sets dateRange to "1".
                        switch (position) {
                            case 0:
                                dateRange = InspectionDate.Week.ordinal() + "";
                                break;
                            case 1:
                                dateRange = InspectionDate.Month.ordinal() + "";
                                break;
                            case 2:
                                dateRange = InspectionDate.Year.ordinal() + "";
                                break;
                        }
                        // Without a district yet, only the range and its label change; the stored
                        // range is used by the next initSupervisor call.
                        if (selectDistrictGuid != null)
                            inspectionPresent.initSupervisor(selectDistrictGuid, dateRange);
                    }
                });
                break;
        }
    }

    /**
     * 巡查日期
     */
    enum InspectionDate {
        /**
         * Reordering these constants changes the values sent as dateRange, because both the
         * default and the popup use ordinal().
         */
        Week("近一周"),
        Month("近一月"),
        Year("近一年");

        private String date;

        InspectionDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return date;
        }
    }

    @Override
    public void initData() {
        inspectionPresent = new InspectionPresentImpl(mContext, mListView, mEtSearch, mIvSearch ,true);

        // The cast needs the page's context to be an InspectionSupervisorActivity; any other
        // BaseActivity throws ClassCastException here.
        InspectionPage inspectionPage = ((InspectionSupervisorActivity) mContext).getInspectionPage();
        String depart = inspectionPage.mTvDepart.getText().toString();

        String districtGuid = inspectionPage.selectDistrictGuid;

        // For rank 0, InspectionPage leaves selectDistrictGuid unset, so this block is skipped and
        // the case 0 branch below does the load.
        if (districtGuid != null && isFirst) {

            mTvDepart.setText(depart);


            selectDistrictGuid = districtGuid;
            inspectionPresent.initSupervisor(districtGuid, dateRange);
            isFirst = false;
        }

        // Unit type 4 takes the rank-1 (city) branch, as in InspectionPage. For rank 0 the
        // case below runs after the block above and sets the text and list again.
        int jurisdictionRank = RoleListUtils.getRankEnum(mContext);
        if (RoleListUtils.unitType(mContext) == 4) {
            jurisdictionRank = 1;
        }

        switch (jurisdictionRank) {
            case 0:
                String districtName = inspectionPage.districtName;
                // districtName is whatever InspectionPage's lookup callback stored, so it is null
                // if that callback has not run yet.
                mTvDepart.setText(districtName);

                String childAreaId = RoleListUtils.getJurisdictionDistrictGuid(mContext);
                selectDistrictGuid = childAreaId;
                inspectionPresent.initSupervisor(childAreaId, dateRange);
                break;
            case 1:
                // Only the list is taken here; nothing more is loaded until a district is picked,
                // unless the isFirst block above already loaded InspectionPage's choice.
                districtList = inspectionPage.departList;
                break;
        }
    }

    private void initPopup(BaseActivity mContext) {

        View view = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // The popup is 170 density-scaled pixels wide and focusable; its height is set again each
        // time it is shown.
        mPopupWindow = new PopupWindow(view, (int) (DeviceUtils.getDensity(mContext) * 170), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);

        //设置弹窗内容的边距
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);

        // The cast requires pop_layout's parent in popupwindow_trouble to be a RelativeLayout; the
        // margins are 7dp left and right and 10dp at the bottom.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLinearLayout
                .getLayoutParams();
        params.setMargins(DeviceUtils.dp2px(mContext,7), 0, DeviceUtils.dp2px(mContext,7),
                DeviceUtils.dp2px(mContext,10));
        mLinearLayout.setLayoutParams(params);

        mPopupWindow.setOutsideTouchable(true);
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The item's type decides which label is updated, so the list field must belong to
                // the popup that is showing.
                Object object = list.get(position);
                if (object instanceof Districts.DistrictBody) {
                    mTvDepart.setText(((Districts.DistrictBody) object).District);
                } else if (object instanceof String) {
                    mTvDate.setText(object.toString());
                }

                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

                // Labels are set and the popup is dismissed before the callback runs, so callbacks
                // already see the new label text.
                if (listener != null)
                    listener.onClickPopupItem(position);
            }
        });
    }

    /**
     * 显示弹窗
     *
     * @param view
     * @param list
     */
    private void showSystemPopup(TextView view, ArrayList list, OnPopupListener listener) {

        // Storing list and listener replaces those of the previous popup, because all pickers
        // share one PopupWindow and one click handler.
        this.list = list;
        this.listener = listener;
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<Object>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                Object obj = list.get(position);

                // Items of any other type show as empty rows.
                if (obj instanceof Districts.DistrictBody)
                    return ((Districts.DistrictBody) obj).District;
                else if (obj instanceof String)
                    return obj.toString();

                return "";
            }
        });

        // 获取屏幕高度
        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();

        // 获取view在屏幕的位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // 设置弹窗的高度
        mPopupWindow.setHeight(screenHeight - location[1] - view.getHeight() - (int) (DeviceUtils.getDensity(mContext) * 200));
        // The popup is shown at the anchor's left edge, directly under its bottom.
        mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.getHeight());
    }

    /**
     * 回调接口
     */
    interface OnPopupListener {
        /**
         * position indexes into the list that was passed to showSystemPopup.
         */
        void onClickPopupItem(int position);
    }
}
