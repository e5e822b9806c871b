/*
 * Shows a past chat transcript. onCreate binds the views, hides the input container and hands the
 * list to an OnlineConsultPresentImpl seeded with the history number from the launching intent.
 * Tapping a voice item animates its bubble and plays the clip through MediaManager, and tapping an
 * image item opens a viewer. The pause, resume and destroy callbacks keep that player in step with
 * the activity.
 */
package com.welvato.peoplesafe.ui.general.online;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.online.Chat;
import com.welvato.peoplesafe.present.impl.OnlineConsultPresentImpl;
import com.welvato.peoplesafe.record.MediaManager;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;

/**
 * 描述：历史聊天记录
 */
public class HistoryChatActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final String tag = HistoryChatActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.id_listview)
    PullTorRefreshListView mListView;
    @BindView(R.id.ll_radio_and_text)
    LinearLayout mLlRadioText;
    private View mAnimView;
    /**
     * Reused for every image tap, and it holds at most one URL at a time.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();
    private OnlineConsultPresentImpl onlineConsultPresent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.history_chat_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the list is shown on this screen, and the container bound from ll_radio_and_text is
        // hidden.
        mLlRadioText.setVisibility(View.GONE);
        mListView.setVisibility(View.VISIBLE);

        String chatHistoryNo = getIntent().getStringExtra("chatHistoryNo");
        // An empty session guid and 1 are passed here, where OnlineConsultantActivity passes the
        // intent's session guid and 0.
        onlineConsultPresent = new OnlineConsultPresentImpl(mContext, mListView, "", 1);
        //设置历史记录NO，赋值用来刷新
        onlineConsultPresent.setChatHistoryNo(chatHistoryNo);
    }

    //消息item点击事件  2播放音频  1加载图片
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Chat.ChatBean.Item item = (Chat.ChatBean.Item) parent.getItemAtPosition(position);

        if (item.Type == 2) {

            //如果mAnimView不为空，不管有没有播放我都替换背景
            if (mAnimView != null) {
                // Example: tapping voice item A and then item B first resets A's bubble to the
                // static icon, so only one bubble animates at a time.
                mAnimView.setBackgroundResource(R.drawable.tip_off_sound);
                mAnimView = null;
            }
            //替换播放动画
            mAnimView = view.findViewById(item.ChaterType == 0 ? R.id.v_me_anim : R.id
                    .v_robert_anim);
            mAnimView.setBackgroundResource(R.drawable.play_anim_trouble);
            //根据替换的动画，创建帧动画
            AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
            anim.start();

            // The completion callback reads the mAnimView field when playback ends, not at tap
            // time, so it resets whichever bubble is current at that moment.
            MediaManager.playSound(item.TextContent, new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    //播放完成后，替换
                    mAnimView.setBackgroundResource(R.drawable.tip_off_sound);
                }
            });
        } else if (item.Type == 1) {
            if (!StrUtils.isEmpty(item.TextContent)) {
                // Clearing first means the viewer always receives a one-element list opened at
                // index 0. Items with empty TextContent, and items whose Type is neither 1 nor 2,
                // do nothing.
                photoUrlList.clear();
                photoUrlList.add(item.TextContent);
                CheckImageActivity.intoCheckImage(mContext, photoUrlList, 0);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        // onlineConsultPresent is assigned in onCreate. Its setRunnableRun flag is set to false
        // only after the player has been released.
        onlineConsultPresent.setRunnableRun(false);
    }
}
