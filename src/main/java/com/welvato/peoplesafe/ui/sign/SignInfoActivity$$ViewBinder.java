/*
 * Finds each view the sign-detail screen needs in the given source, casts it and stores it in the
 * activity's fields, and connects the video area and the four photo views to the activity's click
 * methods. bind returns an InnerUnbinder that keeps every view that got a listener, so that unbind
 * can later detach those listeners and clear the activity's fields. bind has to run before unbind,
 * and unbind can run only once, because the unbinder drops its target reference after the first
 * call. The description strings only label the error ButterKnife raises when a required view is
 * missing or has the wrong type.
 */
package com.welvato.peoplesafe.ui.sign;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;

public class SignInfoActivity$$ViewBinder<T extends SignInfoActivity> implements ViewBinder<T> {

    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        // The unbinder is created first so that each clickable view can be recorded on it as soon
        // as its listener is attached.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
        target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
        view = finder.findRequiredView(source, R.id.map_view, "field 'mMapView'");
        target.mMapView = finder.castView(view, R.id.map_view, "field 'mMapView'");
        view = finder.findRequiredView(source, R.id.sign_time, "field 'mTime'");
        target.mTime = finder.castView(view, R.id.sign_time, "field 'mTime'");
        view = finder.findRequiredView(source, R.id.sign_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.sign_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.sign_address, "field 'mAddress'");
        target.mAddress = finder.castView(view, R.id.sign_address, "field 'mAddress'");
        view = finder.findRequiredView(source, R.id.sign_remark, "field 'mRemark'");
        target.mRemark = finder.castView(view, R.id.sign_remark, "field 'mRemark'");
        // A single lookup serves both the field and the click method, which is why the description
        // names both. The same view is kept in videoLayoutView so that unbind can remove the
        // listener.
        view = finder.findRequiredView(source, R.id.rl_video_img, "field 'videoLayout' and method 'videoClick'");
        target.videoLayout = finder.castView(view, R.id.rl_video_img, "field 'videoLayout'");
        unbinder.videoLayoutView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // one has been handled, so a double tap opens only one PhotoActivity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.videoClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_5, "field 'videoImage'");
        target.videoImage = finder.castView(view, R.id.image_5, "field 'videoImage'");
        // image_1 to image_4 are looked up here only to attach a listener. They are looked up
        // again below, typed as ImageView, to fill the array.
        view = finder.findRequiredView(source, R.id.image_1, "method 'imageClick'");
        unbinder.image1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.imageClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_2, "method 'imageClick'");
        unbinder.image2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.imageClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_3, "method 'imageClick'");
        unbinder.image3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.imageClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.image_4, "method 'imageClick'");
        unbinder.image4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.imageClick(p0);
            }
        });
        // The array order follows the ids image_1 to image_4, so imageViews[0] is image_1.
        // SignInfoActivity places photos into these slots by index in this order.
        target.imageViews = Utils.arrayOf(
          finder.findRequiredViewAsType(source, R.id.image_1, "field 'imageViews'", ImageView.class), 
          finder.findRequiredViewAsType(source, R.id.image_2, "field 'imageViews'", ImageView.class), 
          finder.findRequiredViewAsType(source, R.id.image_3, "field 'imageViews'", ImageView.class), 
          finder.findRequiredViewAsType(source, R.id.image_4, "field 'imageViews'", ImageView.class));
        return unbinder;
    }

    /**
     * Because this method is protected, a subclass can return its own unbinder while reusing bind.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    /**
     * Holds the target and each view that has a listener. Only views that need cleanup beyond
     * clearing a field are kept.
     */
    protected static class InnerUnbinder<T extends SignInfoActivity> implements Unbinder {
        private T target;

        View videoLayoutView;

        View image1View;

        View image2View;

        View image3View;

        View image4View;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind fails loudly here because the target has already been set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            target = null;
        }

        /**
         * Clearing the listeners drops the anonymous listeners, which capture target, so the views
         * no longer keep the activity reachable.
         */
        protected void unbind(T target) {
            target.mTvTitle = null;
            target.mIbBack = null;
            target.mMapView = null;
            target.mTime = null;
            target.mName = null;
            target.mAddress = null;
            target.mRemark = null;
            videoLayoutView.setOnClickListener(null);
            target.videoLayout = null;
            target.videoImage = null;
            image1View.setOnClickListener(null);
            image2View.setOnClickListener(null);
            image3View.setOnClickListener(null);
            image4View.setOnClickListener(null);
            target.imageViews = null;
        }
    }
}
