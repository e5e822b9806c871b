/*
 * Binds PollingPage's button row, search bar, date label, list, search field and search icon from
 * the inflated layout, without any click handlers. bind must run before PollingPage's constructor
 * body touches those fields. The Unbinder it returns clears all six fields and can be used only
 * once.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class PollingPage$$ViewBinder<T extends PollingPage> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each findRequiredView fails with the field description when the id is missing, so the layout
    // must contain all six ids.
    view = finder.findRequiredView(source, R.id.ll_inspection_supervisor, "field 'mLlInspection2Button'");
    target.mLlInspection2Button = finder.castView(view, R.id.ll_inspection_supervisor, "field 'mLlInspection2Button'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvSelected'");
    target.mTvSelected = finder.castView(view, R.id.tv_inspection_date, "field 'mTvSelected'");
    view = finder.findRequiredView(source, R.id.lv_inspection_supervisor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_inspection_supervisor, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the page until unbind, then drops it so that a second call is detected.
   */
  protected static class InnerUnbinder<T extends PollingPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Guards against unbinding twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields lets the views be collected while the page object lives on.
     */
    protected void unbind(T target) {
      target.mLlInspection2Button = null;
      target.mLlSearch = null;
      target.mTvSelected = null;
      target.mListView = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
    }
  }
}
