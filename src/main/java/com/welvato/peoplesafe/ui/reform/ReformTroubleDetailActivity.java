/*
 * Shows one hazard report and lets the user answer it with a text reply plus photos, one video and
 * recordings. onCreate reads the report from the launching intent, fills the read-only first
 * section through initFirst, and hides the reply section and submit button for role 1. Reply media
 * are uploaded one at a time as the user adds them, and their URLs are kept in imageUrlList2,
 * videoUrl2 and audioUrlList; viewer screens hand edited lists back through onActivityResult and
 * EventBus (receive). submit sends those URLs with the reply, and a finish without a submit click
 * asks for every uploaded object to be deleted. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.welvato.peoplesafe.ui.reform;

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
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.ReformTroubleDetailPresent;
import com.welvato.peoplesafe.present.impl.ReformTroubleDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckVideoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReformTroubleDetailActivity extends BaseActivity {

    /**
     * Log tag for every LogUtil call in this class.
     */
    private final String tag = "ReformTroubleDetailActivity";

    @BindView(R.id.tvProblemDes)
    TextView mTvDescription;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_audio)
    ImageView mIvAudio;
    @BindView(R.id.iv_photo2)
    ImageView mIvPhoto2;
    @BindView(R.id.tv_photo2)
    TextView mTvPhoto2;
    @BindView(R.id.rl_video2)
    RelativeLayout mRlVideo2;
    @BindView(R.id.iv_video2)
    ImageView mIvVideo2;
    @BindView(R.id.iv_audio2)
    ImageView mIvAudio2;
    @BindView(R.id.tv_audio2)
    TextView mTvAudio2;
    @BindView(R.id.etProblemResponse)
    EditText mEtDes;
    @BindView(R.id.llReformSecond)
    LinearLayout mLlSecond;
    @BindView(R.id.llBelowThree)
    LinearLayout mLlBelow3IV;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.btAudio)
    AudioRecorderButtonNoChange mAudioRecorderButton;
    @BindView(R.id.btConfim)
    Button mBtCommit;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    /**
     * Report from the "reformTroubleBean" extra; onCreate dereferences it straight away, so the
     * activity needs that extra to start.
     */
    private TroubleDetail.TroubleResponse troubleBean;
    /**
     * Video of the original report; if the report holds several video files, the last one wins.
     */
    private String videoUrl;
    /**
     * Starts empty rather than null so submit sends an empty VideoUrl when no video was added, and
     * finish's emptiness check skips it.
     */
    private String videoUrl2 = "";

    /**
     * Read from the intent and passed unchanged to the presenter when submitting.
     */
    private boolean fromPopToReform;
    /**
     * Set by submit so that finish keeps the uploaded media instead of deleting them.
     */
    private boolean isSubmitClick;

    /**
     * Recordings of the original report (duration in whole seconds plus URL); the reply's own
     * recordings are in mDatas2.
     */
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    private ArrayList<Recorder> mDatas2 = new ArrayList<>();

    //多图处理
    private ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * URLs of photos uploaded for the reply, capped at 4 by onImageButtonClick and replaced
     * wholesale by the photo viewer's result.
     */
    private ArrayList<String> imageUrlList2 = new ArrayList<>();

    /**
     * Remote URLs of the reply recordings, sent as RadioList; receive rebuilds it from mDatas2 so
     * the two lists match.
     */
    private ArrayList<String> audioUrlList = new ArrayList<>();
    /**
     * Filled only in finish, with every reply upload to be removed from storage when leaving
     * without submitting.
     */
    private ArrayList<String> ossMediaUrls = new ArrayList<>();

    /**
     * Request codes telling apart the video-capture result and the photo-viewer result in
     * onActivityResult.
     */
    private final int FROM_ONE_TO_TWO = 1712011034;
    private final int FROM_SEND_TO_CHECK_PHOTO = 1712011037;

    /**
     * Reused across submit calls; each call overwrites all seven keys, so nothing stale is sent.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();

    /**
     * Passed to every ALiYunUploadUtils used for uploads here.
     */
    private final String OSS_SUFFIX = "ReformTrouble_";

    /**
     * setContentView must come before ButterKnife.bind, because binding looks the views up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_trouble_detail);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.reform_trouble_detail_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Role 1 gets a read-only screen: below, the recording row, the reply section and the
        // submit button are hidden.
        int role = RoleListUtils.role(mContext);
        Intent intent = getIntent();
        troubleBean = intent.getParcelableExtra("reformTroubleBean");
        fromPopToReform = intent.getBooleanExtra("fromPopToReform", false);

        mTvDescription.setText(troubleBean.RiskDescription);
        mTvDescription.setMovementMethod(ScrollingMovementMethod.getInstance());

        mLlBelow3IV.setVisibility(role == 1 ? View.GONE : View.VISIBLE);
        mLlSecond.setVisibility(role == 1 ? View.GONE : View.VISIBLE);
        if (role == 1) {
            mBtCommit.setVisibility(View.GONE);
        }

        initFirst();
        initPopupWindow(mContext, true, false, false);
        initRadio();
        // Registered so receive gets the updated recording list after the user deletes recordings
        // in the audio viewer.
        EventBus.getDefault().register(this);
    }

    ///////////////////////////////第一部分/////////////////////////////////////////////
    private void initFirst() {
        // With no attached files the progress bar is never shown and all three media views keep
        // their layout visibility.
        final ArrayList<TroubleDetail.RisKFilesBeam> riskFiles = troubleBean.RiskFiles;
        if (riskFiles == null || riskFiles.size() == 0) {
            return;
        }
        // preTask shows a progress bar, doInBack sorts the files into images, video and
        // recordings, and postTask hides the bar and reveals the views that have content.
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
            }

            @Override
            public void doInBack() {
                // One player reference is reused: each recording creates a fresh player that the
                // finally block releases, whether or not preparing succeeded.
                MediaPlayer mMediaPlayer = null;
                for (TroubleDetail.RisKFilesBeam fileBeam : riskFiles) {
                    if (fileBeam.RiskFileType == 0) {//图片
                        imageUrlList.add(fileBeam.Url);
                    } else if (fileBeam.RiskFileType == 1) {//视频
                        videoUrl = fileBeam.Url;
                    } else if (fileBeam.RiskFileType == 2) {//录音
                        // prepare() blocks until the remote file is readable so its length is
                        // known; duration is stored in whole seconds, e.g. 2500 ms becomes 2.
                        try {
                            mMediaPlayer = new MediaPlayer();
                            mMediaPlayer.setDataSource(fileBeam.Url);
                            mMediaPlayer.prepare();
                            int msec = mMediaPlayer.getDuration();
                            int seconds = msec / 1000;
                            Recorder recorder = new Recorder(seconds, fileBeam.Url);
                            mDatas.add(recorder);
                        } catch (IOException e) {
                            // A recording that cannot be prepared is only logged and left out of
                            // mDatas, so it never appears in the audio viewer.
                            e.printStackTrace();
                        } finally {
                            if (mMediaPlayer != null) {
                                mMediaPlayer.release();
                            }
                        }
                    }
                }
            }

            @Override
            public void postTask() {
                ProgressbarUtils.getInstance().hideProgressBar(mContext);

                // Only the first image is shown as a thumbnail; the whole list is handed to
                // CheckPhotoActivity on tap.
                if (imageUrlList.size() != 0) {
                    mIvPhoto.setVisibility(View.VISIBLE);
                    Glide.with(UIUtils.getContext())
                            .load(imageUrlList.get(0))
                            .error(R.drawable.loading_small_picture)
                            .into(mIvPhoto);
                }
                if (mDatas.size() != 0) {
                    mIvAudio.setVisibility(View.VISIBLE);
                }
                // The video row appears only when a type-1 file supplied a non-empty URL.
                if (!TextUtils.isEmpty(videoUrl)) {
                    mRlVideo.setVisibility(View.VISIBLE);
                }
            }
        }.excuted();
    }

    /**
     * Handles the read-only first section, so the viewers are opened without delete options and
     * without waiting for a result.
     */
    @OnClick({R.id.iv_photo, R.id.rl_video, R.id.iv_audio})
    public void onForward(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_photo:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            // The row is disabled while the dialog is open so further taps cannot open a second
            // player; the dialog's close listener enables it again.
            case R.id.rl_video:
                //视频播放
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
            case R.id.iv_audio:
                //音频播放
                intent = new Intent(mContext, CheckAudioActivity.class);
                intent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Same three viewers as onForward, but for the user's own reply media, which can be deleted
     * there.
     */
    @OnClick({R.id.iv_photo2, R.id.iv_video2, R.id.iv_audio2})
    public void onForward2(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_photo2:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                // The viewer may remove photos, so it is started for a result and its returned
                // list replaces imageUrlList2 in onActivityResult.
                intent.putExtra("isShowDelete", true);
                intent.putExtra("photoUrlList", imageUrlList2);
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.iv_video2:
                // Disabled until the dialog's close listener runs, as for the first section's
                // video.
                mIvVideo2.setEnabled(false);
                VideoDialog videoDialog = new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mIvVideo2.setEnabled(true);
                    }
                });
                videoDialog.setVideoUrl(videoUrl2).show();
                break;
            case R.id.iv_audio2:
                //音频播放
                intent = new Intent(mContext, CheckAudioActivity.class);
                // Deleted recordings do not come back as a result; receive replaces mDatas2 when
                // an EBRadioList event arrives.
                intent.putExtra("needDeleteRadio", true);
                intent.putParcelableArrayListExtra("mDatas", mDatas2);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
    //////////////////第一部分结束/////////////////////////////////////////////////////////

    //////////////////第二部分开始----------------------/////////////////////////////////
    @OnClick({R.id.ibPhoto, R.id.ibVideo})
    public void onImageButtonClick(View view) {
        // Both buttons first request upload credentials through OssSTSUtils, with a different
        // first argument for each.
        switch (view.getId()) {
            case R.id.ibPhoto:
                // With 4 photos already uploaded, no credentials are requested and a toast is
                // shown instead.
                if (imageUrlList2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能上传4张");
                    return;
                }
                OssSTSUtils ossUtils = new OssSTSUtils();
                ossUtils.getOssSTS(mContext, 1, ossListener);
                break;
            case R.id.ibVideo:
                OssSTSUtils ossUtils2 = new OssSTSUtils();
                // No listener is given, so the capture screen below opens at once rather than
                // after the credentials arrive.
                ossUtils2.getOssSTS(mContext, 3, null);

                // The captured video returns as a FROM_ONE_TO_TWO result, where it is uploaded.
                Intent intent = new Intent(mContext, CheckVideoActivity.class);
                startActivityForResult(intent, FROM_ONE_TO_TWO);
                break;

            default:
                break;
        }
    }

    /**
     * Runs once photo credentials are available; any open popup is dismissed before it is shown
     * afresh.
     */
    private OssSTSUtils.OnNotifyAccessCodeListener ossListener = new OssSTSUtils.OnNotifyAccessCodeListener() {
        @Override
        public void onSuccess() {
            dismissPopupWindow();
            showPopupWindow(mContext);
        }
    };

    ///////////////////////////////录音部分////////////////////////////////////////////////
    public void initRadio() {
        // Called when the custom recorder button finishes a recording.
        mAudioRecorderButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {

            @Override
            public void onFinish(float second, String filePath) {
                // Four recordings is the cap; beyond it the new recording is neither uploaded nor
                // added.
                if (mDatas2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                } else {
                    // The upload starts only after credentials arrive, through the onSuccess
                    // callback.
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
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

    /**
     * Uploads the newest recording, then adds its URL and duration to the reply lists and updates
     * the counter.
     */
    private void uploadAudio() {
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);

        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                MediaPlayer mMediaPlayer = null;
                try {
                    // The URL is added before measuring, so a recording whose duration cannot be
                    // read is still submitted or deleted, but gets no entry in mDatas2 and no
                    // counter update.
                    audioUrlList.add(url);
                    //获取多媒体的时长
                    mMediaPlayer = new MediaPlayer();
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    mMediaPlayer.setDataSource(uploadUtils.getUploadFilePath());
                    mMediaPlayer.prepare();
                    int msec = mMediaPlayer.getDuration();
                    // Whole seconds, truncated: 59999 ms gives 59.
                    int seconds = msec / 1000;
                    Recorder recorder = new Recorder(seconds, url);
                    mDatas2.add(recorder);

                    mIvAudio2.setVisibility(View.VISIBLE);
                    // Shows the count out of the cap, e.g. "2/4" after the second recording.
                    mTvAudio2.setText(mDatas2.size() + "/4");//上传音频不显示时长
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (mMediaPlayer != null) {
                        mMediaPlayer.release();
                    }
                }
            }
        });
    }


    /**
     * Overrides a BaseActivity hook; the base behaviour runs first, then the reply photo is
     * uploaded and shown.
     */
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        super.uploadImageToALiYunAndDisplayImage();


        mIvPhoto2.setVisibility(View.VISIBLE);
        // The thumbnail is made visible first, and mIvPhoto2 is handed to the upload.
        ALiYunUploadUtils utils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        utils.uploadWithCallback(mIvPhoto2);
        // Each uploaded photo's URL is appended to imageUrlList2 and the counter shows the new
        // total, e.g. "3/4".
        utils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                imageUrlList2.add(url);
                mTvPhoto2.setText(imageUrlList2.size() + "/4");
            }
        });
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList list) {
        if (list == null) {
            return;
        }
        // Takes the event's list as the new mDatas2 and rebuilds audioUrlList from it, so submit
        // and finish see only the recordings that remain.
        mDatas2 = list.radioList;
        audioUrlList.clear();
        for (int i = 0; i < mDatas2.size(); i++) {
            audioUrlList.add(mDatas2.get(i).radioUrl);
        }
        mTvAudio2.setText(audioUrlList.size() + "/4");
        // With no recordings left, the counter text is cleared and the icon hidden, replacing the
        // "0/4" set just above.
        if (mDatas2.size() == 0) {
            mTvAudio2.setText("");
            mIvAudio2.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent (e.g. capture cancelled) is ignored for both request codes.
        if (requestCode == FROM_ONE_TO_TWO) {
            if (data != null) {
                // The video is uploaded first; videoUrl2 and the thumbnail are set only once the
                // URL comes back.
                ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String url) {
                        videoUrl2 = url;
                        // The capture screen's "firstFrame" bytes are decoded into the thumbnail
                        // shown in mIvVideo2.
                        byte[] firstFrame = data.getByteArrayExtra("firstFrame");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(firstFrame, 0, firstFrame.length);
                        mIvVideo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvVideo2.setImageBitmap(bitmap);
                        mRlVideo2.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            if (data != null) {
                // The viewer's list replaces imageUrlList2 outright, so photos deleted there also
                // drop out of submit and finish.
                imageUrlList2 = data.getStringArrayListExtra("photoUrlList");
                // No photos left: the thumbnail is hidden and the counter cleared; otherwise the
                // first photo is shown with the count.
                if (imageUrlList2.size() == 0) {
                    mIvPhoto2.setVisibility(View.GONE);
                    mTvPhoto2.setText("");
                } else {
                    Glide.with(UIUtils.getContext())
                            .load(imageUrlList2.get(0))
                            .placeholder(R.mipmap.loading_small_picture)
                            .error(R.drawable.loading_small_picture)
                            .into(mIvPhoto2);
                    mTvPhoto2.setText(imageUrlList2.size() + "/4");
                }
            }
        }
    }

    /**
     * Sends the reply only when the description and at least one photo are present.
     */
    @OnClick(R.id.btConfim)
    public void submit(View view) {
        // Taps judged too close together by FastClick are ignored, so the reply is not sent twice.
        if (FastClick.isFastClick()) {
            return;
        }
        // Trimmed first, so a description of only spaces fails the emptiness check.
        String des = mEtDes.getText().toString().trim();
        if (StrUtils.isEmpty(des)) {
            ToastUtils.showToast(mContext, "请添加描述信息");
            return;
        }
        // Video and recordings are optional; at least one photo is required.
        if (imageUrlList2.size() == 0) {
            ToastUtils.showToast(mContext, "请至少添加一张图片");
            return;
        }
        // Report id and the user's unit come first, then the reply text and the media URLs.
        paramsMap.put("RiskGuid", troubleBean.RiskGuid);
        paramsMap.put("UnitType", RoleListUtils.unitType(mContext));
        paramsMap.put("UnitGuid", RoleListUtils.getUnitGuid(mContext));
        paramsMap.put("ReplyContent", des);
        paramsMap.put("PhotoList", imageUrlList2);//照片
        // Empty string when no video was added.
        paramsMap.put("VideoUrl", videoUrl2);//视频
        paramsMap.put("RadioList", audioUrlList);//音频
        ReformTroubleDetailPresent contact = new ReformTroubleDetailPresentImpl(mContext, fromPopToReform);
        contact.submitReformTrouble(paramsMap);
        // Set once the request is handed to the presenter, whatever its outcome, so finish will
        // not delete the uploads.
        isSubmitClick = true;
    }

    /**
     * Leaving without a submit click asks for every reply upload to be deleted; in all branches
     * super.finish() still runs.
     */
    @Override
    public void finish() {
        // Gathers photo URLs, recording URLs and the video URL, e.g. 2 photos and 1 recording give
        // 3 deletions.
        if (!isSubmitClick) {
            if (imageUrlList2.size() != 0) {
                ossMediaUrls.addAll(imageUrlList2);
            }
            if (audioUrlList.size() != 0) {
                ossMediaUrls.addAll(audioUrlList);
            }
            if (!StrUtils.isEmpty(videoUrl2)) {
                ossMediaUrls.add(videoUrl2);
            }
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            // Deletion requests are only started here; the activity finishes without waiting for
            // their callbacks.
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
     * Issues one asynchronous delete per collected URL under a lock on the ALiYunUploadUtils
     * class.
     */
    private void deleteMediaUrlsFromOss() {
        ALiYunUploadUtils utils = new ALiYunUploadUtils(mContext);
        // Two callers holding this lock issue their delete requests one after the other, not
        // interleaved.
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                // The last URL gets a callback that logs completion, and the loop then returns;
                // e.g. with 3 URLs, indexes 0 and 1 log each result and index 2 logs the cleared
                // message.
                if (i == ossMediaUrls.size() - 1) {
                    utils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean success) {
                            LogUtil.v(tag, "已清空");
                        }
                    });
                    return;
                }
                utils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                    @Override
                    public void callBack(boolean success) {
                        LogUtil.e(tag, "删除：" + success);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the registration in onCreate, so receive is not called on a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
