/*
 * Connects SystemSettingActivity's views to the activity for ButterKnife. bind finds each required
 * view in the source by resource id. It casts three of them into the activity's fields and gives
 * five of them a debouncing click listener that forwards to the activity's onButtonClick. Those
 * five views are also kept in InnerUnbinder, so unbind can detach the listeners and null the
 * fields. bind must run first and unbind only once; a second unbind throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SystemSettingActivity$$ViewBinder<T extends SystemSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so each clicked view can be recorded on it right
    // after its listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tvCacheData, "field 'mTvCacheData'");
    target.mTvCacheData = finder.castView(view, R.id.tvCacheData, "field 'mTvCacheData'");
    // tvCheckVersion is both a field and a click target, so the same view is cast into
    // mTvCheckVersion and also given a listener.
    view = finder.findRequiredView(source, R.id.tvCheckVersion, "field 'mTvCheckVersion' and method 'onButtonClick'");
    target.mTvCheckVersion = finder.castView(view, R.id.tvCheckVersion, "field 'mTvCheckVersion'");
    unbinder.tvCheckVersionView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs; onButtonClick
    // adds its own FastClick check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // ib_menu, btExit, tvAboutUs and tvClean only carry the click method, so their views are kept
    // in the unbinder but not in activity fields.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.ibMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btExit, "method 'onButtonClick'");
    unbinder.btExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvAboutUs, "method 'onButtonClick'");
    unbinder.tvAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvClean, "method 'onButtonClick'");
    unbinder.tvCleanView = view;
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

  protected static class InnerUnbinder<T extends SystemSettingActivity> implements Unbinder {
    private T target;

    View ibMenuView;

    View btExitView;

    View tvAboutUsView;

    View tvCleanView;

    View tvCheckVersionView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call fails here instead of touching
      // the views again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the unbinder's own view references, so nulling the activity's
     * fields does not stop the listener cleanup.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvCacheData = null;
      tvCheckVersionView.setOnClickListener(null);
      target.mTvCheckVersion = null;
      ibMenuView.setOnClickListener(null);
      btExitView.setOnClickListener(null);
      tvAboutUsView.setOnClickListener(null);
      tvCleanView.setOnClickListener(null);
    }
  }
}
