/*
 * Wires the main screen's bottom-bar buttons into the activity. For each of five view ids, bind
 * looks up the view as required and routes its clicks through a debouncing listener to
 * onButtonClick. Three of those views are also stored as RadioButton fields on the activity. Every
 * view is kept on the returned unbinder, whose unbind clears the click listeners and fields and
 * may run only once.
 */
package com.welvato.peoplesafe.ui.activity;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

@SuppressWarnings("Duplicates")
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Goes through an overridable factory so a subclass can supply its own unbinder that clears
    // extra bindings.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted description names what needs this view, so a layout lacking the id fails with a
    // message naming the field and method.
    view = finder.findRequiredView(source, R.id.bt_polling, "field 'mRbPolling' and method 'onButtonClick'");
    target.mRbPolling = finder.castView(view, R.id.bt_polling, "field 'mRbPolling'");
    unbinder.pollingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_equipment, "field 'mRbEquipment' and method 'onButtonClick'");
    target.mRbEquipment = finder.castView(view, R.id.bt_equipment, "field 'mRbEquipment'");
    unbinder.equipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_order, "field 'mRbOrder' and method 'onButtonClick'");
    target.mRbOrder = finder.castView(view, R.id.bt_order, "field 'mRbOrder'");
    unbinder.orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // Home and mine only get a click handler; the activity has no field for them, so nothing is
    // cast or stored.
    view = finder.findRequiredView(source, R.id.bt_home, "method 'onButtonClick'");
    unbinder.homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_mine, "method 'onButtonClick'");
    unbinder.mineView = view;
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

  protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
    private T target;

    View pollingView;

    View equipmentView;

    View orderView;

    View homeView;

    View mineView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching stale views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Works on the views captured during bind, so it does not need the layout again; listeners are
     * nulled so the views stop calling into the activity.
     */
    protected void unbind(T target) {
      pollingView.setOnClickListener(null);
      target.mRbPolling = null;

      equipmentView.setOnClickListener(null);
      target.mRbEquipment = null;

      orderView.setOnClickListener(null);
      target.mRbOrder = null;

      homeView.setOnClickListener(null);
      mineView.setOnClickListener(null);
    }
  }
}
