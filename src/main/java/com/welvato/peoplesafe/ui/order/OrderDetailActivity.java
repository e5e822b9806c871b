/*
 * Shows the details of one device order and the actions allowed for its current status. onCreate
 * reads the order passed in the Intent, binds views and asks OrderDetailPresentImpl to fetch the
 * full detail. The presenter's success callback fills the text, starts background loading of
 * device and result media, embeds the quotation fragment and reveals buttons by status. The
 * fragment hands back a quotation GUID through onCallback, and the repair, complete, change-price
 * and query actions all send that stored GUID. Taps on media open viewer activities or a video
 * dialog using the lists built during loading.
 */
package com.welvato.peoplesafe.ui.order;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.bean.order.DeviceOrder;
import com.welvato.peoplesafe.bean.order.OrderDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing Fragment0.QuotationCallback lets the embedded quotation fragment report its
 * quotation GUID back to this activity.
 */
public class OrderDetailActivity extends BaseActivity implements Fragment0.QuotationCallback {
    private final String tag = OrderDetailActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tvTitle)
    TextView mTvDeviceName;
    @BindView(R.id.tvCode)
    TextView mTvCode;
    @BindView(R.id.tvLocation)
    TextView mTvLocation;
    @BindView(R.id.tvSystem)
    TextView mTvSystemState;
    @BindView(R.id.tvPoll)
    TextView mTvPollState;
    @BindView(R.id.tvButton)
    TextView mTvPublish;
    @BindView(R.id.iv_order_detail_photo)
    ImageView mIvPhoto;
    @BindView(R.id.rl_order_detail_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_order_detail_radio)
    ImageView mIvRadio;
    @BindView(R.id.lv_order_detail_schedule)
    ListView mListView;
    @BindView(R.id.tv_order_detail_des)
    TextView mTvDes;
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
    @BindView(R.id.bt_order_repair)
    Button mBtRepair;
    @BindView(R.id.bt_inner_change_price)
    Button mBtInnerChangePrice;
    @BindView(R.id.bt_inner_query)
    Button mBtInnerQuery;
    // 维护结果界面
    @BindView(R.id.ll_maintenance_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_order_result_des)
    TextView mTvResultDes;
    @BindView(R.id.iv_order_result_photo)
    ImageView mIvResultPhoto;
    @BindView(R.id.rl_order_result_video)
    RelativeLayout mRlResultVideo;
    @BindView(R.id.iv_order_result_radio)
    ImageView mIvResultRadio;

    /**
     * Created in onCreate and also reachable from outside through getOrderDetailPresent.
     */
    private OrderDetailPresentImpl orderDetailPresent;

    /**
     * Value 0 takes the internal-order paths: extra buttons at status 1, executor completion, and
     * an internal-order dialog title.
     */
    private int orderType;//订单类型
    private String orderGuid;//订单GUID
    // 报价事件唯一标识
    private String quotationGuid;// 报价GUID
    // 详情需要的视频，图片，录音地址
    private String videoUrl;//设施视频url
    private String videoUrl2;//结果视频url
    private OkHttpImpl okHttpImpl;

    /**
     * Device media lists (imageUrlList, mDatas) and result media lists (those ending in 2) are
     * filled in doInBack, read in postTask and by onForward, and are only appended to, never
     * cleared.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ArrayList<String> imageUrlList2 = new ArrayList<>();
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    private ArrayList<Recorder> mDatas2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks up each view in it
        // and fails on a missing id.
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.order_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This screen hides the title bar's tvButton view; nothing here shows it again.
        mTvPublish.setVisibility(View.GONE);
        // 从Intent中获取订单
        DeviceOrder.ReturnObjectBean.Order order = getIntent().getParcelableExtra("orderDetail");
        orderGuid = order.OrderGuid;
        orderType = order.OrderType;

        orderDetailPresent = new OrderDetailPresentImpl(mContext);
        // The fetch completes through listener, a field whose initializer runs when the activity
        // object is built, so it is already set here.
        orderDetailPresent.getOrderDetailByOrderGuid(orderGuid, listener);
        int status = order.Status;
        // The schedule list is built from the status carried in the Intent, while the buttons
        // below follow the status in the fetched detail.
        orderDetailPresent.initOrderListViewData(mListView, status, order.HaveQuotation, false);
        okHttpImpl = OkHttpImpl.getInstance();
    }

    OrderDetailPresent.OnSuccessCallback listener = new OrderDetailPresent.OnSuccessCallback() {
        @Override
        public void onSuccess(OrderDetail.Order data) {
            // 详情界面
            mTvDeviceName.setText(data.FireDeviceName);
            mTvCode.setText("编号：" + data.FireDeviceCode);
            mTvLocation.setText("位置：" + data.LocationDescription);
            mTvSystemState.setText(data.EquipmentStatusName == null ? "" : data.EquipmentStatusName);
            // A null status name shows as empty text and picks the first color; any non-null name
            // picks the second.
            mTvSystemState.setTextColor(data.EquipmentStatusName == null ? 0xffd45f5f : 0xff5fd496);
            mTvPollState.setText(data.getCheckState(data.CheckResult));
            // CheckResult 0 shares the color used for a present equipment status; any other value
            // gets the other color.
            mTvPollState.setTextColor(data.CheckResult == 0 ? 0xff5fd496 : 0xffd45f5f);
            mTvDes.setText(data.Description);

            // 初始图片。视频，录音相关
            initPhotoVideoRadio(data.CheckRecordFileList);


            // 报价界面
            Fragment0 fragment0 = new Fragment0();
            Bundle b = new Bundle();
            b.putString("orderGuid", orderGuid);
            b.putInt("orderStatus", data.Status);
            b.putInt("orderType", orderType);
            b.putString("orderName", data.FireDeviceCode);
            fragment0.setArguments(b);
            // initFragment replaces whatever fragment already sits in the quotation container, so
            // a repeated callback still leaves one fragment.
            initFragment(fragment0);

            // 提交
            int orderStatus = data.Status;
            // In this switch, status 1 shows the internal change-price and query buttons only for
            // orderType 0; status 3 shows submit and repair; status 4 relabels submit so submit()
            // opens evaluation; status 5 shows the four saved star ratings; statuses 0, 2 and any
            // other value change nothing.
            switch (orderStatus) {
                case 0:
                    break;
                case 1:
                    if (orderType == 0) {
                        mBtInnerChangePrice.setVisibility(View.VISIBLE);
                        mBtInnerQuery.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    break;
                case 3:
                    mBtSubmit.setVisibility(View.VISIBLE);
                    mBtRepair.setVisibility(View.VISIBLE);
                    break;
                case 4:     // 待评价
                    mBtSubmit.setText("待 评 价");
                    mBtSubmit.setVisibility(View.VISIBLE);
                    break;
                case 5:
                    // This check reads the order type from the fetched detail rather than the
                    // orderType field taken from the Intent.
                    if (data.OrderType != 0) {
                        mLlEvaluate.setVisibility(View.VISIBLE);
                        mRbTime.setCountSelected(data.TimeStar);
                        mRbProfession.setCountSelected(data.ProfessionalStar);
                        mRbAttitude.setCountSelected(data.AttitudeStar);
                        mRbQuality.setCountSelected(data.QualityStar);
                    }
                    break;
            }

            // 维护结果界面
            if (data.Status == 3 || data.Status == 4 || data.Status == 5) {
                mLlResult.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.ResultDescription)) {
                    mTvResultDes.setText(data.ResultDescription);
                }
                if (data.OrderResultFile == null || data.OrderResultFile.size() == 0) {
                    return;
                }
                initPhotoVideoRadioResult(data.OrderResultFile);
            }
        }
    };

    private void initPhotoVideoRadio(final ArrayList<OrderDetail.Order.Media> checkRecordFileList) {
        // preTask shows a progress bar, doInBack does the blocking work of sorting files and
        // preparing audio, and postTask shows the loaded media and hides the progress bar.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                MediaPlayer mp = null;
                for (OrderDetail.Order.Media recordFile : checkRecordFileList) {
                    // Type 0 appends an image URL, type 1 keeps the video URL with a later one
                    // replacing an earlier one, and type 2 measures a recording; other types are
                    // skipped.
                    switch (recordFile.Type) {
                        case 0:// 图片，分类型添加到队列中
                            imageUrlList.add(recordFile.Url);
                            break;
                        case 1:// 视频
                            videoUrl = recordFile.Url;
                            break;
                        case 2:// 录音
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(recordFile.Url);
                                // prepare loads the source synchronously so getDuration can report
                                // its length in milliseconds; an IOException skips this recording
                                // and the loop goes on.
                                mp.prepare();
                                int duration = mp.getDuration();
                                // Seconds are rounded to nearest: 2600 ms gives 2.6f, which rounds
                                // to 3.
                                Recorder recorder = new Recorder(Math.round(duration / 1000f), recordFile.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                mp.release();
                            }
                            break;
                    }
                }
            }

            @Override
            public void postTask() {
                initFireDeviceView();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    /**
     * 设施图片、视频、录音 - Glide只能在主线程中执行
     */
    private void initFireDeviceView() {
        // 图片打开全屏
        if (imageUrlList.size() != 0) {
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext())
                    .load(imageUrlList.get(0))
                    .into(mIvPhoto);
        }
        // 视频打开全屏
        if (!StrUtils.isEmpty(videoUrl)) {
            mRlVideo.setVisibility(View.VISIBLE);
        }

        // 点录音按钮弹出列表
        if (mDatas.size() != 0) {
            mIvRadio.setVisibility(View.VISIBLE);
            mIvRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    private void initPhotoVideoRadioResult(final ArrayList<OrderDetail.Order.ResultFile> checkRecordFileList) {
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                MediaPlayer mp = null;
                for (OrderDetail.Order.ResultFile recordFile : checkRecordFileList) {
                    switch (recordFile.RiskFileType) {
                        case 0:// 图片，分类型添加到队列中
                            imageUrlList2.add(recordFile.Url);
                            break;
                        case 1:// 视频
                            videoUrl2 = recordFile.Url;
                            break;
                        case 2:// 录音
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(recordFile.Url);
                                mp.prepare();
                                int duration = mp.getDuration();
                                // Result recordings use integer division, which drops the
                                // fraction: 2600 ms gives 2 seconds.
                                Recorder recorder = new Recorder(duration / 1000, recordFile.Url);
                                mDatas2.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (mp != null) mp.release();
                            }
                            break;
                    }
                }
            }

            @Override
            public void postTask() {
                initFireDeviceViewResult();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();

    }

    /**
     * 维护结果图片、视频、录音 - Glide只能在主线程中执行
     */
    private void initFireDeviceViewResult() {
        // 图片打开全屏
        if (imageUrlList2.size() != 0) {
            mIvResultPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext())
                    .load(imageUrlList2.get(0))
                    .into(mIvResultPhoto);
        }
        // 视频打开全屏
        if (!StrUtils.isEmpty(videoUrl2)) {
            mRlResultVideo.setVisibility(View.VISIBLE);
        }

        // 点录音按钮弹出列表
        if (mDatas2.size() != 0) {
            mIvResultRadio.setVisibility(View.VISIBLE);
            mIvResultRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    @OnClick({R.id.iv_order_detail_photo, R.id.iv_order_detail_radio, R.id.rl_order_detail_video,
            R.id.iv_order_result_photo, R.id.iv_order_result_radio, R.id.rl_order_result_video})
    public void onForward(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_order_detail_photo:
                //  查看图片
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            case R.id.rl_order_detail_video:
                // 查看视频
                mRlVideo.setEnabled(false);
                VideoDialog videoDialog = new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                });
                videoDialog.setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_order_detail_radio:
                // 录音播放
                intent = new Intent(mContext, CheckAudioActivity.class);
                // putParcelableArrayListExtra compiles here only because Recorder is Parcelable.
                intent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent);
                break;
            case R.id.iv_order_result_photo:
                //  查看图片
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList2);
                startActivity(intent);
                break;
            case R.id.rl_order_result_video:
                // 查看视频
                mRlResultVideo.setEnabled(false);
                VideoDialog videoDialog1 = new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlResultVideo.setEnabled(true);
                    }
                });
                videoDialog1.setVideoUrl(videoUrl2).show();
                break;
            case R.id.iv_order_result_radio:
                // 录音播放
                intent = new Intent(mContext, CheckAudioActivity.class);
                intent.putParcelableArrayListExtra("mDatas", mDatas2);
                startActivity(intent);
                break;
        }
    }

    /**
     * replace drops any fragment already in fl_order_detail_quotation before adding the new one;
     * commit schedules the change rather than applying it at once.
     */
    private void initFragment(BaseCommonFragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.fl_order_detail_quotation, fragment);
        transaction.commit();
    }

    @Override
    public void onCallback(String s) {
        // Remembers the GUID for the repair, complete, change-price and query requests, which read
        // this field when tapped.
        quotationGuid = s;
        LogUtil.e(tag, "execute...");
    }

    /**
     * 按钮监听
     */
    @OnClick({R.id.bt_order_submit, R.id.bt_order_repair})
    public void submit(View view) {
        // Repair asks for confirmation; the repair request runs only when the dialog reports
        // confirm as false, and either way the dialog is closed.
        if (view.getId() == R.id.bt_order_repair) {
            CommonDialog commonDialog = new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (!confirm) {
                        orderDetailPresent.putQuotationRepair(quotationGuid);
                        dialog.dismiss();
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            commonDialog.setDialogTitle("确认重新维修订单")
                    .setDes("是否确认需要重新维修订单?")
                    .setLeftText("确认").setRightText("返回")
                    .show();
        } else {
            // The submit button's action is chosen by its visible label, so label text and these
            // cases must match exactly, spaces included; any other label does nothing.
            switch (((Button) view).getText().toString()) {
                case "确 认 完 成":
                    new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (!confirm) {
                                // Internal orders (orderType 0) use the executor completion
                                // request; other types use the plain one.
                                if (orderType == 0) {
                                    orderDetailPresent.putExecutorQuotationComplete(quotationGuid);
                                } else {
                                    orderDetailPresent.putQuotationComplete(quotationGuid);
                                }
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                            }
                        }
                    })
                            .setDialogTitle(orderType == 0 ? "确认完成内部订单" : "确认完成订单")
                            .setDes("是否确认异常已经修复！")
                            .setLeftText("确认").setRightText("返回").show();
                    break;
                case "待 评 价":
                    Intent intent1 = new Intent(mContext, EvaluateActivity.class);
                    intent1.putExtra("orderGuid", orderGuid);
                    // Status 4 is passed as a fixed value, matching the only status that gives the
                    // button this label.
                    intent1.putExtra("orderStatus", 4);
                    startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * Both requests send the current quotationGuid; the callback type is 0 for change price and 1
     * for query.
     */
    @OnClick({R.id.bt_inner_change_price, R.id.bt_inner_query})
    public void onHandlerInner(View view) {
        switch (view.getId()) {
            case R.id.bt_inner_change_price:
                okHttpImpl.putQuotationChangePrice(mContext, quotationGuid, new MyStringCallback(0));
                break;
            case R.id.bt_inner_query:
                okHttpImpl.putQuotationUse(mContext, quotationGuid, new MyStringCallback(1));
                break;
        }
    }

    /**
     * Handles replies to onHandlerInner's requests; type picks the follow-up after a successful
     * reply.
     */
    private class MyStringCallback extends StringCallback {
        private int type;

        public MyStringCallback(int type) {
            this.type = type;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Transport errors are logged and toasted with the exception message; the screen stays
            // open.
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showToast(mContext, e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);
            // The body is parsed as GlobalMsg; on IsSuccess the EventBusQuotation posted is 3
            // after a price change and 4 after a query, a toast confirms, and the screen closes;
            // on failure the server's Message is toasted and the screen stays.
            GlobalMsg bean = new Gson().fromJson(response, GlobalMsg.class);
            if (bean.IsSuccess) {
                if (type == 0) {
                    EventBus.getDefault().post(new EventBusQuotation(3));
                    ToastUtils.showToast(mContext, "议价成功");
                } else if (type == 1) {
                    EventBus.getDefault().post(new EventBusQuotation(4));
                    ToastUtils.showToast(mContext, "确认成功");
                }
                mContext.finish();
            } else {
                ToastUtils.showToast(mContext, bean.Message);
            }
        }
    }

    /**
     * Returns the presenter created in onCreate; before onCreate it is null.
     */
    public OrderDetailPresentImpl getOrderDetailPresent() {
        return orderDetailPresent;
    }
}
