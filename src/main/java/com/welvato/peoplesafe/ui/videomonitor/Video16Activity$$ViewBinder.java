/*
 * Binds the location bar, title text and back button of a Video16Activity to its fields by
 * resource id, and returns an Unbinder that nulls those three fields again. Each lookup fails
 * through the Finder when the view is missing, and the quoted string names the field in that
 * error.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class Video16Activity$$ViewBinder<T extends Video16Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    Video16Activity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
    target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    return unbinder;
  }

  /**
   * This is overridable, so a subclass binder can supply an unbinder that also clears its own
   * fields.
   */
  protected Video16Activity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new Video16Activity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Video16Activity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLlLocation = null;
      target.mTvTitle = null;
      target.mIbBack = null;
    }
  }
}
