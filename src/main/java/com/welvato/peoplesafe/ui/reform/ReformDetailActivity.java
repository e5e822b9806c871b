/*
 * Displays one reform record that another screen passes in the intent extra "reformRecord", along
 * with a status from "reformStatus". onCreate binds the views, fills in the enterprise name and
 * reform content, and lets initFirst build the first-round media lists. With status 0 it shows the
 * two action buttons and creates the presenter that onButtonClick uses. With status 2 it shows the
 * second-round section and lets initSecond fill separate lists. Photo and audio clicks open viewer
 * activities with those lists, and video clicks open a VideoDialog on the stored url.
 */
package com.welvato.peoplesafe.ui.reform;

import android.app.Dialog;
import android.content.Intent;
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
import com.welvato.peoplesafe.bean.reform.ReformRecord;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.present.ReformDetailPresent;
import com.welvato.peoplesafe.present.impl.ReformDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class ReformDetailActivity extends BaseActivity {
    /**
     * Holds one Recorder per first-round audio clip whose duration could be read. initFirst fills
     * it, and onForward passes it to CheckAudioActivity.
     */
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    /**
     * First-round photo urls in server order, which onForward sends to CheckPhotoActivity.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ReformDetailPresent reformDetailPresent;
    /**
     * Only the first entry of the first-round video list is kept. It stays null when the list is
     * empty.
     */
    private String videoUrl;
    private String videoUrl2;
    /**
     * These two lists are created only in the status 2 branch of onCreate, just before initSecond
     * adds to them.
     */
    private ArrayList<String> imageUrlList2;
    private ArrayList<Recorder> mDatas2;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tvReformDetailTitle)
    TextView mTvEnterprise;
    @BindView(R.id.etProblemDescription)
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
    @BindView(R.id.ll_reform_second)
    LinearLayout mLlReformSecond;
    @BindView(R.id.etProblemDes2)
    EditText mEtDescription2;
    @BindView(R.id.ll_photo2)
    LinearLayout mLlPhoto2;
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
    TextView mTvRadio2;
    @BindView(R.id.ibPhoto)
    ImageButton mIbPhoto;
    @BindView(R.id.ibVideo)
    ImageButton mIbVideo;
    @BindView(R.id.btAudio)
    AudioRecorderButtonNoChange mIbAudio;
    @BindView(R.id.btConfim)
    Button mBtCommit;
    @BindView(R.id.llBelowThree)
    LinearLayout mLlBelow3IV;
    @BindView(R.id.ll_reform_two_button)
    LinearLayout mLl2Buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_detail);
        // Fields are bound here, so every view access must come after this call.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.reform_submit_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReformDetailActivity.this.finish();
            }
        });
        Intent intent = getIntent();
        ReformRecord.ReturnObjectBean ro = intent.getParcelableExtra("reformRecord");
        // A missing extra gives -1, which matches neither branch. Only the first-round data is
        // then shown, with no buttons and no second section.
        int reformStatus = intent.getIntExtra("reformStatus", -1);
        mTvEnterprise.setText(ro.EnterpriseName);
        mEtDescription.setText(ro.ReformContent);
        // The movement method lets long content scroll inside the field.
        mEtDescription.setMovementMethod(ScrollingMovementMethod.getInstance());
        initFirst(ro);
        // For example, status 0 shows mLl2Buttons and builds the presenter, status 2 shows
        // mLlReformSecond, and any other value leaves both hidden.
        if (reformStatus == 0) {
            mLl2Buttons.setVisibility(View.VISIBLE);
            // The presenter exists only for status 0, which is also the only case in which the
            // buttons that use it are made visible.
            reformDetailPresent = new ReformDetailPresentImpl(mContext, ro.ReformGuid);
        } else if (reformStatus == 2) {
            //已完成,显示第二次的信息
            imageUrlList2 = new ArrayList<>();
            // Both lists must exist before initSecond runs, because it appends to them without
            // creating them.
            mDatas2 = new ArrayList<>();
            mLlReformSecond.setVisibility(View.VISIBLE);
            mEtDescription2.setText(ro.DoReformContent);
            mEtDescription2.setMovementMethod(ScrollingMovementMethod.getInstance());
            initSecond(ro);
        }
    }

    /**
     * 初始化完成情况(第一次返回的数据)
     *
     * @param ro data
     */
    private void initFirst(ReformRecord.ReturnObjectBean ro) {

        ArrayList<ReformRecord.ReturnObjectBean.Photo> reformPhotoList = ro.ReformPhotoList;
        ArrayList<ReformRecord.ReturnObjectBean.Video> reformVideoList = ro.ReformVideoList;
        ArrayList<ReformRecord.ReturnObjectBean.Audio> reformAudioList = ro.ReformAudioList;

        if (reformPhotoList != null && reformPhotoList.size() != 0) {
            for (ReformRecord.ReturnObjectBean.Photo photo : reformPhotoList) {
                // Urls are collected in list order so the photo viewer shows them in the same
                // order.
                imageUrlList.add(photo.Url);
            }
            mLlPhoto.setVisibility(View.VISIBLE);
            // Only the first photo is loaded as the thumbnail. A load failure shows
            // loading_small_picture instead.
            Glide.with(UIUtils.getContext()).load(reformPhotoList.get(0).Url).error(R.drawable.loading_small_picture).into(mIvPhoto);
            //设置照片个数
            mTvPhoto.setText(reformPhotoList.size() + "/4");
        }
        //语音(音频)文件
        if (reformAudioList != null && reformAudioList.size() != 0) {
            // For each clip, a fresh MediaPlayer is pointed at the url and prepared synchronously,
            // which blocks this thread until the source is read. Its duration in milliseconds is
            // then turned into whole seconds by integer division, so 12500 becomes 12.
            MediaPlayer mPlayer = null;
            for (ReformRecord.ReturnObjectBean.Audio audio : reformAudioList) {
                try {
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(audio.Url); // 指定音频文件的路径
                    mPlayer.prepare(); // 让MediaPlayer进入到准备状态
                    int mDuration = mPlayer.getDuration();
                    Recorder recorder = new Recorder(mDuration / 1000, audio.Url);
                    mDatas.add(recorder);
                } catch (Exception e) {
                    String msg = e.getMessage();
                } finally {
                    // Every player is released after use, whether preparation succeeded or not.
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                }
            }
            mLlAudio.setVisibility(View.VISIBLE);
            mTvAudio.setText(reformAudioList.size() + "/4");
        }

        if (reformVideoList != null && reformVideoList.size() != 0) {
            // Only the first video is kept for playback. The layout just becomes visible, with no
            // thumbnail loaded.
            videoUrl = reformVideoList.get(0).Url;
            mRlVideo.setVisibility(View.VISIBLE);

        }

    }

    /**
     * 初始化完成情况(第二次返回的数据)
     *
     * @param ro data
     */
    private void initSecond(ReformRecord.ReturnObjectBean ro) {
        ArrayList<ReformRecord.ReturnObjectBean.Photo2> doReformPhotoList = ro.DoReformPhotoList;
        ArrayList<ReformRecord.ReturnObjectBean.Video2> doReformVideoList = ro.DoReformVideoList;
        ArrayList<ReformRecord.ReturnObjectBean.Audio2> doReformAudioList = ro.DoReformAudioList;
        if (doReformPhotoList != null && doReformPhotoList.size() != 0) {
            for (ReformRecord.ReturnObjectBean.Photo2 photo : doReformPhotoList) {
                imageUrlList2.add(photo.Url);
            }
            mLlPhoto2.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(doReformPhotoList.get(0).Url).error(R.drawable.loading_small_picture).into(mIvPhoto2);
            //设置照片个数
            mTvPhoto2.setText(doReformPhotoList.size() + "/4");
        }
        //语音(音频)文件
        if (doReformAudioList != null && doReformAudioList.size() != 0) {
            MediaPlayer mPlayer = null;
            for (ReformRecord.ReturnObjectBean.Audio2 audio : doReformAudioList) {
                try {
                    mPlayer = new MediaPlayer();
                    mPlayer.setDataSource(audio.Url); // 指定音频文件的路径
                    mPlayer.prepare(); // 让MediaPlayer进入到准备状态
                    int mDuration = mPlayer.getDuration();
                    // Durations are truncated to whole seconds in the same way as in initFirst.
                    Recorder recorder = new Recorder(mDuration / 1000, audio.Url);
                    mDatas2.add(recorder);
                } catch (Exception e) {
                    String msg = e.getMessage();
                } finally {
                    if (mPlayer != null) {
                        mPlayer.release();
                    }
                }
            }
            // Showing mIvAudio2 also makes the view that opens CheckAudioActivity with mDatas2
            // visible.
            mIvAudio2.setVisibility(View.VISIBLE);
            mTvRadio2.setText(doReformAudioList.size() + "/4");
        }

        if (doReformVideoList != null && doReformVideoList.size() != 0) {
            videoUrl2 = doReformVideoList.get(0).Url;
            mRlVideo2.setVisibility(View.VISIBLE);

        }
    }

    /**
     * 前往浏览图片、播放视频、播放语音
     */
    @OnClick({R.id.iv_photo, R.id.iv_video, R.id.iv_audio})
    public void onForward(View view) {
        // Picks the action by the clicked view's id, so the same method serves the photo, video
        // and audio views of the first round.
        switch (view.getId()) {
            case R.id.iv_photo:
                Intent intent1 = new Intent(mContext, CheckPhotoActivity.class);
                intent1.putExtra("photoUrlList", imageUrlList);
                startActivity(intent1);
                break;
            case R.id.iv_video:
                // The video view is disabled while the dialog is open, so a second tap cannot open
                // another dialog. The closer callback dismisses the dialog and enables the view
                // again.
                mIvVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mIvVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_audio:
                Intent intent3 = new Intent(mContext, CheckAudioActivity.class);
                // Recorder objects travel as a parcelable list under the key "mDatas", which
                // CheckAudioActivity reads.
                intent3.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent3);
                break;
        }
    }

    @OnClick({R.id.iv_photo2, R.id.iv_video2, R.id.iv_audio2})
    public void onForward2(View view) {
        // Does the same dispatch as onForward but uses the second-round lists, url and video view.
        switch (view.getId()) {
            case R.id.iv_photo2:
                Intent intent1 = new Intent(mContext, CheckPhotoActivity.class);
                intent1.putExtra("photoUrlList", imageUrlList2);
                startActivity(intent1);
                break;
            case R.id.iv_video2:
                mIvVideo2.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mIvVideo2.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl2).show();
                break;
            case R.id.iv_audio2:
                Intent intent = new Intent(mContext, CheckAudioActivity.class);
                intent.putParcelableArrayListExtra("mDatas", mDatas2);
                startActivity(intent);
                break;
        }
    }

    @OnClick({R.id.bt_reform_send_repair, R.id.bt_reform_no_repair})
    public void onButtonClick(View view) {
        // Sends 1 to the presenter for the send-repair button and 3 for the no-repair button. It
        // relies on the presenter created in onCreate for status 0.
        switch (view.getId()) {
            case R.id.bt_reform_send_repair:
                //点击发送维修按钮
                reformDetailPresent.sendRepair(1);
                break;
            case R.id.bt_reform_no_repair:
                //点击无法整改按钮
                reformDetailPresent.sendRepair(3);
                break;
        }
    }


}
