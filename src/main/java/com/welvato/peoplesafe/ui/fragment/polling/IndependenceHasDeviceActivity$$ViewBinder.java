/*
 * Wires an IndependenceHasDeviceActivity's title, back button, content text, list and confirm
 * button to views found by id, and routes clicks on the confirm button to the activity's confirm
 * method. The returned unbinder nulls the fields, removes that click listener and refuses a second
 * call. A missing id or a view of the wrong type raises an error naming the quoted field.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class IndependenceHasDeviceActivity$$ViewBinder<T extends IndependenceHasDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_independent_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_independent_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_independent_confirm, "field 'mBtConfirm' and method 'confirm'");
    target.mBtConfirm = finder.castView(view, R.id.bt_independent_confirm, "field 'mBtConfirm'");
    // The confirm view is kept on the unbinder so that unbind can detach the listener from the
    // same view that received it.
    unbinder.confirmView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted back to the
    // main thread, so a quick double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends IndependenceHasDeviceActivity> implements Unbinder {
    private T target;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvContent = null;
      target.mListView = null;
      // The listener is cleared before the field is nulled; confirmView is only set in bind, so
      // unbind assumes bind has run.
      confirmView.setOnClickListener(null);
      target.mBtConfirm = null;
    }
  }
}
