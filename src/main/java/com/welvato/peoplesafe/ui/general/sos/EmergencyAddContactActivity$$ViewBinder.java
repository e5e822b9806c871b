/*
 * Wires the add-contact screen's views into the activity's fields, routes clicks to its clickEvent
 * method, and undoes that wiring on demand. bind looks up each required view by id and casts it
 * into the matching field. For the add button and the look-up text it also installs a debouncing
 * click listener and records the view in an InnerUnbinder. That unbinder's unbind later nulls the
 * fields and detaches both listeners. bind needs a source that already holds these ids, and each
 * bind allows only one unbind.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class EmergencyAddContactActivity$$ViewBinder<T extends EmergencyAddContactActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_system_setting_clean, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.tv_system_setting_clean, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.tv_system_setting_about_us, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.tv_system_setting_about_us, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.bt_sos_add_contact, "field 'mBtAdd' and method 'clickEvent'");
    target.mBtAdd = finder.castView(view, R.id.bt_sos_add_contact, "field 'mBtAdd'");
    // Kept here so unbind can detach this listener even though target.mBtAdd is nulled during
    // unbinding.
    unbinder.addButtonView = view;
    // Forwards to clickEvent, the same method the look-up text uses; clickEvent tells the two
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sos_add_look_for, "field 'mTvLookFor' and method 'clickEvent'");
    target.mTvLookFor = finder.castView(view, R.id.tv_sos_add_look_for, "field 'mTvLookFor'");
    unbinder.lookForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the two clickable views from bind until unbind.
   */
  protected static class InnerUnbinder<T extends EmergencyAddContactActivity> implements Unbinder {
    private T target;

    View addButtonView;

    View lookForView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call fails here instead of
      // touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtName = null;
      target.mEtPhone = null;
      // The listener is removed through the stored view, and the field is cleared only afterwards.
      addButtonView.setOnClickListener(null);
      target.mBtAdd = null;
      lookForView.setOnClickListener(null);
      target.mTvLookFor = null;
    }
  }
}
