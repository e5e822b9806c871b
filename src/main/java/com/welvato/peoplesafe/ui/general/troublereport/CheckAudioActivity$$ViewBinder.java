/*
 * Connects CheckAudioActivity's three view fields to the views with matching ids in the given
 * source, and undoes this on request. bind looks up each view as required, casts it to the field's
 * type and stores it on the target. It then returns an InnerUnbinder that holds the target. unbind
 * clears those same fields and drops the target, so a second unbind throws.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;

public class CheckAudioActivity$$ViewBinder<T extends CheckAudioActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    CheckAudioActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when a required view is missing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.id_record_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.id_record_listview, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CheckAudioActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks this unbinder as used, which the check above relies on.
      target = null;
    }

    /**
     * This must clear exactly the fields that bind assigns.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
    }
  }
}
