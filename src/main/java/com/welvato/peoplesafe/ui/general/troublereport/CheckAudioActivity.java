/*
 * Lists recorded audio clips, plays a clip when its row is tapped and, when opened for it, lets
 * the user swipe a row to delete the clip from the list and the server. The clips arrive in the
 * intent built by intoCheckAudioActivity. onCreate binds the views, sets up the adapter and click
 * handlers, and adds the delete menu and upload helper only when needDeleteRadio is true. After a
 * successful remote delete the remaining list is posted on the EventBus, and MediaManager playback
 * follows the activity lifecycle.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.trouble.RecorderAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EBRadioList;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.record.MediaManager;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenu;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuCreatorUtils;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CheckAudioActivity extends BaseActivity{
    private final String tag = CheckAudioActivity.class.getSimpleName();

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.id_record_listview)
    SwipeMenuListView mListView;

    private ArrayAdapter<Recorder> mAdapter;
    private ArrayList<Recorder> mDatas;
    private View mAnimView;
    private ALiYunUploadUtils uploadUtils;


    /**
     * The caller's list travels in the intent under the key mDatas, and needDeleteRadio decides
     * whether the opened screen offers swipe-to-delete.
     */
    public static void intoCheckAudioActivity(BaseActivity mContext, ArrayList<Recorder> mDatas,boolean needDeleteRadio) {
        Intent intent=new Intent(mContext,CheckAudioActivity.class);
        intent.putParcelableArrayListExtra("mDatas",mDatas);
        intent.putExtra("needDeleteRadio",needDeleteRadio);
        mContext.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_trouble);
        // Binding must run after setContentView and before the bound fields are used just below.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.check_audio_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckAudioActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        mDatas= (ArrayList<Recorder>) intent.getSerializableExtra("mDatas");
        // The flag defaults to false, so a launch without it gives a list with no delete menu.
        boolean needDeleteRadio = intent.getBooleanExtra("needDeleteRadio", false);
        if(needDeleteRadio){
            mListView.setMenuCreator(SwipeMenuCreatorUtils.createSwipeMenuItem("删除"));
            // uploadUtils is created only in delete mode; the handler set in deleteRecord calls
            // it, and rows get a delete menu only here.
            uploadUtils = new ALiYunUploadUtils(mContext);

        }

        mAdapter=new RecorderAdapter(this,mDatas);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The previously animating row goes back to its still icon first, so one row
                // animates at a time.
                if (mAnimView != null) {
                    mAnimView.setBackgroundResource(R.drawable.tip_off_sound);
                    mAnimView = null;
                }
                mAnimView = view.findViewById(R.id.v_item_trouble_anim);
                mAnimView.setBackgroundResource(R.drawable.play_anim_trouble);

                // The cast relies on play_anim_trouble being an animation-list drawable.
                AnimationDrawable anim = (AnimationDrawable) mAnimView.getBackground();
                anim.start();

                // This plays the file at the tapped position; on completion the view held in
                // mAnimView at that moment gets its still icon back.
                MediaManager.playSound(mDatas.get(position).filePath,

                        new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mAnimView.setBackgroundResource(R.drawable.tip_off_sound);

                            }
                        });

            }
        });
        deleteRecord();
    }

    private void deleteRecord() {
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                LogUtil.e(tag,"position:"+position+"\tindex:"+index);
                // The item is read before removal so its radioUrl is still at hand for the remote
                // delete.
                Recorder item = mDatas.get(position);
                LogUtil.e(tag,item.toString());
                // The row leaves the list before the server answers; on failure only a toast is
                // shown and the row stays removed.
                mDatas.remove(position);
                mAdapter.notifyDataSetChanged();
                //从服务器删除
                uploadUtils.asyncDeleteObj(item.radioUrl, new ALiYunUploadUtils.OnCallback() {
                    @Override
                    public void callBack(boolean isSuccess) {
                        if(isSuccess){
                            // Listeners receive the list as it stands after the removal.
                            EventBus.getDefault().post(new EBRadioList(mDatas));
                        }else{
                            ToastUtils.showImageToast(mContext,"删除失败");
                        }

                    }
                });

                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground, resumed on return and released
        // in onDestroy.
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
        MediaManager.release();
    }
}
