/*
 * Binds and releases the two views that a MistakeAndCollectionPage uses. bind looks up each view
 * by id in the source, casts it to the field's type and stores it on the target. It then returns
 * an unbinder that later nulls those same two fields.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments.mistake;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class MistakeAndCollectionPage$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.mistake.MistakeAndCollectionPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description goes with each id, so a missing or wrongly typed view is
    // reported under the field's name.
    view = finder.findRequiredView(source, R.id.rllll, "field 'mRlTitle'");
    target.mRlTitle = finder.castView(view, R.id.rllll, "field 'mRlTitle'");
    view = finder.findRequiredView(source, R.id.lv_home, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_home, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.fragments.mistake.MistakeAndCollectionPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works once per binding. The first call nulls the fields and drops the target, so
      // a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlTitle = null;
      target.mListView = null;
    }
  }
}
