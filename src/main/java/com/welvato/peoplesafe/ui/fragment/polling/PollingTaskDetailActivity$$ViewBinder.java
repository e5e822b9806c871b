/*
 * Binds the views of a PollingTaskDetailActivity layout into its fields and routes clicks on the
 * top-right title to clickEvent. Each view is required: findRequiredView fails if the id is
 * missing, and castView checks the type before the field is set. The returned InnerUnbinder keeps
 * the clickable view so its listener can be removed. Its unbind nulls all ten bound fields, and it
 * can run only once.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

public class PollingTaskDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.polling.PollingTaskDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created up front because the clickable view is stored in it partway through
    // binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The message mentions the clickEvent handler too, so an error for a missing view also shows
    // that the click wiring depends on it.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'clickEvent'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // This is kept separately because mTvRightTop is nulled during unbind, while its listener
    // still has to be cleared.
    unbinder.rightTopView = view;
    // The debouncing wrapper ignores a second click that comes before the first one has been
    // dispatched, which avoids double scans or double uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // mRadio03, mFooterExam and mLlSearch are bound here even though the activity hides them, so
    // the layout must still contain those ids.
    view = finder.findRequiredView(source, R.id.rg_exam, "field 'mRgExam'");
    target.mRgExam = finder.castView(view, R.id.rg_exam, "field 'mRgExam'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRadio01'");
    target.mRadio01 = finder.castView(view, R.id.radio01, "field 'mRadio01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRadio02'");
    target.mRadio02 = finder.castView(view, R.id.radio02, "field 'mRadio02'");
    view = finder.findRequiredView(source, R.id.radio03, "field 'mRadio03'");
    target.mRadio03 = finder.castView(view, R.id.radio03, "field 'mRadio03'");
    view = finder.findRequiredView(source, R.id.vp_exam_test_paper, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_exam_test_paper, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.table_bar_footer_exam, "field 'mFooterExam'");
    target.mFooterExam = finder.castView(view, R.id.table_bar_footer_exam, "field 'mFooterExam'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
    target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.polling.PollingTaskDetailActivity> implements Unbinder {
    private T target;

    View rightTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // The listener is removed before the field is nulled, since the anonymous listener still
      // refers to the activity.
      rightTopView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mRgExam = null;
      target.mRadio01 = null;
      target.mRadio02 = null;
      target.mRadio03 = null;
      target.mViewPager = null;
      target.mFooterExam = null;
      target.mLlSearch = null;
    }
  }
}
