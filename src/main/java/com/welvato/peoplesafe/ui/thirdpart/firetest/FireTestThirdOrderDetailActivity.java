/*
 * Shows one fire-test order to a third-party unit and runs the quotation actions on it. onCreate
 * takes the order from the launching intent and requests the full fire-test detail. The result
 * arrives in onSuccess, which fills in the order text and then requests this unit's quotation. The
 * quotation status chooses which buttons, price rows, chat link and ratings become visible. The
 * click handlers then read the guid, prices and button labels that those two callbacks left
 * behind, so each action depends on the callbacks having finished.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.firetest.FireTestDetail;
import com.welvato.peoplesafe.bean.firetest.FireTestThirdQuotation;
import com.welvato.peoplesafe.bean.thirdpart.FireTestThirdOrder;
import com.welvato.peoplesafe.present.FireTestFinishPresent;
import com.welvato.peoplesafe.present.FireTestThirdDetailPresent;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.FireTestFinishPresentImpl;
import com.welvato.peoplesafe.present.impl.FireTestThirdDetailPresentImpl;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.firetest.FireTestDeviceActivity;
import com.welvato.peoplesafe.ui.general.online.OnlineConsultantActivity;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.StringFormatUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

/**
 * It registers itself as the OnSuccessListener with the order detail presenter, which is how the
 * fire-test detail reaches onSuccess.
 */
public class FireTestThirdOrderDetailActivity extends BaseActivity implements OrderDetailPresent.OnSuccessListener {

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    @BindView(R.id.fl_error)
    TextView mTvError;

    @BindView(R.id.tv_fire_test_third_title)
    TextView mTvEnterprise;
    @BindView(R.id.tv_fire_test_third_contact)
    TextView mTvContact;
    @BindView(R.id.tv_fire_test_third_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_fire_test_third_publish_date)
    TextView mTvPublishDate;
    @BindView(R.id.tv_fire_test_third_finish_date)
    TextView mTvFinishDate;
    @BindView(R.id.tv_fire_test_content)
    TextView mTvContent;
    @BindView(R.id.tv_fire_test_require)
    TextView mTvRequire;
    @BindView(R.id.tv_third_offer)
    TextView mTvOfferDetail;

    @BindView(R.id.rl_employee)
    RelativeLayout mRlOffer;
    @BindView(R.id.iv_employee_head)
    CircleImageView mIvEmployeeCover;
    @BindView(R.id.tv_employee_name)
    TextView mTvEmployeeName;
    @BindView(R.id.tv_employee_phone)
    TextView mTvEmployeePhone;
    @BindView(R.id.rb_employee_star)
    XLHRatingBar mRbEmployeeStart;

    @BindView(R.id.tv_employee_device_price)
    TextView mTvDevicePrice;
    @BindView(R.id.tv_employee_labor_price)
    TextView mTvLaborPrice;
    @BindView(R.id.tv_employee_other_price)
    TextView mTvOtherPrice;
    @BindView(R.id.tv_employee_total_price)
    TextView mTvTotalPrice;

    @BindView(R.id.bt_third) //立即报价/完成订单
    Button mBtThird;
    @BindView(R.id.bt_third_start_test)
    Button mBtThirdStartTest;
    @BindView(R.id.bt_third_query)
    Button mBtQueryPrice;
    @BindView(R.id.bt_third_modify)
    Button mBtModifyPrice;

    @BindView(R.id.ll_serve_evaluate) // 服务评价
    LinearLayout mLlEvaluate;
    @BindView(R.id.rb_timeliness)//时效
    XLHRatingBar mRbTimeliness;
    @BindView(R.id.rb_profession) // 专业
    XLHRatingBar mRbProfession;
    @BindView(R.id.rb_attitude) // 态度
    XLHRatingBar mRbAttitude;
    @BindView(R.id.rb_quality) //质量
    XLHRatingBar mRbQuality;

    /**
     * Quotation state is filled in only by the quotation callback inside onSuccess. Until that
     * callback runs, the quotation guid is null and the prices hold their "0" defaults.
     */
    private final String tag = "FireTestThirdOrderDetailActivity";
    private String fireTestGuid;
    private FireTestThirdDetailPresentImpl fireTestThirdDetailPresent;
    /**
     * This unit guid comes from RoleListUtils and is sent with selectThirdExecutor when there is
     * no quotation yet.
     */
    private String thirdPartGuid;
    private String fireTestQuotationGuid;
    /**
     * These price strings start as "0" and are replaced with the formatted quotation prices. The
     * modify button passes them unchanged to offerFireTest.
     */
    private String devicePrice = "0", laborPrice = "0", otherPrice = "0", totalPrice = "0";
    private Intent intent;
    /**
     * Only the statuses 0, 1, 2, 4 and 5 change the visible views; for any other value only the
     * employee and price text is filled.
     */
    private int fireTestQuotationStatus;
    private String orderName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, and bind must run before the first
        // bound field is used on the next lines.
        setContentView(R.layout.activity_fire_test_third_detail);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.third_fireTest_detail);
        // The offer row stays hidden until the quotation status is 1, 4 or 5.
        mRlOffer.setVisibility(View.GONE);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The extra "fireTestThirdOrderDetail" must be present: if it is missing, the next line
        // reads a field of null and throws.
        FireTestThirdOrder.ReturnObjectBean.FireTestOrder fireTestOrderDetail = getIntent().getParcelableExtra("fireTestThirdOrderDetail");
        fireTestGuid = fireTestOrderDetail.FireTestGuid;

        OrderDetailPresentImpl orderDetailPresent = new OrderDetailPresentImpl(mContext);
        // The request result comes back through onSuccess on this activity.
        orderDetailPresent.getFireTestDetailByFireTestGuid(fireTestGuid, this);

        thirdPartGuid = RoleListUtils.getUnitGuid(mContext);
        // The presenter is bound to this order's guid, and onSuccess calls it, so it has to exist
        // by the time the detail result is delivered.
        fireTestThirdDetailPresent = new FireTestThirdDetailPresentImpl(mContext, fireTestOrderDetail.FireTestGuid);
    }

    @Override
    public void onSuccess(final FireTestDetail.FireTest fireTest) {
        // A null detail shows the error view and skips the quotation request, so no action button
        // is ever revealed.
        if (fireTest == null) {
            mTvError.setVisibility(View.VISIBLE);
        } else {
            orderName = fireTest.FireTestName;
            mTvEnterprise.setText(fireTest.PublishEnterpriseName);
            mTvContact.setText("联系人："+fireTest.ContactMan);
            mTvPhone.setText("联系电话："+fireTest.ContactPhone);
            mTvPublishDate.setText("发布时间："+fireTest.date(fireTest.CreateTime));
            String finishDate = fireTest.date(fireTest.FireTestDate);
            // The whole label is prefixed text plus the date, and StringFormatUtil colours only
            // the date part with the given colour.
            final StringFormatUtil sfu = new StringFormatUtil(UIUtils.getContext(), "完成时间：" + finishDate, finishDate, 0xFF5FD496).fillColor();
            mTvFinishDate.setText(sfu.getResult());
            mTvContent.setText(fireTest.require(fireTest.FireTestFireSystemList));
            mTvRequire.setText(fireTest.FireTestDemand);

            // The callback gets this unit's quotation for the order, or null when the unit has not
            // quoted yet.
            fireTestThirdDetailPresent.getThirdPartFireTestQuotation(new FireTestThirdDetailPresent.FireTestQuotationListener() {
                @Override
                public void callBack(FireTestThirdQuotation.Quotation item) {
                    // With no quotation, the main button is shown with its layout label, so
                    // clicking it later takes the new-offer branch of onButtonClick.
                    if (item == null) {// 抢单
                        mBtThird.setVisibility(View.VISIBLE);
                        fireTestThirdDetailPresent.selectThirdExecutor(thirdPartGuid);
                    } else {
                        fireTestQuotationGuid = item.FireTestQuotationGuid;
                        fireTestQuotationStatus = item.QuotationStatus;

                        BitmapUtils bitmapUtils = new BitmapUtils(mContext);
                        // With an empty avatar URL only a default loading image is configured and
                        // nothing is displayed, so the head view keeps whatever the layout shows.
                        if (StrUtils.isEmpty(item.AvatarUrl)) {
                            bitmapUtils.configDefaultLoadingImage(R.mipmap.default_avatar);
                        } else {
                            bitmapUtils.display(mIvEmployeeCover, item.AvatarUrl);
                        }
                        mTvEmployeeName.setText("维修人员：" + item.ThirdPartyEmployeeName);
                        mTvEmployeePhone.setText("联系方式：" + item.ThirdPartyEmployeePhone);
                        mRbEmployeeStart.setCountSelected(item.rank(item.EmployeeServiceRank));

                        // The formatted prices are kept in fields as well as shown, because the
                        // modify action sends these same strings back.
                        devicePrice = item.price(item.DevicePrice);
                        laborPrice = item.price(item.LaborPrice);
                        otherPrice = item.price(item.OtherPrice);
                        totalPrice = item.price(item.TotalPrice);
                        mTvDevicePrice.setText("设备：" + devicePrice);
                        mTvLaborPrice.setText("人工：" + laborPrice);
                        mTvOtherPrice.setText("其他：" + otherPrice);
                        mTvTotalPrice.setText("合计：" + totalPrice);

                        // Example: with status 0 the query and modify buttons appear and the
                        // top-right title reads "在线沟通". With status 5 the title reads "检测详情" and
                        // the offer row is shown, with the four ratings filled only when the
                        // order's own Status is also 5.
                        switch (fireTestQuotationStatus) {
                            case 0:
                                mBtQueryPrice.setVisibility(View.VISIBLE);
                                mBtModifyPrice.setVisibility(View.VISIBLE);

                                mTvRightTop.setText("在线沟通");
                                mTvRightTop.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                mTvOfferDetail.setVisibility(View.VISIBLE);
                                mRlOffer.setVisibility(View.VISIBLE);

                                mTvRightTop.setText("在线沟通");
                                mTvRightTop.setVisibility(View.VISIBLE);
                                break;
                            case 4:
                                mTvOfferDetail.setVisibility(View.VISIBLE);
                                mRlOffer.setVisibility(View.VISIBLE);
                                break;
                            case 2: // 已承接
                                // Only role 5 gets the start-test button and the main button
                                // relabelled "完成订单"; any other role sees no action here.
                                int role = RoleListUtils.role(mContext);
                                if(role == 5){
                                    mBtThirdStartTest.setVisibility(View.VISIBLE);
                                    mBtThird.setVisibility(View.VISIBLE);
                                    mBtThird.setText("完成订单");
                                }

                                break;
                            case 5:
                                mTvRightTop.setText("检测详情");
                                mTvRightTop.setVisibility(View.VISIBLE);

                                mTvOfferDetail.setVisibility(View.VISIBLE);
                                mRlOffer.setVisibility(View.VISIBLE);
                                if (fireTest.Status == 5) {
                                    mLlEvaluate.setVisibility(View.VISIBLE);
                                    mRbTimeliness.setCountSelected(fireTest.TimeStar);
                                    mRbProfession.setCountSelected(fireTest.ProfessionalStar);
                                    mRbAttitude.setCountSelected(fireTest.AttitudeStar);
                                    mRbQuality.setCountSelected(fireTest.QualityStar);
                                }
                                break;
                        }
                    }
                }
            });
        }
    }

    @OnClick({R.id.bt_third, R.id.bt_third_query, R.id.bt_third_modify})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.bt_third:
                Button button = (Button) view;
                // The button's text picks the action: "完成订单" is set only in status 2, so any other
                // label means the new-offer case. That case calls offerFireTest with an empty
                // guid, zero prices and false, while modify passes the real guid and prices with
                // true.
                if (button.getText().toString().equals("完成订单")) {

                    boolean isFinish = true;
                    if (isFinish) {
                        FireTestFinishPresentImpl fireTestFinishPresent = new FireTestFinishPresentImpl(mContext);
                        // The callback gets the number of devices not yet tested. Example: total 3
                        // opens a dialog reading "未检测设备数:3个", and total 0 marks the quotation done
                        // at once.
                        fireTestFinishPresent.getDataFromServer(fireTestGuid, "false", new FireTestFinishPresent.OnCallback() {
                            @Override
                            public void callBack(int total) {
                                if (total > 0) {
                                    new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                                        @Override
                                        public void onClick(Dialog dialog, boolean confirm) {
                                            // Both dialog choices only dismiss it, and the false
                                            // choice also shows a toast, so the order is completed
                                            // only through the total-0 path.
                                            if (!confirm) {
                                                dialog.dismiss();
                                                ToastUtils.showImageToast(mContext, "请先巡检设备!");
                                            } else {
                                                dialog.dismiss();
                                            }
                                        }
                                    }).setDialogTitle("确认完成订单").setDes("未检测设备数:" + total + "个").setLeftText("确认").setRightText("返回").show();
                                } else {
                                    fireTestThirdDetailPresent.putFireTestQuotationDone(fireTestQuotationGuid);
                                }
                            }
                        });
                    }
                } else {
                    fireTestThirdDetailPresent.offerFireTest("", "0", "0", "0", "0", false);
                }
                break;
            case R.id.bt_third_query:
                // The query and modify actions use the quotation guid saved in the callback.
                fireTestThirdDetailPresent.putFireTestQuotationQuery(fireTestQuotationGuid);
                break;
            case R.id.bt_third_modify:
                fireTestThirdDetailPresent.offerFireTest(fireTestQuotationGuid, devicePrice, laborPrice, otherPrice, totalPrice, true);
                break;
        }
    }


    @OnClick({R.id.tv_right_top_title, R.id.bt_third_start_test})
    public void onTopRightClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_top_title:
                TextView textView = (TextView) v;
                // The label set in onSuccess decides the route. "检测详情" opens the device list for
                // this fire test; any other label asks the presenter for a chat session and opens
                // the chat screen with chaterType 1.
                if (textView.getText().equals("检测详情")) {
                    intent = new Intent(mContext, FireTestDeviceActivity.class);
                    intent.putExtra("fireTestGuid", fireTestGuid);
                    startActivity(intent);
                }else{
                    fireTestThirdDetailPresent.getChatSessionGuid(fireTestQuotationGuid, 1,orderName, new FireTestThirdDetailPresent.SessionGuidCallback() {
                        @Override
                        public void getSessionGuid(String text) {
                            // The intent field is replaced on each click, so it only ever refers
                            // to the most recent navigation.
                            intent = new Intent(mContext, OnlineConsultantActivity.class);
                            intent.putExtra("sessionGuid", text);
                            intent.putExtra("chaterType", 1);
                            startActivity(intent);
                        }
                    });
                }
                break;
            case R.id.bt_third_start_test:
                // Starting a test opens FireTestThirdDeviceActivity, the third-party device
                // screen, not the FireTestDeviceActivity used for the details link, with the same
                // "fireTestGuid" extra.
                intent = new Intent(mContext, FireTestThirdDeviceActivity.class);
                intent.putExtra("fireTestGuid", fireTestGuid);
                startActivity(intent);
                break;
        }
    }
}
