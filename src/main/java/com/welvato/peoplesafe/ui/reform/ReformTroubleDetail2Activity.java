/*
 * Shows one reform hazard record passed in through the Intent: its description, a photo, video and
 * recording entry, and a list of replies. onCreate binds the views and reads the TroubleResponse
 * parcel, and initView fills the text. initFirst then sorts the attached files inside a
 * MyAsyncTask into image URLs, one video URL and Recorder entries, measuring each recording's
 * length with MediaPlayer, and its postTask reveals only the media views that got data. Taps on
 * those views, and on items of the reply list through MyListener, open CheckPhotoActivity, a
 * VideoDialog or CheckAudioActivity with the matching data.
 */
package com.welvato.peoplesafe.ui.reform;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.reform.ReformTroubleDetailAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

/**
 * desc   : 整改隐患详情，显示描述、图片、视频、录音和评论
 */
public class ReformTroubleDetail2Activity extends BaseActivity {

    private static final String tag = ReformTroubleDetail2Activity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_trouble_reform_des)
    TextView mTvDescription;
    @BindView(R.id.iv_trouble_reform_photo)
    ImageView mIvPhoto;
    @BindView(R.id.rl_trouble_reform_video)
    RelativeLayout mRlVideo;
    @BindView(R.id.iv_trouble_reform_radio)
    ImageView mIvRadio;
    @BindView(R.id.lv_trouble_reform)
    ListView mListView;


    /**
     * Holds one Recorder for each recording that prepared without an IOException. postTask reads
     * it to decide visibility, and the whole list is sent to CheckAudioActivity.
     */
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    /**
     * Image URLs in file order. The first one is shown in mIvPhoto, and the full list goes to
     * CheckPhotoActivity.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private ReformTroubleDetailAdapter reformTroubleDetailAdapter;
    /**
     * URL of the last video file. It stays null when there is none, which keeps mRlVideo hidden.
     */
    private String videoUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_trouble_detail2);
        // Binding must happen before initView, which uses the bound fields directly.
        ButterKnife.bind(this);

        // 获取隐患的数据
        TroubleDetail.TroubleResponse reformTroubleBean = (TroubleDetail.TroubleResponse) getIntent().getParcelableExtra("reformTroubleBean");

        initView(reformTroubleBean);

    }

    private void initView(TroubleDetail.TroubleResponse reformTroubleBean) {
        mTvTitle.setText(R.string.reform_trouble_detail2_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 设置描述
        mTvDescription.setText(reformTroubleBean.RiskDescription);
        //设置文本滚动
        mTvDescription.setMovementMethod(ScrollingMovementMethod.getInstance());

        // 获取评论
        ArrayList<TroubleDetail.RiskReplyBean> riskReplyList = reformTroubleBean.RiskReplies;

        // 初始化隐患图像
        initFirst(reformTroubleBean);
        // 初始化评论
        initListViewData(riskReplyList);

    }

    /**
     * 加载隐患的图片、视频和录音
     *
     * @param reformTroubleBean 隐患数据
     */
    private void initFirst(TroubleDetail.TroubleResponse reformTroubleBean) {

        final ArrayList<TroubleDetail.RisKFilesBeam> riskFiles = reformTroubleBean.RiskFiles;
        // With no files nothing runs: no progress bar appears and none of the media views is made
        // visible.
        if (riskFiles == null || riskFiles.size() == 0) {
            return;
        }

        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(ReformTroubleDetail2Activity.this.mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                MediaPlayer mediaPlayer = null;
                try {
                    for (TroubleDetail.RisKFilesBeam riskFile : riskFiles) {
                        // Types 0, 1 and 2 select image, video and recording, and any other value
                        // is skipped. When there are several videos, only the last URL is kept.
                        if (riskFile.RiskFileType == 0) {
                            // 图像
                            imageUrlList.add(riskFile.Url);
                        } else if (riskFile.RiskFileType == 1) {
                            // 视频
                            videoUrl = riskFile.Url;
                        } else if (riskFile.RiskFileType == 2) {
                            // 录音
                            if (mediaPlayer != null) {
                                // Only one player exists at a time. The previous one is released
                                // before a new one is made, including a player whose prepare
                                // failed and was skipped by continue.
                                mediaPlayer.release();
                            }
                            mediaPlayer = new MediaPlayer();
                            try {
                                // 准备
                                mediaPlayer.setDataSource(riskFile.Url);
                                // prepare() is needed before getDuration() gives a valid value. An
                                // IOException here skips only this recording; later files are
                                // still scanned.
                                mediaPlayer.prepare();
                            } catch (IOException e) {
                                e.printStackTrace();
                                continue;
                            }
                            // 获取时长
                            final int duration = mediaPlayer.getDuration();

                            // getDuration is in milliseconds, so integer division gives whole
                            // seconds rounded down: a 4500 ms recording is stored as 4.
                            Recorder recorder = new Recorder(duration / 1000, riskFile.Url);
                            mDatas.add(recorder);
                        }
                    }
                } finally {
                    // Releases the last player created, which the loop itself never frees. This
                    // also runs when an exception ends the loop early.
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                    }
                }
            }

            @Override
            public void postTask() {
                ProgressbarUtils.getInstance().hideProgressBar(ReformTroubleDetail2Activity.this.mContext);
                // 显示图像
                if (imageUrlList.size() != 0) {
                    mIvPhoto.setVisibility(View.VISIBLE);
                    // Only the first image is previewed. When loading fails, Glide shows
                    // loading_small_picture instead.
                    Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).error(R.drawable.loading_small_picture).into(mIvPhoto);
                }
                // 显示音频
                if (mDatas.size() != 0) {
                    mIvRadio.setVisibility(View.VISIBLE);
                }
                // 显示视频
                if (!TextUtils.isEmpty(videoUrl)) {
                    mRlVideo.setVisibility(View.VISIBLE);
                }
            }

        }.excuted();
    }

    /**
     * One handler for all three media views, chosen by view id. The ViewBinder attaches it to each
     * of those views.
     */
    @OnClick({R.id.iv_trouble_reform_photo, R.id.rl_trouble_reform_video, R.id.iv_trouble_reform_radio})
    public void onForward(View view) {
        switch (view.getId()) {
            case R.id.iv_trouble_reform_photo:

                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;

            case R.id.rl_trouble_reform_video:
                // The view stays disabled until the dialog's close listener enables it again, so
                // repeated taps cannot stack several video dialogs.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();


                break;

            case R.id.iv_trouble_reform_radio:
                Intent intent2 = new Intent(mContext, CheckAudioActivity.class);
                // putParcelableArrayListExtra needs Recorder to be Parcelable, and the receiving
                // activity reads the list under the key mDatas.
                intent2.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent2);
                break;
        }
    }

    /**
     * The adapter is created only once. A later call with other replies leaves the list unchanged,
     * because the null check skips it.
     */
    private void initListViewData(ArrayList<TroubleDetail.RiskReplyBean> riskReplyList) {


        // 初始化评论
        if (reformTroubleDetailAdapter == null) {
            reformTroubleDetailAdapter = new ReformTroubleDetailAdapter(riskReplyList
                    , mContext, new MyListener());
            mListView.setAdapter(reformTroubleDetailAdapter);
        }
    }


    /**
     * The adapter reports a media tap as position 0, 1 or 2 for photo, video or recording, and o
     * holds the matching payload. That payload is a list of image URLs, a video URL string or a
     * list of Parcelable recordings, cast here without checks.
     */
    private class MyListener implements ReformTroubleDetailAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position, Object o) {
            switch (position) {
                case 0:
                    // 点击了图片
                    Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                    intent.putExtra("photoUrlList", (ArrayList<String>) o);
                    startActivity(intent);
                    break;
                case 1:
                    // 监听点击视频
                    if (!tempVariable) {
                        tempVariable = true;
                        new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                            @Override
                            public void onClick(Dialog dialog) {
                                dialog.dismiss();
                                tempVariable = false;
                            }
                        }).setVideoUrl((String) o).show();
                    }
                    break;
                case 2:
                    Intent intent2 = new Intent(mContext, CheckAudioActivity.class);
                    intent2.putParcelableArrayListExtra("mDatas", (ArrayList<? extends Parcelable>) o);
                    startActivity(intent2);
                    break;
            }
        }
    }

    /**
     * True while a VideoDialog opened from a reply is showing. MyListener sets it when opening the
     * dialog and clears it when closing.
     */
    boolean tempVariable;


}
