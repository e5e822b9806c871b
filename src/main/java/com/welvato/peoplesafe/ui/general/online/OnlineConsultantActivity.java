/*
 * Runs a live chat screen. onCreate sizes the list, binds the title, input and record controls,
 * and builds an OnlineConsultPresentImpl from the intent's session guid; the rest of the class
 * asks that presenter for the current session and posts through it. Text is posted directly.
 * Photos and voice clips first fetch credentials through OssSTSUtils, upload with
 * ALiYunUploadUtils and then post the returned path. Messages are posted with type "0", "1" or
 * "2", and tapping a list item plays or shows it as HistoryChatActivity does.
 */
package com.welvato.peoplesafe.ui.general.online;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.online.Chat;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.impl.OnlineConsultPresentImpl;
import com.welvato.peoplesafe.record.MediaManager;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 描述：在线咨询
 */
public class OnlineConsultantActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Passed as the last argument to every ALiYunUploadUtils created in this class.
     */
    private final String OSS_SUFFIX = "Chat_";
    private final String tag = OnlineConsultantActivity.class.getSimpleName();
    @BindView(R.id.title_bar_mine)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.id_listview_no_pull)
    PullTorRefreshListView mListView;
    @BindView(R.id.id_recordbutton)
    AudioRecorderButtonNoChange mAudioButton;
    @BindView(R.id.et_text)
    EditText mEtContent;
    @BindView(R.id.iv_sound)
    ImageView mIvSound;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.iv_photo)
    ImageView mIvAdd;
    @BindView(R.id.tv_outLine)
    TextView mTvOutLine;
    @BindView(R.id.iv_right_top_title)
    ImageView mIvTopRight;
    private View mAnimView;
    private InputMethodManager inputMethodManager;
    /**
     * Cleared before each image tap, so it holds one URL at a time.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();
    private OnlineConsultPresentImpl onlineConsultPresent;
    /**
     * Shared by every photo-button press, while each voice recording builds its own instance.
     */
    private OssSTSUtils ossSTSUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);

        // Example: a visible frame with top 72 and bottom 1920 gives the list a height of 1848
        // pixels. The LayoutParams object is edited in place during onCreate, before the first
        // layout pass reads it.
        Rect outRect = new Rect();
        this.getWindow().getDecorView().getWindowVisibleDisplayFrame(outRect);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mListView.getLayoutParams();
        //列表高度设为窗口可见区域的高度
        params.height = outRect.bottom - outRect.top;
        mTvTitle.setText(R.string.在线咨询);
        mIvTopRight.setVisibility(View.VISIBLE);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mAudioButton.setIsTroubleArchitecture(false);
        // This registration is what routes taps on messages to onItemClick below.
        mListView.setOnItemClickListener(this);

        // The recording-finished listener is installed lazily. Each touch-down runs initRadio, and
        // only its prepareAudio callback installs the listener in initAudio.
        mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
            @Override
            public void onTouchDown() {
                initRadio();
            }
        });

        initImageView();
        initPopupWindow(mContext, true, true, false);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        Intent intent = getIntent();
        String sessionGuid = intent.getStringExtra("sessionGuid");
        // chaterType is -1 when the extra is absent. It is forwarded only when sessionGuid is
        // non-empty, so an empty guid never sets it.
        int chaterType = intent.getIntExtra("chaterType", -1);
        //初始化数据
        onlineConsultPresent = new OnlineConsultPresentImpl(mContext, mListView, sessionGuid, 0);
        // mTvOutLine is handed to the presenter, and this class does not touch it again.
        onlineConsultPresent.setOutLine(mTvOutLine);

        if (!StrUtils.isEmpty(sessionGuid)) {
            onlineConsultPresent.setChaterType(chaterType);
        }
        ossSTSUtils = new OssSTSUtils();
    }

    private void initImageView() {
        //切换语音还是键盘
        mIvSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //true显示键盘，false显示语音
                boolean isChangeAudio = (mAudioButton.getVisibility() == View.VISIBLE ? true : false);

                mAudioButton.setVisibility(isChangeAudio ? View.GONE : View.VISIBLE);
                mEtContent.setVisibility(isChangeAudio ? View.VISIBLE : View.GONE);
                mTvSend.setVisibility(isChangeAudio ? View.VISIBLE : View.GONE);

                //让EditText从布局中获取焦点
                if (isChangeAudio) {
                    // Focus is requested first so the keyboard opens for the text box, which has
                    // just been made visible.
                    mEtContent.requestFocus();
                    inputMethodManager.showSoftInput(mEtContent, 0);
                } else {
                    inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
                }
            }
        });
    }

    @OnClick({R.id.tv_send, R.id.iv_photo, R.id.iv_right_top_title})
    public void sendMessage(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // The text is trimmed, so a message of only spaces counts as empty and shows the
                // toast instead of being posted.
                String textContent = mEtContent.getText().toString().trim();
                if (StrUtils.isEmpty(textContent)) {
                    ToastUtils.showToast(mContext, "不能发送空消息");
                    return;
                }
                // The session guid is read at send time, so the text goes to whichever session the
                // presenter holds at that moment.
                String chatSessionGuid = onlineConsultPresent.getChatCustomerServiceSessionGuid();
                if (StrUtils.isEmpty(chatSessionGuid)) {
                    chatSessionGuid = onlineConsultPresent.getChatCustomerServiceSessionGuid();
                }
                //聊天消息文本类型
                onlineConsultPresent.postChat(chatSessionGuid, "0", textContent);
                //置空输入框文本
                mEtContent.setText("");
                // The box is cleared and the keyboard hidden only after a successful post call, so
                // the empty-text path leaves both untouched.
                inputMethodManager.hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);

                break;
            // Nothing is uploaded at this point. The code fetches credentials with 1, and
            // ossListener reopens the popup when that succeeds.
            case R.id.iv_photo:
                //聊天消息图片类型
                ossSTSUtils.getOssSTS(mContext, 1, ossListener);
                break;
            case R.id.iv_right_top_title:
                // The history number is sent under the chatHistoryNo key, which is the same key
                // HistoryChatActivity reads in onCreate.
                String chatHistoryNo = onlineConsultPresent.getChatHistoryNo();
                Intent intent = new Intent(mContext, HistoryChatActivity.class);
                intent.putExtra("chatHistoryNo", chatHistoryNo);
                startActivity(intent);
                break;
        }
    }

    //上传图片到阿里云，并在ListView中显示
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // The guid is captured before the upload starts, so the image is posted to that session
        // even if the presenter's session changes during the upload.
        final String chatSessionGuid = onlineConsultPresent.getChatCustomerServiceSessionGuid();

        //把图片上传到阿里云
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        //上传并展示
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String downloadImagePath) {
                //聊天消息图片类型
                onlineConsultPresent.postChat(chatSessionGuid, "1", downloadImagePath);
            }
        });
    }

    //录音资源
    private void initRadio() {
        // initAudio runs only when the prepareAudio callback from IntentUtils fires.
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initAudio();
            }
        });
    }

    //设置录音结束监听
    private void initAudio() {
        //松开回调上传阿里云
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(float second, final String filePath) {

                // Each recording uses a new OssSTSUtils. A successful fetch with 2 leads to
                // uploadAudio.
                OssSTSUtils ossSTSUtils = new OssSTSUtils();
                //聊天消息音频类型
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

    //上传录音文件
    private void uploadAudio() {
        // Follows the same flow as the image upload, but uses the audio folder and the .mp3
        // extension. The path is posted with type "2", the value onItemClick checks for voice
        // items.
        final String chatSessionGuid = onlineConsultPresent.getChatCustomerServiceSessionGuid();

        //把录音上传到阿里云
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        //上传并展示
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String downloadImagePath) {
                //聊天消息音频类型
                onlineConsultPresent.postChat(chatSessionGuid, "2", downloadImagePath);
            }
        });
    }

    //消息item点击事件  2播放音频  1加载图片
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chat.ChatBean.Item item = (Chat.ChatBean.Item) parent.getItemAtPosition(position);

        if (item.Type == 2) {

            //如果mAnimView不为空，不管有没有播放我都替换背景
            if (mAnimView != null) {
                mAnimView.setBackgroundResource(R.drawable.tip_off_sound);
                mAnimView = null;
            }
            //替换播放动画  ChaterType 0:sender 1:responder
            mAnimView = view.findViewById(item.ChaterType == 0 ? R.id.v_me_anim : R.id
                    .v_robert_anim);
            mAnimView.setBackgroundResource(R.drawable.play_anim_trouble);
            //根据替换的动画，创建帧动画
            AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
            anim.start();

            // The completion callback reads mAnimView when playback ends, so it resets whichever
            // bubble is current at that moment.
            MediaManager.playSound(item.TextContent, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完成后，替换
                    mAnimView.setBackgroundResource(R.drawable.tip_off_sound);
                }
            });
        } else if (item.Type == 1) {
            if (!StrUtils.isEmpty(item.TextContent)) {
                // Clearing first means the viewer always opens a one-element list at index 0, and
                // an empty TextContent is ignored.
                photoUrlList.clear();
                photoUrlList.add(item.TextContent);
                CheckImageActivity.intoCheckImage(mContext, photoUrlList, 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused while the screen is hidden and resumed when it returns, through the
        // same static MediaManager calls HistoryChatActivity uses.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //关闭当前Activity，停止播放，释放播放资源，
        MediaManager.release();
        // The presenter exists from onCreate onward, and its run flag is turned off after the
        // player is released.
        onlineConsultPresent.setRunnableRun(false);
    }

    //获取OSS凭证成功后的回调，重新显示弹窗
    private OssSTSUtils.OnNotifyAccessCodeListener ossListener = new OssSTSUtils.OnNotifyAccessCodeListener() {
        @Override
        public void onSuccess() {
            dismissPopupWindow();
            showPopupWindow(mContext);
        }
    };
}
