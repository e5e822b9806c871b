/*
 * Shows one trouble report, selected by the riskGuid passed in the intent. It fetches the report
 * from the server and parses it with Gson, then fills in the title, target enterprise and time. A
 * MyAsyncTask sorts the attached files into image URLs, one video URL and audio Recorders,
 * measuring each recording's length with MediaPlayer. postTask then reveals only the media views
 * that got data, and replies go into the list through TroubleDetailAdapter. imageUrlList, videoUrl
 * and mDatas are filled by the task and later read by onClick and the view setup, so onCreate
 * creates the lists before it starts the request.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.trouble.TroubleDetailAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 功能：隐患详情信息
 *
 */
public class TroubleDetailActivity extends BaseActivity {
    /**
     * Used as the log tag for every message from this screen.
     */
    private final String tag = "TroubleDetailActivity";
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_trouble_detail_title)
    TextView mTvTroubleTitle;
    @BindView(R.id.tv_trouble_detail_opposite)
    TextView mTvTroubleEnterprise;
    @BindView(R.id.iv_trouble_detail_image)
    ImageView mIvPhoto;
    @BindView(R.id.iv_trouble_detail_audio)
    ImageView mIvRadio;
    @BindView(R.id.rlVideo)
    RelativeLayout mRlVideo;
    @BindView(R.id.tv_trouble_detail_time)
    TextView mTvDate;
    @BindView(R.id.lv_trouble_detail_reply)
    ListView mListView;
    /**
     * Read from the "type" extra, with -1 when the extra is absent. Only 0 is treated specially:
     * it selects the 未回复 title and the unprefixed time.
     */
    private int type;
    /**
     * Sent as the key of the detail request; it comes from the "riskGuid" extra.
     */
    private String riskGuid;

    private ArrayList<String> imageUrlList;//图片集合
    private String videoUrl;//视频地址
    /**
     * Each Recorder carries a duration in whole seconds and the file URL. The list is passed as a
     * parcelable extra to CheckAudioActivity.
     */
    private ArrayList<Recorder> mDatas;//录音

    /**
     * Created on the first non-empty reply list and then kept, so later calls cannot replace the
     * data.
     */
    private TroubleDetailAdapter troubleDetailAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_detail);
        // Must follow setContentView and come before any use of the annotated fields, which stay
        // null until bound.
        ButterKnife.bind(this);
        // Any value other than 0, including the -1 default, gives the 已回复 title.
        type = getIntent().getIntExtra("type", -1);
        mTvTitle.setText(type == 0 ? "未回复" : "已回复");
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        riskGuid = getIntent().getStringExtra("riskGuid");


        // Both lists must exist before the request, because the media task appends to them and the
        // view setup reads their sizes.
        imageUrlList = new ArrayList<>();
        mDatas = new ArrayList<>();

        OkHttpImpl impl = OkHttpImpl.getInstance();
        getDataFromServer(impl);
    }


    /**
     * The extra keys written here must match the ones onCreate reads.
     */
    public static void intoTroubleDetailActivity(BaseActivity mContext, int type, String riskGuid) {
        Intent intent = new Intent(mContext, TroubleDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("riskGuid", riskGuid);

        mContext.startActivity(intent);

    }

    /**
     * 获取数据
     */
    public void getDataFromServer(OkHttpImpl impl) {
        impl.getTroubleDetail(mContext, riskGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures are only logged, so the screen keeps its empty layout with no retry.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                // The response is mapped straight onto TroubleDetail, and its fields are read from
                // ReturnObject without first checking whether the request succeeded.
                TroubleDetail troubleDetail = gson.fromJson(response, TroubleDetail.class);
                TroubleDetail.TroubleResponse trouble = troubleDetail.ReturnObject;

                // A null enterprise name falls back to the 暂无企业 label instead of printing "null".
                mTvTroubleEnterprise.setText(trouble.RiskEnterpriseName != null ? "提报对象：" + trouble.RiskEnterpriseName : "提报对象：暂无企业");
                mTvTroubleTitle.setText("提报内容：" + trouble.RiskDescription);

                String time = trouble.createTime(trouble.RiskCreateTime);
                // The 提报时间 prefix appears only when type is not 0. For type 0 the formatted time
                // is shown on its own.
                mTvDate.setText(type != 0 ? "提报时间：" + time : time);

                //填充图片视频、录音
                ArrayList<TroubleDetail.RisKFilesBeam> list = trouble.RiskFiles;

                // Media sorting runs in its own task, apart from the text fields, which are
                // already set above.
                initPhotoVideoRadio(list);

                //填充ListView
                ArrayList<TroubleDetail.RiskReplyBean> replyList = trouble.RiskReplies;
                // With no replies the method returns early, so no adapter is created and the list
                // stays empty.
                if (replyList == null || replyList.size() == 0) {
                    return;
                }
                initListViewData(replyList);


            }
        });
    }

    /**
     * 0图片，1视频，2录音
     */
    private void initPhotoVideoRadio(final ArrayList<TroubleDetail.RisKFilesBeam> checkRecordFileList) {
        // preTask shows a progress dialog, doInBack sorts the files, and postTask updates the
        // views and hides the dialog. excuted() starts this sequence.
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
            }

            @Override
            public void doInBack() {
                // One variable is reused for every audio file. Each player is released in finally,
                // even when prepare fails.
                MediaPlayer mp = null;
                //分配图片、视频和录音的数据源
                for (TroubleDetail.RisKFilesBeam file : checkRecordFileList) {
                    // 0 is an image, 1 a video and 2 a recording; other types are skipped. If
                    // there are several videos, the last URL wins.
                    switch (file.RiskFileType) {
                        case 0:
                            if (file.Url.startsWith("http://")) {
                                imageUrlList.add(file.Url);
                            }
                            break;
                        case 1:
                            videoUrl = file.Url;
                            break;
                        case 2:
                            try {
                                mp = new MediaPlayer();
                                mp.setDataSource(file.Url);
                                // prepare loads the source synchronously, so its duration can be
                                // read just below.
                                mp.prepare();
                                int duration = mp.getDuration();
                                // getDuration returns milliseconds, and the integer division
                                // truncates: 65300 ms becomes 65 seconds.
                                Recorder recorder = new Recorder(duration / 1000, file.Url);
                                mDatas.add(recorder);
                            } catch (IOException e) {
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
                //显示图片视频录音
                initFireDeviceView();
                // The progress dialog is hidden only after the media views have been updated.
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }
        }.excuted();
    }

    /**
     * 填充图片视频录音
     */
    private void initFireDeviceView() {
        //显示图片
        if (imageUrlList.size() != 0) {
            // Shown only when at least one image URL was kept, and only the first URL is loaded
            // into it.
            mIvPhoto.setVisibility(View.VISIBLE);
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0))
                    .placeholder(R.drawable.loading_small_picture)  //图片加载出来前，显示的图片
                    .error(R.drawable.loading_small_picture)    //图片加载失败后，显示的图片
                    .into(mIvPhoto);
        }
        //显示视频
        if (!StrUtils.isEmpty(videoUrl)) {
            // The video area appears only when a video URL was found.
            mRlVideo.setVisibility(View.VISIBLE);
        }


        //显示录音
        if (mDatas.size() != 0) {
            // The audio icon appears once at least one recording was measured.
            mIvRadio.setVisibility(View.VISIBLE);
            mIvRadio.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    /**
     * 填充底部ListView数据
     */
    private void initListViewData(ArrayList<TroubleDetail.RiskReplyBean> list) {
        // The null check means only the first list passed in is ever displayed.
        if (troubleDetailAdapter == null) {
            troubleDetailAdapter = new TroubleDetailAdapter(list, mContext, new MyListener());
            mListView.setAdapter(troubleDetailAdapter);
        }
    }

    /**
     * The binder routes photo, audio and video clicks here, and the view id picks the branch.
     */
    @OnClick({R.id.iv_trouble_detail_image, R.id.iv_trouble_detail_audio, R.id.rlVideo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_trouble_detail_image:
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                // The full URL list is passed, though the thumbnail shows only the first image.
                intent.putExtra("photoUrlList", imageUrlList);
                startActivity(intent);
                break;
            case R.id.rlVideo:
                // The video area is disabled until the dialog's close listener turns it back on,
                // which stops a second dialog from opening.
                mRlVideo.setEnabled(false);
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(final Dialog dialog) {
                        dialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_trouble_detail_audio:
                Intent intent1 = new Intent(mContext, CheckAudioActivity.class);
                intent1.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Plays the same role as disabling mRlVideo, but for videos opened from reply items. It is set
     * when a dialog opens and cleared when it closes.
     */
    boolean tempVariable; //视频播放的临时变量

    /**
     * The adapter reports a kind index and a payload. The payload's type depends on the index: 0
     * gives ArrayList<String>, 1 a String URL and 2 an ArrayList<Recorder>.
     */
    private class MyListener implements TroubleDetailAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int index, Object obj) {
            switch (index) {
                case 0://点击图片
                    Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                    // Unchecked cast, so the adapter must pass a list of URL strings for index 0.
                    intent.putExtra("photoUrlList", (ArrayList<String>) obj);
                    startActivity(intent);
                    break;
                case 1://点击视频
                    // Ignores a click while a reply video dialog is already open.
                    if (!tempVariable) {
                        tempVariable = true;
                        new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                            @Override
                            public void onClick(final Dialog dialog) {
                                dialog.dismiss();
                                tempVariable = false;
                            }
                        }).setVideoUrl((String) obj).show();
                    }
                    break;
                case 2://点击录音
                    Intent intent1 = new Intent(mContext, CheckAudioActivity.class);
                    // Unchecked cast; for index 2 the payload must be a list of Recorder.
                    intent1.putParcelableArrayListExtra("mDatas", (ArrayList<Recorder>) obj);
                    startActivity(intent1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only logs that the screen was destroyed; nothing is released here.
        LogUtil.e(tag, "TroubleDetailActivity onDestroy()");
    }
}
