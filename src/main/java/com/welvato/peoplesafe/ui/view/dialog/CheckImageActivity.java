/*
 * Full-screen image viewer that pages through a list of photo urls passed in by intoCheckImage as
 * intent extras, starting at a given index. onCreate binds the views, shows an "index/total"
 * counter and installs a pager whose pages are PhotoViews filled by Glide. The viewer closes with
 * a close animation on back-key release, on a tap on any photo, or when a drag on the first page
 * ends without settling. The download button fetches the current photo's bitmap on a pool thread,
 * then saves it and shows the result toast on the UI thread.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.ThreadManager;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.HackyViewPager;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class CheckImageActivity extends BaseActivity {
    /**
     * These three fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.iv_download)
    ImageView mIvDownload;
    @BindView(R.id.hackyViewPager)
    HackyViewPager hackyViewPager;
    private SamplePagerAdapter samplePagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home_slide_photo);
        // Must follow setContentView, because binding looks the views up in the layout just set,
        // and the lines below use the bound fields at once.
        ButterKnife.bind(this);
        ArrayList<String> photoUrlList = getIntent().getStringArrayListExtra("photoUrlList");
        int position = getIntent().getIntExtra("position", -1);
        // The counter is one-based: position 2 in a list of 5 urls shows "3/5". The photoUrlList
        // extra must be present, as its size is read directly.
        mTvCount.setText((position + 1) + "/" + photoUrlList.size());
        samplePagerAdapter = new SamplePagerAdapter(photoUrlList);
        hackyViewPager.setAdapter(samplePagerAdapter);
        initListener(position, photoUrlList);
    }

    /**
     * The extra keys written here are the ones onCreate reads back, so both sides must change
     * together.
     */
    public static void intoCheckImage(BaseActivity mContext, ArrayList<String> photoUrlList, int position) {
        Intent intent = new Intent(mContext, CheckImageActivity.class);
        intent.putExtra("photoUrlList", photoUrlList);
        intent.putExtra("position", position);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(R.anim.open_enter, R.anim.open_exit);
    }

    private void initListener(final int position, final ArrayList<String> photoUrlList) {
        // The start page is set before the listener below is attached, so the first label comes
        // from onCreate rather than from onPageSelect.
        hackyViewPager.setCurrentItem(position);
        hackyViewPager.setOnPageChangeListener(new OnPagerSelected() {
            // preState keeps the previous scroll state and currentPage the last position reported
            // by onPageScrolled, so a state change can be judged against both.
            int preState;
            int currentPage;

            @Override
            public void onPageSelect(int position) {
                mTvCount.setText((position + 1) + "/" + photoUrlList.size());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // dragging past the first page closes the viewer
                if (preState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE && currentPage == 0) {
                    finish();
                    overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
                }

                // Saved after the check so the next call compares against this state.
                preState = state;
            }
        });

        mIvDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!FastClick.isFastClick(3000)) {
                    // The index is read here on the UI thread, so swiping while the download runs
                    // does not change which url is fetched.
                    final int currentItem = hackyViewPager.getCurrentItem();
                    ThreadManager.getThreadPool().execute(new Runnable() {
                        @Override
                        public void run() {
                            // The network fetch runs on the pool thread; a null bitmap is reported
                            // as a network failure rather than a save failure.
                            final Bitmap httpBitmap = BitmapHelper.getInstance().getHttpBitmap(photoUrlList.get(currentItem));
                            // Toasts and the gallery save are posted back to the UI thread.
                            UIUtils.runUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (httpBitmap == null) {
                                        ToastUtils.showToast(mContext, "保存失败,没有网络或网络信号不好！");
                                    } else {
                                        if (BitmapHelper.getInstance().saveImageToGallery(mContext, httpBitmap))
                                            ToastUtils.showToast(mContext, "保存成功");
                                        else
                                            ToastUtils.showToast(mContext, "保存失败，请重试");
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // Only the release of the back key is taken, which replaces the default back handling with
        // finish plus the close animation; every other event, including back-key press, goes to
        // the superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            finish();
            overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
            ret = true;
        } else {
            ret = super.dispatchKeyEvent(event);
        }
        return ret;
    }

    /**
     * Creates one PhotoView per url on demand and removes it when the pager discards it; tapping a
     * photo closes the viewer.
     */
    private class SamplePagerAdapter extends PagerAdapter {
        private ArrayList photoList;

        public SamplePagerAdapter(ArrayList photoList) {
            this.photoList = photoList;
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = new PhotoView(container.getContext());
            // Glide loads the url asynchronously and shows the same drawable while loading and on
            // error.
            Glide.with(UIUtils.getContext())
                    .load(photoList.get(position))
                    .placeholder(R.drawable.loading_small_picture)
                    .error(R.drawable.loading_small_picture)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    overridePendingTransition(R.anim.close_enter, R.anim.close_exit);
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself, so identity
            // comparison is enough.
            return view == object;
        }
    }
}
