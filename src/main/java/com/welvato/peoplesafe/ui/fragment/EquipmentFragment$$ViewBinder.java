/*
 * Binds EquipmentFragment's title bar, pager and radio tabs into its fields and wires a click on
 * the top-right title to clickEvent. Each view is looked up by id through the Finder and cast into
 * its field. The returned unbinder keeps the one clickable view so its listener can be removed,
 * and it nulls every bound field on unbind. unbind may run only once; afterwards its target
 * reference is null and a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

public class EquipmentFragment$$ViewBinder<T extends EquipmentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder exists before any lookup so rightTopTitleView can be stored on it during
    // binding; the protected factory lets a subclass provide its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    // This view is both a field and a click source, so the description names both and is what the
    // Finder reports if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTopTitle' and method 'clickEvent'");
    target.mTvRightTopTitle = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTopTitle'");
    unbinder.rightTopTitleView = view;
    // Debouncing drops repeat taps until the previous click has been posted back, so clickEvent is
    // not started twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGovern'");
    target.mRgGovern = finder.castView(view, R.id.rg_govern, "field 'mRgGovern'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    view = finder.findRequiredView(source, R.id.radio03, "field 'mRadio03'");
    target.mRadio03 = finder.castView(view, R.id.radio03, "field 'mRadio03'");
    view = finder.findRequiredView(source, R.id.radio04, "field 'mRadio04'");
    target.mRadio04 = finder.castView(view, R.id.radio04, "field 'mRadio04'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EquipmentFragment> implements Unbinder {
    private T target;

    View rightTopTitleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the "still bound" flag, so a repeated unbind fails loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mViewPager = null;
      // The listener captures target, so it is removed before the field references are cleared.
      rightTopTitleView.setOnClickListener(null);
      target.mTvRightTopTitle = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mRadio03 = null;
      target.mRadio04 = null;
    }
  }
}
