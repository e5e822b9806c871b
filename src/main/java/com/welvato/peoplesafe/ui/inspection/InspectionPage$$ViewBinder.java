/*
 * Wires InspectionPage's views and click handling through ButterKnife's Finder. bind looks up five
 * required views in the source, stores four of them in the page's fields, and gives three of them
 * a debouncing click listener that forwards to the page's onClick. The returned InnerUnbinder
 * keeps those three views so that unbind can later remove their listeners and null the page's
 * fields. It can run only once per bind.
 */
package com.welvato.peoplesafe.ui.inspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class InspectionPage$$ViewBinder<T extends InspectionPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_inspection_supervisor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_inspection_supervisor, "field 'mListView'");
    // The date TextView is both a field and a click target, so the same view is kept in the
    // unbinder as well as assigned to mTvDepart.
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvDepart' and method 'onClick'");
    target.mTvDepart = finder.castView(view, R.id.tv_inspection_date, "field 'mTvDepart'");
    unbinder.tvInspectionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    // The two report buttons are looked up only for their clicks and are never stored on the page,
    // so the unbinder is the only holder of these views.
    view = finder.findRequiredView(source, R.id.btMyReport, "method 'onClick'");
    unbinder.btMyReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btWantReport, "method 'onClick'");
    unbinder.btWantReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectionPage> implements Unbinder {
    View tvInspectionDateView;
    View btMyReportView;
    View btWantReportView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after clearing marks the bindings as released, so a second unbind call
      // fails here instead of touching views whose listeners were already removed.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Runs while target is still set; listeners are removed through the views kept in the
     * unbinder, because the report buttons have no field on the page.
     */
    protected void unbind(T target) {
      target.mListView = null;
      tvInspectionDateView.setOnClickListener(null);
      target.mTvDepart = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      btMyReportView.setOnClickListener(null);
      btWantReportView.setOnClickListener(null);
    }
  }
}
