/*
 * Wires DetectResultActivity's eight view fields to views found in a source by id, and returns an
 * unbinder that nulls them. bind repeats one pattern per field: findRequiredView looks up the id,
 * castView converts the view to the field's declared type, and the assignment stores it. The
 * quoted field name only labels errors from those calls. Each id pairs with one field, so renaming
 * a field or id means changing its lookup and the matching line in unbind. InnerUnbinder keeps the
 * target only until unbind runs. unbind(T) clears every bound field, and a second unbind throws
 * IllegalStateException.
 */
package com.welvato.peoplesafe.ui.detection;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class DetectResultActivity$$ViewBinder<T extends DetectResultActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    view = finder.findRequiredView(source, R.id.rl_wheel, "field 'mRlWheel'");
    target.mRlWheel = finder.castView(view, R.id.rl_wheel, "field 'mRlWheel'");
    view = finder.findRequiredView(source, R.id.rl_complete, "field 'mRlComplete'");
    target.mRlComplete = finder.castView(view, R.id.rl_complete, "field 'mRlComplete'");
    view = finder.findRequiredView(source, R.id.rl_background, "field 'mRlBackground'");
    target.mRlBackground = finder.castView(view, R.id.rl_background, "field 'mRlBackground'");
    view = finder.findRequiredView(source, R.id.ll_bottom_rg_and_vp, "field 'mLlRgAndVp'");
    target.mLlRgAndVp = finder.castView(view, R.id.ll_bottom_rg_and_vp, "field 'mLlRgAndVp'");
    view = finder.findRequiredView(source, R.id.tv_faker_point, "field 'mTvFakerPoint'");
    target.mTvFakerPoint = finder.castView(view, R.id.tv_faker_point, "field 'mTvFakerPoint'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can supply its own unbinder with extra fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DetectResultActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared for the check above.
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvRightTop = null;
      target.mRlWheel = null;
      target.mRlComplete = null;
      target.mRlBackground = null;
      target.mLlRgAndVp = null;
      target.mTvFakerPoint = null;
    }
  }
}
