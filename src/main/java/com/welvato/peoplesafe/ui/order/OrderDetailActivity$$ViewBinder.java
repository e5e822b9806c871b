/*
 * Wires the order detail screen's views into OrderDetailActivity through Butter Knife and tears
 * that wiring down again. bind looks up each required view in source by id and casts it into the
 * matching activity field. Ten of those views also get a debouncing click listener that forwards
 * to onForward, submit or onHandlerInner. The same ten views are recorded on the InnerUnbinder
 * that bind returns, whose unbind clears their listeners, nulls every bound field and may run only
 * once.
 */
package com.welvato.peoplesafe.ui.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

/**
 * The type bound lets one binder serve OrderDetailActivity and any subclass, writing the
 * package-visible fields declared there.
 */
public class OrderDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.order.OrderDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded on it as
    // soon as it is found; unbind later reaches those views through it rather than through the
    // activity's fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails instead of returning null when the id is absent, naming the field
    // through the quoted description in its error, so a layout lacking any of these ids stops
    // binding at that view.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The ib_menu view lands in mIbBack; the activity attaches its own plain click listener to it,
    // so no listener is set or recorded here.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // Id tvTitle is a different view from tv_title above; it holds the device name, not the screen
    // title.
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
    // The description names both the field and the method because this view is bound to a field
    // and also routed to onForward.
    view = finder.findRequiredView(source, R.id.iv_order_detail_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_order_detail_photo, "field 'mIvPhoto'");
    // Recording the view here is what lets unbind remove the listener later; the same step follows
    // every view that gets a listener.
    unbinder.photoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six media views share onForward, which tells them apart by view id.
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_detail_video, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = finder.castView(view, R.id.rl_order_detail_video, "field 'mRlVideo'");
    unbinder.videoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_order_detail_radio, "field 'mIvRadio' and method 'onForward'");
    target.mIvRadio = finder.castView(view, R.id.iv_order_detail_radio, "field 'mIvRadio'");
    unbinder.radioView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    // mListView is bound like the text views; the activity hands it to its presenter to fill.
    view = finder.findRequiredView(source, R.id.lv_order_detail_schedule, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_order_detail_schedule, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_maintenance_result, "field 'mLlResult'");
    target.mLlResult = finder.castView(view, R.id.ll_maintenance_result, "field 'mLlResult'");
    view = finder.findRequiredView(source, R.id.tv_order_result_des, "field 'mTvResultDes'");
    target.mTvResultDes = finder.castView(view, R.id.tv_order_result_des, "field 'mTvResultDes'");
    view = finder.findRequiredView(source, R.id.iv_order_result_photo, "field 'mIvResultPhoto' and method 'onForward'");
    target.mIvResultPhoto = finder.castView(view, R.id.iv_order_result_photo, "field 'mIvResultPhoto'");
    unbinder.resultPhotoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_order_result_video, "field 'mRlResultVideo' and method 'onForward'");
    target.mRlResultVideo = finder.castView(view, R.id.rl_order_result_video, "field 'mRlResultVideo'");
    unbinder.resultVideoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_order_result_radio, "field 'mIvResultRadio' and method 'onForward'");
    target.mIvResultRadio = finder.castView(view, R.id.iv_order_result_radio, "field 'mIvResultRadio'");
    unbinder.resultRadioView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_serve_evaluate, "field 'mLlEvaluate'");
    target.mLlEvaluate = finder.castView(view, R.id.ll_serve_evaluate, "field 'mLlEvaluate'");
    view = finder.findRequiredView(source, R.id.rb_timeliness, "field 'mRbTime'");
    target.mRbTime = finder.castView(view, R.id.rb_timeliness, "field 'mRbTime'");
    view = finder.findRequiredView(source, R.id.rb_profession, "field 'mRbProfession'");
    target.mRbProfession = finder.castView(view, R.id.rb_profession, "field 'mRbProfession'");
    view = finder.findRequiredView(source, R.id.rb_attitude, "field 'mRbAttitude'");
    target.mRbAttitude = finder.castView(view, R.id.rb_attitude, "field 'mRbAttitude'");
    view = finder.findRequiredView(source, R.id.rb_quality, "field 'mRbQuality'");
    target.mRbQuality = finder.castView(view, R.id.rb_quality, "field 'mRbQuality'");
    // Submit and repair buttons both call submit, which separates them by id and, for the submit
    // button, by its current label.
    view = finder.findRequiredView(source, R.id.bt_order_submit, "field 'mBtSubmit' and method 'submit'");
    target.mBtSubmit = finder.castView(view, R.id.bt_order_submit, "field 'mBtSubmit'");
    unbinder.submitView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_order_repair, "field 'mBtRepair' and method 'submit'");
    target.mBtRepair = finder.castView(view, R.id.bt_order_repair, "field 'mBtRepair'");
    unbinder.repairView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    // Both internal-order buttons call onHandlerInner, which chooses the request to send from the
    // view id.
    view = finder.findRequiredView(source, R.id.bt_inner_change_price, "field 'mBtInnerChangePrice' and method 'onHandlerInner'");
    target.mBtInnerChangePrice = finder.castView(view, R.id.bt_inner_change_price, "field 'mBtInnerChangePrice'");
    unbinder.changePriceView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandlerInner(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_inner_query, "field 'mBtInnerQuery' and method 'onHandlerInner'");
    target.mBtInnerQuery = finder.castView(view, R.id.bt_inner_query, "field 'mBtInnerQuery'");
    unbinder.queryView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandlerInner(p0);
      }
    });
    // The returned unbinder is the caller's only handle for undoing this binding.
    return unbinder;
  }

  /**
   * Kept as a separate protected step so a subclass binder can return its own InnerUnbinder
   * subclass with extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind runs, plus the ten views that received click listeners
   * in bind.
   */
  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.order.OrderDetailActivity> implements Unbinder {
    private T target;

    View photoView;

    View videoView;

    View radioView;

    View resultPhotoView;

    View resultVideoView;

    View resultRadioView;

    View submitView;

    View repairView;

    View changePriceView;

    View queryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws instead of clearing
      // the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each clickable view the listener is removed through the stored View before the activity
     * field is nulled; fields without a listener are only nulled.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvDeviceName = null;
      target.mTvCode = null;
      target.mTvLocation = null;
      target.mTvSystemState = null;
      target.mTvPollState = null;
      target.mTvPublish = null;
      target.mTvDes = null;
      photoView.setOnClickListener(null);
      target.mIvPhoto = null;
      videoView.setOnClickListener(null);
      target.mRlVideo = null;
      radioView.setOnClickListener(null);
      target.mIvRadio = null;
      target.mListView = null;
      target.mLlResult = null;
      target.mTvResultDes = null;
      resultPhotoView.setOnClickListener(null);
      target.mIvResultPhoto = null;
      resultVideoView.setOnClickListener(null);
      target.mRlResultVideo = null;
      resultRadioView.setOnClickListener(null);
      target.mIvResultRadio = null;
      target.mLlEvaluate = null;
      target.mRbTime = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;
      submitView.setOnClickListener(null);
      target.mBtSubmit = null;
      repairView.setOnClickListener(null);
      target.mBtRepair = null;
      changePriceView.setOnClickListener(null);
      target.mBtInnerChangePrice = null;
      queryView.setOnClickListener(null);
      target.mBtInnerQuery = null;
    }
  }
}
