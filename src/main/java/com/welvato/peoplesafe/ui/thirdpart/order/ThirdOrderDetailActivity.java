/*
 * Shows one third-party repair order and drives its quotation workflow. It loads the order by GUID
 * from the launching intent and fills the device, location, status, description and media views.
 * It then asks the presenter for this unit's quotation and uses QuotationStatus to choose which
 * buttons, price rows, result panel and ratings to show. In the repair-result step the user
 * collects up to four photos, a video and up to four recordings, uploaded to Aliyun OSS, and
 * submits their URLs through the presenter. EventBus events replace the recording list after it is
 * edited elsewhere, and leaving that step without submitting deletes the uploaded objects from
 * OSS.
 */
package com.welvato.peoplesafe.ui.thirdpart.order;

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
import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EBRadioList;
import com.welvato.peoplesafe.bean.order.OrderDetail;
import com.welvato.peoplesafe.bean.thirdpart.Order;
import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.ThirdOrderDetailPresent;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.present.impl.ThirdOrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.online.OnlineConsultantActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.ui.view.dialog.QuotationNoOfferDialog;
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
 * 第三方维修订单详情
 */

public class ThirdOrderDetailActivity extends BaseActivity implements OrderDetailPresent.OnSuccessCallback{

    @BindView(R.id.arb_third_result_radio)  AudioRecorderButtonNoChange mAudioButton;
    @BindView(R.id.bt_third_modify)         Button      mBtModifyPrice;
    @BindView(R.id.bt_no_offer)             Button      mBtNoOffer;
    @BindView(R.id.bt_third)                Button      mBtOffer;
    @BindView(R.id.bt_third_query)          Button      mBtQueryPrice;
    @BindView(R.id.bt_third_submit)         Button      mBtResultSubmit;
    @BindView(R.id.et_third_result_des)     EditText    mEtResultDes;
    @BindView(R.id.iv_employee_head)        CircleImageView mIvEmployeeCover;
    @BindView(R.id.iv_order_detail_photo)   ImageView   mIvPhoto;
    @BindView(R.id.iv_order_detail_radio)   ImageView   mIvRadio;
    @BindView(R.id.iv_third_result_photo)   ImageView   mIvResultPhoto;
    @BindView(R.id.iv_third_result_radio)   ImageView   mIvResultRadio;
    @BindView(R.id.ll_third_result)         LinearLayout mLlResult;
    @BindView(R.id.ll_third_bottom_three)   LinearLayout mLlResultBottomThree;
    @BindView(R.id.ll_serve_evaluate)      LinearLayout   mLlEvaluate;
    @BindView(R.id.rl_employee)             RelativeLayout mRlOffer;
    @BindView(R.id.rl_third_result_video)   RelativeLayout mRlResultVideo;
    @BindView(R.id.rl_order_detail_video)   RelativeLayout mRlVideo;
    @BindView(R.id.rb_employee_star)        XLHRatingBar    mRbEmployeeStart;
    @BindView(R.id.tv_employee_device_price)    TextView        mTvDevicePrice;
    @BindView(R.id.tv_employee_total_price)     TextView        mTvTotalPrice;
    @BindView(R.id.tv_employee_labor_price)     TextView        mTvLaborPrice;
    @BindView(R.id.tv_employee_other_price)     TextView        mTvOtherPrice;
    @BindView(R.id.tv_employee_name)            TextView        mTvEmployeeName;
    @BindView(R.id.tv_employee_phone)           TextView        mTvEmployeePhone;
    @BindView(R.id.tvCode)              TextView    mTvCode;
    @BindView(R.id.tvLocation)          TextView    mTvLocation;
    @BindView(R.id.tvPoll)              TextView    mTvPollState;
    @BindView(R.id.tv_order_detail_des) TextView    mTvDes;
    @BindView(R.id.tv_title)            TextView    mTvTitle;
    @BindView(R.id.tvButton)            TextView    mTvPublish;
    @BindView(R.id.tv_right_top_title)  TextView    mTvRightTop;
    @BindView(R.id.tvTitle)             TextView    mTvDeviceName;
    @BindView(R.id.tvSystem)            TextView    mTvSystemState;
    @BindView(R.id.tv_third_offer)      TextView    mTvOfferDetail;
    @BindView(R.id.rb_timeliness)      XLHRatingBar mRbTimeliness;
    @BindView(R.id.rb_profession)      XLHRatingBar mRbProfession;
    @BindView(R.id.rb_attitude)        XLHRatingBar mRbAttitude;
    @BindView(R.id.rb_quality)         XLHRatingBar mRbQuality;

    /**
     * Built in onCreate with the order GUID. Quotation lookup, executor lists, offers, status
     * updates, result submission and chat sessions all go through it.
     */
    private ThirdOrderDetailPresentImpl thirdDetailPresent;

    private final String                tag                                 = "ThirdOrderDetailActivity";
    /**
     * URLs of the order's check photos, filled by the background loader. Only the first is shown
     * as a thumbnail; the whole list goes to CheckPhotoActivity.
     */
    private ArrayList<String>           imageUrlList                        = new ArrayList<>();
    /**
     * URLs of the result photos. It grows with each upload, is replaced by the list
     * CheckPhotoActivity returns, and is submitted or deleted from OSS in finish.
     */
    private ArrayList<String>           imageUrlList2                       = new ArrayList<>();
    /**
     * Remote URLs of the result recordings that are submitted with the result. It is rebuilt from
     * each EBRadioList event.
     */
    private ArrayList<String>           audioUrlList                        = new ArrayList<>();
    /**
     * Created only when the quotation status is 2; finish uses it only in that same status.
     */
    private ArrayList<String>           ossMediaUrls;
    /**
     * Check-record recordings with their length in whole seconds, passed to CheckAudioActivity.
     */
    private ArrayList<Recorder>         mDatas                              = new ArrayList<>();
    /**
     * Result recordings with their lengths. Its size enforces the limit of four recordings, and
     * the EventBus handler may replace it wholesale.
     */
    private ArrayList<Recorder>         mDatas2                             = new ArrayList<>();
    /**
     * Only the last type-1 file's URL is kept, so the video views play a single video.
     */
    private String                      videoUrl;
    private String                      videoUrl2;
    private String                      orderName;//工单名称
    private String                      orderGuid;//工单GUID
    private String                      quotationGuid;//报价GUID
    private String                      thirdPartGuid;//维修单位GUID
    /**
     * Stays 0 until the quotation callback sets it, so before that the result viewers behave as if
     * deletion were allowed.
     */
    private int                         quotationStatus;//报价状态
    /**
     * Request codes that let onActivityResult tell photo review apart from video capture.
     */
    private final int                   FROM_SEND_TO_CHECK_PHOTO= 1712122015;
    private final int                   FROM_ONE_TO_TWO         = 1712122016;
    /**
     * Kept as priceString values from the loaded quotation and sent unchanged when the price is
     * modified; they stay "0" when there is no quotation.
     */
    private String                      devicePrice             = "0";//设备
    private String                      laborPrice              = "0";//人工
    private String                      otherPrice              = "0";//其他
    private String                      totalPrice              = "0";//合计
    /**
     * Set once the repair result is submitted, so that finish does not delete the uploaded media.
     */
    private boolean                     isFixSubmitClick        = false;
    /**
     * Passed to every upload helper constructed here.
     */
    private final String                OSS_SUFFIX                = "QuotationThird_";

    /**
     * Runs after photo credentials arrive for the photo button, and rebuilds the popup set up in
     * onCreate before showing it again.
     */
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
        setContentView(R.layout.activity_third_detail);
        // Binding must come before any field access below, since every view field is null until
        // then.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.third_order_detail);
        mTvPublish.setVisibility(View.GONE);
        // The offer panel stays hidden until the quotation callback decides to show it.
        mRlOffer.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The launching intent must carry an "orderDetail" parcel. Its OrderGuid keys both the
        // order lookup and the quotation presenter.
        Order.ReturnObjectBean.OrderBean orderDetail = intent.getParcelableExtra("orderDetail");
        orderGuid = orderDetail.OrderGuid;
        OrderDetailPresentImpl orderDetailPresent = new OrderDetailPresentImpl(mContext);
        // Passing this as the callback makes onSuccess the next step, where the screen is filled
        // and the quotation is fetched.
        orderDetailPresent.getOrderDetailByOrderGuid(orderGuid,this);

        thirdPartGuid = RoleListUtils.getUnitGuid(mContext);
        thirdDetailPresent  = new ThirdOrderDetailPresentImpl(mContext,orderDetail.OrderGuid);

        // The finish listener is installed only after audio preparation succeeds, which happens on
        // each press of the record button.
        mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
            @Override
            public void onTouchDown() {
                initAudio();
            }
        });
        initPopupWindow(mContext,true,false,false);

        // Registers for the receive handler; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSuccess(final OrderDetail.Order order) {
        orderName = order.FireDeviceName;
        mTvDeviceName.setText(order.FireDeviceName);//工单名称
        mTvCode.setText("编号：" + order.FireDeviceCode);//编号
        mTvLocation.setText("位置：" + order.LocationDescription);//位置
        mTvSystemState.setText(order.EquipmentStatusName == null?"":order.EquipmentStatusName);//设备状态
        // A null equipment status is drawn as red empty text; any named status is drawn in green.
        mTvSystemState.setTextColor(order.EquipmentStatusName == null? 0xffd45f5f:0xff5fd496);
        mTvPollState.setText(order.getCheckState(order.CheckResult));//巡检状态
        // A CheckResult of 0 is drawn in green, and any other value in red.
        mTvPollState.setTextColor(order.CheckResult == 0x00? 0xff5fd496 : 0xffd45f5f);
        //描述
        mTvDes.setText(order.Description);
        // The media load runs in the background while the quotation request below proceeds;
        // neither waits for the other.
        initPhotoVideoRadio(order.CheckRecordFileList);
        thirdDetailPresent.getThirdPartQuotation(new ThirdOrderDetailPresent.QuotationListener() {
            @Override
            public void callBack(QuotationThird.Bean item) {
                // A null item means this unit has not quoted yet, so only the offer buttons are
                // offered.
                if (item == null){//去报价
                    mBtOffer.setVisibility(View.VISIBLE);
                    // The no-offer choice is hidden for orders of type 2.
                    mBtNoOffer.setVisibility(order.OrderType == 2 ? View.GONE : View.VISIBLE);
                    // Loads the executor list in advance so that the no-offer dialog's picker has
                    // data.
                    thirdDetailPresent.selectThirdExecutor(thirdPartGuid);
                } else {
                    quotationGuid = item.QuotationGuid;
                    quotationStatus = item.QuotationStatus;
                    BitmapUtils bitmapUtils = new BitmapUtils(mContext);
                    // With an empty avatar URL only the default images are configured and display
                    // is not called.
                    if (StrUtils.isEmpty(item.AvatarUrl)){
                        bitmapUtils.configDefaultLoadingImage(R.mipmap.default_avatar);
                        bitmapUtils.configDefaultLoadFailedImage(R.mipmap.default_avatar);
                    } else {
                        bitmapUtils.display(mIvEmployeeCover,item.AvatarUrl);//维修人员头像
                    }
                    mTvEmployeeName.setText("维修人员：" + item.ThirdPartyEmployeeName);//维修人员名称
                    mTvEmployeePhone.setText("联系方式：" + item.ThirdPartyEmployeePhone);//维修人员联系方式
                    mRbEmployeeStart.setCountSelected((int)item.EmployeeServiceRank);//维修人员星级
                    // The priceString values are kept for a later modification, while the price
                    // values are only displayed.
                    devicePrice   = item.priceString(item.DevicePrice);
                    laborPrice    = item.priceString(item.LaborPrice);
                    otherPrice    = item.priceString(item.OtherPrice);
                    totalPrice    = item.priceString(item.TotalPrice);
                    mTvDevicePrice.setText("设备：" + item.price(item.DevicePrice));
                    mTvLaborPrice.setText("人工：" + item.price(item.LaborPrice));
                    mTvOtherPrice.setText("其他：" + item.price(item.OtherPrice));
                    mTvTotalPrice.setText("合计：" + item.price(item.TotalPrice));
                    // Statuses not listed here leave the default layout, with every quotation
                    // button hidden.
                    switch (item.QuotationStatus){
                        case 0://待报价
                            mBtQueryPrice.setVisibility(View.VISIBLE);
                            mBtModifyPrice.setVisibility(View.VISIBLE);
                            mTvRightTop.setText("在线沟通");
                            mTvRightTop.setVisibility(View.VISIBLE);
                            break;
                        case 1://等待用户
                            mTvOfferDetail.setVisibility(View.VISIBLE);
                            mRlOffer.setVisibility(View.VISIBLE);
                            mTvRightTop.setText("在线沟通");
                            mTvRightTop.setVisibility(View.VISIBLE);
                            break;
                        case 2://完成维修
                            // Created here and nowhere else, so the cleanup branch in finish,
                            // which requires status 2, always has a list to fill.
                            ossMediaUrls = new ArrayList<>();
                            // The button text also serves as a mode flag: onButtonClick compares
                            // it with this exact spaced string.
                            mBtQueryPrice.setText("完 成 维 修");
                            int role = RoleListUtils.role(mContext);
                            // Only role 5 can start entering the repair result.
                            if (role == 5) mBtQueryPrice.setVisibility(View.VISIBLE);
                            break;
                        case 4://待确认
                            // Statuses 4 and 5 show the submitted result read-only: the add
                            // buttons, the submit button and text editing are all disabled.
                            initPhotoVideoRadioResult(order.OrderResultFile);
                            mLlResult.setVisibility(View.VISIBLE);
                            mLlResultBottomThree.setVisibility(View.GONE);
                            mBtResultSubmit.setVisibility(View.GONE);
                            mEtResultDes.setText(order.ResultDescription);
                            mEtResultDes.setEnabled(false);
                            mEtResultDes.setCursorVisible(false);
                            break;
                        case 5://已完成
                            mLlResult.setVisibility(View.VISIBLE);
                            mLlResultBottomThree.setVisibility(View.GONE);
                            mBtResultSubmit.setVisibility(View.GONE);
                            mEtResultDes.setText(order.ResultDescription);
                            mEtResultDes.setEnabled(false);
                            mEtResultDes.setCursorVisible(false);
                            initPhotoVideoRadioResult(order.OrderResultFile);
                            // The service ratings appear only when the order itself also has
                            // Status 5.
                            if (order.Status == 5){
                                mLlEvaluate.setVisibility(View.VISIBLE);
                                mRbTimeliness.setCountSelected(order.TimeStar);
                                mRbProfession.setCountSelected(order.ProfessionalStar);
                                mRbAttitude.setCountSelected(order.AttitudeStar);
                                mRbQuality.setCountSelected(order.QualityStar);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     *  图片、视频、音频
     * @param checkRecordFileList   工单检查记录文件
     */
    private void initPhotoVideoRadio(final ArrayList<OrderDetail.Order.Media> checkRecordFileList) {
        // preTask shows a progress bar, doInBack sorts the files, and postTask reveals the media
        // views and hides the bar.
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext,"请稍等...");
            }
            @Override
            public void doInBack() {
                MediaPlayer       player = null;
                for (OrderDetail.Order.Media file : checkRecordFileList) {
                    // Type 0 is a photo, 1 a video (a later one replaces an earlier one) and 2 a
                    // recording, which is prepared only to read its length.
                    switch (file.Type){
                        case 0:
                            imageUrlList.add(file.Url);
                            break;
                        case 1:
                            videoUrl = file.Url;
                            break;
                        case 2:
                            try {
                                player = new MediaPlayer();
                                player.setDataSource(file.Url);
                                player.prepare();
                                int duration = player.getDuration();
                                LogUtil.e(tag, "recorder duration:" + duration);
                                // The duration is in milliseconds and is truncated to seconds; for
                                // example, 12 500 ms is stored as 12.
                                Recorder recorder = new Recorder(duration/1000,file.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                player.release();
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
     * 工单的图片、视频、音频显示
     */
    private void initFireDeviceView() {
        // Each media view appears only when at least one file of its kind was found.
        if (imageUrlList.size() != 0){
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).into(mIvPhoto);
        }
        if (!StrUtils.isEmpty(videoUrl)){
            mRlVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() != 0){
            mIvRadio.setVisibility(View.VISIBLE);
            // Recordings are shown as a fixed icon rather than a preview.
            mIvRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    /**
     * 维修结果的图片、视频、音频
     * @param checkRecordFileList   维修结果文件
     */
    private void initPhotoVideoRadioResult(final ArrayList<OrderDetail.Order.ResultFile> checkRecordFileList) {
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext,"请稍等...");
            }
            @Override
            public void doInBack() {
                MediaPlayer       player = null;
                for (OrderDetail.Order.ResultFile file : checkRecordFileList) {
                    // Uses the same type codes as the check files but reads RiskFileType, and
                    // appends to the result lists, which may already hold uploads.
                    switch (file.RiskFileType){
                        case 0:
                            imageUrlList2.add(file.Url);
                            break;
                        case 1:
                            videoUrl2 = file.Url;
                            break;
                        case 2:
                            try {
                                player = new MediaPlayer();
                                player.setDataSource(file.Url);
                                player.prepare();
                                int duration = player.getDuration();
                                LogUtil.v(tag, "result duration:" + duration);
                                Recorder recorder = new Recorder(duration/1000,file.Url);
                                mDatas2.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (player != null) player.release();
                            }
                            break;
                    }
                }
            }

            @Override
            public void postTask() {
                // The result views are revealed only after every file has been sorted.
                initFireDeviceViewResult();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    /**
     * 维修结果的图片、视频、音频显示
     */
    private void initFireDeviceViewResult() {
        if (imageUrlList2.size() != 0){
            mIvResultPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList2.get(0)).into(mIvResultPhoto);
        }
        if (!StrUtils.isEmpty(videoUrl2)){
            mRlResultVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas2.size() != 0){
            mIvResultRadio.setVisibility(View.VISIBLE);
            mIvResultRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    @OnClick({R.id.iv_order_detail_photo, R.id.rl_order_detail_video, R.id.iv_order_detail_radio})
    public void onForward(View v) {
        Intent intent;
        // One handler serves all three order media views and tells them apart by id.
        switch (v.getId()) {
            case R.id.iv_order_detail_photo:  // 检视图片
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            case R.id.rl_order_detail_video:  // 检视摄像
                // The view is disabled while the dialog is open so that a second tap cannot open
                // another one; closing the dialog enables it again.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_order_detail_radio:  // 检视录音
                intent = new Intent(mContext, CheckAudioActivity.class);
                intent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.iv_third_result_photo, R.id.rl_third_result_video, R.id.iv_third_result_radio})
    public void onResult(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_third_result_photo:  // 检视图片
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList2);
                // Deleting is offered only while the result is still editable, that is, outside
                // statuses 4 and 5. The edited list comes back through onActivityResult.
                if (quotationStatus != 5 && quotationStatus != 4) {
                    intent.putExtra("isShowDelete", true);
                }
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.rl_third_result_video:  // 检视摄像
                mRlResultVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlResultVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl2).show();
                break;
            case R.id.iv_third_result_radio:  // 检视录音
                intent = new Intent(mContext, CheckAudioActivity.class);
                // Deletions made in CheckAudioActivity come back through the EBRadioList event,
                // not through an activity result.
                if (quotationStatus != 5 && quotationStatus != 4) {
                    intent.putExtra("needDeleteRadio", true);
                }
                intent.putParcelableArrayListExtra("mDatas", mDatas2);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.ib_third_result_pic,R.id.ib_third_result_video})
    public void onResultClick(View view){
        switch (view.getId()){
            case R.id.ib_third_result_pic://拍照
                // With four photos already collected, a fifth tap shows only a toast.
                if (imageUrlList2.size() >= 4) {   //最多只能上传4张图片
                    ToastUtils.showToast(mContext,"最多只能上传4张");
                } else {
                    final OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    // Type 1 requests photo credentials; ossListener carries the flow on from
                    // there.
                    ossSTSUtils.getOssSTS(mContext, 1,ossListener);
                }
                break;
            case R.id.ib_third_result_video://录制
                // The captured video returns to onActivityResult under FROM_ONE_TO_TWO.
                IntentUtils.skipToTakeVideo(mContext,FROM_ONE_TO_TWO);
                break;
        }
    }

    @Override
    public void uploadImageToALiYunAndDisplayImage(){
        // Overrides the base hook for photo upload: the upload helper puts the image into the
        // result view, and the listener records the URL it reports.
        mIvResultPhoto.setVisibility(View.VISIBLE);
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvResultPhoto);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                imageUrlList2.add(url);//图片
            }
        });
    }

    private void initAudio(){
        // Audio is prepared first; only then is the finish listener installed.
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initRadio();
            }
        });
    }

    private void initRadio(){
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float seconds, final String filePath) {
                // The limit is checked when recording finishes: with four recordings in mDatas2, a
                // fifth is dropped with a toast.
                if (mDatas2.size() >= 4){
                    ToastUtils.showToast(mContext,"最多添加4条录音");
                } else {
                    OssSTSUtils ossSTSUtils = null;
                    if (ossSTSUtils == null) {
                        ossSTSUtils = new OssSTSUtils();
                    }
                    // Type 2 requests credentials for audio, and uploadAudio runs once they
                    // arrive.
                    ossSTSUtils.getOssSTS(mContext, 2,new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.v(tag,"录音成功");
                            uploadAudio();
                        }
                    });
                }
            }
        });
    }

    private void uploadAudio() {
        // The URL is added to audioUrlList before preparing, so it stays in the submit list even
        // if reading the duration fails.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                MediaPlayer       player = null;
                try {
                    audioUrlList.add(url);//音频
                    player = new MediaPlayer();
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    player.setDataSource(uploadUtils.getUploadFilePath());
                    player.prepare();
                    int duration = player.getDuration();
                    // The Recorder pairs the local file's length in whole seconds with the remote
                    // URL, so later playback and deletion use the OSS copy.
                    Recorder recorder = new Recorder(duration / 1000, url);
                    mDatas2.add(recorder);
                    mIvResultRadio.setVisibility(View.VISIBLE);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (player != null) player.release();
                }
            }
        });
    }

    /**
     * The event's list replaces mDatas2, and audioUrlList is rebuilt from its radioUrl values so
     * that submission follows edits made in CheckAudioActivity.
     */
    @Subscribe(threadMode= ThreadMode.MAIN) //在ui线程执行
    public void receive(EBRadioList eb){
        // A null event leaves both lists unchanged.
        if (eb!=null){
            //Recorder
            mDatas2 = eb.radioList;
            audioUrlList.clear();
            for (int i=0; i < mDatas2.size(); i++){
                audioUrlList.add(mDatas2.get(i).radioUrl);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //回调上传录像
        if (requestCode == FROM_ONE_TO_TWO) {
            // A null intent means the capture was cancelled, and nothing is uploaded.
            if (data != null) {
                //阿里云上传视频且回调
                ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String url) {
                        // A new upload replaces any earlier result video URL.
                        videoUrl2 = url;//视频
                        mRlResultVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            if (data != null) {
                // The list returned by CheckPhotoActivity replaces the local one, and the
                // thumbnail follows it: hidden when the list is empty, otherwise its first photo.
                imageUrlList2 = data.getStringArrayListExtra("photoUrlList");//图片
                if (imageUrlList2.size() == 0){
                    // INVISIBLE keeps the thumbnail's space in the layout.
                    mIvResultPhoto.setVisibility(View.INVISIBLE);
                } else {
                    Glide.with(UIUtils.getContext()).load(imageUrlList2.get(0)).into(mIvResultPhoto);
                }
            }
        }
    }

    @OnClick({R.id.bt_third, R.id.bt_no_offer, R.id.bt_third_query, R.id.bt_third_modify, R.id.bt_third_submit})
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.bt_no_offer:
                new QuotationNoOfferDialog(mContext, R.style.dialog, new QuotationNoOfferDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog, TextView et,int con) {
                        // con 0 opens the executor picker into the dialog's text field; con 1
                        // confirms, which requires a chosen executor.
                        switch (con){
                            case 0:
                                thirdDetailPresent.showExecutorPopup(et,thirdDetailPresent.getExecutorList());
                                break;
                            case 1:
                                if (StrUtils.isEmpty(et.getText().toString())){
                                    ToastUtils.showImageToast(mContext,"请选择执行员");
                                    // Returning here leaves the dialog open so that an executor
                                    // can still be picked.
                                    return;
                                }
                                dialog.dismiss();
                                thirdDetailPresent.postQuotation(null,1,false);
                                break;
                        }
                    }
                }).show();
                break;
            case R.id.bt_third:
                // A new offer starts with an empty quotation GUID and zero prices; the false flag
                // separates it from the modify call below.
                thirdDetailPresent.offer("","0","0","0","0",false);
                break;
            case R.id.bt_third_modify:
                // Sends the stored priceString values with the existing quotation GUID.
                thirdDetailPresent.offer(quotationGuid,devicePrice,laborPrice,otherPrice,totalPrice,true);
                break;
            case R.id.bt_third_query:
                String name = ((Button) v).getText().toString();
                // Status 2 set this exact text, so here the button opens the result panel instead
                // of querying.
                if (name.equals("完 成 维 修")){
                    mLlResult.setVisibility(View.VISIBLE);
                    mBtQueryPrice.setVisibility(View.GONE);
                } else {
                    //修改报价状态
                    thirdDetailPresent.putQuotationQuery(quotationGuid);
                }
                break;
            case R.id.bt_third_submit:
                //完成维修
                if (imageUrlList2.size() == 0){
                    ToastUtils.showImageToast(mContext,"请至少提交一张图片");
                } else {
                    // The flag is set as soon as the submit request is made, before any outcome is
                    // known, so finish will then skip the OSS cleanup.
                    isFixSubmitClick = true;
                    thirdDetailPresent.putQuotationSubmit(quotationGuid, mEtResultDes.getText().toString(), videoUrl2, imageUrlList2, audioUrlList);
                }
                break;
        }
    }

    @OnClick(R.id.tv_right_top_title)
    public void onRightTopClick(View view){
        // Fetches a chat session for this quotation and opens the consultant screen with
        // chaterType 1. The button that triggers this is visible only in statuses 0 and 1, after
        // quotationGuid is set.
        thirdDetailPresent.getChatSessionGuid(quotationGuid, 0,
                orderName, new ThirdOrderDetailPresent.SessionGuidCallback() {
                    @Override
                    public void getSessionGuid(String sessionGuid) {
                        Intent intent = new Intent(mContext, OnlineConsultantActivity.class);
                        intent.putExtra("sessionGuid", sessionGuid);
                        intent.putExtra("chaterType",1);
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消event注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finish() {
        //完成维修界面退出时清除阿里云oss上传的图片、视频以及音频
        if (quotationStatus == 2 && !isFixSubmitClick){//完成维修界面
            if (imageUrlList2.size() != 0) {
                ossMediaUrls.addAll(imageUrlList2);//图片
            }
            if (audioUrlList.size() != 0) {
                ossMediaUrls.addAll(audioUrlList);//音频
            }
            if (!StrUtils.isEmpty(videoUrl2)){
                ossMediaUrls.add(videoUrl2);//视频
            }
            LogUtil.e(tag,ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            // Deletion is only started here; the activity finishes without waiting for the
            // callbacks.
            if (ossMediaUrls.size() != 0){
                deleteMediaUrlsFromOss();
                super.finish();
                LogUtil.e(tag,"finish one");
            } else {
                super.finish();
                LogUtil.e(tag,"finish two");
            }
        } else {
            super.finish();
            LogUtil.e(tag,"finish three");
        }
    }

    private void deleteMediaUrlsFromOss() {
        final ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        // The class-level lock covers only issuing the delete calls; their callbacks run later.
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                // Every URL gets one asyncDeleteObj call. Only the last one logs the final
                // message, and the break ends the loop, which would end there anyway.
                if (i == ossMediaUrls.size() - 1){//最后一张
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isOk) {
                            LogUtil.v(tag,"已清空");
                        }
                    });
                    break;
                } else {
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isOk) {
                            LogUtil.e(tag,"删除：" + isOk);
                        }
                    });
                }
            }
        }
    }

    @OnClick(R.id.ib_menu)
    public void onIbBack(View view){
        // Goes through the finish override so that leaving the result step also cleans up uploaded
        // media.
        finish();
    }
}
