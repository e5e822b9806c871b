/*
 * Shows an inspection problem passed in as a ReformRecord. For users whose role is not 1, it also
 * collects a rectification response: text, up to four photos, up to four voice clips and one
 * video, each uploaded to Aliyun OSS as soon as it is captured. The problem's own media are shown
 * read-only through onForward. The response media go through onForward2, onActivityResult and the
 * EventBus receive handler, which keep imageUrlList2, mDatas2 with audioUrlList, and videoUrl2 in
 * step with the viewers' edits. submit sends these URLs to the presenter and sets isSubmitClick,
 * and finish relies on that flag: leaving without submitting deletes the uploaded response files
 * from OSS.
 */
package com.welvato.peoplesafe.ui.reform;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.welvato.peoplesafe.bean.reform.ReformRecord;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.ReformTroubleDetailPresent;
import com.welvato.peoplesafe.present.impl.ReformTroubleDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//企业端-整改反馈
public class ReformDetailActivity2 extends BaseActivity {
    /**
     * Log tag, the class's simple name.
     */
    private final static String tag = ReformDetailActivity2.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;//返回
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_question)
    TextView mTvQuestion;
    @BindView(R.id.tvProblemDes)
    TextView mTvDescription;//问题描述
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.rl_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_audio)
    ImageView mIvAudio;
    @BindView(R.id.tv_answer)
    TextView mTvAnswer;
    @BindView(R.id.etProblemResponse)
    EditText mEtDes;//描述答题内容

    @BindView(R.id.llReformSecond)
    LinearLayout mLlSecond;
    @BindView(R.id.iv_photo2)
    ImageView mIvPhoto2;
    @BindView(R.id.tv_photo2)
    TextView mTvPhoto2;//图片的个数
    @BindView(R.id.rl_video2)
    RelativeLayout mRlVideo2;
    @BindView(R.id.iv_video2)
    ImageView mIvVideo2;//视频的背景
    @BindView(R.id.iv_audio2)
    ImageView mIvAudio2;
    @BindView(R.id.tv_audio2)
    TextView mTvAudio2; //语音的个数
    @BindView(R.id.llBelowThree)
    LinearLayout mLlBelow3IV;//3个ImageView的父布局
    @BindView(R.id.btAudio)
    AudioRecorderButtonNoChange mAudioButton;//录音布局
    @BindView(R.id.btConfim)
    Button mBtCommit;//提交
    /**
     * Request code for the video-capture screen started from onImageButtonClick. Its result is
     * handled in onActivityResult.
     */
    private final int FROM_ONE_TO_TWO = 1712051335;
    /**
     * Request code for the editable photo viewer opened by onForward2, which returns the possibly
     * shortened photo list.
     */
    private final int FROM_SEND_TO_CHECK_PHOTO = 1712051336;

    /**
     * Read from the launching intent and passed unchanged to the presenter on submit.
     */
    private boolean fromPopToReform;
    /**
     * Set once submit dispatches the request. finish skips OSS cleanup when it is true, so
     * submitted files are kept.
     */
    private boolean isSubmitClick;//是否点击了提交
    /**
     * Identifies the record being answered and is sent as ReformGuid.
     */
    private String reformGuid;

    /**
     * Only index 0 of the problem's ReformVideoList is kept here.
     */
    private String videoUrl; //问题描述的视频链接
    /**
     * Starts empty so finish's emptiness check skips deletion when no video was uploaded. Each new
     * upload replaces it.
     */
    private String videoUrl2 = "";//提交反馈的视频链接

    //语音的list
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    /**
     * The response recordings. audioUrlList must hold the same URLs in the same order, which
     * receive rebuilds from this list.
     */
    private ArrayList<Recorder> mDatas2 = new ArrayList<>();
    /**
     * URLs of the problem's photos, shown read-only.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Uploaded response photos. submit requires at least one, and onImageButtonClick refuses a new
     * pick at four. The photo viewer's result replaces the whole list.
     */
    private ArrayList<String> imageUrlList2 = new ArrayList<>();
    /**
     * Uploaded response audio URLs, sent as RadioList.
     */
    private ArrayList<String> audioUrlList = new ArrayList<>();
    /**
     * Filled only inside finish, from the response photo, audio and video URLs.
     */
    private ArrayList<String> ossMediaUrls = new ArrayList<>();//由于返回按钮是finish因此需要做退出删除oss资源（包括图片，视频，语音）

    /**
     * Reused by every submit. Each key is overwritten, so a repeated submit sends the latest
     * values.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Prefix passed for audio uploads only. Photos and video use "Reform_".
     */
    private final String OSS_SUFFIX = "ReformTrouble_";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_trouble_detail);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.reform_detail_activity2);
        mTvQuestion.setText("巡查问题描述");
        mTvAnswer.setText(R.string.reform_detail_activity2);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Role 1 gets a view-only screen: the response section, its media buttons and the submit
        // button are hidden below.
        int role = RoleListUtils.role(mContext);
        Intent intent = getIntent();
        fromPopToReform = intent.getBooleanExtra("fromPopToReform", false);
        // The record must be present in the intent, because its fields are read directly.
        ReformRecord.ReturnObjectBean ro = intent.getParcelableExtra("reformRecord");
        reformGuid = ro.ReformGuid;
        mTvDescription.setText(ro.ReformContent);
        // Lets long problem text scroll inside the TextView.
        mTvDescription.setMovementMethod(ScrollingMovementMethod.getInstance());

        mLlBelow3IV.setVisibility(role == 1 ? View.GONE : View.VISIBLE);
        mLlSecond.setVisibility(role == 1? View.GONE:View.VISIBLE);
        if (role == 1) {
            mBtCommit.setVisibility(View.GONE);
        }
        // A failure while loading the problem's media is only printed. The screen still opens with
        // whatever was set before the failure.
        try {
            //设置PhotoList,AudioList,VideoList
            initFirst(ro);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Prepares the BaseActivity popup that ossListener later shows once OSS credentials
        // arrive.
        initPopupWindow(mContext, true, false, false);

        // Each press first runs the permission check. Only after it passes is the
        // recording-finished listener installed by initRadio.
        mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
            @Override
            public void onTouchDown() {
                //1.判断权限
                initAudio();
            }
        });
        //注册eventbus
        EventBus.getDefault().register(this);


    }

    /**
     * Fills the read-only problem section: photo URLs with the first as thumbnail, audio clips
     * with durations measured one by one, and the first video's URL. A list that is null or empty
     * leaves its view as the layout set it.
     */
    private void initFirst(ReformRecord.ReturnObjectBean reformObject) throws Exception {
        ArrayList<ReformRecord.ReturnObjectBean.Photo> reformPhotoList = reformObject.ReformPhotoList;
        ArrayList<ReformRecord.ReturnObjectBean.Audio> reformAudioList = reformObject.ReformAudioList;
        ArrayList<ReformRecord.ReturnObjectBean.Video> reformVideoList = reformObject.ReformVideoList;

        //设置PhotoList
        if (reformPhotoList != null && reformPhotoList.size() != 0) {
            for (ReformRecord.ReturnObjectBean.Photo p : reformPhotoList) {
                imageUrlList.add(p.Url);
            }
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(reformPhotoList.get(0).Url).
                    placeholder(R.drawable.loading_small_picture).error(R.drawable.loading_small_picture).
                    into(mIvPhoto);

        }

        //设置AudioList
        if (reformAudioList != null && reformAudioList.size() != 0) {
            // Each clip is prepared synchronously from its URL to read its length, so the loop
            // waits on every clip in turn. A clip that fails is skipped, and its player is still
            // released in finally.
            MediaPlayer mediaPlayer = null;
            for (ReformRecord.ReturnObjectBean.Audio a : reformAudioList) {
                try {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setDataSource(a.Url);
                    mediaPlayer.prepare();
                    //获取语音资源时间
                    int duration = mediaPlayer.getDuration();
                    // Milliseconds become whole seconds by integer division, e.g. 2500 ms gives 2.
                    Recorder recorder = new Recorder(duration / 1000, a.Url);
                    mDatas.add(recorder);
                } catch (Exception e) {
                    e.getMessage();
                } finally {
                    if (mediaPlayer != null) mediaPlayer.release();
                }
            }
            // The audio icon depends only on the list being non-empty, not on how many clips
            // actually loaded.
            mIvAudio.setVisibility(View.VISIBLE);

        }
        //设置VideoList
        if (reformVideoList != null && reformVideoList.size() != 0) {
            videoUrl = reformVideoList.get(0).Url;
            mRlVideo.setVisibility(View.VISIBLE);//显示视频控件
        }


    }

    @OnClick({R.id.iv_photo, R.id.rl_video, R.id.iv_audio})
    public void onForward(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_photo:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            case R.id.rl_video:
                // Disabled while the dialog is open so repeated taps cannot stack dialogs. The
                // close listener re-enables it.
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
                intent = new Intent(mContext, CheckAudioActivity.class);
                // Passes the measured recordings so the viewer can show their durations.
                intent.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.iv_photo2, R.id.iv_video2, R.id.iv_audio2})
    public void onForward2(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_photo2:
                intent = new Intent(mContext, CheckPhotoActivity.class);
                // Opened with delete enabled and for a result, so deletions come back through
                // onActivityResult with FROM_SEND_TO_CHECK_PHOTO.
                intent.putExtra("isShowDelete", true);
                intent.putExtra("photoUrlList", imageUrlList2);
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.iv_video2:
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
                intent = new Intent(mContext, CheckAudioActivity.class);
                // Deletions made in this audio viewer come back as an EBRadioList event handled by
                // receive, not as a result.
                intent.putExtra("needDeleteRadio", true);
                intent.putParcelableArrayListExtra("mDatas", mDatas2);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.ibPhoto, R.id.ibVideo})
    public void onImageButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ibPhoto:
                // The limit counts photos already uploaded. For example, with 4 URLs the click
                // only shows a toast.
                if (imageUrlList2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能上传4张");
                    return;
                }
                OssSTSUtils ossSTSUtils = new OssSTSUtils();
                // Fetches OSS credentials of type 1. ossListener then opens the picture popup.
                ossSTSUtils.getOssSTS(mContext, 1, ossListener);
                break;
            // The capture screen returns through onActivityResult with FROM_ONE_TO_TWO, where the
            // video is uploaded.
            case R.id.ibVideo:
                //提交反馈视频链接
                IntentUtils.skipToTakeVideo(mContext, FROM_ONE_TO_TWO);
                break;
        }
    }

    /**
     * Checks recording permission. Only the callback's success path installs the finish listener.
     */
    private void initAudio() {
        //1.判断权限
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initRadio();
            }
        });
    }

    private void initRadio() {
        // Setting the listener again on each touch keeps a single handler. The limit uses
        // recordings already listed, so a fifth recording only triggers a toast and nothing is
        // uploaded.
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float second, String filePath) {
                if (mDatas2.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                    return;
                }

                OssSTSUtils ossSTSUtils = new OssSTSUtils();
                // Type 2 credentials are fetched before each upload, and the clip is uploaded only
                // on success.
                ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                    @Override
                    public void onSuccess() {
                        LogUtil.i(tag, "录音成功");
                        uploadAudio();
                    }
                });
            }
        });
    }

    //录音文件上传到阿里云
    private void uploadAudio() {
        // The callback receives the uploaded object's URL. Prefix OSS_SUFFIX marks these uploads.
        ALiYunUploadUtils aLiYunUploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        aLiYunUploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String audioUrlReceive) {
                MediaPlayer mediaPlayer = null;
                try {
                    audioUrlList.add(audioUrlReceive);
                    //获取语音资源时长
                    mediaPlayer = new MediaPlayer();
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    mediaPlayer.setDataSource(aLiYunUploadUtils.getUploadFilePath());
                    mediaPlayer.prepare();
                    //获取语音资源时间
                    int duration = mediaPlayer.getDuration();
                    // Same milliseconds-to-seconds conversion as initFirst. The label then reads
                    // e.g. 3/4 after the third clip.
                    Recorder recorder = new Recorder(duration / 1000, audioUrlReceive);
                    mDatas2.add(recorder);

                    mIvAudio2.setVisibility(View.VISIBLE);
                    mTvAudio2.setText(mDatas2.size() + "/4");

                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (mediaPlayer != null) mediaPlayer.release();
                }
            }
        });
    }

    /**
     * Override of a BaseActivity hook. After the base step, it reveals the thumbnail view, uploads
     * with mIvPhoto2 as the display target and appends each returned URL.
     */
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        super.uploadImageToALiYunAndDisplayImage();

        mIvPhoto2.setVisibility(View.VISIBLE);
        ALiYunUploadUtils aLiYunUploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", "Reform_");
        aLiYunUploadUtils.uploadWithCallback(mIvPhoto2);
        aLiYunUploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String imageUrlReceive) {
                imageUrlList2.add(imageUrlReceive);
                // Shows the uploaded count against the limit, e.g. 2/4.
                mTvPhoto2.setText(imageUrlList2.size() + "/4");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For both request codes, nothing happens when data is null.
        if (requestCode == FROM_ONE_TO_TWO) {
            if (data != null) {
                ALiYunUploadUtils aLiYunUploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", "Reform_");
                aLiYunUploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String videoUrlReceive) {
                        // A new upload replaces any earlier video URL.
                        videoUrl2 = videoUrlReceive;
                        //反映视频，控制视频的大小
                        byte[] firstFrameToByte = data.getByteArrayExtra("firstFrame");
                        Bitmap bitmap = BitmapFactory.decodeByteArray(firstFrameToByte, 0, firstFrameToByte.length);
                        mIvVideo2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvVideo2.setImageBitmap(bitmap);
                        mRlVideo2.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {//图片的更新
            if (data != null) {
                //此处imageUrl有变动
                imageUrlList2 = data.getStringArrayListExtra("photoUrlList");
                // An empty list hides the thumbnail and clears the count. Otherwise the first
                // remaining photo becomes the thumbnail.
                if (imageUrlList2.size() == 0) {
                    mIvPhoto2.setVisibility(View.GONE);
                    mTvPhoto2.setText("");
                } else {
                    Glide.with(UIUtils.getContext()).load(imageUrlList2.get(0)).
                            placeholder(R.mipmap.loading_small_picture)
                            .error(R.drawable.loading_small_picture)
                            .into(mIvPhoto2);
                    mTvPhoto2.setText(imageUrlList2.size() + "/4");
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it updates views. It replaces mDatas2 with the viewer's
     * list and rebuilds audioUrlList from it, so both stay in the same order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList list) {
        if (list != null) {
            ArrayList<Recorder> radioList = list.radioList;
            mDatas2 = radioList;
            //更新语音录音的数量
            audioUrlList.clear();//先清空
            for (int i = 0; i < mDatas2.size(); i++) {
                audioUrlList.add(mDatas2.get(i).radioUrl);
            }
            mTvAudio2.setText(audioUrlList.size() + "/4");
            // For an empty list, the 0/4 label just set is blanked and the icon hidden.
            if (mDatas2.size() == 0) {
                mTvAudio2.setText("");
                mIvAudio2.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.btConfim)
    public void submit(View view) {
        //上传反馈
        if (!FastClick.isFastClick()) {
            if (imageUrlList2.size() == 0) {
                ToastUtils.showToast(mContext, "请至少提交一张图片");
            } else {
                paramsMap.put("ReformGuid", reformGuid);
                paramsMap.put("EnterpriseEmployeeGuid", RoleListUtils.getEmployeeGuid(mContext));
                paramsMap.put("DoReformContent", mEtDes.getText().toString().trim());
                paramsMap.put("PhotoList", imageUrlList2);
                // Sent as an empty string when no video was uploaded.
                paramsMap.put("VideoUrl", videoUrl2);
                paramsMap.put("RadioList", audioUrlList);

                // The presenter sends the request. The flag below is set right after dispatch
                // without waiting for a result.
                ReformTroubleDetailPresent reformTroubleDetailPresent = new ReformTroubleDetailPresentImpl(mContext, fromPopToReform);
                reformTroubleDetailPresent.submitReformByEnterprise(paramsMap);
                //是否点击提交标志
                isSubmitClick = true;
            }
        }
    }

    /**
     * Shared by photo picks. After credentials arrive, any open popup is dismissed before it is
     * shown again, so only one is on screen.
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
        // Unless submit was tapped, every response photo, audio and video URL is gathered and
        // deleted from OSS before the activity closes. This covers the back button set in onCreate
        // and any other caller of finish.
        if (!isSubmitClick) {//不是点击提交的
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
            if (ossMediaUrls.size() != 0) {
                // The deletions are asynchronous, and the activity finishes without waiting for
                // them.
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
     * Issues one async delete per URL. The last index gets a callback that logs the cleared
     * message, then ends the loop. For example, with 3 URLs, indices 0 and 1 log their own result
     * and index 2 logs the cleared message when its own delete answers.
     */
    private void deleteMediaUrlsFromOss() {
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        // The lock covers only issuing the requests, not their completion.
        synchronized (ALiYunUploadUtils.class) {//加上线程锁
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                if (i == ossMediaUrls.size() - 1) {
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

    @Override
    protected void onDestroy() {
        // Unregisters the subscriber added in onCreate, so receive gets no events after
        // destruction.
        super.onDestroy();
        //解绑eventbus
        EventBus.getDefault().unregister(this);
    }

}
