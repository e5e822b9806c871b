/*
 * Connects a FireResourceActivity's views to its fields and click handler, and undoes that link
 * later. bind looks up each required view by id, casts it into the matching target field, and
 * gives the location and menu buttons a DebouncingOnClickListener that calls target.onButtonClick.
 * Those two buttons are kept in the returned InnerUnbinder, which nulls the fields, removes both
 * listeners and works only once.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class FireResourceActivity$$ViewBinder<T extends FireResourceActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not found under source, and the quoted text names the
   * field or method in that error.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.et_general_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_general_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_general_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_general_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_safe_01, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_safe_01, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.rl_titile_bar_title, "field 'mTitleBar'");
    target.mTitleBar = finder.castView(view, R.id.rl_titile_bar_title, "field 'mTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvShangHai'");
    target.mTvShangHai = finder.castView(view, R.id.tv_location, "field 'mTvShangHai'");
    // ib_location is both the mIbLocation field and a click source, so it is cast into the field
    // and also kept in the unbinder.
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbLocation' and method 'onButtonClick'");
    target.mIbLocation = finder.castView(view, R.id.ib_location, "field 'mIbLocation'");
    unbinder.ibLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // ib_menu has no field; it is looked up only to attach the click handler, and is kept so
    // unbind can remove the listener.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FireResourceActivity> implements Unbinder {
    private T target;

    View ibLocationView;

    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so a binding can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
      target.mTitleBar = null;
      target.mTvShangHai = null;
      ibLocationView.setOnClickListener(null);
      target.mIbLocation = null;
      target.mTvTitle = null;
      menuView.setOnClickListener(null);
    }
  }
}
