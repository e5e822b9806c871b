/*
 * Binds InspectionRecordPage's five views through ButterKnife's Finder and routes clicks on the
 * district label and the date-range label to the page's onClick through debouncing listeners. The
 * returned InnerUnbinder keeps those two clickable views so that unbind can drop their listeners
 * and null all five page fields. It refuses a second unbind.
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

public class InspectionRecordPage$$ViewBinder<T extends InspectionRecordPage> implements ViewBinder<T>{
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvDepart' and method 'onClick'");
    target.mTvDepart = finder.castView(view, R.id.tv_inspection_date, "field 'mTvDepart'");
    unbinder.tvInspectionDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_inspection_role view is bound to mTvDate, and the page uses it as the date-range
    // label that opens the date popup.
    view = finder.findRequiredView(source, R.id.tv_inspection_role, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = finder.castView(view, R.id.tv_inspection_role, "field 'mTvDate'");
    unbinder.tvInspectionRoleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound last and gets no listener, so the unbinder only nulls its field.
    view = finder.findRequiredView(source, R.id.lv_inspection_supervisor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_inspection_supervisor, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends InspectionRecordPage> implements Unbinder {
    View tvInspectionDateView;
    View tvInspectionRoleView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as the released flag: it is nulled after clearing, so a repeated call
      // throws instead of clearing the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearch = null;
      target.mIvSearch = null;
      tvInspectionDateView.setOnClickListener(null);
      target.mTvDepart = null;
      tvInspectionRoleView.setOnClickListener(null);
      target.mTvDate = null;
      target.mListView = null;
    }
  }
}
