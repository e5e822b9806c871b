/*
 * Connects FireTestEvaluateActivity's title, back button and four rating bars to views in its
 * layout, and sends clicks on the submit button to submitEvaluate. bind finds each view by id,
 * casts it to the field type and returns an InnerUnbinder holding the submit button. unbind clears
 * that listener and nulls the fields, and it may run only once.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;

public class FireTestEvaluateActivity$$ViewBinder<T extends FireTestEvaluateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.rb_evaluate_timeliness, "field 'mRbTimeliness'");
    target.mRbTimeliness = finder.castView(view, R.id.rb_evaluate_timeliness, "field 'mRbTimeliness'");
    view = finder.findRequiredView(source, R.id.rb_evaluate_profession, "field 'mRbProfession'");
    target.mRbProfession = finder.castView(view, R.id.rb_evaluate_profession, "field 'mRbProfession'");
    view = finder.findRequiredView(source, R.id.rb_evaluate_attitude, "field 'mRbAttitude'");
    target.mRbAttitude = finder.castView(view, R.id.rb_evaluate_attitude, "field 'mRbAttitude'");
    view = finder.findRequiredView(source, R.id.rb_evaluate_quality, "field 'mRbQuality'");
    target.mRbQuality = finder.castView(view, R.id.rb_evaluate_quality, "field 'mRbQuality'");
    // The submit button has no field on the activity, so it is kept only on the unbinder so its
    // listener can be removed later. findRequiredView still throws if the id is missing.
    view = finder.findRequiredView(source, R.id.bt_evaluate_submit, "method 'submitEvaluate'");
    unbinder.submitView = view;
    // Debouncing filters rapid repeat taps, each of which would otherwise call submitEvaluate and
    // send the evaluation again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitEvaluate(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FireTestEvaluateActivity> implements Unbinder {
    private T target;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mRbTimeliness = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;
      // Only the submit button had a listener here, so it is the only view detached.
      submitView.setOnClickListener(null);
    }
  }
}
