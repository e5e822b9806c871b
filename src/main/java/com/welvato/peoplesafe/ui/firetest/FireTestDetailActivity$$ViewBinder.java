/*
 * Wires FireTestDetailActivity's fields to the views of its inflated layout and later undoes that
 * wiring. bind looks up each view by id, casts it to the field's type and stores it on the target.
 * Three of those views also get a click listener that calls target.submit: the right-top title and
 * the two order buttons. The returned InnerUnbinder keeps those three views so that unbind can
 * detach their listeners before it nulls every field. bind must run after the layout is set, and
 * unbind may run only once.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;

public class FireTestDetailActivity$$ViewBinder<T extends FireTestDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text names the
    // field (and method) in that error. castView uses its own text if the view is not of the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_right_top_title, "field 'mTvRightTop' and method 'submit'");
    target.mTvRightTop = finder.castView(view, R.id.tv_right_top_title, "field 'mTvRightTop'");
    // The raw view is kept on the unbinder because unbind nulls target.mTvRightTop and would
    // otherwise have nothing to remove the listener from.
    unbinder.rightTopView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap calls submit once. submit tells the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_error, "field 'mTvError'");
    target.mTvError = finder.castView(view, R.id.fl_error, "field 'mTvError'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_title, "field 'mTvFireSystemTitle'");
    target.mTvFireSystemTitle = finder.castView(view, R.id.tv_fire_test_title, "field 'mTvFireSystemTitle'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_code, "field 'mTvFireTestCode'");
    target.mTvFireTestCode = finder.castView(view, R.id.tv_fire_test_code, "field 'mTvFireTestCode'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_publish_date, "field 'mTvPublishDate'");
    target.mTvPublishDate = finder.castView(view, R.id.tv_fire_test_publish_date, "field 'mTvPublishDate'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_finish_date, "field 'mTvFinishDate'");
    target.mTvFinishDate = finder.castView(view, R.id.tv_fire_test_finish_date, "field 'mTvFinishDate'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_fire_test_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_fire_test_require, "field 'mTvRequire'");
    target.mTvRequire = finder.castView(view, R.id.tv_fire_test_require, "field 'mTvRequire'");
    view = finder.findRequiredView(source, R.id.lv_order_detail_schedule, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_order_detail_schedule, "field 'mListView'");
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
    // This follows the same pattern as the right-top title: the field is set, the view is saved
    // for unbind, and the listener routes to submit.
    view = finder.findRequiredView(source, R.id.bt_order_submit, "field 'mBtSubmit' and method 'submit'");
    target.mBtSubmit = finder.castView(view, R.id.bt_order_submit, "field 'mBtSubmit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_order_detect_detail, "field 'mBtDetectDetail' and method 'submit'");
    target.mBtDetectDetail = finder.castView(view, R.id.bt_order_detect_detail, "field 'mBtDetectDetail'");
    unbinder.detectDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submit(p0);
      }
    });
    return unbinder;
  }

  /**
   * Kept as a separate factory method so that a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound target until unbind, plus the three clickable views whose listeners it must
   * remove.
   */
  protected static class InnerUnbinder<T extends FireTestDetailActivity> implements Unbinder {
    private T target;

    View rightTopView;

    View submitView;

    View detectDetailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag. A second unbind finds it null and throws instead of
      // touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each listener captures target, so setting it to null means a view that outlives the activity
     * can no longer reach submit. The listener is removed before the matching field is nulled.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      rightTopView.setOnClickListener(null);
      target.mTvRightTop = null;
      target.mTvError = null;
      target.mTvFireSystemTitle = null;
      target.mTvFireTestCode = null;
      target.mTvPublishDate = null;
      target.mTvFinishDate = null;
      target.mTvContent = null;
      target.mTvRequire = null;
      target.mListView = null;
      target.mLlEvaluate = null;
      target.mRbTime = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;
      submitView.setOnClickListener(null);
      target.mBtSubmit = null;
      detectDetailView.setOnClickListener(null);
      target.mBtDetectDetail = null;
    }
  }
}
