/*
 * Connects TroubleHomeActivity's view fields and click handlers to its inflated layout, and undoes
 * that link on request. bind looks up each id in the source and assigns the title and ib_menu
 * views to the activity. It routes clicks on the three report controls to onButtonClick and
 * records those three views in an InnerUnbinder, so unbind can later clear the fields and detach
 * the listeners. unbind succeeds only once per bind.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class TroubleHomeActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the quoted field when the id is absent, so a
    // layout without tv_title stops binding at this point.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.btWantReport, "method 'onButtonClick'");
    unbinder.wantReportView = view;
    // Each listener is debounced by the library and passes on the clicked view, so onButtonClick
    // can tell the three controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btMyReport, "method 'onButtonClick'");
    unbinder.myReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvReportExplain, "method 'onButtonClick'");
    unbinder.reportExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleHomeActivity> implements Unbinder {
    private T target;

    View wantReportView;

    View myReportView;

    View reportExplainView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target is the last step of a successful unbind, so a second call finds it null and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      wantReportView.setOnClickListener(null);
      myReportView.setOnClickListener(null);
      reportExplainView.setOnClickListener(null);
    }
  }
}
