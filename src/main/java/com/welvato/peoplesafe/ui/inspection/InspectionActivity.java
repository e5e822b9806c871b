/*
 * Lists inspection records for the current unit, filtered by a date range and a role. onCreate
 * binds the views, creates the presenter, reads the unit guid, builds one popup window and then
 * calls init, which loads the default filter of the last week with no role. Tapping the date or
 * role text opens that shared popup just below the tapped text. Picking an item writes it into the
 * text, dismisses the popup and reloads through inspectionPresent.init with a date code and a role
 * code. The shared dateRange field carries the last chosen date between the two filters, while the
 * right-top text starts an inspection for the unit.
 */
package com.welvato.peoplesafe.ui.inspection;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.InspectionPresent;
import com.welvato.peoplesafe.present.impl.InspectionPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * 设备查岗
 */

public class InspectionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.lv_inspection_corporation)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_inspection_date)
    TextView mTvDate;
    @BindView(R.id.tv_inspection_role)
    TextView mTvRole;

    private PopupWindow mPopupWindow;
    private ListView mLvPopupTitle;
    private InspectionPresent inspectionPresent;
    private String currentUnitGuid;
    private ArrayList<String> dateList;
    private ArrayList<String> roleList;
    private String dateRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_corporation);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.设备查岗);
        mTvRightTop.setText("开始查岗");
        mTvRightTop.setVisibility(View.VISIBLE);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Order matters: init calls inspectionPresent.init, so the presenter must exist first, and
        // the popup must be built before any filter click reaches showSystemPopup.
        inspectionPresent = new InspectionPresentImpl(mContext, mListView);
        currentUnitGuid = RoleListUtils.getUnitGuid(mContext);
        initPopup();
        init();
    }

    @OnClick({R.id.tv_right_top_title, R.id.tv_inspection_date, R.id.tv_inspection_role})
    public void clickEvent(View view) {
        if (!FastClick.isFastClick(500)) {
            // The role text is read once, when the click happens. The date callback maps this
            // snapshot, so a date change keeps whatever role was shown when the popup opened.
            final String roleStr = mTvRole.getText().toString();
            switch (view.getId()) {
                case R.id.tv_right_top_title: //开始查岗
                    inspectionPresent.startInspection(currentUnitGuid);
                    break;
                case R.id.tv_inspection_date: //时间
                    showSystemPopup(mTvDate, dateList, new OnPopupListener() {
                        @Override
                        public void onClickPopupItem(int position) {
                            switch (position) {
                                case 0: //今日
                                    // dateRange is the enum ordinal as text: Today gives "0",
                                    // Yesterday "1", Week "2", Month "3" and Year "4". The popup
                                    // position equals the ordinal because dateList is filled in
                                    // declaration order.
                                    dateRange = "" + InspectionDate.Today.ordinal();
                                    break;
                                case 1: //昨日
                                    dateRange = "" + InspectionDate.Yesterday.ordinal();
                                    break;
                                case 2: //近一周
                                    dateRange = "" + InspectionDate.Week.ordinal();
                                    break;
                                case 3: //近一月
                                    dateRange = "" + InspectionDate.Month.ordinal();
                                    break;
                                case 4: //近一年
                                    dateRange = "" + InspectionDate.Year.ordinal();
                                    break;
                                default:
                                    break;
                            }
                            // Role text becomes a presenter code: empty text gives "" (no role
                            // filter), Corp's text gives "0" and Inspector's text gives "1". Any
                            // other text leaves the list without a reload.
                            switch (roleStr){
                                case "":
                                    inspectionPresent.init(dateRange, "");
                                    break;
                                case "企业管理员":
                                    inspectionPresent.init(dateRange, "0");
                                    break;
                                case "消防监督员":
                                    inspectionPresent.init(dateRange, "1");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                case R.id.tv_inspection_role: //岗位
                    showSystemPopup(mTvRole, roleList, new OnPopupListener() {
                        @Override
                        public void onClickPopupItem(int position) {
                            // The position matches roleList order, so 0 is Corp and 1 is
                            // Inspector. The current dateRange is passed along, so the chosen date
                            // filter is kept.
                            switch (position) {
                                case 0: // 企业管理员
                                    inspectionPresent.init(dateRange, "0");
                                    break;
                                case 1: // 消防监督员
                                    inspectionPresent.init(dateRange, "1");
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The lists are filled in enum declaration order, which the click callbacks rely on to map a
     * position to a code. The default shows index 2, the week text, and loads with dateRange "2"
     * and role "", matching that label.
     */
    protected void init() {
        dateList = new ArrayList<>();
        dateList.add(InspectionDate.Today.getDate());
        dateList.add(InspectionDate.Yesterday.getDate());
        dateList.add(InspectionDate.Week.getDate());
        dateList.add(InspectionDate.Month.getDate());
        dateList.add(InspectionDate.Year.getDate());
        mTvDate.setText(dateList.get(2)); // 设置默认的头部时间为 近一周

        roleList = new ArrayList<>();
        roleList.add(InspectionRole.Corp.getRole());
        roleList.add(InspectionRole.Inspector.getRole());

        dateRange = "" + InspectionDate.Week.ordinal();
        inspectionPresent.init(dateRange, "");
    }

    /**
     * Builds the one popup that both filters reuse. Its size of 170 by 220 dp is turned into
     * pixels by density; for example, density 2 gives 340 by 440 px and side margins of 14 px. The
     * height is overwritten each time the popup is shown. Passing true makes it focusable, and
     * with outside touch enabled a tap elsewhere dismisses it.
     */
    private void initPopup() {
        View view = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        mPopupWindow = new PopupWindow(view,
                (int) (170 * DeviceUtils.getDensity(mContext)),
                (int) (220 * DeviceUtils.getDensity(mContext)), true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) (DeviceUtils.getDensity(mContext) * 7), 0, (int) (DeviceUtils.getDensity(mContext) * 7), 0);
        mLinearLayout.setLayoutParams(params);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * The adapter and the item listener are replaced on every call, so the one popup list always
     * shows the given list and reports to the given callback.
     */
    private void showSystemPopup(final TextView textView, final ArrayList<String> list, final OnPopupListener listener) {
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<String>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position);
            }
        });

        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        // Fills the space below the anchor, less 10 px. For example, with a 1920 px screen and an
        // anchor 100 px tall whose top is at y 300, the height is 1920 - 300 - 100 - 10 = 1510.
        int screenHeight = wm.getDefaultDisplay().getHeight();
        int y[] = new int[2];
        textView.getLocationOnScreen(y);
        mPopupWindow.setHeight(screenHeight - y[1] - textView.getHeight() - 10);

        // Places the popup at the anchor's left x, directly under its bottom edge.
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, y[0], y[1] + textView.getHeight());
        mPopupWindow.update();

        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The text is updated before the callback runs. The role callback does not read
                // it, and the date callback uses the role snapshot taken at click time.
                textView.setText(list.get(position));
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                if (listener != null) {
                    listener.onClickPopupItem(position);
                }
            }
        });
    }

    /**
     * Lets each filter react to a choice by position, after the popup has already set the text and
     * closed.
     */
    interface OnPopupListener {
        /**
         * 点击 popup item 返回点击位置
         */
        void onClickPopupItem(int position);
    }

    /**
     * Each constant's ordinal is the date code sent to the presenter, and its text is the popup
     * label. Reordering the constants changes both the codes and the position mapping in
     * clickEvent.
     */
    private enum InspectionDate {
        Today("今日"), Yesterday("昨日"), Week("近一周"), Month("近一月"), Year("近一年");

        private String date;

        InspectionDate(String date) {
            this.date = date;
        }

        String getDate() {
            return date;
        }
    }

    /**
     * Declaration order fixes the popup positions, which clickEvent maps to role code "0" for Corp
     * and "1" for Inspector.
     */
    private enum InspectionRole {
        Corp("企业管理员"), Inspector("消防监督员");

        private String role;

        InspectionRole(String role) {
            this.role = role;
        }

        String getRole() {
            return role;
        }
    }

}
