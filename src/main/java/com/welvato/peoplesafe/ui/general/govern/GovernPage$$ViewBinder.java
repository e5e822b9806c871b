/*
 * Connects the three views of a GovernPage layout to the page's fields, and later disconnects
 * them. bind finds each view by id in source, casts it to the field's type and stores it on the
 * target. It then returns an unbinder that holds the target until unbind is called. unbind sets
 * the same three fields to null and drops the target, so a second call throws.
 */
package com.welvato.peoplesafe.ui.general.govern;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class GovernPage$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup but is returned only after all three fields are
    // set; if a required view is missing, the lookup fails with the quoted field name and nothing
    // is returned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mLvGovern01'");
    target.mLvGovern01 = finder.castView(view, R.id.lv_safe_01, "field 'mLvGovern01'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtGovernSearch01'");
    target.mEtGovernSearch01 = finder.castView(view, R.id.et_general_search, "field 'mEtGovernSearch01'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvGovernSearch01'");
    target.mIvGovernSearch01 = finder.castView(view, R.id.iv_general_search, "field 'mIvGovernSearch01'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.govern.GovernPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means the bindings were already cleared, so a second unbind fails at once
      // instead of quietly doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLvGovern01 = null;
      target.mEtGovernSearch01 = null;
      target.mIvGovernSearch01 = null;
    }
  }
}
