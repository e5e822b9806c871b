/*
 * Binds IndependenceTaskPage's search field, search icon, list and task-state selector from the
 * inflated layout, and routes clicks on the selector to the page's select method. bind must run
 * before the page touches those fields. The returned Unbinder later clears them and removes the
 * click listener, and it can be used only once.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class IndependenceTaskPage$$ViewBinder<T extends IndependenceTaskPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description if the id is absent, so the layout must
    // contain every listed id.
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_task_select, "field 'mTvSelect' and method 'select'");
    target.mTvSelect = finder.castView(view, R.id.tv_task_select, "field 'mTvSelect'");
    // Kept so that unbind can detach the listener even after the field has been cleared.
    unbinder.selectView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so rapid taps open the popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.select(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends IndependenceTaskPage> implements Unbinder {
    private T target;

    View selectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
      selectView.setOnClickListener(null);
      target.mTvSelect = null;
    }
  }
}
