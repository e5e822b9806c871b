/*
 * Binds the equipment fragment's header views, pager, radio group and four radio buttons into its
 * fields, and sends clicks on the right-top title to the fragment's onClick. bind finds each view
 * by id and casts it to the field's type. The one clickable view is also kept in the unbinder so
 * that unbind can detach its listener. unbind clears every field once and throws if it is called
 * again.
 */
package com.welvato.peoplesafe.ui.fragment.thirdparty;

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

public class ThirdEquipmentFragment$$ViewBinder<T extends ThirdEquipmentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ThirdEquipmentFragment$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    // findRequiredView fails when the id is missing from the source, so every one of these ids
    // must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTopTitle' and method 'onClick'");
    target.mTvRightTopTitle = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTopTitle'");
    // The view is kept here because the shared local is overwritten by the lookups that follow,
    // and unbind needs this exact view to remove the listener.
    unbinder.view2131755251 = view;
    // DebouncingOnClickListener passes a click on to doClick only when it does not follow too
    // closely after one already handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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

  protected static class InnerUnbinder<T extends ThirdEquipmentFragment> implements Unbinder {
    private T target;

    View view2131755251;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mViewPager = null;
      // The listener is removed through the stored view rather than target.mTvRightTopTitle, which
      // is set to null on the next line.
      view2131755251.setOnClickListener(null);
      target.mTvRightTopTitle = null;
      target.mRgGovern = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mRadio03 = null;
      target.mRadio04 = null;
    }
  }
}
