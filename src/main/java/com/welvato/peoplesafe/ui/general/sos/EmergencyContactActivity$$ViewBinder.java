/*
 * Connects the contact-list screen's title, back button, list and two add links to the activity
 * and routes clicks on both links to clickEvent. bind finds each required view by id and assigns
 * the four fields. The two clickable views also get debouncing listeners and are kept in an
 * InnerUnbinder. Its unbind nulls the fields and detaches those listeners, and it may run only
 * once per bind.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.swipmenulistview.SwipeMenuListView;

public class EmergencyContactActivity$$ViewBinder<T extends EmergencyContactActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.lv_sos_emergency_contact, "field 'mLvContact'");
    target.mLvContact = finder.castView(view, R.id.lv_sos_emergency_contact, "field 'mLvContact'");
    // The add-contact link is both a field and a click source, so it is assigned and given a
    // listener.
    view = finder.findRequiredView(source, R.id.tv_sos_emergency_add_contact, "field 'mTvAddContact' and method 'clickEvent'");
    target.mTvAddContact = finder.castView(view, R.id.tv_sos_emergency_add_contact, "field 'mTvAddContact'");
    unbinder.addContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // This view only gets a click handler and no field, so unbind has nothing to clear for it
    // except its listener.
    view = finder.findRequiredView(source, R.id.tv_sos_emergency_add_help, "method 'clickEvent'");
    unbinder.addHelpView = view;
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
   * Holds the target and both clickable views, so the listeners can be removed without going
   * through the target's fields.
   */
  protected static class InnerUnbinder<T extends EmergencyContactActivity> implements Unbinder {
    private T target;

    View addContactView;

    View addHelpView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target becomes null after the first unbind, so a second call throws instead of unbinding
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mLvContact = null;
      // The listener is removed through the stored view before mTvAddContact is nulled.
      addContactView.setOnClickListener(null);
      target.mTvAddContact = null;
      addHelpView.setOnClickListener(null);
    }
  }
}
