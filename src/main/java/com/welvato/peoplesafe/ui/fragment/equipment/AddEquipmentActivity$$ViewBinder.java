/*
 * Binds six views of AddEquipmentActivity by resource id into its fields, and returns an unbinder
 * that nulls those fields again. bind looks up each id through the Finder, casts the view to the
 * field's declared type and stores it on the target. The quoted field name is only used in the
 * error raised when a view is missing or has the wrong type. The returned InnerUnbinder keeps the
 * target until unbind is called once; a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

public class AddEquipmentActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.AddEquipmentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it exists even though the fields are filled
    // afterwards; the caller gets it back only if every lookup succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id instead of returning null, so the layout must contain
    // all six ids.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
    target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mGovernViewPager'");
    target.mGovernViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mGovernViewPager'");
    return unbinder;
  }

  /**
   * A protected factory, so a binder for a subclass can return its own InnerUnbinder subclass with
   * extra fields to clear.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.AddEquipmentActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that were already cleared, so unbind works exactly once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the same six fields that bind set, releasing the activity's references to its views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mGovernViewPager = null;
    }
  }
}
