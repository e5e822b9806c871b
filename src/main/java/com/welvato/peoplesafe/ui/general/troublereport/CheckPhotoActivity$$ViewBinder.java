/*
 * Looks up each required view of a CheckPhotoActivity by resource id, casts it into the matching
 * activity field, and routes clicks on the ib_location button to onDeletePhoto through a
 * debouncing listener. bind returns an InnerUnbinder that holds the target and the clickable view.
 * A later unbind call nulls those same fields and detaches the listener.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class CheckPhotoActivity$$ViewBinder<T extends CheckPhotoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws with the quoted field description when the id is missing from the
    // inflated layout, so every id used here must exist in the activity's layout.
    View view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbLocation' and method 'onDeletePhoto'");
    target.mIbLocation = finder.castView(view, R.id.ib_location, "field 'mIbLocation'");
    // The view is kept on the unbinder so that unbind can still detach its listener after the
    // target field has been nulled.
    unbinder.ibLocationView = view;
    // A debouncing listener ignores a quick second tap, so one double tap does not delete two
    // photos.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePhoto(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.gv_check_photo, "field 'mGvCheckPhoto'");
    target.mGvCheckPhoto = finder.castView(view, R.id.gv_check_photo, "field 'mGvCheckPhoto'");
    view = finder.findRequiredView(source, R.id.vp_check_photo, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_check_photo, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckPhotoActivity> implements Unbinder {
    private T target;

    View ibLocationView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws; each binding can be
      // released only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      ibLocationView.setOnClickListener(null);
      target.mIbLocation = null;
      target.mTvLocation = null;
      target.mGvCheckPhoto = null;
      target.mViewPager = null;
    }
  }
}
