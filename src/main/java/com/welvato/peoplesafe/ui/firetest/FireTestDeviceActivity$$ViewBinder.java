/*
 * Wires FireTestDeviceActivity's title, back button, search bar and list fields to views found by
 * id, and nulls those fields on unbind. No click listeners are attached here, so the unbinder only
 * needs to keep the target.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class FireTestDeviceActivity$$ViewBinder<T extends FireTestDeviceActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is absent or the view is not of the field's type, naming the
    // field in the error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FireTestDeviceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws, because target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLlSearch = null;
      target.mListView = null;
    }
  }
}
