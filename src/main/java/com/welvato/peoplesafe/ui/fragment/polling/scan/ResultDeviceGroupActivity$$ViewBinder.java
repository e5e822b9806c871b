/*
 * Butter Knife binding for ResultDeviceGroupActivity. bind looks up the activity's four required
 * views in the source by id, casts each one to its field's type and stores it on the activity,
 * then returns an unbinder holding the activity. Calling unbind on that object clears the same
 * four fields.
 */
package com.welvato.peoplesafe.ui.fragment.polling.scan;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ResultDeviceGroupActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceGroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from the source; the quoted field name is used
    // only in that failure message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // mIbBack is bound to the ib_menu id, so a change of that layout id must be made both here and
    // in the activity's annotation.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    view = finder.findRequiredView(source, R.id.lv_result_group, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_result_group, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceGroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvRightTop = null;
      target.mListView = null;
    }
  }
}
