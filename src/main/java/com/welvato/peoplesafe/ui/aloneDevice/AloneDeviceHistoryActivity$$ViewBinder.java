/*
 * Connects AloneDeviceHistoryActivity's three annotated view fields to views found by id in
 * source, and returns an unbinder that clears them again. bind looks up each id, casts the view to
 * the field's type and assigns it. InnerUnbinder keeps the target until its first unbind call.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class AloneDeviceHistoryActivity$$ViewBinder<T extends AloneDeviceHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is used only in the error raised when the id is not found or the view
    // has another type.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = (View) finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
    target.mListView = (PullTorRefreshListView) finder.castView(view, R.id.lv_history, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AloneDeviceHistoryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already cleared and throws, so each unbinder clears the
      // bindings at most once.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
    }
  }
}
