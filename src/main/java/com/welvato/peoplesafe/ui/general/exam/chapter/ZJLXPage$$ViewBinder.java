/*
 * Looks up the required expandable list view in the given source by its id, casts it and stores it
 * on the page's field, then returns an unbinder that later sets that field to null. The unbinder
 * holds the page until unbind runs; it works only once, because the first call clears its
 * reference and a second call throws.
 */
package com.welvato.peoplesafe.ui.general.exam.chapter;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ZJLXPage$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.exam.chapter.ZJLXPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.elv_exam_previous, "field 'mExpandableListView'");
    target.mExpandableListView = (ExpandableListView) finder.castView(view, R.id.elv_exam_previous, "field 'mExpandableListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.exam.chapter.ZJLXPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is set to null after the first unbind, this check rejects any repeated
      // call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mExpandableListView = null;
    }
  }
}
