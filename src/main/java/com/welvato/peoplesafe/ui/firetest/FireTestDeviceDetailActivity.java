/*
 * Shows a fire test device's name, code, location, system, inspection state, status and
 * description, plus any attached photo, video and audio. onCreate binds the views and asks
 * FireTestDeviceDetailPresentImpl for the device by the guid in its intent. The callback fills the
 * text views and hands the file list to initPhotoVideoAudio. That method sorts the files into
 * imageUrlList, videoUrl and mDatas, after which initFireDeviceView shows the media views that
 * have content. onForward opens the photo viewer, the video dialog or the audio screen from those
 * same fields.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDeviceDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.present.FireTestDeviceDetailPresent;
import com.welvato.peoplesafe.present.impl.FireTestDeviceDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 消防检测单位(第三方)查看消防设备详细信息页面
 */

public class FireTestDeviceDetailActivity extends BaseActivity {

    private final String tag = FireTestDeviceDetailActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    //返回按钮
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    //消防设备名称
    @BindView(R.id.tv_firetest_device_title)
    TextView mTvDeviceName;

    //消防设备编码
    @BindView(R.id.tv_firetest_device_code)
    TextView mTvCode;

    //消防设备位置
    @BindView(R.id.tv_firetest_device_location)
    TextView mTvLocation;

    //消防设备所属系统
    @BindView(R.id.tv_firetest_device_system)
    TextView mTvSystemState;

    //消防设备检修状态
    @BindView(R.id.tv_firetest_device_state)
    TextView mTvInspectState;

    //消防设备当前状态
    @BindView(R.id.tv_firetest_device_alerting_signal)
    TextView mTvAlertingSignal;

    // 消防设备描述文本
    @BindView(R.id.tv_des)
    TextView mTvDes;

    //消防设备图片
    @BindView(R.id.iv_pic)
    ImageView mIvPhoto;

    //消防设备视频
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;

    //消防设备录音
    @BindView(R.id.iv_radio)
    ImageView mIvRadio;

    // 图片URL集合
    private ArrayList<String> imageUrlList;

    // 视频URL
    private String videoUrl;

    // 音频对象集合
    private ArrayList<Recorder> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_firetest_device_detail);

        // Fills the @BindView fields and attaches onForward to the photo, video and audio views.
        // It must come after setContentView so the ids can be found.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.fireTest_third_device_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Guid of the device to show; it is null if the caller did not put this extra.
        String fireTestDeviceGuid = getIntent().getStringExtra("fireTestDeviceGuid");

        FireTestDeviceDetailPresentImpl fireTestDeviceDetailPresent = new FireTestDeviceDetailPresentImpl(mContext);
        fireTestDeviceDetailPresent.getDataFromServer(fireTestDeviceGuid, callback);

        imageUrlList = new ArrayList<>();
        mDatas = new ArrayList<>();

    }

    FireTestDeviceDetailPresent.Callback callback = new FireTestDeviceDetailPresent.Callback() {
        @Override
        public void onSuccess(FireTestDeviceDetail.Device item) {
            mTvDeviceName.setText(item.FireDeviceName);
            mTvCode.setText("编号：" + item.FireDeviceCode);
            mTvLocation.setText("位置：" + item.LocationDescription);
            mTvSystemState.setText("所属系统：" + item.FireSystemTypeName);
            mTvAlertingSignal.setText("系统状态：" + item.FireDeviceStatusName);
            /*判断系统状态提示语句是否显示*/
            mTvAlertingSignal.setVisibility(StrUtils.isEmpty(item.FireDeviceStatusName) ? View.GONE : View.VISIBLE);
            // The text and the colour of the inspection state both come from the same
            // FireTestDeviceStatus value, through the item's own checkStatus and Color methods.
            mTvInspectState.setText(item.checkStatus(item.FireTestDeviceStatus));
            mTvInspectState.setTextColor(item.Color(item.FireTestDeviceStatus));
            mTvDes.setText(item.Description);



            initPhotoVideoAudio(item.FireTestDeviceFileList);
        }
    };

    /*初始化图片、视频、音频*/
    private void initPhotoVideoAudio(final ArrayList<FireTestDeviceDetail.Device.Media> checkRecordFileList) {
        new MyAsyncTask() {

            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
            }

            @Override
            public void doInBack() {

                MediaPlayer mediaPlayer = null;
                for (FireTestDeviceDetail.Device.Media checkRecordFile : checkRecordFileList) {
                    // Type 0 adds an image URL and type 1 sets the video URL, so with several
                    // videos the last one wins. Type 2 is audio, and any other type is skipped.
                    switch (checkRecordFile.Type) {
                        case 0:
                            imageUrlList.add(checkRecordFile.Url);
                            break;
                        case 1:
                            videoUrl = checkRecordFile.Url;
                            break;
                        case 2:
                            // Each audio file is prepared only to read its length. getDuration
                            // gives milliseconds, and dividing by 1000F before rounding turns 2600
                            // ms into 3 seconds and 1400 ms into 1. An IOException is printed and
                            // that file is left out of mDatas, and the player is released after
                            // each file.
                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(checkRecordFile.Url);
                                mediaPlayer.prepare();
                                int duration = mediaPlayer.getDuration();
                                Recorder recorder = new Recorder(Math.round(duration / 1000F), checkRecordFile.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                mediaPlayer.release();
                            }
                            break;
                    }
                }
            }

            @Override
            public void postTask() {
                // initFireDeviceView reads the lists filled in doInBack, so it has to run after
                // it. The progress bar shown in preTask is hidden afterwards.
                initFireDeviceView();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    /**
     * Each media view is made visible only when there is content for it; otherwise its visibility
     * stays as the layout set it. Only the first image is loaded into the thumbnail, through Glide
     * with the context from UIUtils.getContext().
     */
    private void initFireDeviceView() {
        if (imageUrlList.size() != 0) {
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext())
                    .load(imageUrlList.get(0))
                    .into(mIvPhoto);
        }
        if (!StrUtils.isEmpty(videoUrl)) mRlVideo.setVisibility(View.VISIBLE);
        if (mDatas.size() != 0) {
            mIvRadio.setVisibility(View.VISIBLE);
            mIvRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    /**
     * Dispatches by view id. The photo thumbnail passes the whole image URL list to
     * CheckPhotoActivity, not just the first image shown. The audio icon passes the Recorder list
     * as parcelables to CheckAudioActivity.
     */
    @OnClick({R.id.iv_pic, R.id.rl_video, R.id.iv_radio})
    public void onForward(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_pic:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            case R.id.rl_video:
                // The video view is disabled while the dialog is open and is enabled again only in
                // the dialog's close listener, so a second tap cannot open another dialog.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_radio:
                intent = new Intent(mContext, CheckAudioActivity.class);
                intent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent);
                break;
        }
    }
}
