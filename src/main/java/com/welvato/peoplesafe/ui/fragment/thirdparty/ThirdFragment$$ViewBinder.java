/*
 * Connects ThirdFragment's annotated view fields to the views of an inflated layout, and later
 * undoes that link. bind finds six required views by id, casts each into the matching field on the
 * target, and gives the type label a click handler that forwards to target.onClick. It returns an
 * InnerUnbinder that holds the target and the clickable view, so unbind can remove the listener
 * and null every field. bind must run first, and unbind may run only once per binder.
 */
package com.welvato.peoplesafe.ui.fragment.thirdparty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class ThirdFragment$$ViewBinder<T extends ThirdFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made first so the clickable view can be stored on it as soon as that view is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is missing, so binding stops
    // at the first absent view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_supervisor_enterprise_type, "field 'mTvType' and method 'onClick'");
    target.mTvType = finder.castView(view, R.id.tv_supervisor_enterprise_type, "field 'mTvType'");
    // The view is kept here so unbind can detach its listener without going through the target's
    // field.
    unbinder.view2131755898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ThirdFragment> implements Unbinder {
    private T target;

    View view2131755898;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks a binder that is already unbound, so a second call throws instead of
      // touching fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      view2131755898.setOnClickListener(null);
      target.mTvType = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
    }
  }
}
