/*
 * Shows order totals for the current unit over a chosen date range, with a list view that the
 * presenter fills. onCreate binds the views, reads the unit guid, employee guid and role, then
 * asks OrderReportPresentImpl for range 0 and builds the range popup. Tapping the date text opens
 * that popup below it, and picking an entry requests data again using the entry's index as the
 * range. Each response goes to the shared callback, which writes the counts and the amount into
 * the summary views.
 */
package com.welvato.peoplesafe.ui.thirdpart.orderreport;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.orderreport.OrderReport;
import com.welvato.peoplesafe.present.OrderReportPresent;
import com.welvato.peoplesafe.present.impl.OrderReportPresentImpl;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class OrderReportActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_inspection_date)
    TextView mTvDate;
    @BindView(R.id.tv_order_report_total)
    TextView mTvTotal;
    @BindView(R.id.tv_oder_report_finish)
    TextView mTvFinish;
    @BindView(R.id.tv_order_report_receive)
    TextView mTvPrice;
    @BindView(R.id.tv_order_report_un_finish)
    TextView mTvUnFinish;
    @BindView(R.id.listView)
    ListView mListView;

    private OrderReportPresentImpl orderReportPresent;
    /**
     * The list index is the range value sent to the presenter, so the first entry matches both the
     * initial text and the initial request for 0.
     */
    private ArrayList<String> dateList = new ArrayList<>(Arrays.asList("近一周", "近一月", "近半年", "近一年"));
    private PopupWindow mPopupWindow;
    private ListView mLvPopupTitle;
    private int role_list;
    private String current_unit_guid;
    private String employee_guid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_report);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.订单统计);
        mTvDate.setText("近一周");
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        current_unit_guid = RoleListUtils.getUnitGuid(mContext);
        employee_guid = RoleListUtils.getEmployeeGuid(mContext);
        role_list = RoleListUtils.role(mContext);
        orderReportPresent = new OrderReportPresentImpl(mContext, mListView);
        // listener is a field initializer, so it is already set when onCreate passes it here.
        orderReportPresent.getDataFromServer(current_unit_guid, 0, role_list, employee_guid, listener);

        // Must run before any tap on the date text, because showDateRangePopup uses mLvPopupTitle
        // and mPopupWindow without a null check.
        initPopup(mContext);
    }

    @OnClick(R.id.tv_inspection_date)
    public void selectDate(View view) {
        showDateRangePopup(mTvDate, dateList, new OnPopupListener() {
            @Override
            public void onClickPopupItem(int position) {
                orderReportPresent.getDataFromServer(current_unit_guid, position, role_list, employee_guid, listener);
            }
        });
    }

    private void initPopup(BaseActivity context) {
        View view = UIUtils.inflate(context, R.layout.popupwindow_trouble);
        // 220 dp is converted to pixels through the density, and the final true makes the popup
        // focusable; showDateRangePopup resets this height on every show.
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, (int) (220 * DeviceUtils.getDensity(context)), true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        FrameLayout popLayout = (FrameLayout) view.findViewById(R.id.pop_layout);

        mPopupWindow.setOutsideTouchable(true);
    }

    private void showDateRangePopup(final TextView textView, final ArrayList<String> list, final OnPopupListener listener) {
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<String>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position);
            }
        });

        WindowManager windowManager = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = windowManager.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // The popup fills the space from the bottom of the text view down to 200 dp above the
        // screen bottom; for a 1920 px screen, a view at y 300 that is 100 px tall and density 3,
        // this gives 1920 - 300 - 100 - 600 = 920 px.
        mPopupWindow.setHeight(screenHeight - location[1] - textView.getHeight() - (int) (200 * DeviceUtils.getDensity(mContext)));
        // The popup's top-left corner is placed at the text view's bottom-left corner in screen
        // coordinates.
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        mPopupWindow.update();

        // A new adapter and a new item listener are set on every show and replace the previous
        // ones, so each one uses the list and callback passed in this call.
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(list.get(position));
                mPopupWindow.dismiss();
                if (listener != null) {
                    listener.onClickPopupItem(position);
                }
            }
        });
    }

    OrderReportPresent.Callback listener = new OrderReportPresent.Callback() {
        @Override
        public void onSuccess(OrderReport.ReturnObjectBean item) {
            // The counts are doubles and the int cast drops any fraction.
            mTvTotal.setText("企业接单总数：" + (int) item.OrderCount);
            mTvFinish.setText("企业已完成订单数：" + (int) item.CompletedOrderCount);
            // A pattern of "0" formats with no decimal places and rounds to a whole number.
            DecimalFormat df = new DecimalFormat("0");

            double orderAmount = item.OrderAmount;
            String sPrice = df.format(orderAmount) + "元";
            // The length counts the one-character unit suffix, so this triggers at nine or more
            // integer digits; 123456789 gives "123456789元" (length 10) and is shown as 12345.6789
            // rounded to "12346万元".
            if (sPrice.length() >= 10) {
                sPrice = df.format(orderAmount / 10000) + "万元";
            }
            mTvPrice.setText("企业接单总价：" + sPrice);

            // Unlike the other three values, this count is shown with no label text.
            mTvUnFinish.setText((int) item.NotCompletedOrderCount + "");
        }
    };


    /**
     * Reports which popup entry was picked by its index in the list that was shown.
     */
    private interface OnPopupListener {
        void onClickPopupItem(int position);
    }


}
