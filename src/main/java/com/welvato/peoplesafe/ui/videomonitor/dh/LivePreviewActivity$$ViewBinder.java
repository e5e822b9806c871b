/*
 * Connects the seven view fields of a LivePreviewActivity to views in its layout and later clears
 * them. bind looks up each id through the Finder, casts the view to the field's type and stores it
 * on the target, then returns an InnerUnbinder that holds the target. Calling unbind on it nulls
 * the same seven fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.videomonitor.dh;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class LivePreviewActivity$$ViewBinder<T extends LivePreviewActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted field name goes into that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.real_view, "field 'mRealView'");
    target.mRealView = finder.castView(view, R.id.real_view, "field 'mRealView'");
    view = finder.findRequiredView(source, R.id.iv_up, "field 'mIvUp'");
    target.mIvUp = finder.castView(view, R.id.iv_up, "field 'mIvUp'");
    view = finder.findRequiredView(source, R.id.iv_down, "field 'mIvDown'");
    target.mIvDown = finder.castView(view, R.id.iv_down, "field 'mIvDown'");
    view = finder.findRequiredView(source, R.id.iv_left, "field 'mIvLeft'");
    target.mIvLeft = finder.castView(view, R.id.iv_left, "field 'mIvLeft'");
    view = finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
    target.mIvRight = finder.castView(view, R.id.iv_right, "field 'mIvRight'");
    return unbinder;
  }

  /**
   * bind always gets its unbinder from this overridable method.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LivePreviewActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the fields that bind assigned, which releases the activity's references to the
     * views. The final unbind above wraps it, so the null check and the target reset always run
     * with it.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRealView = null;
      target.mIvUp = null;
      target.mIvDown = null;
      target.mIvLeft = null;
      target.mIvRight = null;
    }
  }
}
