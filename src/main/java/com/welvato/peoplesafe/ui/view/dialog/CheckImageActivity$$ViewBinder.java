/*
 * Connects CheckImageActivity's three view fields to views in its layout and releases them later.
 * bind looks up each view by id as a required view, casts it to the field's type and assigns it,
 * then returns an unbinder that holds the target. Calling unbind on that unbinder nulls the same
 * three fields and drops the target, so a second call throws instead of clearing twice.
 */
package com.welvato.peoplesafe.ui.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.HackyViewPager;

public class CheckImageActivity$$ViewBinder<T extends CheckImageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'");
    target.mTvCount = finder.castView(view, R.id.tv_count, "field 'mTvCount'");
    view = finder.findRequiredView(source, R.id.iv_download, "field 'mIvDownload'");
    target.mIvDownload = finder.castView(view, R.id.iv_download, "field 'mIvDownload'");
    view = finder.findRequiredView(source, R.id.hackyViewPager, "field 'hackyViewPager'");
    target.hackyViewPager = finder.castView(view, R.id.hackyViewPager, "field 'hackyViewPager'");
    return unbinder;
  }

  /**
   * Protected hook so a subclass binder can return its own unbinder that clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckImageActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag: it is nulled at the end of the first
      // unbind, so any later call lands here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvCount = null;
      target.mIvDownload = null;
      target.hackyViewPager = null;
    }
  }
}
