/*
 * Binds the smart-home screen's title text and top button to the activity's fields, and wires six
 * tile views so that a click on any of them calls onTextViewClick with the clicked view. bind
 * looks up each view by id and records each tile in the unbinder it returns. The unbinder later
 * nulls the two fields and detaches the six listeners. It can be used once: a second unbind
 * throws.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SmartHomeActivity$$ViewBinder<T extends SmartHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each tile view can be stored in it as it is bound; unbind
    // needs those references to remove the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    // The mIbBack field is filled from the ib_menu id, so the layout must contain ib_menu.
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_water, "method 'onTextViewClick'");
    unbinder.waterView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap opens one
    // detail screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_lamp, "method 'onTextViewClick'");
    unbinder.lampView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_electric, "method 'onTextViewClick'");
    unbinder.electricView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_door_window, "method 'onTextViewClick'");
    unbinder.doorWindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_gas, "method 'onTextViewClick'");
    unbinder.gasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_security, "method 'onTextViewClick'");
    unbinder.securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextViewClick(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the six tile views bound above, so the bindings can be undone without a
   * fresh lookup.
   */
  protected static class InnerUnbinder<T extends SmartHomeActivity> implements Unbinder {
    private T target;

    View waterView;

    View lampView;

    View electricView;

    View doorWindowView;

    View gasView;

    View securityView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call fails here instead of touching
      // cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target both marks the bindings as cleared and drops this unbinder's reference to
      // the activity.
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;

      // Removing each listener breaks the view-to-activity reference that each anonymous listener
      // holds through target.
      waterView.setOnClickListener(null);
      lampView.setOnClickListener(null);
      electricView.setOnClickListener(null);
      doorWindowView.setOnClickListener(null);
      gasView.setOnClickListener(null);
      securityView.setOnClickListener(null);
    }
  }
}
