/*
 * Wires the views of MineFragment's layout into its fields and click handlers, and undoes that
 * wiring later. bind looks up each view by id through the ButterKnife Finder, casts it into the
 * target's field, and for clickable views attaches a DebouncingOnClickListener that forwards to
 * onLinearLayoutClick or onMessage. Each clickable view is also stored in the InnerUnbinder that
 * bind returns, so unbind can detach its listener and null the target's fields. unbind is meant to
 * run once after bind; a second call throws.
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
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.ui.view.SubItemMenu;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded in it as soon as it is
    // found.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the description string names the
    // field or method in that failure message.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'mIvHead'");
    target.mIvHead = finder.castView(view, R.id.ivHead, "field 'mIvHead'");
    // The chained assignment keeps the same view in the unbinder and in the local, so the listener
    // set below can be removed in unbind.
    unbinder.tvModifyNameView = view = finder.findRequiredView(source, R.id.tvModifyName, "field 'mTvModifyName' and method 'onLinearLayoutClick'");
    target.mTvModifyName = finder.castView(view, R.id.tvModifyName, "field 'mTvModifyName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    unbinder.tvModifyUnitView = view = finder.findRequiredView(source, R.id.tvModifyUnit, "field 'mTvModifyEnterprise' and method 'onLinearLayoutClick'");
    target.mTvModifyEnterprise = finder.castView(view, R.id.tvModifyUnit, "field 'mTvModifyEnterprise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    // The red dot only gets a field and no listener, so the unbinder does not keep it.
    view = finder.findRequiredView(source, R.id.ivRedPoint, "field 'mIvRedPoint'");
    target.mIvRedPoint = finder.castView(view, R.id.ivRedPoint, "field 'mIvRedPoint'");
    unbinder.smModifyPhoneView = view = finder.findRequiredView(source, R.id.smModifyPhone, "field 'mSmModifyPhone' and method 'onLinearLayoutClick'");
    target.mSmModifyPhone = finder.castView(view, R.id.smModifyPhone, "field 'mSmModifyPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    unbinder.smMessageView = view = finder.findRequiredView(source, R.id.smMessage, "field 'mSmMessage' and method 'onLinearLayoutClick'");
    target.mSmMessage = finder.castView(view, R.id.smMessage, "field 'mSmMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    unbinder.smApplyCountView = view = finder.findRequiredView(source, R.id.smApplyCount, "field 'mApplyEnterpriseAccount' and method 'onLinearLayoutClick'");
    target.mApplyEnterpriseAccount = finder.castView(view, R.id.smApplyCount, "field 'mApplyEnterpriseAccount'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    // These three views have no field in the fragment, only a click handler, so the unbinder holds
    // them just to clear their listeners.
    unbinder.smModifyPwdView = view = finder.findRequiredView(source, R.id.smModifyPwd, "method 'onLinearLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    unbinder.smFeedbackView = view = finder.findRequiredView(source, R.id.smFeedback, "method 'onLinearLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    unbinder.smSettingView = view = finder.findRequiredView(source, R.id.smSetting, "method 'onLinearLayoutClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutClick(p0);
      }
    });
    // The message icon goes to onMessage rather than the shared onLinearLayoutClick handler.
    unbinder.messageView = view = finder.findRequiredView(source, R.id.iv_mine_message, "method 'onMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessage(p0);
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclassed binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends MineFragment> implements Unbinder {
    private T target;

    View tvModifyNameView;

    View tvModifyUnitView;

    View smModifyPhoneView;

    View smMessageView;

    View smApplyCountView;

    View smModifyPwdView;

    View smFeedbackView;

    View smSettingView;

    View messageView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings already cleared, so a second unbind throws instead of
      // touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference after the per-field work releases the fragment and arms the guard
      // above.
      target = null;
    }

    /**
     * Mirrors bind: each field bind assigned is nulled, and each view given a listener has it
     * removed; a view added to bind must be added here too.
     */
    protected void unbind(T target) {
      target.mIvHead = null;
      tvModifyNameView.setOnClickListener(null);
      target.mTvModifyName = null;
      tvModifyUnitView.setOnClickListener(null);
      target.mTvModifyEnterprise = null;
      target.mIvRedPoint = null;
      smModifyPhoneView.setOnClickListener(null);
      target.mSmModifyPhone = null;
      smMessageView.setOnClickListener(null);
      target.mSmMessage = null;
      smApplyCountView.setOnClickListener(null);
      target.mApplyEnterpriseAccount = null;
      smModifyPwdView.setOnClickListener(null);
      smFeedbackView.setOnClickListener(null);
      smSettingView.setOnClickListener(null);
      messageView.setOnClickListener(null);
    }
  }
}
