/*
 * Shows a list of photo urls in a borderless centered AlertDialog with a swipeable pager, opened
 * at the page of a given url. Each showPhotos call builds a new dialog and a new pager from the
 * layout, while the adapter, made on the first call from the url list passed to the constructor,
 * is kept and set again on each new pager. Pages are PhotoViews that Glide fills from the urls.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import androidx.viewpager.widget.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.HackyViewPager;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

/**
 * des: 显示照片页面
 */
public class PhotoDialog {


    private HackyViewPager hackyViewPager;
    private BaseActivity mContext;
    private ArrayList<String> photoUrlList;
    private SamplePagerAdapter samplePagerAdapter;
    /**
     * Set on each showPhotos call and cleared by the dismiss listener when the dialog closes.
     */
    private AlertDialog slidDialog;

    public PhotoDialog(BaseActivity context, ArrayList<String> photoUrlList) {
        this.mContext = context;
        this.photoUrlList = photoUrlList;
    }


    public void showPhotos(String url) {
        slidDialog = new AlertDialog.Builder(mContext).create();
        slidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        slidDialog.setCanceledOnTouchOutside(true);        //点击外部可以让对话框消失
        // Shown before the content is set: show runs AlertDialog's onCreate, which installs its
        // own layout in the window, so content set earlier would be replaced.
        slidDialog.show();
        Window window = slidDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.dialog_home_slide_photo);
        // A ColorDrawable with no color is transparent, so only the photo layout is visible and
        // the default frame disappears.
        window.setBackgroundDrawable(new ColorDrawable());
        hackyViewPager = (HackyViewPager) window.findViewById(R.id.hackyViewPager);

        slidDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                slidDialog = null;
            }
        });

        // The first call creates the adapter; later calls reuse it, refresh it in case the shared
        // list changed, attach it to the newly inflated pager and add a listener that logs the
        // selected page.
        if (samplePagerAdapter == null) {
            samplePagerAdapter = new SamplePagerAdapter(photoUrlList);
            hackyViewPager.setAdapter(samplePagerAdapter);
        } else {
            samplePagerAdapter.notifyDataSetChanged();
            hackyViewPager.setAdapter(samplePagerAdapter);
            hackyViewPager.setOnPageChangeListener(new OnPagerSelected() {
                @Override
                public void onPageSelect(int position) {
                    LogUtil.e("j", "" + position);
                }
            });
        }
        // An url not found in the list gives -1, and the pager then stays on page 0; for a url at
        // index 3 it jumps to page 3 without animation.
        int index = photoUrlList.indexOf(url);
        if (index >= 0) {
            hackyViewPager.setCurrentItem(index, false);
        }
    }

    /**
     * Unlike the activity viewer, these pages have no placeholder and no tap-to-close; a photo
     * view shows the error drawable only if loading fails.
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
            Glide.with(UIUtils.getContext())
                    .load(photoList.get(position))
                    .error(R.drawable.loading_small_picture)
                    .into(photoView);
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same PhotoView instantiateItem added, which is also the key object
            // checked in isViewFromObject.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
