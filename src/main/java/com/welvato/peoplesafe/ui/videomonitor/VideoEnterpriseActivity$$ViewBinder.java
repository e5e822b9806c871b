/*
 * Binds eight views of VideoEnterpriseActivity's layout into its fields, wires a click on the
 * district label to the activity's onClick, and returns an unbinder that undoes both. bind looks
 * up each id as a required view and casts it to the field type. The label's view is also kept in
 * the unbinder, so unbind can remove its listener before nulling the fields. A second unbind
 * throws.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class VideoEnterpriseActivity$$ViewBinder<T extends VideoEnterpriseActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Typed as InnerUnbinder rather than Unbinder so that bind can store tvDepartView on it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_mine, "field 'mLlTitleBar'");
    target.mLlTitleBar = finder.castView(view, R.id.title_bar_mine, "field 'mLlTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_inspection_supervisor, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_inspection_supervisor, "field 'mListView'");
    // The description names both the field and the method, so the error for a missing view points
    // at both uses.
    view = finder.findRequiredView(source, R.id.tv_inspection_date, "field 'mTvDepart' and method 'onClick'");
    target.mTvDepart = finder.castView(view, R.id.tv_inspection_date, "field 'mTvDepart'");
    unbinder.tvDepartView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession and forwards
    // one of them to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.ll_inspection_supervisor, "field 'mLlInspection2Buttons'");
    target.mLlInspection2Buttons = finder.castView(view, R.id.ll_inspection_supervisor, "field 'mLlInspection2Buttons'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoEnterpriseActivity> implements Unbinder {
    private T target;

    /**
     * Set in bind and read only by unbind, to clear the click listener.
     */
    View tvDepartView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A null target means the bindings are already cleared, so unbind works once per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mLlTitleBar = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      // Clears the listener first, so the view no longer holds a listener that calls into the
      // released target.
      tvDepartView.setOnClickListener(null);
      target.mTvDepart = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mLlInspection2Buttons = null;
    }
  }
}
