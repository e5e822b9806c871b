/*
 * Connects a HomeFragment to its inflated views. bind finds five display views by resource id and
 * casts them into the fragment's fields. It then finds eighteen clickable views and gives each a
 * debouncing click listener that forwards to onButtonClick or, for the message icon, onMessage.
 * Each clickable view is also recorded on an InnerUnbinder from createUnbinder, which bind
 * returns. Calling unbind on that object once clears the fragment's fields and removes every
 * listener; a second call throws.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * The type parameter lets any subclass of HomeFragment use these bindings, since every assignment
 * goes through fields declared on HomeFragment itself.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found; without those references unbind would have no way to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so a
    // layout missing one of these ids stops binding at that point instead of leaving a null field
    // behind.
    view = finder.findRequiredView(source, R.id.tv_homepage_name_type, "field 'mTvHomePageNameType'");
    // castView casts to the field's declared type, TextView here, so an id that points at a
    // different kind of widget also fails at this step with the same description.
    target.mTvHomePageNameType = finder.castView(view, R.id.tv_homepage_name_type, "field 'mTvHomePageNameType'");
    view = finder.findRequiredView(source, R.id.tv_homepage_name, "field 'mTvHomePageName'");
    target.mTvHomePageName = finder.castView(view, R.id.tv_homepage_name, "field 'mTvHomePageName'");
    view = finder.findRequiredView(source, R.id.tv_homepage_enterprise, "field 'mTvHomePageEnterprise'");
    target.mTvHomePageEnterprise = finder.castView(view, R.id.tv_homepage_enterprise, "field 'mTvHomePageEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_home_renren_user, "field 'mTvRenRen'");
    target.mTvRenRen = finder.castView(view, R.id.tv_home_renren_user, "field 'mTvRenRen'");
    view = finder.findRequiredView(source, R.id.iv_home_red_point, "field 'mIvRedPoint'");
    target.mIvRedPoint = finder.castView(view, R.id.iv_home_red_point, "field 'mIvRedPoint'");
    // The description names a method rather than a field because this view is used only for its
    // click listener and is never stored on the fragment.
    view = finder.findRequiredView(source, R.id.bt_government, "method 'onButtonClick'");
    // Kept on the unbinder so unbind can later call setOnClickListener(null) on exactly this
    // instance.
    unbinder.governmentView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the re-enable posted by the
    // previous click has run, across all such listeners, so a rapid double tap launches one screen
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is a captured final parameter, so this listener keeps calling the bound fragment
        // even after unbind clears the unbinder's reference; only detaching the listener stops the
        // calls.
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_fireresource, "method 'onButtonClick'");
    unbinder.fireResourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_safe, "method 'onButtonClick'");
    unbinder.safeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_market, "method 'onButtonClick'");
    unbinder.marketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_emergency, "method 'onButtonClick'");
    unbinder.emergencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_online, "method 'onButtonClick'");
    unbinder.onlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_exam, "method 'onButtonClick'");
    unbinder.examView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_trouble, "method 'onButtonClick'");
    unbinder.troubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_video, "method 'onButtonClick'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_inspect, "method 'onButtonClick'");
    unbinder.inspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reform, "method 'onButtonClick'");
    unbinder.reformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_fire_inspection, "method 'onButtonClick'");
    unbinder.fireInspectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.trouble_reform, "method 'onButtonClick'");
    unbinder.troubleReformView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smart_home, "method 'onButtonClick'");
    unbinder.smartHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alert_inquire, "method 'onButtonClick'");
    unbinder.alertInquireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.alone_device, "method 'onButtonClick'");
    unbinder.aloneDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.guardRecord, "method 'onButtonClick'");
    unbinder.guardRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The message icon goes to onMessage instead of onButtonClick, because opening messages also
    // hides the red-dot indicator.
    view = finder.findRequiredView(source, R.id.iv_home_message, "method 'onMessage'");
    unbinder.messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage(p0);
      }
    });
    return unbinder;
  }

  /**
   * A subclass can override this to return its own InnerUnbinder subclass that clears extra
   * bindings in an overridden unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound fragment plus every view that received a listener; a null target marks the
   * bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends HomeFragment> implements Unbinder {
    private T target;

    View governmentView;

    View fireResourceView;

    View safeView;

    View marketView;

    View troubleView;

    View examView;

    View onlineView;

    View emergencyView;

    View videoView;

    View inspectView;

    View reformView;

    View fireInspectionView;

    View troubleReformView;

    View smartHomeView;

    View alertInquireView;

    View aloneDeviceView;

    View guardRecordView;

    View messageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws IllegalStateException
      // instead of touching views that may already be gone.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Cleared only after unbind(target) returns, so if clearing throws, a later call tries again
      // instead of reporting that the bindings are already cleared.
      target = null;
    }

    protected void unbind(T target) {
      // Nulling the five bound fields drops the fragment's references to its old views; code that
      // reads them after unbind sees null.
      target.mTvHomePageNameType = null;
      target.mTvHomePageName = null;
      target.mTvHomePageEnterprise = null;
      target.mTvRenRen = null;
      target.mIvRedPoint = null;
      // Removing each listener drops the view's reference to the fragment, which the anonymous
      // listener held through the captured target.
      governmentView.setOnClickListener(null);
      fireResourceView.setOnClickListener(null);
      safeView.setOnClickListener(null);
      marketView.setOnClickListener(null);
      emergencyView.setOnClickListener(null);
      onlineView.setOnClickListener(null);
      examView.setOnClickListener(null);
      troubleView.setOnClickListener(null);
      videoView.setOnClickListener(null);
      inspectView.setOnClickListener(null);
      reformView.setOnClickListener(null);
      fireInspectionView.setOnClickListener(null);
      troubleReformView.setOnClickListener(null);
      smartHomeView.setOnClickListener(null);
      alertInquireView.setOnClickListener(null);
      aloneDeviceView.setOnClickListener(null);
      guardRecordView.setOnClickListener(null);
      messageView.setOnClickListener(null);
    }
  }
}
