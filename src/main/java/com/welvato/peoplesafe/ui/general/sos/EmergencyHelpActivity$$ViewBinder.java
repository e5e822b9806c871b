/*
 * Binds the views of an EmergencyHelpActivity layout to its fields, sends add-button clicks to
 * clickEvent, and returns an unbinder that later undoes the work. bind looks up each id in source,
 * casts the view and stores it on the target. It also keeps the add button on the unbinder so that
 * button's click listener can be removed later. The unbinder can be used once only; after that it
 * holds no target.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;

public class EmergencyHelpActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.sos.EmergencyHelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup so the add button can be recorded on it while binding
    // goes on.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView fails the same way when the view is not of the field's type, so a layout change
    // breaks here rather than later as a null field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_item_location, "field 'mLvSystemType'");
    target.mLvSystemType = finder.castView(view, R.id.lv_item_location, "field 'mLvSystemType'");
    view = finder.findRequiredView(source, R.id.lv_item_location_custom, "field 'mLvCustomType'");
    target.mLvCustomType = finder.castView(view, R.id.lv_item_location_custom, "field 'mLvCustomType'");
    view = finder.findRequiredView(source, R.id.sve_second_out, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sve_second_out, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.et_add_custom_type, "field 'mEtAddType'");
    target.mEtAddType = finder.castView(view, R.id.et_add_custom_type, "field 'mEtAddType'");
    // The description names both the field and the click method, because this one view serves
    // both.
    view = finder.findRequiredView(source, R.id.bt_add_type, "field 'mBtAddType' and method 'clickEvent'");
    target.mBtAddType = finder.castView(view, R.id.bt_add_type, "field 'mBtAddType'");
    unbinder.btAddTypeView = view;
    // Clicks reach clickEvent through a debouncing listener, which ignores repeated rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    return unbinder;
  }

  /**
   * It is protected so a subclass binder can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.sos.EmergencyHelpActivity> implements Unbinder {
    private T target;

    View btAddTypeView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLvSystemType = null;
      target.mLvCustomType = null;
      target.mScrollView = null;
      target.mEtAddType = null;
      // Removing the listener through the unbinder's own reference to the view means the view no
      // longer holds the click handler, which captures the activity.
      btAddTypeView.setOnClickListener(null);
      target.mBtAddType = null;
    }
  }
}
