/*
 * Shows one repair order to the side that quotes for it and carries it out, and drives the
 * quotation and repair-result steps. onCreate reads the order from the intent and asks
 * OrderDetailPresentImpl for the full record. Its onSuccess callback fills the header, loads the
 * check-record media and asks ExecutorOrderDetailPresentImpl for the quotation, whose
 * QuotationStatus decides which buttons and panels appear. Result photos, one video and audio
 * clips are uploaded to OSS and their URLs collected in imageUrlList2, videoUrl2 and audioUrlList,
 * which the submit button sends. If the screen closes in status 2 without a submit, finish deletes
 * those uploads again.
 */
package com.welvato.peoplesafe.ui.order;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EBRadioList;
import com.welvato.peoplesafe.bean.order.DeviceOrder;
import com.welvato.peoplesafe.bean.order.OrderDetail;
import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.ExecutorOrderDetailPresent;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.ExecutorOrderDetailPresentImpl;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing OrderDetailPresent.OnSuccessCallback lets OrderDetailPresentImpl hand the loaded
 * order to onSuccess.
 */
public class ExecutorOrderDetailActivity extends BaseActivity implements OrderDetailPresent.OnSuccessCallback {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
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
    @BindView(R.id.tv_order_detail_des)
    TextView mTvDes;
    @BindView(R.id.iv_order_detail_photo)
    ImageView mIvPhoto;
    @BindView(R.id.rl_order_detail_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_order_detail_radio)
    ImageView mIvRadio;
    @BindView(R.id.bt_no_offer)
    Button mBtNoOffer;
    @BindView(R.id.bt_third)
    Button mBtOffer;
    @BindView(R.id.bt_executor_query)
    Button mBtQuery;
    @BindView(R.id.tv_third_offer)
    TextView mTvOfferDetail;
    @BindView(R.id.rl_employee)
    RelativeLayout mRlOffer;
    @BindView(R.id.tv_employee_device_price)
    TextView mTvDevicePrice;
    @BindView(R.id.tv_employee_labor_price)
    TextView mTvLaborPrice;
    @BindView(R.id.tv_employee_other_price)
    TextView mTvOtherPrice;
    @BindView(R.id.tv_employee_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.ll_third_result)
    LinearLayout mLlResult;
    @BindView(R.id.et_third_result_des)
    EditText mEtResultDes;
    @BindView(R.id.iv_third_result_photo)
    ImageView mIvResultPhoto;
    @BindView(R.id.rl_third_result_video)
    RelativeLayout mRlResultVideo;
    @BindView(R.id.iv_third_result_radio)
    ImageView mIvResultRadio;
    @BindView(R.id.arb_third_result_radio)
    AudioRecorderButtonNoChange mAudioButton;
    @BindView(R.id.ll_third_bottom_three)
    LinearLayout mLlResultBottomThree;
    @BindView(R.id.bt_third_submit)
    Button mBtResultSubmit;
    @BindView(R.id.bt_third_modify)
    Button mBtModifyPrice;
    @BindView(R.id.ll_serve_evaluate)
    LinearLayout mLlEvaluate;
    @BindView(R.id.rb_timeliness)
    XLHRatingBar mRbTimeliness;
    @BindView(R.id.rb_profession)
    XLHRatingBar mRbProfession;
    @BindView(R.id.rb_attitude)
    XLHRatingBar mRbAttitude;
    @BindView(R.id.rb_quality)
    XLHRatingBar mRbQuality;

    /**
     * imageUrlList, mDatas and videoUrl hold the check-record media from the order and are only
     * displayed. The fields ending in 2 hold the repair-result media, which the user adds and
     * removes.
     */
    private ArrayList<String> imageUrlList;
    private ArrayList<String> imageUrlList2;
    /**
     * Each Recorder pairs a clip length in whole seconds with its URL.
     */
    private ArrayList<Recorder> mDatas;
    private ArrayList<Recorder> mDatas2;
    private String videoUrl;
    private String videoUrl2;
    private String orderGuid;
    private ExecutorOrderDetailPresentImpl executorOrderDetailPresent;
    /**
     * Stays null until the quotation callback returns an item; query, price modification and
     * submit all pass it back to the presenter.
     */
    private String quotationGuid;
    /**
     * Keeps its default 0 until a quotation arrives, so onResult allows deletion and finish skips
     * cleanup before then.
     */
    private int quotationStatus;
    /**
     * Remote URLs of result audio; receive rebuilds it from mDatas2 so the two lists agree after
     * edits.
     */
    private ArrayList<String> audioUrlList;
    /**
     * Created only in the status-2 branch of the quotation callback; finish reads it only when
     * quotationStatus is 2.
     */
    private ArrayList<String> ossMediaUrls;
    private final String tag = ExecutorOrderDetailActivity.class.getSimpleName();
    /**
     * Request codes: FROM_SEND_TO_CHECK_PHOTO goes with the photo viewer and FROM_ONE_TO_TWO with
     * IntentUtils.skipToTakeVideo; onActivityResult tells the two returns apart by them.
     */
    private final int FROM_SEND_TO_CHECK_PHOTO = 1801131840;
    private final int FROM_ONE_TO_TWO = 1801131841;
    /**
     * Price strings start at "0" and are replaced with priceString values from the quotation; the
     * modify-price branch sends some of them back through offer.
     */
    private String devicePrice = "0";
    private String laborPrice = "0";
    private String otherPrice = "0";
    private String totalPrice = "0";

    /**
     * Set once the result is submitted so that finish leaves the uploaded files in place.
     */
    private boolean isFixSubmitClick = false;
    /**
     * Passed to every ALiYunUploadUtils used for uploads on this screen.
     */
    private final String OSS_SUFFIX = "Quotation_";

    // 获取STS授权成功后，重新弹出选择图片窗口
    private OssSTSUtils.OnNotifyAccessCodeListener ossListener = new OssSTSUtils.OnNotifyAccessCodeListener() {
        @Override
        public void onSuccess() {
            dismissPopupWindow();
            showPopupWindow(mContext);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executor_detail);
        // Binding has to follow setContentView, because the views are looked up inside that
        // content.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.order_detail);
        mTvPublish.setVisibility(View.GONE);
        // The lists are created before any load starts; later code adds to them without null
        // checks.
        imageUrlList = new ArrayList<>();
        imageUrlList2 = new ArrayList<>();
        mDatas = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        audioUrlList = new ArrayList<>();

        // 获取bundle中orderGuid
        DeviceOrder.ReturnObjectBean.Order orderDetail = getIntent().getParcelableExtra("orderDetail");
        // The launching intent must carry a Parcelable "orderDetail"; if it is absent,
        // getParcelableExtra gives null and this read throws.
        orderGuid = orderDetail.OrderGuid;

        // 获取订单详情
        OrderDetailPresentImpl orderDetailPresent = new OrderDetailPresentImpl(mContext);
        // Passing this as the callback continues the flow in onSuccess once the order arrives.
        orderDetailPresent.getOrderDetailByOrderGuid(orderGuid, this);

        // 获取供应商报价
        executorOrderDetailPresent = new ExecutorOrderDetailPresentImpl(mContext, orderGuid);

        // Prepares the picker popup that ossListener shows after a successful STS grant.
        initPopupWindow(mContext, true, false, false);

        // 录音
        mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
            @Override
            public void onTouchDown() {
                initAudio();
            }
        });

        // Registered here and unregistered in onDestroy; while registered, receive gets
        // EBRadioList events on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSuccess(final OrderDetail.Order order) {
        mTvDeviceName.setText(order.FireDeviceName);
        // Fixed labels are prefixed to the device code and location values.
        mTvCode.setText("编号：" + order.FireDeviceCode);
        mTvLocation.setText("位置：" + order.LocationDescription);
        mTvSystemState.setText(order.EquipmentStatusName == null ? "" : order.EquipmentStatusName);
        // The colour ints are ARGB: red when the order has no status name, green otherwise.
        mTvSystemState.setTextColor(order.EquipmentStatusName == null ? 0xffd45f5f : 0xff5fd496);
        mTvPollState.setText(order.getCheckState(order.CheckResult));
        // Only a CheckResult of 0 shows green; any other value shows red.
        mTvPollState.setTextColor(order.CheckResult != 0 ? 0xffd45f5f : 0xff5fd496);
        mTvDes.setText(order.Description);

        // 加载图片，视频和录音
        initPhotoVideoRadio(order.CheckRecordFileList);

        // 获取报价信息
        executorOrderDetailPresent.getThirdPartQuotation(orderGuid, new ExecutorOrderDetailPresent.QuotationListener() {
            @Override
            public void callBack(QuotationThird.Bean item) {
                // A null item means no quotation exists yet, so only the no-offer and offer
                // buttons are made visible.
                if (item == null) {
                    mBtNoOffer.setVisibility(View.VISIBLE);
                    mBtOffer.setVisibility(View.VISIBLE);
                } else {
                    quotationGuid = item.QuotationGuid;
                    quotationStatus = item.QuotationStatus;
                    // priceString values are kept for sending back, while price values are only
                    // formatted for display; the two are separate conversions.
                    devicePrice = item.priceString(item.DevicePrice);
                    laborPrice = item.priceString(item.LaborPrice);
                    otherPrice = item.priceString(item.OtherPrice);
                    totalPrice = item.priceString(item.TotalPrice);
                    mTvDevicePrice.setText("设备：" + item.price(item.DevicePrice));
                    mTvLaborPrice.setText("人工：" + item.price(item.LaborPrice));
                    mTvOtherPrice.setText("其他：" + item.price(item.OtherPrice));
                    mTvTotalPrice.setText("合计：" + item.price(item.TotalPrice));

                    // 设置详情和查询界面显示
                    switch (item.QuotationStatus) {
                        case 0:
                            mBtQuery.setVisibility(View.VISIBLE);
                            mTvOfferDetail.setVisibility(View.VISIBLE);
                            mRlOffer.setVisibility(View.VISIBLE);
                            mBtModifyPrice.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            mTvOfferDetail.setVisibility(View.VISIBLE);
                            mRlOffer.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            // Created here because status 2 is the only state in which finish
                            // collects uploads for deletion.
                            ossMediaUrls = new ArrayList<>();
                            // Relabelling matters: onButtonClick compares the label with "改 价".
                            // Here the label is "完成维修", so a tap opens the result panel instead of
                            // re-quoting.
                            mBtModifyPrice.setText("完成维修");
                            mBtModifyPrice.setVisibility(View.VISIBLE);
                            mEtResultDes.setHint("请描述完成情况");
                            break;
                        case 4:
                        case 5:
                            // Reads the result files from the order that was captured as a final
                            // parameter of onSuccess.
                            initPhotoVideoRadioResult(order.OrderResultFile);
                            mLlResult.setVisibility(View.VISIBLE);
                            mLlResultBottomThree.setVisibility(View.GONE);
                            mEtResultDes.setText(order.ResultDescription);
                            mBtResultSubmit.setVisibility(View.GONE);
                            // Disabling the field and hiding the cursor make the stored result
                            // description read-only.
                            mEtResultDes.setEnabled(false);
                            mEtResultDes.setCursorVisible(false);
                            break;
                    }
                }
            }
        });
    }

    /**
     * 加载图片和视频
     */
    private void initPhotoVideoRadio(final ArrayList<OrderDetail.Order.Media> checkRecordFileList) {
        // preTask shows a progress bar, doInBack sorts the files into lists, and postTask updates
        // the views and hides the bar; excuted starts the sequence.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                for (OrderDetail.Order.Media recordPlanFile : checkRecordFileList) {
                    // Type 0 adds a photo, type 1 sets the video (a later one replaces an earlier
                    // one), type 2 measures an audio clip, and other types are ignored.
                    switch (recordPlanFile.Type) {
                        case 0:
                            imageUrlList.add(recordPlanFile.Url);
                            break;
                        case 1:
                            videoUrl = recordPlanFile.Url;
                            break;
                        case 2:
                            MediaPlayer mp = null;
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(recordPlanFile.Url);
                                // The clip has to be prepared before getDuration returns its
                                // length in milliseconds.
                                mp.prepare();
                                int duration = mp.getDuration();
                                LogUtil.e(tag, "recorder duration:" + duration);
                                // Rounds to the nearest second: a 2600 ms clip becomes 2.6, which
                                // rounds to 3.
                                Recorder recorder = new Recorder(Math.round((float) duration / 1000), recordPlanFile.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
                                // A clip that fails to load is only logged; the loop carries on
                                // with the remaining files.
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
     * 获取到服务器的数据后更新UI
     */
    private void initFireDeviceView() {
        // Only the first photo becomes the thumbnail; the whole list is passed to the viewer on
        // tap.
        if (imageUrlList.size() != 0) {
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0))
                    .placeholder(R.drawable.loading_small_picture)
                    .error(R.drawable.loading_small_picture).into(mIvPhoto);
        }
        // Each of the three media entries stays hidden unless something of its kind was loaded.
        if (!StrUtils.isEmpty(videoUrl)) {
            mRlVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() != 0) {
            mIvRadio.setVisibility(View.VISIBLE);
            mIvRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    /**
     * 加载图片和视频
     */
    private void initPhotoVideoRadioResult(final ArrayList<OrderDetail.Order.ResultFile> checkRecordFileList) {
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                for (OrderDetail.Order.ResultFile recordPlanFile : checkRecordFileList) {
                    // The result files use the same codes in RiskFileType: 0 for photo, 1 for
                    // video and 2 for audio.
                    switch (recordPlanFile.RiskFileType) {
                        case 0:
                            imageUrlList2.add(recordPlanFile.Url);
                            break;
                        case 1:
                            videoUrl2 = recordPlanFile.Url;
                            break;
                        case 2:
                            MediaPlayer mp = null;
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(recordPlanFile.Url);
                                mp.prepare();
                                int duration = mp.getDuration();
                                LogUtil.v(tag, "result duration:" + duration);
                                // Integer division truncates here, so a 2600 ms clip is stored as
                                // 2 seconds, whereas the check-record loader would round it to 3.
                                Recorder recorder = new Recorder(duration / 1000, recordPlanFile.Url);
                                mDatas2.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                // The null check skips release when the player was never created.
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
     * 获取到服务器的数据后更新UI
     */
    private void initFireDeviceViewResult() {
        if (imageUrlList2.size() != 0) {
            mIvResultPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList2.get(0))
                    .placeholder(R.drawable.loading_small_picture)
                    .error(R.drawable.loading_small_picture).into(mIvResultPhoto);
        }
        if (!StrUtils.isEmpty(videoUrl2)) {
            mRlResultVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas2.size() != 0) {
            mIvResultRadio.setVisibility(View.VISIBLE);
            mIvResultRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    @OnClick({R.id.iv_order_detail_photo, R.id.rl_order_detail_video, R.id.iv_order_detail_radio})
    public void onForward(View view) {
        switch (view.getId()) {
            case R.id.iv_order_detail_photo:// 点击隐患图片
                Intent photoIntent = new Intent(mContext, CheckPhotoActivity.class);
                // The viewer receives every check photo, not only the thumbnail.
                photoIntent.putExtra("photoUrlList", imageUrlList);
                startActivity(photoIntent);
                break;
            case R.id.rl_order_detail_video:// 隐患视频
                // The row stays disabled until the dialog's close callback runs, so repeated taps
                // cannot stack dialogs.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_order_detail_radio:
                Intent audioIntent = new Intent(mContext, CheckAudioActivity.class);
                // putParcelableArrayListExtra needs a list of Parcelable items, so Recorder must
                // stay Parcelable.
                audioIntent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(audioIntent);
                break;
        }
    }

    @OnClick({R.id.iv_third_result_photo, R.id.rl_third_result_video, R.id.iv_third_result_radio})
    public void onResult(View view) {
        switch (view.getId()) {
            case R.id.iv_third_result_photo:// 点击结果图片
                Intent photoIntent = new Intent(mContext, CheckPhotoActivity.class);
                photoIntent.putExtra("photoUrlList", imageUrlList2);
                // Deletion is offered in every status except 4 and 5, including the default 0 used
                // before a quotation loads.
                if (quotationStatus != 4 && quotationStatus != 5) {// 完成和评价状态不能删除
                    photoIntent.putExtra("isShowDelete", true);
                }
                // Started for a result so that photos deleted in the viewer come back through
                // onActivityResult.
                startActivityForResult(photoIntent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.rl_third_result_video:// 结果视频
                mRlResultVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mRlResultVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl2).show();
                break;
            case R.id.iv_third_result_radio:
                Intent audioIntent = new Intent(mContext, CheckAudioActivity.class);
                // Audio edits do not come back through a result; mDatas2 changes only through
                // receive.
                audioIntent.putParcelableArrayListExtra("mDatas", mDatas2);
                if (quotationStatus != 4 && quotationStatus != 5) {// 完成和评价状态不能删除
                    audioIntent.putExtra("isShowDelete", true);
                }
                startActivity(audioIntent);
                break;
        }
    }

    @OnClick({R.id.ib_third_result_pic, R.id.ib_third_result_video})
    public void onResultClick(View view) {
        switch (view.getId()) {
            case R.id.ib_third_result_pic:

                // With four photos already collected, the tap only shows a toast; three or fewer
                // go on to the STS request.
                if (imageUrlList2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能上传4张");
                    break;
                }

                OssSTSUtils ossSTSUtils = new OssSTSUtils();
                // The grant is requested on every tap; ossListener then reopens the picker.
                ossSTSUtils.getOssSTS(mContext, 1, ossListener);
                break;
            case R.id.ib_third_result_video:// 加号，拍摄结果视频

                // The recorded video comes back through onActivityResult under FROM_ONE_TO_TWO.
                IntentUtils.skipToTakeVideo(mContext, FROM_ONE_TO_TWO);

                break;
        }
    }

    /**
     * 添加录音
     */
    private void initAudio() {
        // initRadio runs only when IntentUtils.prepareAudio calls back.
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initRadio();
            }
        });
    }

    private void initRadio() {
        // Each call replaces the previous finish listener, so only one upload path is active per
        // recording.
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float second, String filePath) {
                // The limit counts mDatas2, which holds both the clips loaded with the order and
                // clips added here; a fifth recording is refused with a toast.
                if (mDatas2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                } else {
                    OssSTSUtils ossSTSUtils = null;
                    if (ossSTSUtils == null) ossSTSUtils = new OssSTSUtils();
                    // The upload starts only after the STS grant succeeds.
                    ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.v(tag, "录音成功");
                            uploadAudio();
                        }
                    });
                }
            }
        });
    }

    private void uploadAudio() {

        // Stores the file under the audio folder with an .mp3 suffix and the shared Quotation_
        // prefix.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String audioUrl) {
                MediaPlayer mp = null;
                try {
                    // The URL is added before the clip is measured, so it stays in audioUrlList
                    // for submit and cleanup even if preparing the local file throws.
                    audioUrlList.add(audioUrl);
                    mp = new MediaPlayer();
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    mp.setDataSource(uploadUtils.getUploadFilePath());
                    mp.prepare();
                    int duration = mp.getDuration();
                    // The length comes from the local file and the Recorder keeps the remote URL;
                    // seconds are truncated, as in the result loader.
                    Recorder recorder = new Recorder(duration / 1000, audioUrl);
                    mDatas2.add(recorder);
                    // Only visibility changes here; the icon image is the one the layout or an
                    // earlier load set.
                    mIvResultRadio.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mp.release();
                }
            }
        });
    }

    // 获取修改的时候返回的录音
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList list) {
        // A null event is ignored. Otherwise mDatas2 becomes the received list, and audioUrlList
        // is rebuilt from each radioUrl so that submit and cleanup match it.
        if (list != null) {
            mDatas2 = list.radioList;
            audioUrlList.clear();
            for (int i = 0; i < mDatas2.size(); i++) {
                audioUrlList.add(mDatas2.get(i).radioUrl);
            }
        }
    }

    /**
     * 成功获取STS授权码，弹出窗口，继续直传阿里云操作
     */
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // The thumbnail is made visible before the upload, so uploadWithCallback can show the
        // image in it.
        mIvResultPhoto.setVisibility(View.VISIBLE);
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvResultPhoto);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String imageUrl) {
                // Each finished upload appends its URL; these URLs count toward the four-photo
                // limit and the submit check.
                imageUrlList2.add(imageUrl);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data means no video came back, and nothing is uploaded.
        if (requestCode == FROM_ONE_TO_TWO) {
            if (data != null) {
                ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String videoUrl) {
                        // A new upload replaces videoUrl2, so only the latest result video is
                        // submitted or cleaned up.
                        videoUrl2 = videoUrl;
                        mRlResultVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            if (data != null) {
                // 从查看图片回来，更新显示的图片
                imageUrlList2 = data.getStringArrayListExtra("photoUrlList");
                if (imageUrlList2.size() == 0) {
                    // INVISIBLE rather than GONE keeps the thumbnail's space in the layout.
                    mIvResultPhoto.setVisibility(View.INVISIBLE);
                } else {
                    Glide.with(UIUtils.getContext()).load(imageUrlList2.get(0)).into(mIvResultPhoto);
                }
            }
        }
    }

    @OnClick({R.id.bt_no_offer, R.id.bt_third, R.id.bt_executor_query, R.id.bt_third_modify, R.id.bt_third_submit})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.bt_no_offer:// 不报价
                // Sends the refusal to quote through the presenter.
                executorOrderDetailPresent.postQuotation(null, false, 1);
                break;
            case R.id.bt_third:// 立即报价
                // A first quotation starts with an empty guid and "0" price strings.
                executorOrderDetailPresent.offer(0, "", "0", "0", "0", false);
                break;
            case R.id.bt_executor_query:// 询价
                executorOrderDetailPresent.putQuotationQuery(quotationGuid);
                break;
            case R.id.bt_third_modify:// 修改报价 或者 完成维修
                // The label decides the branch: "改 价" re-sends the quotation with the saved guid
                // and price strings, and any other label reveals the result panel.
                if (mBtModifyPrice.getText().toString().equals("改 价")) {
                    executorOrderDetailPresent.offer(1, quotationGuid, devicePrice, otherPrice, totalPrice, true);
                } else {
                    // Hiding the button and showing the panel is all that happens here; nothing is
                    // sent until the submit button is tapped.
                    mBtModifyPrice.setVisibility(View.GONE);
                    mLlResult.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.bt_third_submit:// 提交维修结果
                // Submitting needs at least one result photo; with an empty list only a toast
                // appears.
                if (imageUrlList2.size() == 0) ToastUtils.showImageToast(mContext, "请至少上传一张图片");
                else {
                    // Set before the request so that a later finish keeps the uploaded media.
                    isFixSubmitClick = true;
                    // Sends the description, video URL, photo URLs and audio URLs collected on
                    // this screen.
                    executorOrderDetailPresent.putQuotationSubmit(quotationGuid, mEtResultDes.getText().toString(),videoUrl2, imageUrlList2, audioUrlList);
                }
                break;
        }
    }

    /**
     * 解注册EventBus
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so no events reach the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面销毁回收在OSS临时资源
     */
    @Override
    public void finish() {
        // Cleanup runs only in status 2 without a submit. For example, two photos, one audio clip
        // and a video give four URLs to delete.
        if (quotationStatus == 2 && !isFixSubmitClick) {
            if (imageUrlList2.size() != 0)
                ossMediaUrls.addAll(imageUrlList2);
            if (audioUrlList.size() != 0)
                ossMediaUrls.addAll(audioUrlList);
            if (!StrUtils.isEmpty(videoUrl2))
                ossMediaUrls.add(videoUrl2);
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            if (ossMediaUrls.size() != 0) {
                // The deletes are started before super.finish; the screen does not wait for them
                // to complete.
                deleteMediaUrlsFromOss();
                super.finish();
                LogUtil.e(tag, "finish");
            } else {
                super.finish();
                LogUtil.e(tag, "finish");
            }
        } else {
            super.finish();
            LogUtil.e(tag, "finish");
        }
    }

    @OnClick(R.id.ib_menu)
    public void onIbBack(View view) {
        // The menu button goes through finish, so the status-2 cleanup applies here as well.
        finish();
    }

    /**
     * 删除没保存的媒体文件
     */
    private void deleteMediaUrlsFromOss() {
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        // The loop that issues the deletes runs while holding the lock on the ALiYunUploadUtils
        // class.
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                // The last URL gets a callback that logs the clear and then ends the loop; every
                // earlier URL logs its own result.
                if (i == (ossMediaUrls.size() - 1)) {// 最后一个删除并清除缓存
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean result) {
                            LogUtil.v(tag, "已清空");
                        }
                    });
                    break;
                }
                uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                    @Override
                    public void callBack(boolean result) {
                        LogUtil.e(tag, "删除：" + result);
                    }
                });
            }
        }
    }
}
