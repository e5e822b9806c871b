/*
 * Connects SelectExecutorActivity's view fields to the views in its layout and sends the send
 * button's clicks to its onClick. bind looks up each view by id, casts it into the matching field
 * and returns an InnerUnbinder that holds the target. Calling unbind on that object nulls the
 * fields and detaches the click listener. It can run only after bind, and only once.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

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

public class SelectExecutorActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.SelectExecutorActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is absent from the layout, so every view listed here
    // must exist in it.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_polling_executor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_polling_executor, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.bt_send_message, "field 'mBtnQuery' and method 'onClick'");
    target.mBtnQuery = finder.castView(view, R.id.bt_send_message, "field 'mBtnQuery'");
    // The button view is kept on the unbinder because unbind needs it to remove the listener after
    // the target's field has been cleared.
    unbinder.mBtnQueryView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.SelectExecutorActivity> implements Unbinder {
    private T target;

    View mBtnQueryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      mBtnQueryView.setOnClickListener(null);
      target.mBtnQuery = null;
    }
  }
}
