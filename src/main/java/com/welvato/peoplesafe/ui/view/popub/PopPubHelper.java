/*
 * Shared popup helper with three modes, chosen by constructor. In the first, a dropdown of strings
 * writes the chosen text into the anchor TextView. In the second, chained filter dropdowns
 * (building then storey, fire system, normal/abnormal state) store each choice in fields and
 * reload the device list through SelectPollingDevicePresent. In the third, the score constructor
 * builds a bottom sheet of deduction groups from a map. The first two modes share popupWindow and
 * popupListView from the single-argument constructor. The filter fields persist between
 * selections, so each reload combines every current choice. setSelectTEGuid and setFireDeviceList
 * must run before setSelectPollingDevicePresent, and that must run before showPollingPopup, whose
 * click handlers call the presenter.
 */
package com.welvato.peoplesafe.ui.view.popub;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.base.BasePollingPopupAdapter;
import com.welvato.peoplesafe.adapter.expandable.ExpandAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.bean.detect.Finish;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.present.SelectPollingDevicePresent;
import com.welvato.peoplesafe.present.impl.SelectPollingDevicePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Function:公用的弹出框
 */
public class PopPubHelper {
    private PopupWindow popupWindow;
    private OnPopupListener strPopupListener;
    private ListView popupListView;
    private Activity mContext;
    private RelativeLayout.LayoutParams layoutParams;
    private FrameLayout mLinearLayout;
    /**
     * The int cast truncates the density, e.g. 2.75 becomes 2, so dp values below are multiplied
     * by the whole part only.
     */
    private int density;
    private TextView locationTextView;
    private ArrayList<String> strList;
    private PopupWindow detectPop;
    private ExpandableListView mListView;
    private ArrayList<Finish> listFinish;
    private ArrayList<BuildingPart.StoreyBean> storeyList;
    private ExpandAdapter adapter;
    private SelectPollingDevicePresent selectPollingDevicePresent;

    /**
     * Must be called before setSelectPollingDevicePresent, the only place this list is handed to
     * the presenter.
     */
    public void setFireDeviceList(ArrayList<String> fireDeviceGuidList) {
        this.fireDeviceGuidList = fireDeviceGuidList;
    }

    private ArrayList<String> fireDeviceGuidList;

    /**
     * Passed to the presenter only when the unit type is 2.
     */
    private String selectTEGuid;
    private String buildingGuid = "";//选择的建筑或为空
    private String storeyGuid = "";//选择的楼层或为空
    private String fireSystemGuid = "";//选择的消防系统或为空
    private int state = 2;//选择的状态：0 正常，1 异常，2 全部

    public PopPubHelper(Activity context) {
        this.mContext = context;
        density = (int) DeviceUtils.getDensity(context);//屏幕密度
        View view = UIUtils.inflate(context, R.layout.popupwindow_trouble);
        // Starts as full-screen; setStrPopWidthAndMargins and showPollingPopup switch the height
        // to WRAP_CONTENT.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupListView = (ListView) view.findViewById(R.id.lv_pop_title);
        popupWindow.setOutsideTouchable(true);

        mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // String-mode row listener; showPollingPopup installs its own listener on the same list
        // view, replacing this one.
        popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Uses locationTextView and strList, which only showPopup sets, so string mode
                // needs showPopup first.
                locationTextView.setText(strList.get(position));
                if (strPopupListener != null) {
                    strPopupListener.onItemClick(position);
                }
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 设置字符串弹出框的宽度和外边距（dp，按屏幕密度换算）
     */
    public void setStrPopWidthAndMargins(int width, int left, int top, int right, int bottom) {
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, width 200 at density 2 gives 400px; the margins are scaled the same way.
        popupWindow.setWidth(width * density);
        layoutParams.setMargins(left * density, top * density, right * density, bottom * density);  // 设置外边界
        mLinearLayout.setAlpha(1);
        mLinearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 显示字符串列表弹出框
     */
    public void showPopup(TextView view, ArrayList<String> textList, boolean isList, OnPopupListener strPopupListener) {
        this.locationTextView = view;
        this.strPopupListener = strPopupListener;
        this.strList = textList;

        // A new adapter is made on every call, so the list always reflects the latest textList.
        popupListView.setAdapter(new BaseExamPopupAdapter<String>(mContext, textList, isList) {
            @Override
            public String getContent(int position) {
                return textList.get(position);
            }
        });

        // 设置在 anchor 下面
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * @param context   上下文
     * @param isOver    完成状态过滤条件
     * @param startDate 时间段的开始时间
     * @param endDate   时间段的结束时间
     */
    public PopPubHelper(Activity context,String isOver,String startDate,String endDate) {
        // Delegates to the base constructor so both string and filter popups are ready; the three
        // filter values are sent unchanged with every device load.
        this(context);
        this.isOver = isOver;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * 设置 巡检服务单位
     */
    public void setSelectTEGuid(String selectTEGuid) {
        this.selectTEGuid = selectTEGuid;
    }

    /**
     * 创建选择消防设备的Present，并按默认条件加载设备
     */
    public void setSelectPollingDevicePresent(PullTorRefreshListView listView, CheckBox checkBox,
                                              OnBackSelectPresentListener onBackSelectPresentListener, PollingPlan.ReturnObjectBean.Plan beanPlan) {
        // The cast requires the activity passed in to be a BaseActivity.
        selectPollingDevicePresent = new SelectPollingDevicePresentImpl((BaseActivity) mContext, listView, checkBox, beanPlan);

        // Only units of type 2 get the service-unit filter.
        if (RoleListUtils.unitType(mContext) == 2) {
            //添加服务单位过滤数据
            selectPollingDevicePresent.setSelectTEGuid(selectTEGuid);
        }

        //添加过滤的设备数据
        selectPollingDevicePresent.setFireDeviceList(fireDeviceGuidList);


        // The empty guids and state 2 (all) match the field defaults, so the first load applies no
        // building, storey, system or state filter; showPollingPopup repeats this call with the
        // current field values.
        selectPollingDevicePresent.initFireDeviceBy4Condition("", "", "", "",
                "", 2, 6, isOver, startDate,endDate);

        //返回对象
        if (onBackSelectPresentListener != null) {
            onBackSelectPresentListener.onCallBack(selectPollingDevicePresent);
        }
    }

    private String isOver;

    private  String startDate;
    private  String endDate;
    /**
     * 各扣分项对应的结果弹出框
     *
     * @param activity
     * @param score
     * @param thirdService
     * @param deductPointDialogMap
     * @param onPopupListener
     */
    public PopPubHelper(final BaseActivity activity, int score, boolean thirdService, HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>> deductPointDialogMap, OnPopupListener onPopupListener) {
        //遍历key,保证顺序
        Set<Integer> aTemp = deductPointDialogMap.keySet();
        // Keys are sorted ascending so groups appear in tab order, e.g. keys {3, 0, 4} become rows
        // 0, 3, 4.
        List<Integer> keyList = new ArrayList<Integer>(aTemp);
        Collections.sort(keyList, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });

        listFinish = new ArrayList<>();
        Finish finish;
        for (Integer key : keyList) {
            finish = new Finish();
            finish.Tab = key;
            finish.Child = deductPointDialogMap.get(key);
            // A key outside 0 to 4 still produces a group, but with Title and Des left unset.
            switch (key) {
                case 0:
                    finish.Title = "疏散指引不能正确使用";
                    finish.Des = "安排巡检人员及时采集本企业安全出口信息";
                    break;
                case 1:
                    finish.Title = "企业危险系数非常高";
                    finish.Des = "请迅速恢复网管压力、水池液位、加强值班人员管理";
                    break;
                case 2:
                    finish.Title = "消防系统不能正常使用";
                    finish.Des = "请迅速检测异常设备";
                    break;
                case 3:
                    finish.Title = "日常工作管理不到位";
                    finish.Des = "请尽快完善、制定巡检任务，严格按照计划进行巡检";
                    break;
                case 4:
                    finish.Title = "安全隐患系数较高";
                    finish.Des = "请及时处理隐患提报记录、隐患整改记录";
                    break;
            }

            listFinish.add(finish);
        }
        // This constructor does not call this(context), so popupWindow, popupListView and mContext
        // stay null; only the detect-popup methods apply to this instance.
        initDetectPopup(activity, score, thirdService, onPopupListener);
    }


    /**
     * 隐藏结果pop
     */
    public void dismissDetectPop() {
        // Null on instances not built with the score constructor, so the call is a no-op there.
        if (detectPop != null) {
            detectPop.dismiss();
        }
    }

    /**
     * 初始化POPUP（检测分数）
     *
     * @param activity
     */
    private void initDetectPopup(final BaseActivity activity, int score, boolean thirdService, OnPopupListener onPopupListener) {
        View view = UIUtils.inflate(activity, R.layout.pop_detect_finish);
        Button btButton = (Button) view.findViewById(R.id.bt_result_finish);
        btButton.setText(thirdService ? "返回" : "重新检测");
        mListView = (ExpandableListView) view.findViewById(R.id.lv_result_finish);
        mListView.setGroupIndicator(null);
        final ImageView ivPopBack = (ImageView) view.findViewById(R.id.iv_pop_back);

        // Created without focus and with outside touches off, so the sheet stays open until a
        // button handler closes it.
        detectPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        detectPop.setOutsideTouchable(false);
        detectPop.setBackgroundDrawable(new ColorDrawable(0));
        // Shown at once, pinned to the bottom centre of the activity's decor view.
        detectPop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        detectPop.setAnimationStyle(android.R.style.Animation_InputMethod);
        detectPop.setFocusable(false);

        // Scores 60 to 89 get yellow and below 60 get red, e.g. 75 is yellow and 59 is red; 90 and
        // above keep the layout's default background.
        if (score < 90 && score >= 60) {//分数60-89之间对应的按钮颜色
            btButton.setBackgroundResource(R.drawable.handle_complete_button_yellow);
        } else if (score < 60) {//分数低于60对应的按钮颜色
            btButton.setBackgroundResource(R.drawable.handle_complete_button_red);
        }

        if (adapter == null) {
            // The adapter takes the listFinish built by the constructor.
            adapter = new ExpandAdapter(activity, score, listFinish, mListView, thirdService);
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // The back icon reports type 0 and the main button type 1, so the listener can tell "back"
        // from "re-test/return".
        finishEvent(ivPopBack, onPopupListener, 0);
        finishEvent(btButton, onPopupListener, 1);
    }

    public ExpandableListView getListView() {
        return mListView;
    }

    public ArrayList<Finish> getListFinish() {
        return listFinish;
    }


    public ExpandAdapter getExpandAdapter() {
        return adapter;
    }

    private void finishEvent(View view, final OnPopupListener onPopupListener, final int type) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPopupListener != null) {
                    // Passes the detect popup so the listener can dismiss it itself.
                    onPopupListener.onButtonClick(detectPop, type);
                }
            }
        });
    }

    /**
     * 弹出框的点击监听
     */
    public interface OnPopupListener {
        /**
         * Used by the string dropdown; onButtonClick is used by the detect sheet.
         */
        void onItemClick(int position);
        void onButtonClick(PopupWindow popupWindow, int type);
    }

    /**
     * 设置数据显示的popupwindow
     * 显示弹出框
     *
     * @param textView
     */
    public <T> void showPollingPopup(final TextView textView, final int enterCount, final ArrayList<T>... list) {

        // An empty or null list shows a toast and closes any open dropdown instead of showing one.
        if (list[0] == null || list[0].size() == 0) {
            ToastUtils.showToast(mContext, "暂无");
            dismissPopup();
        } else {
            //初始化
            popupListView.setAdapter(new BasePollingPopupAdapter<T>(mContext, list[0], new BasePollingPopupAdapter.OnTVClickListener() {

                @Override
                public void onTvClick(int position) {
                    // Tapping the select text on a building row loads that building's storeys,
                    // keeps them in storeyList for level 1, and reopens this popup at level 1 with
                    // them.
                    switch (enterCount) {
                        case 0:
                            String buildingGuid = ((Building.BuildingBean) list[0].get(position)).BuildingGuid;
                            selectPollingDevicePresent.getBuildingStorey(buildingGuid, new SelectPollingDevicePresent.OnBuildingStoreyListener() {
                                @Override
                                public void onReturn(ArrayList<BuildingPart.StoreyBean> storeyList) {
                                    PopPubHelper.this.storeyList = storeyList;
                                    list[0] = (ArrayList<T>) storeyList;
                                    showPollingPopup(textView, 1, list[0]);
                                }
                            });
                            break;
                        case 1:
                            // At level 1 list[0] becomes the tapped storey's part list itself, and
                            // when that list is non-empty an all-parts entry with an empty guid is
                            // inserted at index 0 of the storey's own list; the popup is not
                            // reopened here.
                            list[0] = (ArrayList<T>) storeyList.get(position).StoreyPartList;
                            if (list[0].size() != 0) {
                                BuildingPart b = new BuildingPart();
                                BuildingPart.StoreyBean bb = b.new StoreyBean();
                                BuildingPart.StoreyBean.StoreyPartBean bbb = bb.new StoreyPartBean();
                                bbb.StoreyPartName = "全部部位";
                                bbb.StoreyPartGuid = "";
                                list[0].add(0, (T) bbb);
                            }
                            break;
                    }
                }
            }) {
                @Override
                public String getContent(int position) {
                    // Each row's label is chosen from the runtime type of the item, so one adapter
                    // serves every level.
                    T t = list[0].get(position);
                    String context = null;
                    if (t instanceof Building.BuildingBean) { //建筑
                        context = ((Building.BuildingBean) t).BuildingName;
                    } else if (t instanceof BuildingPart.StoreyBean) { //楼层
                        context = ((BuildingPart.StoreyBean) t).StoreyName;
                    } else if (t instanceof BuildingPart.StoreyBean.StoreyPartBean) { //部位
                        context = ((BuildingPart.StoreyBean.StoreyPartBean) t).StoreyPartName;
                    } else if (t instanceof EnterpriseFireSystem.FireSystem) { //消防系统
                        context = ((EnterpriseFireSystem.FireSystem) t).Name;
                    } else if (t instanceof String) { //默认弹出框
                        context = t.toString();
                    } else {
                        context = "test";
                    }

                    return context;
                }

                @Override
                public String getSelectText(int position, TextView tvSelect) { //加载tv_select里的内容，不需要时隐藏
                    // Levels -2, -1 and 2 hide the extra text; level 0 shows a prompt to choose
                    // storeys on every row except row 0; level 1 shows an empty string.
                    String context = "null";
                    switch (enterCount) {
                        case -2:
                            tvSelect.setVisibility(View.GONE);
                            break;
                        case -1:
                            tvSelect.setVisibility(View.GONE);
                            break;
                        case 0:
                            context = position == 0 ? "" : "选择楼层";
                            break;
                        case 1:
                            context = position == 0 ? "" : "";
                            break;
                        case 2:
                            tvSelect.setVisibility(View.GONE);
                            break;
                    }
                    return context;
                }
            });

            WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getHeight(); //屏幕高度
            // The dropdown is made as wide as the display.
            int width = wm.getDefaultDisplay().getWidth(); //屏幕宽度

            int[] location = new int[2];
            textView.getLocationOnScreen(location); //组件左上角所在位置
            popupWindow.setWidth(width);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.showAsDropDown(textView, 0, 0);

            popupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A row tap stores the choice in the matching filter field, reloads devices
                    // with all current filters, and then closes the dropdown.
                    T t = list[0].get(position);
                    switch (enterCount) {
                        case -2:
                            // Any text other than the two state labels maps to state 2, meaning
                            // all.
                            switch (t.toString()){
                                case "正常":
                                    textView.setText("正常");
                                    state = 0;
                                    break;
                                case "异常":
                                    textView.setText("异常");
                                    state = 1;
                                    break;
                                default:
                                    textView.setText("全部");
                                    state = 2;
                                    break;
                            }
                            break;
                        case -1:
                            fireSystemGuid = ((EnterpriseFireSystem.FireSystem) t).Guid;
                            String fireSystemName = ((EnterpriseFireSystem.FireSystem) t).Name;
                            textView.setText(fireSystemName);
                            break;
                        case 0:
                            buildingGuid = ((Building.BuildingBean) t).BuildingGuid;
                            // A new building clears storeyGuid, since the earlier storey belongs
                            // to another building.
                            storeyGuid = "";
                            String buildingName = ((Building.BuildingBean) t).BuildingName;
                            textView.setText(buildingName);
                            break;
                        case 1:
                            storeyGuid = ((BuildingPart.StoreyBean) t).StoreyGuid;
                            String storeyName = ((BuildingPart.StoreyBean) t).StoreyName;
                            textView.setText(storeyName);
                            break;
                    }

                    // Combines all filters, e.g. picking building B and then the abnormal state
                    // reloads with building B, an empty storey and state 1.
                    selectPollingDevicePresent.initFireDeviceBy4Condition("", buildingGuid, storeyGuid, "",
                            fireSystemGuid, state, 6, isOver, startDate,endDate);

                    dismissPopup();
                }
            });
        }
    }

    /**
     * 隐藏
     */
    private void dismissPopup() {
        // Hiding only happens when the window is showing, so calling this on a closed or
        // never-built window is harmless.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public interface OnBackSelectPresentListener {
        /**
         * Receives the presenter built in setSelectPollingDevicePresent.
         */
        void onCallBack(SelectPollingDevicePresent selectPollingDevicePresent);
    }

    /**
     * 获得popup对象
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    //关闭时销毁
    public void onPopDestroy() {
        // Only drops the reference and does not call dismiss, so any open window must be closed
        // before this.
        if (popupWindow != null) {
            popupWindow = null;
        }
    }

}
