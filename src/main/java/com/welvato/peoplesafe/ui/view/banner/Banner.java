/*
 * Builds a ViewPager filled with one prebuilt view per image and, over it, a row of dot views kept
 * index for index with those pages. start() creates both lists from the image list and the loader,
 * installs a fresh adapter over them and begins the timer, while the page-change listener added in
 * the constructor recolours the dots as pages change. A single self-reposting Runnable drives the
 * slide show, and start(), onAttachedToWindow and onDetachedFromWindow each cancel it first so
 * only one timer chain runs. The image, loader and listener setters only store values and return
 * this for chaining; none of them rebuilds pages.
 */
package com.welvato.peoplesafe.ui.view.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Slide show: one page per image, turning every three seconds, with a row of dots for the current
 * page unless the banner style is 0. Set it up with the setters, then call start().
 */
public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    /**
     * Page views built by start(); position i here matches dot i in mIndicator and image i in
     * mImages.
     */
    private final List<View> mPages = new ArrayList<>();
    /**
     * Stored by reference; later changes to the list show only after the next start().
     */
    private List<?> mImages = new ArrayList<>();
    private ImageLoaderInterface mImageLoader;
    private OnBannerListener mListener;
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            // Wraps to the first page after the last, e.g. with 3 pages item 2 moves to (2 + 1) %
            // 3 = 0. With one page nothing moves, yet the Runnable still reposts itself, so the
            // timer keeps ticking.
            if (mPages.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mPages.size());
            postDelayed(this, 3000);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        // 8 dp above the bottom edge, in pixels; at density 2 this is 16 px.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = margin;
        addView(mIndicator, indicatorParams);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The cast holds only because start() gives every dot a GradientDrawable
                // background; dot i turns white when page i is selected, all others grey.
                for (int i = 0; i < mIndicator.getChildCount(); i++) {
                    ((GradientDrawable) mIndicator.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
                }
            }
        });
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    /**
     * 0 hides the dots.
     */
    public Banner setBannerStyle(int bannerStyle) {
        mIndicator.setVisibility(bannerStyle == 0 ? GONE : VISIBLE);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Needs setImageLoader called first whenever the image list is non-empty, since mImageLoader
     * is dereferenced for every image. The unchecked warning comes from calling displayImage
     * through the raw ImageLoaderInterface type. Calling start() again discards all old pages and
     * dots and rebuilds them.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        mPages.clear();
        mIndicator.removeAllViews();
        // Dot diameter 6 dp with half of that on each side; at density 2 that gives 12 px dots
        // with 12 px between neighbours.
        int dot = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mImages.size(); i++) {
            // Captured per iteration so each page's click reports its own index.
            final int position = i;
            View page = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mImages.get(i), page);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) mListener.onBannerClick(position);
                }
            });
            mPages.add(page);
            View indicator = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            // Dot 0 starts white to match the pager showing the first page of a new adapter.
            circle.setColor(i == 0 ? Color.WHITE : Color.GRAY);
            indicator.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dot, dot);
            params.setMargins(dot / 2, 0, dot / 2, 0);
            mIndicator.addView(indicator, params);
        }
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages act as their own keys: instantiateItem returns the view itself, so
                // identity comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Prebuilt pages are added and removed rather than recreated, so a page dropped by
                // destroyItem is the same view when it comes back.
                container.addView(mPages.get(position));
                return mPages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Cancelling first keeps a repeated start() from running two chains and advancing twice as
        // fast.
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, 3000);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(mAutoPlay);
        // Resumes the timer after reattachment, but only once start() has built pages.
        if (!mPages.isEmpty()) postDelayed(mAutoPlay, 3000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopped so the pending Runnable does not keep advancing a view no longer in a window.
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }
}
