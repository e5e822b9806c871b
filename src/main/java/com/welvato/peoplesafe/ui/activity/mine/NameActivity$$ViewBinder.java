/*
 * Binds the name screen's text field and title onto a NameActivity, and wires the back and confirm
 * buttons to onButtonClick through debounced listeners. The returned unbinder nulls those fields,
 * detaches both listeners, and fails if it is used a second time.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class NameActivity$$ViewBinder<T extends NameActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_mine_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_mine_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // Both buttons route to the same handler, which tells them apart by view id; each view is kept
    // so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btConfirm, "method 'onButtonClick'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends NameActivity> implements Unbinder {
    private T target;

    View menuView;

    View confirmView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so repeating unbind throws instead of clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaching the listeners drops the references to the activity that they capture.
     */
    protected void unbind(T target) {
      target.mEtName = null;
      target.mTvTitle = null;

      menuView.setOnClickListener(null);

      confirmView.setOnClickListener(null);
    }
  }
}
