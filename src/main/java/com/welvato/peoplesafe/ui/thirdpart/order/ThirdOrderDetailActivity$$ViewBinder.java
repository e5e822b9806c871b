/*
 * Binds ThirdOrderDetailActivity's views: bind looks up each view by id in the given source, casts
 * it into the matching activity field, and attaches a click listener that calls the activity's
 * handler for that view. Views that get a listener are also stored in an InnerUnbinder, which bind
 * returns to the caller. Calling unbind on that object detaches every listener and nulls every
 * bound field. It works once per binding; a second call throws.
 */
package com.welvato.peoplesafe.ui.thirdpart.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.CircleImageView;

/**
 * The type parameter accepts any subclass of the activity, so one binder covers subclasses that
 * keep these fields and handlers.
 */
public class ThirdOrderDetailActivity$$ViewBinder<T extends ThirdOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout that lacks any of these ids makes binding fail
   * at once instead of leaving a null field. The quoted description names the field and handler
   * for that failure message.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each listener-bearing view can be stored
    // in it as soon as it is found. createUnbinder is protected so a subclass binder can supply
    // its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The title view gets only a field and no click handler, so it is not kept in the unbinder.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'onRightTopClick'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // The view is kept in the unbinder apart from the target field because unbind nulls the target
    // fields but still needs the view to clear its listener.
    unbinder.view2131755251 = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // which forwards the clicked view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // target is the final parameter captured by the anonymous listener, so every click goes to
        // the activity instance passed to this bind call.
        target.onRightTopClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvDeviceName'");
    target.mTvDeviceName = finder.castView(view, R.id.tvTitle, "field 'mTvDeviceName'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'mTvCode'");
    target.mTvCode = finder.castView(view, R.id.tvCode, "field 'mTvCode'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tvLocation, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.tvSystem, "field 'mTvSystemState'");
    target.mTvSystemState = finder.castView(view, R.id.tvSystem, "field 'mTvSystemState'");
    view = finder.findRequiredView(source, R.id.tvPoll, "field 'mTvPollState'");
    target.mTvPollState = finder.castView(view, R.id.tvPoll, "field 'mTvPollState'");
    view = finder.findRequiredView(source, R.id.tvButton, "field 'mTvPublish'");
    target.mTvPublish = finder.castView(view, R.id.tvButton, "field 'mTvPublish'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_des, "field 'mTvDes'");
    target.mTvDes = finder.castView(view, R.id.tv_order_detail_des, "field 'mTvDes'");
    // The photo, video and recording views of the order all call onForward, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.iv_order_detail_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_order_detail_photo, "field 'mIvPhoto'");
    unbinder.view2131755335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_detail_video, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = finder.castView(view, R.id.rl_order_detail_video, "field 'mRlVideo'");
    unbinder.view2131755336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_order_detail_radio, "field 'mIvRadio' and method 'onForward'");
    target.mIvRadio = finder.castView(view, R.id.iv_order_detail_radio, "field 'mIvRadio'");
    unbinder.view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_third_offer, "field 'mTvOfferDetail'");
    target.mTvOfferDetail = finder.castView(view, R.id.tv_third_offer, "field 'mTvOfferDetail'");
    view = finder.findRequiredView(source, R.id.rl_employee, "field 'mRlOffer'");
    target.mRlOffer = finder.castView(view, R.id.rl_employee, "field 'mRlOffer'");
    view = finder.findRequiredView(source, R.id.iv_employee_head, "field 'mIvEmployeeCover'");
    target.mIvEmployeeCover = finder.castView(view, R.id.iv_employee_head, "field 'mIvEmployeeCover'");
    view = finder.findRequiredView(source, R.id.tv_employee_name, "field 'mTvEmployeeName'");
    target.mTvEmployeeName = finder.castView(view, R.id.tv_employee_name, "field 'mTvEmployeeName'");
    view = finder.findRequiredView(source, R.id.tv_employee_phone, "field 'mTvEmployeePhone'");
    target.mTvEmployeePhone = finder.castView(view, R.id.tv_employee_phone, "field 'mTvEmployeePhone'");
    view = finder.findRequiredView(source, R.id.rb_employee_star, "field 'mRbEmployeeStart'");
    target.mRbEmployeeStart = finder.castView(view, R.id.rb_employee_star, "field 'mRbEmployeeStart'");
    view = finder.findRequiredView(source, R.id.tv_employee_device_price, "field 'mTvDevicePrice'");
    target.mTvDevicePrice = finder.castView(view, R.id.tv_employee_device_price, "field 'mTvDevicePrice'");
    view = finder.findRequiredView(source, R.id.tv_employee_labor_price, "field 'mTvLaborPrice'");
    target.mTvLaborPrice = finder.castView(view, R.id.tv_employee_labor_price, "field 'mTvLaborPrice'");
    view = finder.findRequiredView(source, R.id.tv_employee_other_price, "field 'mTvOtherPrice'");
    target.mTvOtherPrice = finder.castView(view, R.id.tv_employee_other_price, "field 'mTvOtherPrice'");
    view = finder.findRequiredView(source, R.id.tv_employee_total_price, "field 'mTvTotalPrice'");
    target.mTvTotalPrice = finder.castView(view, R.id.tv_employee_total_price, "field 'mTvTotalPrice'");
    view = finder.findRequiredView(source, R.id.ll_third_result, "field 'mLlResult'");
    target.mLlResult = finder.castView(view, R.id.ll_third_result, "field 'mLlResult'");
    view = finder.findRequiredView(source, R.id.et_third_result_des, "field 'mEtResultDes'");
    target.mEtResultDes = finder.castView(view, R.id.et_third_result_des, "field 'mEtResultDes'");
    // The three result media views share onResult, just as the order's media views share
    // onForward.
    view = finder.findRequiredView(source, R.id.iv_third_result_photo, "field 'mIvResultPhoto' and method 'onResult'");
    target.mIvResultPhoto = finder.castView(view, R.id.iv_third_result_photo, "field 'mIvResultPhoto'");
    unbinder.view2131756282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResult(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_third_result_video, "field 'mRlResultVideo' and method 'onResult'");
    target.mRlResultVideo = finder.castView(view, R.id.rl_third_result_video, "field 'mRlResultVideo'");
    unbinder.view2131756283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResult(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_third_result_radio, "field 'mIvResultRadio' and method 'onResult'");
    target.mIvResultRadio = finder.castView(view, R.id.iv_third_result_radio, "field 'mIvResultRadio'");
    unbinder.view2131756284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResult(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arb_third_result_radio, "field 'mAudioButton'");
    target.mAudioButton = finder.castView(view, R.id.arb_third_result_radio, "field 'mAudioButton'");
    view = finder.findRequiredView(source, R.id.ll_third_bottom_three, "field 'mLlResultBottomThree'");
    target.mLlResultBottomThree = finder.castView(view, R.id.ll_third_bottom_three, "field 'mLlResultBottomThree'");
    // Five buttons share onButtonClick, and the activity switches on the clicked view's id.
    view = finder.findRequiredView(source, R.id.bt_third_submit, "field 'mBtResultSubmit' and method 'onButtonClick'");
    target.mBtResultSubmit = finder.castView(view, R.id.bt_third_submit, "field 'mBtResultSubmit'");
    unbinder.view2131756289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_third, "field 'mBtOffer' and method 'onButtonClick'");
    target.mBtOffer = finder.castView(view, R.id.bt_third, "field 'mBtOffer'");
    unbinder.view2131755339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_no_offer, "field 'mBtNoOffer' and method 'onButtonClick'");
    target.mBtNoOffer = finder.castView(view, R.id.bt_no_offer, "field 'mBtNoOffer'");
    unbinder.view2131755338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_third_query, "field 'mBtQueryPrice' and method 'onButtonClick'");
    target.mBtQueryPrice = finder.castView(view, R.id.bt_third_query, "field 'mBtQueryPrice'");
    unbinder.view2131755365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_third_modify, "field 'mBtModifyPrice' and method 'onButtonClick'");
    target.mBtModifyPrice = finder.castView(view, R.id.bt_third_modify, "field 'mBtModifyPrice'");
    unbinder.view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serve_evaluate, "field 'mLlEvaluate'");
    target.mLlEvaluate = finder.castView(view, R.id.ll_serve_evaluate, "field 'mLlEvaluate'");
    view = finder.findRequiredView(source, R.id.rb_timeliness, "field 'mRbTimeliness'");
    target.mRbTimeliness = finder.castView(view, R.id.rb_timeliness, "field 'mRbTimeliness'");
    view = finder.findRequiredView(source, R.id.rb_profession, "field 'mRbProfession'");
    target.mRbProfession = finder.castView(view, R.id.rb_profession, "field 'mRbProfession'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'mRbAttitude'");
    target.mRbAttitude = finder.castView(view, R.id.rb_attitude, "field 'mRbAttitude'");
    view = finder.findRequiredView(source, R.id.rb_quality, "field 'mRbQuality'");
    target.mRbQuality = finder.castView(view, R.id.rb_quality, "field 'mRbQuality'");
    // This view and the next two have no activity field, only a handler, so the unbinder is their
    // only reference.
    view = finder.findRequiredView(source, R.id.ib_third_result_pic, "method 'onResultClick'");
    unbinder.view2131756286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResultClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_third_result_video, "method 'onResultClick'");
    unbinder.view2131756287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onResultClick(p0);
      }
    });
    // The menu button's handler closes the activity through its finish override.
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'onIbBack'");
    unbinder.view2131755249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onIbBack(p0);
      }
    });
    // The caller must hold this object and call unbind later to release the views and listeners.
    return unbinder;
  }

  /**
   * Protected hook that lets a subclass binder return a subclass of InnerUnbinder carrying extra
   * views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity and every view that received a click listener, so that unbinding can
   * undo both kinds of binding.
   */
  protected static class InnerUnbinder<T extends ThirdOrderDetailActivity> implements Unbinder {
    /**
     * Non-null while bindings are live; unbind sets it to null to mark the binding as cleared.
     */
    private T target;

    /**
     * Each field below holds one listener-bearing view, assigned in bind right after its lookup.
     */
    View view2131755251;

    View view2131755335;

    View view2131755336;

    View view2131755337;

    View view2131756282;

    View view2131756283;

    View view2131756284;

    View view2131756289;

    View view2131755339;

    View view2131755338;

    View view2131755365;

    View view2131755342;

    View view2131756286;

    View view2131756287;

    View view2131755249;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so the cleared-state check cannot be bypassed by an override. A second call finds
     * target null and throws IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) runs while target is still set, and only afterwards is the
      // reference dropped.
      unbind(target);
      target = null;
    }

    /**
     * Detaches each stored view's listener so that a detached view can no longer call into the
     * activity, and nulls each bound field so the activity stops referencing its views.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      view2131755251.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mTvDeviceName = null;
      target.mTvCode = null;
      target.mTvLocation = null;
      target.mTvSystemState = null;
      target.mTvPollState = null;
      target.mTvPublish = null;
      target.mTvDes = null;
      view2131755335.setOnClickListener(null);
      target.mIvPhoto = null;
      view2131755336.setOnClickListener(null);
      target.mRlVideo = null;
      view2131755337.setOnClickListener(null);
      target.mIvRadio = null;
      target.mTvOfferDetail = null;
      target.mRlOffer = null;
      target.mIvEmployeeCover = null;
      target.mTvEmployeeName = null;
      target.mTvEmployeePhone = null;
      target.mRbEmployeeStart = null;
      target.mTvDevicePrice = null;
      target.mTvLaborPrice = null;
      target.mTvOtherPrice = null;
      target.mTvTotalPrice = null;
      target.mLlResult = null;
      target.mEtResultDes = null;
      view2131756282.setOnClickListener(null);
      target.mIvResultPhoto = null;
      view2131756283.setOnClickListener(null);
      target.mRlResultVideo = null;
      view2131756284.setOnClickListener(null);
      target.mIvResultRadio = null;
      target.mAudioButton = null;
      target.mLlResultBottomThree = null;
      view2131756289.setOnClickListener(null);
      target.mBtResultSubmit = null;
      view2131755339.setOnClickListener(null);
      target.mBtOffer = null;
      view2131755338.setOnClickListener(null);
      target.mBtNoOffer = null;
      view2131755365.setOnClickListener(null);
      target.mBtQueryPrice = null;
      view2131755342.setOnClickListener(null);
      target.mBtModifyPrice = null;
      target.mLlEvaluate = null;
      target.mRbTimeliness = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;
      // These three views had only handlers bound, so clearing the listener is all there is to
      // undo for them.
      view2131756286.setOnClickListener(null);
      view2131756287.setOnClickListener(null);
      view2131755249.setOnClickListener(null);
    }
  }
}
