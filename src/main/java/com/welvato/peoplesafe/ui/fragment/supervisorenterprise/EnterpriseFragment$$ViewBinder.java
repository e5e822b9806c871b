/*
 * Connects the enterprise list fragment's views to its fields through the Finder and routes clicks
 * on the type label to selectSafeRank. bind looks up each required view by id, casts it into the
 * target's field and returns an InnerUnbinder that keeps the clickable view. A later unbind nulls
 * those fields and removes the click listener. A second unbind call throws.
 */
package com.welvato.peoplesafe.ui.fragment.supervisorenterprise;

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

public class EnterpriseFragment$$ViewBinder<T extends EnterpriseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the type view can be stored on it while that view is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A required view missing from source makes the Finder fail here, using the description string
    // that names the field, so a layout without one of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_supervisor_enterprise_type, "field 'mTvType' and method 'selectSafeRank'");
    target.mTvType = finder.castView(view, R.id.tv_supervisor_enterprise_type, "field 'mTvType'");
    // Kept on the unbinder so unbind can detach the listener from this view even after
    // target.mTvType has been nulled.
    unbinder.typeView = view;
    // The debouncing listener drops a click that comes right after another one, so a quick double
    // tap opens the rank popup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSafeRank(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EnterpriseFragment> implements Unbinder {
    private T target;

    View typeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference also serves as the bound flag: it is null after the first unbind, so
      // any later call stops here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
      typeView.setOnClickListener(null);
      target.mTvType = null;
    }
  }
}
