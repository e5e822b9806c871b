/*
 * Attaches and detaches the three views ResponsePage uses: the search EditText, the search icon
 * and the pull-to-refresh list. bind looks each one up by id in the source, casts it into the
 * matching target field, and returns an unbinder that holds the target. unbind nulls all three
 * fields and then its own target reference, so calling it twice throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.general.troublereport.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class ResponsePage$$ViewBinder<T extends ResponsePage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ResponsePage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared, because bind sets no listeners that would need removing.
     */
    protected void unbind(T target) {
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
    }
  }
}
