/*
 * Looks up parentListView in the inflated view and assigns it to the fragment's field. Unbind sets
 * that field back to null. A second unbind throws, because the target is cleared after the first.
 */
package com.welvato.peoplesafe.ui.smarthome.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ElectricityFragment02$$ViewBinder<T extends ElectricityFragment02> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view is required: if parentListView is missing from the layout, the lookup throws with
    // the field name in the message.
    view = finder.findRequiredView(source, R.id.parentListView, "field 'parentListView'");
    target.parentListView = finder.castView(view, R.id.parentListView, "field 'parentListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ElectricityFragment02> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Clearing the field drops the fragment's reference to the list view.
      target.parentListView = null;
    }
  }
}
