/*
 * Looks up seven views in the source by resource id, casts each one to the type of its matching
 * activity field and stores it there, then returns an unbinder that holds the activity. A missing
 * view or a wrong type is reported through the Finder, and the description string names the field
 * involved. Calling unbind sets every one of those fields back to null. A second unbind call
 * throws instead of running again.
 */
package com.welvato.peoplesafe.ui.alertinquire;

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

public class AlertInquireDevice2Activity$$ViewBinder<T extends AlertInquireDevice2Activity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that it holds the target before any field is assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The third argument only labels the error if no view with this id is present.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    // castView converts the found view to the declared field type, such as TextView here.
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
    target.mRgGroup = finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
    view = finder.findRequiredView(source, R.id.radio03, "field 'mRb03'");
    target.mRb03 = finder.castView(view, R.id.radio03, "field 'mRb03'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * A subclass can override this hook to return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AlertInquireDevice2Activity> implements Unbinder {
    /**
     * This field becomes null after the first unbind, and that null is the signal that the
     * bindings are already released.
     */
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each field set in bind, so the activity keeps no reference to these views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRgGroup = null;
      target.mRb01 = null;
      target.mRb02 = null;
      target.mRb03 = null;
      target.mViewPager = null;
    }
  }
}
