/*
 * Binds the row views of one AloneDeviceAdapter list item into the fields of its ViewHolder. bind
 * looks up each of the seven views by id inside the given row and fails with the quoted field
 * description if one is absent. It casts each view into the holder field. No listeners are
 * attached, so the returned InnerUnbinder only has to null the fields.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AloneDeviceAdapter$ViewHolder$$ViewBinder<T extends AloneDeviceAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before the lookups, although this holder has no view that must be
    // recorded in it.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.item_type, "field 'type'");
    target.type = finder.castView(view, R.id.item_type, "field 'type'");
    view = finder.findRequiredView(source, R.id.item_name, "field 'name'");
    target.name = finder.castView(view, R.id.item_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.item_location, "field 'location'");
    target.location = finder.castView(view, R.id.item_location, "field 'location'");
    view = finder.findRequiredView(source, R.id.item_status, "field 'status'");
    target.status = finder.castView(view, R.id.item_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.item_date, "field 'date'");
    target.date = finder.castView(view, R.id.item_date, "field 'date'");
    view = finder.findRequiredView(source, R.id.ll_status, "field 'statusContent'");
    target.statusContent = finder.castView(view, R.id.ll_status, "field 'statusContent'");
    view = finder.findRequiredView(source, R.id.ll_date, "field 'dateContent'");
    target.dateContent = finder.castView(view, R.id.ll_date, "field 'dateContent'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AloneDeviceAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the fields are cleared here; the row views themselves are left as they are.
     */
    protected void unbind(T target) {
      target.type = null;
      target.name = null;
      target.location = null;
      target.status = null;
      target.date = null;
      target.statusContent = null;
      target.dateContent = null;
    }
  }
}
