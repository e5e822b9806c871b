/*
 * Binds the header TextView and the quotation ListView of a FireTestQuotationFragment from their
 * resource ids into its fields. It returns an unbinder that nulls both fields. The header field
 * mTvThirdEnterprise is bound to the tv_fragment_price id.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class FireTestQuotationFragment$$ViewBinder<T extends FireTestQuotationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is required. The quoted field name labels the error the finder reports when the id
    // is absent or has the wrong view type.
    view = finder.findRequiredView(source, R.id.tv_fragment_price, "field 'mTvThirdEnterprise'");
    target.mTvThirdEnterprise = finder.castView(view, R.id.tv_fragment_price, "field 'mTvThirdEnterprise'");
    view = finder.findRequiredView(source, R.id.lv_quotation, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_quotation, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FireTestQuotationFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice fails here, because target is nulled after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvThirdEnterprise = null;
      target.mListView = null;
    }
  }
}
