/*
 * Shows one independent inspection task that has no linked device and lets users in editing roles
 * attach a description, photos, one video and recordings before they submit. onCreate reads the
 * intent. With hasRelationLook it shows a passed record and device read-only; otherwise initData
 * fetches the record through IndependenceNoPresentImpl. Existing media are split by type into
 * imageUrlList, videoUrl, audioUrlList and mDatas before initFireDeviceView shows the counters.
 * Roles 1 and 5 with process set can upload new media into those same lists and receive audio list
 * changes over EventBus. finish deletes uploaded media when isSubmitClick is still false for those
 * roles.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EBRadioList;
import com.welvato.peoplesafe.bean.polling.IndependenceHas;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;
import com.welvato.peoplesafe.bean.polling.IndependenceTask;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.IndependenceNoPresent;
import com.welvato.peoplesafe.present.impl.IndependenceNoPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.EmojiUtils;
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
 * 巡检查看无关联设备
 */
public class IndependenceNoDeviceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_independent_content)
    TextView mTvContent;
    @BindView(R.id.et_independent_des)
    EditText mEtDes;
    @BindView(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_photo)
    TextView mTvPhoto;
    @BindView(R.id.ll_video)
    LinearLayout mLlVideo;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.ll_audio)
    LinearLayout mLlAudio;
    @BindView(R.id.tv_audio)
    TextView mTvAudio;
    @BindView(R.id.bt_confirm)
    Button mBtConfirm;
    @BindView(R.id.ll_task_content)
    LinearLayout mLlContent;
    @BindView(R.id.rl_device)
    RelativeLayout mRlDevice;
    @BindView(R.id.tv_polling_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_polling_device_code)
    TextView tvCode;
    @BindView(R.id.tv_polling_device_location)
    TextView tvLocation;
    @BindView(R.id.tv_polling_device_state)
    TextView tvDeviceState;
    @BindView(R.id.tv_polling_device_leak)
    TextView tvLeak;
    @BindView(R.id.tv_polling_device_num)
    TextView tvTaskNum;
    @BindView(R.id.tv_polling_lately_time)
    TextView tvLatelyTime;
    @BindView(R.id.tv_task_button)
    TextView mTvTaskButton;
    @BindView(R.id.ll_collect_media)
    LinearLayout mLlGatherMedia;
    @BindView(R.id.bt_audio)
    AudioRecorderButtonNoChange mAudioButton;

    private final String tag = "IndependenceNoDeviceActivity";
    /**
     * True when the intent already carries the record and a device; this selects the read-only
     * path, on which no presenter is created.
     */
    private boolean hasRelationLook;
    /**
     * Created only on the fetch path, and used there by initData, confirm and submission.
     */
    private IndependenceNoPresentImpl independenceNoPresent;
    /**
     * Task passed in the intent; its SingeTaskGuid keys the fetch and submission, and its Type
     * goes into the confirm call.
     */
    private IndependenceTask.ReturnObjectBean.Task independenceTask;
    private boolean process;//任务过程中添加图片

    /**
     * The record on screen, taken from the intent extra "itd" or set by the server callback in
     * initData; confirm reads its CheckRecordGuid.
     */
    IndependenceNoCheckRecord.ITD returnObject;
    /**
     * Roles 1 and 5 together with process enable editing throughout the class, and roles 0 and 4
     * get the confirm dialog instead of submission.
     */
    int role;

    private int GREEN = 0xff5fd496, RED = 0xffd55f5f;
    /**
     * When true, finish keeps all uploaded media. It is set for read-only viewing, when existing
     * media load in editing mode, when viewing outside process, and after a submit.
     */
    private boolean isSubmitClick;//是否点击了页面的提交按钮
    /**
     * Limited to 4 only where ib_photo checks the size; a CheckPhotoActivity result replaces the
     * whole list.
     */
    ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Kept parallel with mDatas: each Recorder's URL is also stored here, and receive rebuilds
     * this list from mDatas.
     */
    ArrayList<String> audioUrlList = new ArrayList<>();
    String videoUrl = "";
    ArrayList<Recorder> mDatas = new ArrayList<>();
    /**
     * Request codes that onActivityResult compares to tell the video capture result from the photo
     * viewer result.
     */
    private int FROM_ONE_TO_TWO = 1803221325;
    private int FROM_SEND_TO_CHECK_PHOTO = 1803221336;
    /**
     * Length of the most recently finished recording, held until the upload callback builds its
     * Recorder.
     */
    private float radioSecond;
    private final String OSS_SUFFIX = "Independence_";
    /**
     * Collects every media URL to be deleted when the activity finishes without a submit.
     */
    private ArrayList<String> ossMediaUrls = new ArrayList<>();
    private final int DES_COLOR = 0xff333333;
    private final int TASK_NUM_COLOR = 0xffd55f5f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_independence_media);
        // Binding must come before anything below, since every view field is null until
        // ButterKnife.bind has run.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.independence_task_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        role = RoleListUtils.role(mContext);
        mTvContent.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置内容可滑动
        Intent intent = getIntent();
        hasRelationLook = intent.getBooleanExtra("hasRelationLook", false);
        process = intent.getBooleanExtra("process", false);
        // The two paths fill different state: the read-only path sets returnObject now, while the
        // fetch path sets the task and presenter and gets returnObject later from the server.
        if (hasRelationLook) {
            returnObject = intent.getParcelableExtra("itd");
            IndependenceHas.ReturnObjectBean.Device device = intent.getParcelableExtra("device");
            iniDevice(device);
        } else {
            independenceTask = intent.getParcelableExtra("independenceTask");
            independenceNoPresent = new IndependenceNoPresentImpl(mContext);
        }
        // && binds tighter than ||, so this reads (role 1 and process) or (role 5 and process),
        // the same editing test used everywhere else.
        if (role == 1 && process || role == 5 && process) {
            initPopupWindow(mContext, true, true, false);
            // Each touch-down on the record button runs initRadio, which prepares audio and
            // reinstalls the finish listener before recording completes.
            mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
                @Override
                public void onTouchDown() {
                    initRadio();
                }
            });
            // Registration uses exactly the same condition as the unregister in onDestroy; if the
            // two differ, unregister fails or the subscription outlives the activity.
            EventBus.getDefault().register(this);
        }
        initData();
    }

    /**
     * Replaces the task content area with a device panel. A state of 0 shows the normal label in
     * GREEN and any other value shows the abnormal label in RED; for example, a state of 2 gives
     * red. The leak rate is green only when it is exactly 0.0.
     */
    private void iniDevice(IndependenceHas.ReturnObjectBean.Device item) {
        mLlContent.setVisibility(View.GONE);
        mRlDevice.setVisibility(View.VISIBLE);
        mTvTaskButton.setVisibility(View.INVISIBLE);
        tvDeviceName.setText(item.DeviceName);  //设备名称
        tvCode.setText(item.Code); //设备编号
        tvLocation.setText(item.LocationDescription); //设备位置
        tvDeviceState.setText(item.FireDeviceCheckStatus == 0 ? "正常" : "异常");  //设备状态
        tvDeviceState.setTextColor(item.FireDeviceCheckStatus == 0 ? GREEN : RED);
        tvLeak.setText(item.transferPercent(item.LeakageRate));   //漏电率(%)
        tvLeak.setTextColor(item.LeakageRate == 0.0 ? GREEN : RED);
        tvTaskNum.setText(item.TaskCoverCount + ""); //任务覆盖数
        tvTaskNum.setTextColor(TASK_NUM_COLOR);
        tvLatelyTime.setText(item.formatTime(item.CheckTime)); //上次关联检查时间
    }

    private void initData() {
        if (hasRelationLook) {   // 传递过来的是带ID的数据
            // Viewing an existing record must not delete its stored media on exit, so finish is
            // told the data counts as submitted.
            isSubmitClick = true; // 只读查看，离开时保留已保存的媒体
            ArrayList<IndependenceNoCheckRecord.ITD.Media> mediaList = returnObject.MediaList;
            String des = returnObject.Description;
            mEtDes.setText(TextUtils.isEmpty(des) ? "" : des);
            mEtDes.setFocusable(false);
            mEtDes.setTextColor(DES_COLOR);
            mEtDes.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置内容可滑动
            if (mediaList != null && mediaList.size() != 0) {
                initPhotoVideoAudio(mediaList);
            }
        } else {  //未关联设备任务之前,由独立检查任务跳转过来，得到返回对象和描述
            // The callback stores its result in returnObject because confirm later reads
            // CheckRecordGuid from it.
            independenceNoPresent.getDataFromServer(independenceTask.SingeTaskGuid, new IndependenceNoPresent.Callback() {
                @Override
                public void callback(IndependenceNoCheckRecord.ITD itd) {
                    returnObject = itd;
                    ArrayList<IndependenceNoCheckRecord.ITD.Media> mediaList = returnObject.MediaList;
                    if (mediaList != null && mediaList.size() != 0) {
                        initPhotoVideoAudio(mediaList);
                        mBtConfirm.setVisibility(View.VISIBLE);
                    }
                    String content = returnObject.SingleTaskContent;
                    String des = returnObject.Description;
                    mTvContent.setText(StrUtils.isEmpty(content) ? "" : content);
                    mEtDes.setText(TextUtils.isEmpty(des) ? "" : des);
                    if (role == 1 && process || role == 5 && process) {  //扫码关联人，巡检过程中
                        // Moves the cursor to the end of the loaded description so editing
                        // continues after the existing text.
                        if (!TextUtils.isEmpty(des)) mEtDes.setSelection((des + "").length());
                        mLlGatherMedia.setVisibility(View.VISIBLE);
                        mBtConfirm.setText("提  交");
                        mBtConfirm.setVisibility(View.VISIBLE);
                        // When the record already has media, isSubmitClick is set so that leaving
                        // does not delete those stored files; with no media, anything uploaded
                        // later is deleted on exit unless submitted.
                        if (mediaList == null || mediaList.size() == 0) {
                        } else {
                            isSubmitClick = true;
                        }
                    } else {
                        mEtDes.setFocusable(false);
                        mEtDes.setTextColor(DES_COLOR);
                        mEtDes.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置内容可滑动
                        // With process set, the button keeps whatever visibility the media branch
                        // above gave it, so roles outside 1 and 5 can still reach confirm.
                        if (!process) {
                            mBtConfirm.setVisibility(View.GONE);
                            isSubmitClick = true;
                        }
                    }
                }
            });
        }
    }

    /**
     * Uses MyAsyncTask's three hooks: preTask shows a progress bar, doInBack sorts media by Type
     * into the shared lists, and postTask refreshes the views from those lists. Type 0 is appended
     * as an image, type 1 replaces videoUrl so the last video wins, and type 2 is probed for
     * length; any other type is ignored.
     */
    private void initPhotoVideoAudio(final ArrayList<IndependenceNoCheckRecord.ITD.Media> mediaList) {
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                MediaPlayer mediaPlayer = null;
                for (IndependenceNoCheckRecord.ITD.Media media : mediaList) {
                    switch (media.Type) {
                        case 0: //图片
                            imageUrlList.add(media.Url);
                            break;
                        case 1: //视频
                            videoUrl = media.Url;
                            break;
                        case 2: //音频
                            try {
                                mediaPlayer = new MediaPlayer();
                                mediaPlayer.setDataSource(media.Url);
                                // prepare() blocks until the audio source is ready, which is
                                // needed for getDuration to return the length in milliseconds.
                                mediaPlayer.prepare();
                                int duration = mediaPlayer.getDuration();
                                LogUtil.e(tag, "recorder duration:" + duration);
                                // Milliseconds are rounded to whole seconds, so 2600 ms becomes 3;
                                // if prepare throws, the recording goes into neither list, which
                                // keeps audioUrlList and mDatas parallel.
                                Recorder recorder = new Recorder(Math.round((float) duration / 1000), media.Url);
                                recorder.setRadioUrl(media.Url);
                                audioUrlList.add(media.Url);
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
                initFireDeviceView();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    private void initFireDeviceView() {

        // Only the first image is loaded as a thumbnail; the counter shows the count out of 4, so
        // 3 images read "3/4".
        if (imageUrlList.size() != 0) {
            mLlPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).into(mIvPhoto);
            mTvPhoto.setText(imageUrlList.size() + "/4");
        }
        // The video section is only made visible here, with no thumbnail, because a loaded video
        // carries no first frame.
        if (!StrUtils.isEmpty(videoUrl)) {
            mLlVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() != 0) {
            mLlAudio.setVisibility(View.VISIBLE);
            mTvAudio.setText(mDatas.size() + "/4");
        }
    }

    @OnClick(R.id.bt_confirm)
    public void confirm(View view) {  //点击提交按钮或者确认按钮
        // Roles 0 and 4 confirm rather than submit. The presenter call runs only when the
        // listener's confirm flag is false, and the dialog is dismissed in both cases.
        if (role == 0 || role == 4) {
            final String singeTaskGuid = independenceTask.SingeTaskGuid;
            final String checkRecordGuid = returnObject.CheckRecordGuid;
            final int type = independenceTask.Type;
            new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (!confirm) {
                        independenceNoPresent.putConfirmIndependenceTask(singeTaskGuid, checkRecordGuid, type);
                    }
                }
            }).setDialogTitle("提示").setDes("是否确认无关联设备任务完成？").setLeftText("确认").setRightText("取消").show();
        } else {
            // For other roles, submission needs a non-blank description (only spaces trims to
            // empty and shows a toast) and at least one image; video and audio are optional.
            String des = mEtDes.getText().toString().trim();
            if (StrUtils.isEmpty(des)) {
                ToastUtils.showToast(mContext, "请提交描述信息");
            } else if (imageUrlList.size() == 0) {
                ToastUtils.showImageToast(mContext, "请至少上传一张图片");
            } else {
                // paramArray is a field, initialised before onCreate runs, so it exists here even
                // though it is declared further down.
                paramArray[0] = independenceTask.SingeTaskGuid;
                paramArray[1] = EmojiUtils.filterEmoji(des);
                independenceNoPresent.postAddTask(paramArray, videoUrl, imageUrlList, audioUrlList);
                // Set after posting so that leaving the screen keeps the uploaded media instead of
                // deleting them.
                isSubmitClick = true;
            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the registration condition in onCreate exactly.
        if (role == 1 && process || role == 5 && process) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Two slots filled by confirm: the task guid first and the emoji-filtered description second.
     */
    private String[] paramArray = new String[2];

    @OnClick({R.id.iv_photo, R.id.iv_video, R.id.iv_audio})
    public void onForward(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // The viewer gets the current URL list and, in editing mode, a delete option; its
                // result comes back under FROM_SEND_TO_CHECK_PHOTO and replaces imageUrlList.
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                if (role == 1 && process || role == 5 && process) {
                    intent.putExtra("isShowDelete", true);
                }
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.iv_video:
                // The thumbnail is disabled until the dialog's close listener runs, so repeated
                // taps cannot open a second video dialog.
                mIvVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mIvVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_audio:
                // No result is requested here; the audio list changes only through receive, which
                // is subscribed only in editing mode.
                Intent intent1 = new Intent(mContext, CheckAudioActivity.class);
                if (role == 1 && process || role == 5 && process) {
                    intent1.putExtra("needDeleteRadio", true);
                }
                intent1.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent1);
                break;
        }
    }

    @OnClick({R.id.ib_photo, R.id.ib_video})
    public void onImageButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_photo:
                // The 4-image limit is checked before credentials are fetched; once they arrive,
                // ossListener reopens the popup to pick a picture.
                if (imageUrlList.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能上传4张");
                } else {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    ossSTSUtils.getOssSTS(mContext, 1, ossListener);
                }
                break;
            case R.id.ib_video:
                // Video has no count check; a new upload simply overwrites videoUrl.
                IntentUtils.skipToTakeVideo(mContext, FROM_ONE_TO_TWO);
                break;
        }
    }

    private void initRadio() {
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initAudio();
            }
        });
    }

    private void initAudio() {
        // On each finished recording, the limit is checked against mDatas, so a fifth recording
        // shows a toast and is not uploaded.
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float second, String filePath) {
                radioSecond = second;
                if (mDatas.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                } else {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    // Credentials are fetched first, and uploadAudio runs only after they succeed.
                    ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i(tag, "录音成功");
                            uploadAudio();
                        }
                    });
                }
            }
        });
    }

    private void uploadAudio() {
        // The upload callback appends the URL to both audioUrlList and mDatas, keeping them
        // parallel, and builds the Recorder using the radioSecond stored when recording finished.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                audioUrlList.add(url);
                Recorder recorder = new Recorder(radioSecond, url);
                recorder.setRadioUrl(url);
                mDatas.add(recorder);
                mLlAudio.setVisibility(View.VISIBLE);
                mTvAudio.setText(mDatas.size() + "/4");
            }
        });
    }

    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // After the base class hook runs, the photo section is shown; the upload helper draws the
        // image into mIvPhoto and reports the stored URL through the listener, which appends it
        // and updates the counter.
        super.uploadImageToALiYunAndDisplayImage();
        mLlPhoto.setVisibility(View.VISIBLE);
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvPhoto);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                imageUrlList.add(url);
                mTvPhoto.setText(imageUrlList.size() + "/4");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Video result: the captured file is uploaded, and once the URL is known, videoUrl is set
        // and the "firstFrame" bytes from the result are decoded into the thumbnail.
        if (requestCode == FROM_ONE_TO_TWO) {  //上传视频
            if (data != null) {
                ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String url) {
                        videoUrl = url;
                        byte[] bis = data.getByteArrayExtra("firstFrame");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                        mIvVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvVideo.setImageBitmap(bitmap);
                        mLlVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {  //查看图片页面返回的图片列表
            if (data != null) {
                // The viewer's list replaces the field entirely, so deletions made there are
                // reflected here; an empty list hides the photo section.
                imageUrlList = data.getStringArrayListExtra("photoUrlList");
                if (imageUrlList.size() == 0) {
                    mLlPhoto.setVisibility(View.GONE);
                    mTvPhoto.setText("");
                } else {
                    Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).placeholder(R.drawable.loading_small_picture).error(R.drawable.loading_small_picture).into(mIvPhoto);
                    mTvPhoto.setText(imageUrlList.size() + "/4");
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so views can be updated directly. It replaces mDatas with the
     * posted list and rebuilds audioUrlList from each radioUrl; an empty list clears the counter
     * and hides the section.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList list) {
        if (list != null) {
            mDatas = list.radioList;
            audioUrlList.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                audioUrlList.add(mDatas.get(i).radioUrl);
            }
            mTvAudio.setText(audioUrlList.size() + "/4");
            if (mDatas.size() == 0) {
                mTvAudio.setText("");
                mLlAudio.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by the photo button: after credentials arrive, it closes any open popup and shows it
     * again.
     */
    private OssSTSUtils.OnNotifyAccessCodeListener ossListener = new OssSTSUtils.OnNotifyAccessCodeListener() {
        @Override
        public void onSuccess() {
            dismissPopupWindow();
            showPopupWindow(mContext);
        }
    };

    @Override
    public void finish() {
        // 未提交就离开时，删除已上传到OSS的媒体文件
        if ((isSubmitClick == false && role == 1 || isSubmitClick == false && role == 5)) {
            // Collects every current URL, both loaded and newly uploaded. For example, role 5 in
            // process with two uploaded photos and no submit would have both URLs deleted on back.
            if (imageUrlList.size() != 0) ossMediaUrls.addAll(imageUrlList);
            if (audioUrlList.size() != 0) ossMediaUrls.addAll(audioUrlList);
            if (!StrUtils.isEmpty(videoUrl)) ossMediaUrls.add(videoUrl);
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            if (ossMediaUrls.size() != 0) {
                // Deletions are only started here; super.finish runs immediately without waiting
                // for them to complete.
                deleteMediaUrlsFromOss();
                super.finish();
                LogUtil.e(tag, "finish one");
            } else {
                super.finish();
                LogUtil.e(tag, "finish two");
            }
        } else {
            super.finish();
            LogUtil.e(tag, "finish three");
        }
    }

    /**
     * Starts one asynchronous delete per URL inside a lock on the helper class. Every URL but the
     * last logs its result, and the last logs a cleared message before the loop breaks; with 3
     * URLs, indexes 0 and 1 log their results and index 2 logs cleared.
     */
    private void deleteMediaUrlsFromOss() {
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                int index = i;
                if (index == ossMediaUrls.size() - 1) {
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            LogUtil.v(tag, "已清空");
                        }
                    });
                    break;
                }
                uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        LogUtil.e(tag, "删除：" + isSuccess);
                    }
                });
            }
        }
    }

}
