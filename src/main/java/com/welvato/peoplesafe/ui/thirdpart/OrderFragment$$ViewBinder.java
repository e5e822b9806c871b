/*
 * Wires the order screen's views into an OrderFragment and later releases them. bind looks up each
 * required view by resource id and casts it into the matching fragment field. The returned
 * unbinder keeps the fragment so that unbind can null those same seven fields.
 */
package com.welvato.peoplesafe.ui.thirdpart;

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

public class OrderFragment$$ViewBinder<T extends OrderFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so it already holds the target when bind returns
    // it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted field
    // name goes into that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'mLlRightTop'");
    target.mLlRightTop = finder.castView(view, R.id.ll_location, "field 'mLlRightTop'");
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
    target.mRgGroup = finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends OrderFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works only once: the target is cleared afterwards, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind filled, so the fragment stops holding views from the destroyed
     * layout.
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
