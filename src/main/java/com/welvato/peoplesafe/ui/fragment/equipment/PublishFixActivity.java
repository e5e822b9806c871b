/*
 * Shows one fire device's last inspection record: its text details plus the record's photos, video
 * and audio. Lets the user open the media, add a photo, or publish a fix order. onCreate reads the
 * device from the intent and fills the text views. A background task then sorts the record's media
 * files into imageUrlList, videoUrl and mDatas, and initFireDeviceView reveals the media blocks
 * that have content. The click handlers read those same fields, and publishing either opens
 * executor selection or posts an order through the presenter.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.equipment.FireDeviceLastRecord;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.impl.PublishFixPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.CommonPhotoView;
import com.welvato.peoplesafe.ui.view.dialog.EquipmentFixDialog;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * mContext, initPopupWindow, showPopupWindow and dismissPopupWindow are inherited from
 * BaseActivity, and uploadImageToALiYunAndDisplayImage overrides one of its methods.
 */
public class PublishFixActivity extends BaseActivity {

    private final String tag = "PublishFixActivity";
    private String enterpriseGuid;
    /**
     * Holds at most one video URL; when several type-1 files exist, the last one read wins.
     */
    private String videoUrl;
    /**
     * Filled from the record by the background task, and appended to later by each finished
     * upload.
     */
    private ArrayList<String> imageUrlList;
    /**
     * Audio recordings, each stored with its length in whole seconds.
     */
    private ArrayList<Recorder> mDatas;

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
    @BindView(R.id.view_publish_fix_photo)
    CommonPhotoView mCommonPhoto;
    @BindView(R.id.view_publish_fix_radio)
    CommonPhotoView mCommonRadio;
    @BindView(R.id.tv_publish_fix_des)
    TextView mTvDes;
    @BindView(R.id.rl_publish_fix_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.tvVideoTime)
    TextView mTvVideoTime;

    /**
     * Request code for the photo browser started from onForward.
     */
    private final int FROM_SEND_TO_CHECK_PHOTO = 1712081021;
    private PublishFixPresentImpl publishFixPresent;
    private FireDeviceLastRecord.FireDevice fireDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_publish_fix);
        // Binding must follow setContentView so that every required id is found in the inflated
        // layout.
        ButterKnife.bind(this);

        //标题显示
        mTvTitle.setText(R.string.publish_fix_activity);
        //退出当前activity
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The tvButton view is hidden here; publishing goes through the bt_equipment_publish_fix
        // view instead.
        mTvPublish.setVisibility(View.GONE);

        //获取登陆单位id
        enterpriseGuid = RoleListUtils.getUnitGuid(mContext);
        //获取设备巡检记录
        fireDevice = getIntent().getParcelableExtra("lastRecordFireDevice");
        // The intent must carry the lastRecordFireDevice extra, because its file list is read
        // right away.
        ArrayList<FireDeviceLastRecord.FireDevice.MediaFile> checkRecordFileList = fireDevice.CheckRecordFileList;

        //图片链接地址
        imageUrlList = new ArrayList<>();
        //音频录音列表
        mDatas = new ArrayList<>();

        // Both lists are created above, before initPhotoVideoRadio starts, because its background
        // step appends to them.
        initData(fireDevice);
        initPhotoVideoRadio(checkRecordFileList);

        //图片弹出选择框
        initPopupWindow(mContext, true, false, false);
        // The presenter is only used by the publish dialog, so creating it last is enough.
        publishFixPresent = new PublishFixPresentImpl(mContext);
    }

    private void initData(FireDeviceLastRecord.FireDevice item) {
        mTvDeviceName.setText("名称：" + item.FireDeviceName);
        mTvCode.setText("编码：" + item.FireDeviceCode);
        mTvLocation.setText("位置：" + item.LocationDescription);
        // The converted status text also picks the text color: a result equal to 正常 gets
        // 0xff5fd496 and any other gets 0xffd45f5f. For the inspection result, CheckResult 1 gets
        // 0xffd45f5f and every other value gets 0xff5fd496.
        mTvSystemState.setText(item.EquipmentStatusName(item.EquipmentStatusName));
        mTvPollState.setText(item.checkResult(item.CheckResult));

        //设置系统状态颜色
        mTvSystemState.setTextColor(item.EquipmentStatusName(item.EquipmentStatusName).equals("正常") ? 0xff5fd496 : 0xffd45f5f);
        //设置巡视结果颜色
        mTvPollState.setTextColor(item.CheckResult == 1 ? 0xffd45f5f : 0xff5fd496);
        mTvDes.setText(item.Description);
    }

    /**
     * 加载照片，视频，音频
     */
    private void initPhotoVideoRadio(final ArrayList<FireDeviceLastRecord.FireDevice.MediaFile> checkRecordFileList) {
        // preTask shows the progress bar, doInBack reads the media, and postTask fills the views
        // and hides the bar; excuted starts the task.
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");

            }

            @Override
            public void doInBack() {
                // Each audio file gets a fresh player, which is released in finally whether or not
                // it prepared.
                MediaPlayer mp = null;
                for (FireDeviceLastRecord.FireDevice.MediaFile mediaFile : checkRecordFileList) {
                    // Types 0, 1 and 2 are image, video and audio; any other type is ignored.
                    switch (mediaFile.Type) {
                        //图片
                        case 0:
                            imageUrlList.add(mediaFile.Url);
                            break;
                        //视频
                        case 1:
                            videoUrl = mediaFile.Url;
                            break;
                        //音频
                        case 2:
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(mediaFile.Url);
                                // prepare loads the remote source synchronously, which is why this
                                // runs in doInBack.
                                mp.prepare();
                                int duration = mp.getDuration();
                                // getDuration is in milliseconds and the integer division
                                // truncates, so 4500 becomes 4 seconds.
                                Recorder recorder = new Recorder(duration / 1000, mediaFile.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
                                // A file that fails to load is left out of mDatas, and the loop
                                // continues with the next file.
                                e.printStackTrace();
                            } finally {
                                if (mp != null) {
                                    mp.release();
                                }
                            }
                            break;
                    }
                }
            }

            @Override
            public void postTask() {
                // The views are updated only after every file has been sorted, so the counts they
                // show are complete.
                initFireDeviceView();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    /**
     * Nothing here hides a view; each block is only made visible when it has content.
     */
    private void initFireDeviceView() {
        if (imageUrlList.size() != 0) {
            mCommonPhoto.setVisibility(View.VISIBLE);
            // Three images, for example, give the text 3/4, and only the first image is loaded as
            // the thumbnail.
            mCommonPhoto.setBottomText(imageUrlList.size() + "/4");
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).placeholder(R.drawable.loading_small_picture)
                    .error(R.drawable.loading_small_picture).into(mCommonPhoto.getIvPhoto());
        }
        if (!StrUtils.isEmpty(videoUrl)) {
            mRlVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() != 0) {
            mCommonRadio.setVisibility(View.VISIBLE);
            mCommonRadio.setBottomText(mDatas.size() + "/4");
            mCommonRadio.setTopImage(getDrawable(R.drawable.record_grey_noclose));
        }
    }

    @OnClick({R.id.view_publish_fix_photo, R.id.view_publish_fix_radio, R.id.rl_publish_fix_video})
    public void onForward(View view) {
        switch (view.getId()) {
            case R.id.view_publish_fix_photo:  //图片
                //图片浏览
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.view_publish_fix_radio:   //音录
                Intent intentRadio = new Intent(mContext, CheckAudioActivity.class);
                // putParcelableArrayListExtra requires Recorder to be Parcelable.
                intentRadio.putParcelableArrayListExtra("mDatas", this.mDatas);
                startActivity(intentRadio);
                break;
            case R.id.rl_publish_fix_video:   //视频
                // The video block stays disabled until the dialog's close listener runs, so a
                // second tap cannot open another dialog.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
        }
    }

    @OnClick(R.id.iv_publish_fix_add_photo)
    public void addPhoto(View view) {
        // The popup is dismissed before it is shown, so repeated taps leave only one open.
        dismissPopupWindow();
        showPopupWindow(mContext);
    }

    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        final OssSTSUtils ossSTSUtils = new OssSTSUtils();
        // Upload starts only after the STS credentials arrive in onSuccess.
        ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {

            @Override
            public void onSuccess() {
                ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", "Publish_");
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String downloadImageUrl) {
                        imageUrlList.add(downloadImageUrl);
                        // After an upload, the text switches to the count followed by 张, for
                        // example 5张, replacing the n/4 form set in initFireDeviceView.
                        mCommonPhoto.setBottomText(imageUrlList.size() + "张");
                    }
                });
            }
        });
    }

    @OnClick(R.id.bt_equipment_publish_fix)
    public void publishFix(View view) {
        new EquipmentFixDialog(mContext, R.style.dialog, new EquipmentFixDialog.OnTvClick() {
            @Override
            public void onClick(Dialog dialog, int position) {
                // Position 0 opens executor selection with the unit id, the device record's Guid
                // as checkRecordGuid, and type 0.
                if (position == 0) {   //点击分配人员按钮
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, SelectExecutorActivity.class);
                    intent.putExtra("enterpriseGuid", enterpriseGuid);
                    intent.putExtra("checkRecordGuid", fireDevice.Guid);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    dialog.dismiss();
                } else if (position == 1) {
                    // Positions 1 and 2 pass their own number as the order type; any other
                    // position leaves the dialog open and does nothing.
                    publishFixPresent.postOrder(fireDevice.Guid, 1, "", false);
                    dialog.dismiss();
                } else if (position == 2) {
                    publishFixPresent.postOrder(fireDevice.Guid, 2, "", false);
                    dialog.dismiss();
                }
            }
        }).show();
    }
}
