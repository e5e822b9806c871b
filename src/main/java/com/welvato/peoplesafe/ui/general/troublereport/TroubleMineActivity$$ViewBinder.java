/*
 * Fills TroubleMineActivity's seven view fields from its layout and clears them again. bind looks
 * up and casts each id in the listed order, and fails with the quoted field name if one is absent
 * or of the wrong type. No click handlers are attached here, so the InnerUnbinder keeps only the
 * target. unbind nulls every field and then drops the target, so a second call throws.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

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

public class TroubleMineActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleMineActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlLocation'");
    target.mLlLocation = finder.castView(view, R.id.ll_location, "field 'mLlLocation'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.rg_govern, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
    // The layout's pager is bound as mViewPager, and the activity builds its two pages on it after
    // binding.
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleMineActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check catches a repeated unbind, because the target is dropped only after all
      // seven fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the field references are cleared; the views themselves and any listeners the activity
     * set on them are left in place.
     */
    protected void unbind(T target) {
      target.mLlLocation = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRadioGroup = null;
      target.mRb01 = null;
      target.mRb02 = null;
      target.mViewPager = null;
    }
  }
}
