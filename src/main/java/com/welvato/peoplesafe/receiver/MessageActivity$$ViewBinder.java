/*
 * Connects MessageActivity's annotated fields to views in its layout, wires the clear-all tap, and
 * returns an unbinder that undoes both. bind must run after the layout is set, because every
 * lookup is required and fails when the id is absent. The unbinder keeps the target and the
 * clickable view, so unbind can null the fields and remove the listener.
 */
package com.welvato.peoplesafe.receiver;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    // This one view is both stored in a field and given a click handler, so its lookup message
    // names both uses.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'deleteAllMessage'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // Kept on the unbinder so unbind can still reach the view to detach its listener after the
    // target's field is nulled.
    unbinder.viewRightTop = view;
    // The debouncing listener drops taps that come too soon after an earlier one, and only then
    // calls deleteAllMessage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteAllMessage(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MessageActivity> implements Unbinder {
    private T target;

    View viewRightTop;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;

      viewRightTop.setOnClickListener(null);
      target.mTvRightTop = null;


    }
  }
}
