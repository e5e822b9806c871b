/*
 * Looks up the seven required views of an OrderActivity by resource id, casts each to its field
 * type and stores it on the target. It then hands back an unbinder that clears those same fields.
 * bind must run before the activity touches any of the fields, and the returned unbinder is single
 * use: a second unbind call throws.
 */
package com.welvato.peoplesafe.ui.order;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class OrderActivity$$ViewBinder<T extends OrderActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but returned only after every field is set, so a missing or
    // wrongly typed view ends bind before any unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name is only text for the error message when the id is absent or the cast
    // fails.
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = (View) finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = (View) finder.findRequiredView(source, R.id.ll_location, "field 'mLlRightTop'");
    target.mLlRightTop = (LinearLayout) finder.castView(view, R.id.ll_location, "field 'mLlRightTop'");
    view = (View) finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
    target.mRgGroup = (RadioGroup) finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
    view = (View) finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = (RadioButton) finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = (View) finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = (RadioButton) finder.castView(view, R.id.radio02, "field 'mRb02'");
    view = (View) finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass can supply its own InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends OrderActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks that unbind already ran, so a repeat call throws rather than clearing
      // twice.
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(target);
      // Dropping the reference lets the activity be collected and arms the check above for any
      // later call.
      target = null;
    }

    /**
     * Clears the same seven fields that bind set, so the activity no longer holds those views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLlRightTop = null;
      target.mRgGroup = null;
      target.mRb01 = null;
      target.mRb02 = null;
      target.mViewPager = null;
    }
  }
}
