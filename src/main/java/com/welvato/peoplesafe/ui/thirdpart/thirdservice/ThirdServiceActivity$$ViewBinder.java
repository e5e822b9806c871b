/*
 * Binds six views of a ThirdServiceActivity to its fields by resource id, and returns an Unbinder
 * that clears them again. bind asks the Finder to find each required view inside source, casts it
 * to the field's declared type and stores it on target. The quoted field string only labels the
 * view in the Finder's error text if the lookup or the cast fails. The unbinder holds target until
 * unbind runs, which nulls the same six fields and then drops its reference, so a second unbind is
 * rejected.
 */
package com.welvato.peoplesafe.ui.thirdpart.thirdservice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class ThirdServiceActivity$$ViewBinder<T extends ThirdServiceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ThirdServiceActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_supervisor_enterprise_type, "field 'mTvType'");
    target.mTvType = finder.castView(view, R.id.tv_supervisor_enterprise_type, "field 'mTvType'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  /**
   * This is an overridable hook, so a subclass binder can return its own InnerUnbinder that also
   * clears fields it adds.
   */
  protected ThirdServiceActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ThirdServiceActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ThirdServiceActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, and throwing makes a repeated call fail loudly
      // instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvType = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
    }
  }
}
