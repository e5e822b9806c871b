/*
 * Binds the activity's title text view and subject list to its fields and sends clicks on the
 * title and on the menu button to the activity's onButtonClick. The clickable views are kept in
 * the returned unbinder, so that unbind can later remove their listeners and clear the bound
 * fields.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ExamSubjectActivity$$ViewBinder<T extends ExamSubjectActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and the method that need this view, so a layout
    // without tv_title fails here with that text.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onButtonClick'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    unbinder.view2131755250 = view;
    // Both listeners forward to the same onButtonClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_subject_subject, "field 'mLvSubject'");
    target.mLvSubject = finder.castView(view, R.id.lv_subject_subject, "field 'mLvSubject'");
    // ib_menu has no field on the activity; it is held only in the unbinder so that its listener
    // can be removed.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ExamSubjectActivity> implements Unbinder {
    private T target;

    View view2131755250;

    View view2131755249;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of running again, because target is nulled after the first
      // run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The listeners are removed because each one refers to the target through its anonymous class.
     */
    protected void unbind(T target) {
      view2131755250.setOnClickListener(null);
      target.mTvTitle = null;
      target.mLvSubject = null;
      view2131755249.setOnClickListener(null);
    }
  }
}
