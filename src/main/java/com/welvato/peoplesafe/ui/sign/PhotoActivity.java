/*
 * Displays either a swipeable set of image URLs or a single video passed in the launching Intent,
 * and can delete the shown item from remote storage through ALiYunUploadUtils. onCreate picks the
 * mode from the "video" extra, and the pager listener keeps the title in step with the current
 * image. delete removes the item on success, then either refreshes the pager or leaves the screen.
 * When the "delete" extra is set, back returns the remaining URLs or the video URL to the caller
 * as RESULT_OK; otherwise it just finishes.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.ui.view.videowidget.MediaHelp;
import com.welvato.peoplesafe.ui.view.videowidget.VideoSuperPlayer;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

public class PhotoActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.iv_right_top_title)
    ImageView mRight;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.video)
    VideoSuperPlayer videoPlayer;

    private ALiYunUploadUtils uploadUtils;
    private PhotoAdapter adapter;
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Set from the "delete" extra; it controls both the delete button's visibility and whether
     * back reports a result.
     */
    private boolean isDelete = false;
    private boolean isVideo = false;
    private String videoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        uploadUtils = new ALiYunUploadUtils(mContext);
        Intent intent = getIntent();
        isVideo = intent.getBooleanExtra("video",false);
        if(!isVideo){
            viewPager.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
            // A missing "urls" extra leaves the list empty, so the pager has no pages and the
            // title reads "1/0".
            ArrayList<String> list = intent.getStringArrayListExtra("urls");
            if(list != null) {
                urls.addAll(list);
            }
            mTvTitle.setText(String.format(Locale.CHINESE,"1/%d",urls.size()));
            adapter = new PhotoAdapter();
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(listener);
        }else{
            mTvTitle.setText("视频");
            videoPlayer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
            videoUrl = intent.getStringExtra("videoUrl");
            videoPlayer.loadAndPlay(MediaHelp.getInstance(),videoUrl,0,false);
            videoPlayer.setVideoPlayCallback(videoListener);
        }
        isDelete = intent.getBooleanExtra("delete",false);
        if(isDelete){
            mRight.setVisibility(View.VISIBLE);
        }
        // The icon is set in both modes; only the visibility change depends on isDelete.
        mRight.setImageResource(R.mipmap.tip_off_delete);

        mIbBack.setOnClickListener(this);
        mRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_menu:
                back();
                break;
            case R.id.iv_right_top_title://删除
                if(isVideo){
                    delete(videoUrl);
                }else{
                    // Deletes the image on the current pager page; the size check skips the call
                    // when no image is left.
                    if(urls.size() > 0){
                        delete(urls.get(viewPager.getCurrentItem()));
                    }
                }
                break;
            default:

                break;
        }
    }

    private void delete(final String url){
        uploadUtils.asyncDeleteObj(url, new ALiYunUploadUtils.OnCallback() {
            @Override
            public void callBack(final boolean isSuccess) {
                // The result is handled through runOnUiThread so that views and the URL list are
                // only changed on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(isSuccess){
                            ToastUtils.showToast(mContext, "删除成功！");
                            if(isVideo){
                                // Clearing videoUrl before back means the returned "videoUrl"
                                // extra is null.
                                videoUrl = null;
                                back();
                            }else{
                                // Removes the first entry equal to the deleted URL. Setting the
                                // adapter again moves the pager back to the first page, which is
                                // why the title is reset: deleting one of 3 images shows "1/2".
                                urls.remove(url);
                                if(urls.size() > 0) {
                                    adapter.notifyDataSetChanged();
                                    viewPager.setAdapter(adapter);
                                    mTvTitle.setText(String.format(Locale.CHINESE, "1/%d", urls.size()));
                                }else{
                                    // When the last image is gone the screen closes, and it hands
                                    // back an empty list if a result is expected.
                                    back();
                                }
                            }
                        }else{
                            ToastUtils.showToast(mContext, "删除失败！");
                        }
                    }
                });
            }
        });
    }

    /**
     * Only screens opened with deletion enabled return a result: the mode flag plus either the
     * video URL or the remaining image URLs.
     */
    private void back(){
        if(isDelete){
            Intent intent = new Intent();
            intent.putExtra("isVideo",isVideo);
            if(isVideo){
                intent.putExtra("videoUrl",videoUrl);
            }else{
                intent.putStringArrayListExtra("urls",urls);
            }
            setResult(RESULT_OK,intent);
            finish();
        }else{
            finish();
        }
    }

    /**
     * The system back key goes through the same path, so the result is also returned then.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Pager positions start at 0, so selecting position 2 of 5 images shows "3/5".
            mTvTitle.setText(String.format(Locale.CHINESE,"%d/%d",position + 1,urls.size()));
        }

        @Override
        public void onPageScrollStateChanged(int position) {

        }
    };

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PhotoActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);//从左上角图片开始完全显示在ImageView上，图片完整显示，没有变形
            // Glide loads each URL into a new ImageView created for that page; destroyItem removes
            // that view when the pager drops the page.
            Glide.with(PhotoActivity.this).load(urls.get(position)).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }
    }

    private VideoSuperPlayer.VideoPlayCallbackImpl videoListener = new VideoSuperPlayer.VideoPlayCallbackImpl() {
        @Override
        public void onCloseVideo() {
        }

        @Override
        public void onSwitchPageType() {
        }

        @Override
        public void onPlayFinish() {

        }

        private void closeVideo(){
            videoPlayer.close();
            MediaHelp.release();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Playback in the shared MediaHelp player follows the activity lifecycle: it is resumed
        // here, paused in onPause and released in onDestroy.
        MediaHelp.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaHelp.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is closed in image mode too, where it was never given a video.
        videoPlayer.close();
        MediaHelp.release();
    }
}
