/*
 * Binds each view field of the order detail activity to its layout view by id and wires five click
 * listeners that call the activity's two click handlers. The first handler is shared by the
 * top-right title and the start-test button; the second by the main, query and modify buttons, and
 * each handler tells them apart by view id. bind keeps those five clickable views in the
 * InnerUnbinder it returns, so that unbinding can detach their listeners before clearing the
 * fields. The activity calls ButterKnife.bind right after setContentView, so every id looked up
 * here must already be in the inflated layout.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.CircleImageView;

/**
 * The type parameter lets a subclass of the activity reuse these bindings, because every field it
 * writes is inherited from the activity.
 */
public class FireTestThirdOrderDetailActivity$$ViewBinder<T extends FireTestThirdOrderDetailActivity> implements ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence, each one a find followed by a cast. The description
   * string is used only in the exception that ButterKnife throws when an id is missing or the view
   * has the wrong type, so one absent view stops the whole bind.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be recorded in it
    // as soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'onTopRightClick'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // The raw view is kept as well as the typed field, because unbind needs it to remove the
    // listener after the target's field has been cleared.
    unbinder.rightTopView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopRightClick(p0);
      }
    });
    // The id fl_error is bound to a TextView field, so the view in the layout must be a TextView
    // or the cast throws.
    view = finder.findRequiredView(source, R.id.fl_error, "field 'mTvError'");
    target.mTvError = finder.castView(view, R.id.fl_error, "field 'mTvError'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_third_title, "field 'mTvEnterprise'");
    target.mTvEnterprise = finder.castView(view, R.id.tv_fire_test_third_title, "field 'mTvEnterprise'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_third_contact, "field 'mTvContact'");
    target.mTvContact = finder.castView(view, R.id.tv_fire_test_third_contact, "field 'mTvContact'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_third_phone, "field 'mTvPhone'");
    target.mTvPhone = finder.castView(view, R.id.tv_fire_test_third_phone, "field 'mTvPhone'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_third_publish_date, "field 'mTvPublishDate'");
    target.mTvPublishDate = finder.castView(view, R.id.tv_fire_test_third_publish_date, "field 'mTvPublishDate'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_third_finish_date, "field 'mTvFinishDate'");
    target.mTvFinishDate = finder.castView(view, R.id.tv_fire_test_third_finish_date, "field 'mTvFinishDate'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_fire_test_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_require, "field 'mTvRequire'");
    target.mTvRequire = finder.castView(view, R.id.tv_fire_test_require, "field 'mTvRequire'");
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
    // The main button shares onButtonClick with the query and modify buttons, and that method
    // branches on the id of the clicked view.
    view = finder.findRequiredView(source, R.id.bt_third, "field 'mBtThird' and method 'onButtonClick'");
    target.mBtThird = finder.castView(view, R.id.bt_third, "field 'mBtThird'");
    unbinder.thirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The start-test button is routed to onTopRightClick, not onButtonClick, so its branch lives
    // beside the top-right title's.
    view = finder.findRequiredView(source, R.id.bt_third_start_test, "field 'mBtThirdStartTest' and method 'onTopRightClick'");
    target.mBtThirdStartTest = finder.castView(view, R.id.bt_third_start_test, "field 'mBtThirdStartTest'");
    unbinder.startTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onTopRightClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_third_query, "field 'mBtQueryPrice' and method 'onButtonClick'");
    target.mBtQueryPrice = finder.castView(view, R.id.bt_third_query, "field 'mBtQueryPrice'");
    unbinder.queryPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_third_modify, "field 'mBtModifyPrice' and method 'onButtonClick'");
    target.mBtModifyPrice = finder.castView(view, R.id.bt_third_modify, "field 'mBtModifyPrice'");
    unbinder.modifyPriceView = view;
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
    // The caller keeps this unbinder and calls unbind when the bindings are no longer needed.
    return unbinder;
  }

  /**
   * A subclass can override this hook to return its own InnerUnbinder that clears extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the five clickable views until unbind runs.
   */
  protected static class InnerUnbinder<T extends FireTestThirdOrderDetailActivity> implements Unbinder {
    private T target;

    /**
     * Each of these five views is set during bind and read only in unbind(T), so unbinding before
     * bind has finished would meet nulls.
     */
    View rightTopView;

    View thirdView;

    View startTestView;

    View queryPriceView;

    View modifyPriceView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final, so that the guard against a second call cannot be bypassed; subclasses extend
     * unbind(T) instead.
     */
    @Override public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing an already cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first, and only then is the reference dropped.
      unbind(target);
      target = null;
    }

    /**
     * Walks the fields in the same order as bind, detaching each click listener just before
     * clearing the field of the same view.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      // Removing the listener drops the anonymous listener that holds the target, so the view no
      // longer keeps the activity reachable.
      rightTopView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mTvError = null;
      target.mTvEnterprise = null;
      target.mTvContact = null;
      target.mTvPhone = null;
      target.mTvPublishDate = null;
      target.mTvFinishDate = null;
      target.mTvContent = null;
      target.mTvRequire = null;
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
      thirdView.setOnClickListener(null);
      target.mBtThird = null;
      startTestView.setOnClickListener(null);
      target.mBtThirdStartTest = null;
      queryPriceView.setOnClickListener(null);
      target.mBtQueryPrice = null;
      modifyPriceView.setOnClickListener(null);
      target.mBtModifyPrice = null;
      target.mLlEvaluate = null;
      target.mRbTimeliness = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;
    }
  }
}
