/*
 * Shows one fire-test order and the actions allowed for its state. onCreate reads the list item
 * passed in the Intent and asks the presenter to fetch the full detail by guid. It also lets the
 * presenter fill the schedule list from the item's status. The presenter's callback fills the text
 * views, puts a quotation fragment into its container and shows buttons according to the fetched
 * Status. That fragment reports the chosen quotation guid back through onCallback, and submit
 * later uses it to complete the order. submit routes all three clickable views by id.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.firetest.FireTest;
import com.welvato.peoplesafe.bean.firetest.FireTestDetail;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;

public class FireTestDetailActivity extends BaseActivity implements FireTestQuotationFragment.QuotationCallback{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.fl_error)
    TextView mTvError;
    @BindView(R.id.tv_fire_test_title)
    TextView mTvFireSystemTitle;
    @BindView(R.id.tv_fire_test_code)
    TextView mTvFireTestCode;
    @BindView(R.id.tv_fire_test_publish_date)
    TextView mTvPublishDate;
    @BindView(R.id.tv_fire_test_finish_date)
    TextView mTvFinishDate;
    @BindView(R.id.tv_fire_test_content)
    TextView mTvContent;
    @BindView(R.id.tv_fire_test_require)
    TextView mTvRequire;
    @BindView(R.id.lv_order_detail_schedule)
    ListView mListView;
    @BindView(R.id.ll_serve_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.rb_timeliness)
    XLHRatingBar mRbTime;
    @BindView(R.id.rb_profession)
    XLHRatingBar mRbProfession;
    @BindView(R.id.rb_attitude)
    XLHRatingBar mRbAttitude;
    @BindView(R.id.rb_quality)
    XLHRatingBar mRbQuality;
    @BindView(R.id.bt_order_submit)
    Button mBtSubmit;
    @BindView(R.id.bt_order_detect_detail)
    Button mBtDetectDetail;

    /**
     * fireTestGuid is set from the Intent in onCreate, then reused by submit for both the device
     * list and the evaluation screen.
     */
    private String fireTestGuid;
    /**
     * Stays null until the quotation fragment calls onCallback.
     */
    private String fireTestQuotationGuid;
    private OrderDetailPresentImpl orderDetailPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firetest_detail);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.fireTest_third_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //获取Intent中的数据
        FireTest.ReturnObjectBean.FireTestItem fireTestItem = getIntent().getParcelableExtra("fireTestDetail");
        //获取传过来的fireTestGuid和status
        fireTestGuid = fireTestItem.FireTestGuid;
        // The status and HaveQuotation taken from the launching item only drive the schedule list.
        // The buttons further down depend on the Status of the freshly fetched detail instead.
        int status = fireTestItem.Status;
        orderDetailPresent = new OrderDetailPresentImpl(mContext);
        // listener is a field initializer, so it already exists when onCreate passes it here.
        orderDetailPresent.getFireTestDetailByFireTestGuid(fireTestGuid, listener);
        orderDetailPresent.initOrderListViewData(mListView, status, fireTestItem.HaveQuotation,true);
    }


    /**
     * Receives the fetched order. A null order only reveals the error view and leaves every other
     * view and the fragment container untouched.
     */
    OrderDetailPresent.OnSuccessListener listener = new OrderDetailPresent.OnSuccessListener() {

        @Override
        public void onSuccess(FireTestDetail.FireTest fireTestOrder) {
            if (fireTestOrder == null) {
                mTvError.setVisibility(View.VISIBLE);
            } else {
                mTvFireSystemTitle.setText(fireTestOrder.FireTestName);
                mTvFireTestCode.setText("订单编号：" + fireTestOrder.FireTestNo);
                mTvPublishDate.setText("发布时间：" + fireTestOrder.date(fireTestOrder.CreateTime));
                mTvFinishDate.setText(fireTestOrder.date(fireTestOrder.FireTestDate));
                // The colour is an ARGB int with alpha FF, so it is fully opaque.
                mTvFinishDate.setTextColor(0xFF5FD496);
                mTvContent.setText(fireTestOrder.require(fireTestOrder.FireTestFireSystemList));
                mTvRequire.setText(fireTestOrder.FireTestDemand);
                FireTestQuotationFragment fireTestQuotationFragment = null;
                if (fireTestQuotationFragment == null) {
                    fireTestQuotationFragment = new FireTestQuotationFragment();
                }
                Bundle args = null;
                if (args == null) {
                    args = new Bundle();
                }
                // The fragment receives the guid, status and name of the fetched order under these
                // keys, not those of the Intent item.
                args.putString("fireTestGuid", fireTestOrder.FireTestGuid);
                args.putInt("fireTestStatus", fireTestOrder.Status);
                args.putString("fireTestName", fireTestOrder.FireTestName);
                fireTestQuotationFragment.setArguments(args);
                initFragment(fireTestQuotationFragment);
                // Status 3 shows both buttons with the submit button's layout text. Status 4
                // relabels the submit button so that submit() opens the evaluation screen. Status
                // 5 shows the four stored star ratings and turns the right-top title into a
                // device-list link. Any other status shows none of these.
                switch (fireTestOrder.Status) {
                    case 3:
                        mBtSubmit.setVisibility(View.VISIBLE);
                        mBtDetectDetail.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        mBtSubmit.setText("评 价");
                        mBtSubmit.setVisibility(View.VISIBLE);
                        mBtDetectDetail.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        mLlEvaluate.setVisibility(View.VISIBLE);
                        mRbTime.setCountSelected(fireTestOrder.TimeStar);
                        mRbProfession.setCountSelected(fireTestOrder.ProfessionalStar);
                        mRbAttitude.setCountSelected(fireTestOrder.AttitudeStar);
                        mRbQuality.setCountSelected(fireTestOrder.QualityStar);
                        mTvRightTop.setVisibility(View.VISIBLE);
                        mTvRightTop.setText("检测详情");
                        break;
                }
            }
        }
    };


    /**
     * 在视图里添加Fragment
     */
    private void initFragment(BaseCommonFragment fragment) {
        //替换报价Fragment
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace removes any fragment already in the container, so a repeated callback swaps the
        // quotation view instead of stacking a second one.
        ft.replace(R.id.fl_order_detail_quotation, fragment);
        // The transaction runs later on the main thread. State loss is allowed because the result
        // may arrive after the activity has saved its state, and a recreated activity requests it again.
        ft.commitAllowingStateLoss();
    }


    /**
     * Called by FireTestQuotationFragment with the selected quotation guid. If it never fires,
     * completing the order sends a null guid.
     */
    @Override
    public void onCallback(String fireTestQuotationGuid) {
        this.fireTestQuotationGuid = fireTestQuotationGuid;
    }


    /**
     * The binder attaches this one method to all three views, and the view id decides the action.
     */
    @OnClick({R.id.tv_right_top_title, R.id.bt_order_submit,R.id.bt_order_detect_detail})
    public void submit(View view) {
        switch (view.getId()) {
            // The right-top link and the detail button share one case and both open the device
            // list for this order's fireTestGuid.
            case R.id.tv_right_top_title:
            case R.id.bt_order_detect_detail: {
                //跳转设备列表
                Intent intent = new Intent(mContext, FireTestDeviceActivity.class);
                intent.putExtra("fireTestGuid", fireTestGuid);
                startActivity(intent);
                break;
            }
            case R.id.bt_order_submit: {
                // The action depends on the button's current label, matched exactly. The label
                // comes from the layout or from the status-4 case above, and any other label does
                // nothing.
                switch (((Button) view).getText().toString()) {
                    case "待确认完成":
                        //确认完成订单的监听器
                        CommonDialog.OnCloserListener listener = new CommonDialog.OnCloserListener() {
                            //点击返回或确定后的回调
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (!confirm) {
                                    //点击了确认，完成订单。
                                    orderDetailPresent.putFireTestQuotationComplete(fireTestQuotationGuid);
                                    dialog.dismiss();
                                } else {
                                    //点击了返回，不执行操作。
                                    dialog.dismiss();
                                }
                            }
                        };
                        // The dialog calls listener when either side is pressed, and both branches
                        // of the listener dismiss it.
                        new CommonDialog(mContext, R.style.dialog, listener)
                                .setDialogTitle("确认完成订单")
                                .setDes("是否确认检测已经完成！")
                                .setLeftText("确认")
                                .setRightText("返回")
                                .show();
                        break;
                    case "评 价": {
                        Intent intent = new Intent(mContext, FireTestEvaluateActivity.class);
                        intent.putExtra("fireTestGuid", fireTestGuid);
                        // Passes 4 as a constant, the status whose case sets the evaluate label
                        // that leads here.
                        intent.putExtra("fireTestStatus", 4);
                        startActivity(intent);
                        break;
                    }
                }
                break;
            }
        }
    }

    /**
     * Exposes the presenter created in onCreate; it returns null if called before onCreate.
     */
    public OrderDetailPresentImpl getOrderDetailPresent() {
        return orderDetailPresent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
