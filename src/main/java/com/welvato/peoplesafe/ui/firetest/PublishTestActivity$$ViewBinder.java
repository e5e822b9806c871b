/*
 * Binds the publish-test screen's views into the activity's fields, wires two click handlers and
 * returns an unbinder that later releases them. bind looks up each required view by id through the
 * Finder and casts it into the matching field. It also keeps the date and submit views on the
 * unbinder so their listeners can be detached later. The unbinder's public unbind may run only
 * once: it clears its target reference, so a second call throws.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class PublishTestActivity$$ViewBinder<T extends PublishTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the date and submit views can be stored on it
    // as they are found; the protected factory lets a subclass return its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.et_publish_test_title, "field 'mEtTitle'");
    target.mEtTitle = finder.castView(view, R.id.et_publish_test_title, "field 'mEtTitle'");
    // The description names both the field and the click method, and is what Finder reports if the
    // view is absent from the layout.
    view = finder.findRequiredView(source, R.id.tv_publish_test_date, "field 'mTvPublishDate' and method 'selectDate'");
    target.mTvPublishDate = finder.castView(view, R.id.tv_publish_test_date, "field 'mTvPublishDate'");
    unbinder.dateView = view;
    // A DebouncingOnClickListener ignores a second click until the first one's handling has been
    // posted back, so rapid taps reach selectDate once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_publish_test_all, "field 'mCbSelectAll'");
    target.mCbSelectAll = finder.castView(view, R.id.cb_publish_test_all, "field 'mCbSelectAll'");
    view = finder.findRequiredView(source, R.id.cb_publish_test_part, "field 'mCbSelectPart'");
    target.mCbSelectPart = finder.castView(view, R.id.cb_publish_test_part, "field 'mCbSelectPart'");
    view = finder.findRequiredView(source, R.id.lv_publish_test, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_publish_test, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.et_publish_des, "field 'mEtDes'");
    target.mEtDes = finder.castView(view, R.id.et_publish_des, "field 'mEtDes'");
    // The submit button has no field on the activity; it is kept only here so unbind can remove
    // its listener.
    view = finder.findRequiredView(source, R.id.bt_order_submit, "method 'addFireTestList'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addFireTestList(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and the two clickable views for as long as the bindings live.
   */
  protected static class InnerUnbinder<T extends PublishTestActivity> implements Unbinder {
    private T target;

    View dateView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already released, which is why unbind runs at most
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtTitle = null;
      // Listeners are detached because the anonymous listeners capture target and would otherwise
      // keep it reachable from the views.
      dateView.setOnClickListener(null);
      target.mTvPublishDate = null;
      target.mCbSelectAll = null;
      target.mCbSelectPart = null;
      target.mListView = null;
      target.mEtDes = null;
      submitView.setOnClickListener(null);
    }
  }
}
