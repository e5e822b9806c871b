/*
 * Connects Fragment0's quotation list and its header text view to views found in a layout, and
 * returns an unbinder that nulls both fields. Both lookups are required, so an absent id makes the
 * Finder fail with the field name taken from the description string.
 */
package com.welvato.peoplesafe.ui.order;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class Fragment0$$ViewBinder<T extends Fragment0> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The field mTvThirdEnterprise is bound to the tv_fragment_price id, and the description
    // repeats the field name so a failure can name it.
    view = finder.findRequiredView(source, R.id.tv_fragment_price, "field 'mTvThirdEnterprise'");
    target.mTvThirdEnterprise = finder.castView(view, R.id.tv_fragment_price, "field 'mTvThirdEnterprise'");
    view = finder.findRequiredView(source, R.id.lv_quotation, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_quotation, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Fragment0> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes a second unbind throw at the check above instead of running again.
      target = null;
    }

    protected void unbind(T target) {
      target.mTvThirdEnterprise = null;
      target.mListView = null;
    }
  }
}
