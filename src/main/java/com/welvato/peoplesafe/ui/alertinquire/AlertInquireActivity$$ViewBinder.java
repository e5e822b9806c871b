/*
 * Connects AlertInquireActivity's views for ButterKnife. bind finds nine required views by id and
 * casts each into its activity field. tv_right_top_title also gets a debouncing click listener
 * that forwards to skipEnterpriseSelect. That view is kept in InnerUnbinder so unbind can remove
 * the listener before nulling the fields. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AlertInquireActivity$$ViewBinder<T extends AlertInquireActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // ib_menu is bound only as a field here; the activity sets its back action itself in onCreate.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_round_fire, "field 'mTvRoundFire'");
    target.mTvRoundFire = finder.castView(view, R.id.tv_round_fire, "field 'mTvRoundFire'");
    view = finder.findRequiredView(source, R.id.tv_round_fault, "field 'mTvRoundFault'");
    target.mTvRoundFault = finder.castView(view, R.id.tv_round_fault, "field 'mTvRoundFault'");
    view = finder.findRequiredView(source, R.id.tv_round_linkage, "field 'mTvRoundLinkage'");
    target.mTvRoundLinkage = finder.castView(view, R.id.tv_round_linkage, "field 'mTvRoundLinkage'");
    view = finder.findRequiredView(source, R.id.gv_alert_inquire, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_alert_inquire, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tvEnterprise, "field 'mTvEnterprise'");
    target.mTvEnterprise = finder.castView(view, R.id.tvEnterprise, "field 'mTvEnterprise'");
    view = finder.findRequiredView(source, R.id.flShade, "field 'mFlShade'");
    target.mFlShade = finder.castView(view, R.id.flShade, "field 'mFlShade'");
    // If this view is missing, findRequiredView throws, and this description names the field and
    // the method that needed it.
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'skipEnterpriseSelect'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    unbinder.tvRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skipEnterpriseSelect(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AlertInquireActivity> implements Unbinder {
    private T target;

    View tvRightTopView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvRoundFire = null;
      target.mTvRoundFault = null;
      target.mTvRoundLinkage = null;
      target.mGridView = null;
      target.mTvEnterprise = null;
      target.mFlShade = null;
      // The listener is removed through the unbinder's own view reference before the field is
      // nulled.
      tvRightTopView.setOnClickListener(null);
      target.mTvRightTop = null;
    }
  }
}
