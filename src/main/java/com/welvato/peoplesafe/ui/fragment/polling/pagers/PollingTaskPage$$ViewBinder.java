/*
 * Binds the views of PollingTaskPage's layout into its fields. bind looks up four required views
 * by id from source, casts each to its field type and stores it on the target. It also wires the
 * task-select text view to the page's select method through a debouncing click listener. The
 * returned InnerUnbinder keeps that view so unbind can clear its listener and null every bound
 * field.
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

public class PollingTaskPage$$ViewBinder<T extends PollingTaskPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_task_select, "field 'mTvSelect' and method 'select'");
    target.mTvSelect = finder.castView(view, R.id.tv_task_select, "field 'mTvSelect'");
    // Kept on the unbinder because unbind nulls target.mTvSelect but still needs this view to drop
    // the click listener that calls back into the page.
    unbinder.selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends PollingTaskPage> implements Unbinder {
    private T target;

    View selectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbind works once: target is cleared afterwards, so a second call throws instead of
      // touching a released page.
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
