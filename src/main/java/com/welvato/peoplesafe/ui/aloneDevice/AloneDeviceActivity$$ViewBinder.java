/*
 * Connects AloneDeviceActivity's annotated fields to the views in its layout and wires three of
 * those views to its click handlers. bind looks up each view by id and fails with the quoted field
 * description if the view is absent. It casts each view into the matching field. For the scanner
 * text, search icon and state selector it also attaches a debounced listener that calls scanner,
 * search or select. Those three views are kept in the returned InnerUnbinder, which later detaches
 * their listeners and nulls every bound field.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class AloneDeviceActivity$$ViewBinder<T extends AloneDeviceActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mRightTitle' and method 'scanner'");
    target.mRightTitle = finder.castView(view, R.id.tv_right_top_title, "field 'mRightTitle'");
    // Kept so unbind can still remove this listener after target.mRightTitle has been set to null.
    unbinder.rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scanner(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch' and method 'search'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    unbinder.searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alone_select, "field 'mTvSelect' and method 'select'");
    target.mTvSelect = finder.castView(view, R.id.tv_alone_select, "field 'mTvSelect'");
    unbinder.selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_alone_device, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_alone_device, "field 'mListView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AloneDeviceActivity> implements Unbinder {
    private T target;

    View rightTitleView;

    View searchIconView;

    View selectView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each bind's Unbinder can be used
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // Listeners are cleared through the stored views rather than the fields, because the fields
      // are nulled in the same pass.
      rightTitleView.setOnClickListener(null);
      target.mRightTitle = null;
      target.mEtSearch = null;
      searchIconView.setOnClickListener(null);
      target.mIvSearch = null;
      selectView.setOnClickListener(null);
      target.mTvSelect = null;
      target.mListView = null;
    }
  }
}
