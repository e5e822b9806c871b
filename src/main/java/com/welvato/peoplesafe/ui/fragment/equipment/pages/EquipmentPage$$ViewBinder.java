/*
 * Wires an EquipmentPage's list, search field and search icon to views found by id in a source,
 * and returns an unbinder that nulls those three fields again. bind must run before the page
 * touches the fields, and unbind may run only once.
 */
package com.welvato.peoplesafe.ui.fragment.equipment.pages;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class EquipmentPage$$ViewBinder<T extends EquipmentPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that it holds the target whose fields unbind later clears.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up as required and then cast to the field's type; the quoted text names
    // the field in the error raised when the id is missing or the type does not match.
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mLvGovern01'");
    target.mLvGovern01 = finder.castView(view, R.id.lv_safe_01, "field 'mLvGovern01'");
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtGovernSearch01'");
    target.mEtGovernSearch01 = finder.castView(view, R.id.et_general_search, "field 'mEtGovernSearch01'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvGovernSearch01'");
    target.mIvGovernSearch01 = finder.castView(view, R.id.iv_general_search, "field 'mIvGovernSearch01'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EquipmentPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already nulled and throws instead of clearing the fields twice.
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
