/*
 * Lets the user build a reform submission for one enterprise from up to four photos, up to four
 * audio recordings and one video. Each item is uploaded to OSS storage as soon as it is captured,
 * and the submission is sent with a description through ReformSubmitPresentImpl. Uploads first
 * request STS credentials from OssSTSUtils; ALiYunUploadUtils then reports the stored URL, which
 * goes into imageUrlList, audioUrlList or videoUrl and updates an on-screen counter. An edited
 * photo list comes back as an activity result, and a replacement audio list arrives as an EventBus
 * event. Leaving without submitting asks OSS to delete every URL gathered so far.
 */
package com.welvato.peoplesafe.ui.reform;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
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
import com.welvato.peoplesafe.bean.general.trouble.TroubleEnterprise;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.impl.ReformSubmitPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckVideoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReformSubmitActivity extends BaseActivity {
    private static final String tag = ReformSubmitActivity.class.getSimpleName();
    /**
     * These are request codes given to startActivityForResult and matched in onActivityResult:
     * this one is for the video capture screen, the next is for the photo viewer. Their values
     * only need to differ.
     */
    private final int FROM_ONE_TO_TWO = 1711281016;
    private final int FROM_SEND_TO_CHECK_PHOTO = 1711281017;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_reform_submit_title)
    TextView mTvEnterprise;
    @BindView(R.id.tv_reform_submit_description)
    EditText mEtDescription;

    @BindView(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_photo)
    TextView mTvPhoto;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.ll_audio)
    LinearLayout mLlAudio;
    @BindView(R.id.tv_audio)
    TextView mTvAudio;

    @BindView(R.id.ib_submit_detail_pic)
    ImageButton mIbPhoto;
    @BindView(R.id.ib_reform_submit_video)
    ImageButton mIbVideo;

    @BindView(R.id.arb_reform_submit_radio)
    AudioRecorderButtonNoChange mBtAudio;
    private ReformSubmitPresentImpl reformSubmitPresent;
    /**
     * Holds recordings as duration plus URL. receive rebuilds audioUrlList from this list so the
     * two stay in step.
     */
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ArrayList<String> audioUrlList = new ArrayList<>();
    private String videoUrl;
    private ArrayList<String> ossMediaUrls = new ArrayList<>();
    /**
     * This is set only after commit hands the data to the presenter; finish reads it to decide
     * whether the uploads should be deleted.
     */
    private boolean isSubmitClick;
    /**
     * Holds the submission parameters: index 0 is the employee guid and index 2 the enterprise
     * guid, both filled in onCreate; index 1 is the description, filled in commit.
     */
    private String[] paramArray = new String[3];
    /**
     * Passed to every ALiYunUploadUtils used for uploading in this class.
     */
    private final String OSS_SUFFIX = "Reform_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_submit);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.reform_submit_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initPopupWindow(mContext, true, false, false);
        initRadio();
        reformSubmitPresent = new ReformSubmitPresentImpl(mContext);
        Intent intent = getIntent();
        // The enterprise extra is a precondition: its title and Guid are read with no null check.
        TroubleEnterprise.Enterprise enterprise = intent.getParcelableExtra("enterprise");
        mTvEnterprise.setText(enterprise.EnterpriseTitle);
        paramArray[0] = RoleListUtils.getEmployeeGuid(mContext);
        paramArray[2] = enterprise.Guid;
        // Registered here and unregistered in onDestroy, so receive can get EBRadioList events for
        // as long as the activity lives.
        EventBus.getDefault().register(this);
    }

    @OnClick({R.id.iv_photo, R.id.iv_video, R.id.ll_audio})
    public void onForward(View v) {
        // The photo viewer is started for a result so its edited list returns through
        // onActivityResult. The audio viewer is started without one; the audio list is replaced in
        // receive instead.
        switch (v.getId()) {
            case R.id.iv_photo:
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                intent.putExtra("isShowDelete", true);
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.iv_video:
                // The preview stays disabled while the dialog is showing and is re-enabled in its
                // close callback, so a second tap cannot stack another dialog.
                mIvVideo.setEnabled(false);
                VideoDialog videoDialog = new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mIvVideo.setEnabled(true);
                    }
                });
                videoDialog.setVideoUrl(videoUrl).show();
                break;
            case R.id.ll_audio:
                Intent audioIntent = new Intent(mContext, CheckAudioActivity.class);
                audioIntent.putExtra("needDeleteRadio", true);
                audioIntent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(audioIntent);
                break;
        }
    }

    @OnClick({R.id.ib_submit_detail_pic, R.id.ib_reform_submit_video})
    public void onImageButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ib_submit_detail_pic:
                // The limit counts URLs already reported back, so a photo whose upload is still in
                // flight does not count toward the four.
                if (imageUrlList.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能添加4张");
                } else {
                    // 图片上传
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    // The picker popup opens only after the credentials arrive. In this class,
                    // type 1 is used for images, 2 for audio and 3 for video.
                    ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            dismissPopupWindow();
                            showPopupWindow(mContext);
                        }
                    });
                }
                break;
            case R.id.ib_reform_submit_video:
                // 视频上传
                OssSTSUtils ossSTSUtils = new OssSTSUtils();
                // The video credential request passes no listener, and the capture screen starts
                // at once without waiting for it.
                ossSTSUtils.getOssSTS(mContext,3,null);
                Intent videoIntent = new Intent(mContext, CheckVideoActivity.class);
                startActivityForResult(videoIntent, FROM_ONE_TO_TWO);
                break;
        }
    }

    private void initRadio() {
        mBtAudio.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float second, final String filePath) {
                // The limit is checked after recording ends, so a fifth recording is still made
                // but is neither uploaded nor listed.
                if (mDatas.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                } else {
                    // 获取上传录音的签名
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i(tag, "录音成功");
                            // 上传录音
                            uploadAudio();
                        }
                    });
                }
            }
        });
    }

    /**
     * Uploads the latest recording. In the URL callback it stores the URL, measures the local
     * file's length and shows the count. The duration is integer milliseconds divided by 1000, so
     * 3500 ms becomes 3 seconds.
     */
    private void uploadAudio() {
        ALiYunUploadUtils audioUploadUtils = new ALiYunUploadUtils(mContext,
                "audio", "temp", ".mp3", OSS_SUFFIX);
        audioUploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    audioUrlList.add(url);
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    mediaPlayer.setDataSource(audioUploadUtils.getUploadFilePath());
                    mediaPlayer.prepare();
                    int duration = mediaPlayer.getDuration();
                    Recorder recorder = new Recorder((duration / 1000), url);
                    mDatas.add(recorder);
                    mLlAudio.setVisibility(View.VISIBLE);
                    mTvAudio.setText(mDatas.size() + "/4");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // release sits in finally so the player is freed even if prepare fails. In
                    // that case the URL is already in audioUrlList, but no Recorder is added for
                    // it.
                    mediaPlayer.release();
                }
            }
        });
    }

    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // 显示可控制的ImageView和添加内容个数的TextView
        mLlPhoto.setVisibility(View.VISIBLE);
        ALiYunUploadUtils imageUploadUtils = new ALiYunUploadUtils(mContext,
                "images", "temp", ".png", OSS_SUFFIX);
        imageUploadUtils.uploadWithCallback(mIvPhoto);
        // 获取回调的imageUrl
        imageUploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                imageUrlList.add(url);
                mTvPhoto.setText(imageUrlList.size() + "/4");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList reformRadioList) {
        if (reformRadioList != null) {
            // The event's list replaces mDatas, and audioUrlList is rebuilt from it so submission
            // and the delete-on-finish path both see the edited set.
            mDatas = reformRadioList.radioList;
            audioUrlList.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                audioUrlList.add(mDatas.get(i).radioUrl);
            }
            mTvAudio.setText(audioUrlList.size() + "/4");
            // An empty list hides the audio row and blanks the counter that was set just above.
            if (mDatas.size() == 0) {
                mTvAudio.setText("");
                mLlAudio.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FROM_ONE_TO_TWO) {
            if (data != null) {
                byte[] aByte = data.getByteArrayExtra("firstFrame");
                // The extra holds encoded first-frame bytes, which are decoded into the thumbnail
                // before the video upload starts.
                Bitmap bitmap = BitmapFactory.decodeByteArray(aByte, 0, aByte.length);
                mIvVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mIvVideo.setImageBitmap(bitmap);
                ALiYunUploadUtils videoUploadUtils = new ALiYunUploadUtils(mContext,
                        "video", "temp", ".mp4", OSS_SUFFIX);
                videoUploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String url) {
                        // Each new video overwrites videoUrl, so only the latest URL is submitted.
                        videoUrl = url;
                        mRlVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            // CheckPhotoActivity的回调
            if (data != null) {
                // The viewer's list replaces the local one, which drops any photos deleted there;
                // the thumbnail then shows the first remaining URL.
                imageUrlList = data.getStringArrayListExtra("photoUrlList");
                if (imageUrlList.size() == 0) {
                    mLlPhoto.setVisibility(View.GONE);
                    mTvPhoto.setText("");
                } else {
                    mTvPhoto.setText(imageUrlList.size() + "/4");
                    Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).into(mIvPhoto);
                }
            }
        }
    }

    @OnClick(R.id.bt_reform_submit)
    public void commit(View view) {
        // The trimmed description may be empty; only an empty photo list blocks submission.
        String des = mEtDescription.getText().toString().trim();
        if (imageUrlList.size() == 0) {
            ToastUtils.showToast(mContext, "请添加至少图片");
        } else {
            paramArray[1] = des;
            reformSubmitPresent.sendReform(paramArray, videoUrl, imageUrlList, audioUrlList);
            // Marked only after the hand-off, so a later finish keeps the uploaded files.
            isSubmitClick = true;
        }
    }

    @Override
    public void finish() {
        // 如果没有提交就原路返回，将已经上传的文件从oss删除
        if (!isSubmitClick) {
            // Gathers the photo, audio and video URLs into ossMediaUrls. Deletion is only started,
            // and the activity finishes without waiting for the asynchronous deletes.
            if (imageUrlList.size() != 0) {
                ossMediaUrls.addAll(imageUrlList);
            }
            if (audioUrlList.size() != 0) {
                ossMediaUrls.addAll(audioUrlList);
            }
            if (!StrUtils.isEmpty(videoUrl)) {
                ossMediaUrls.add(videoUrl);
            }
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            if (ossMediaUrls.size() != 0) {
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
     * Requests deletion of each gathered URL while holding the ALiYunUploadUtils class lock. The
     * callback for the last index logs a different message from the others.
     */
    private void deleteMediaUrlsFromOss() {
        ALiYunUploadUtils aLiYunUploadUtils = new ALiYunUploadUtils(mContext);
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                if (i == ossMediaUrls.size() - 1) {
                    aLiYunUploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            LogUtil.v(tag, "已清空");
                        }
                    });
                } else {
                    aLiYunUploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            LogUtil.e(tag, "删除：" + isSuccess);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the bus stops holding and delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
