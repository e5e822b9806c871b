/*
 * Wires the select-executor screen's views and its confirm button to a
 * SelectPollingExecutorActivity instance, and returns an Unbinder that later clears those
 * references. bind looks up each required view by id, casts it into the matching target field, and
 * attaches a debounced click handler to the button. The button view is kept on the unbinder so
 * that unbind can detach the handler.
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

public class SelectPollingExecutorActivity$$ViewBinder<T extends SelectPollingExecutorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so the button view can be stored on it as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_polling_executor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_polling_executor, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_send_message, "field 'mBtnQuery' and method 'confirm'");
    target.mBtnQuery = finder.castView(view, R.id.bt_send_message, "field 'mBtnQuery'");
    unbinder.mBtnQueryView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so confirm
    // runs once per burst.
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

  protected static class InnerUnbinder<T extends SelectPollingExecutorActivity> implements Unbinder {
    private T target;

    View mBtnQueryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was nulled by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      // The listener is removed through the stored view rather than the target field, which is
      // nulled on the next line.
      mBtnQueryView.setOnClickListener(null);
      target.mBtnQuery = null;
    }
  }
}
