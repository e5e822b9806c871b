/*
 * Connects EvaluateActivity's title, back button and four rating bars to views in a layout, and
 * routes clicks on the submit button to submitEvaluate. The returned InnerUnbinder holds the
 * target and the submit view. Its unbind nulls the fields and removes the click listener, and it
 * can be called once.
 */
package com.welvato.peoplesafe.ui.order;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;

public class EvaluateActivity$$ViewBinder<T extends EvaluateActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.bt_evaluate_submit, "method 'submitEvaluate'");
    // The submit view is kept on the unbinder because the target has no field for it, and unbind
    // needs it to clear the listener.
    unbinder.submitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows too closely on one just
    // handled, so a quick double tap does not call submitEvaluate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitEvaluate(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EvaluateActivity> implements Unbinder {
    private T target;

    View submitView;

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
      target.mRbTimeliness = null;
      target.mRbProfession = null;
      target.mRbAttitude = null;
      target.mRbQuality = null;

      // Removing the listener drops the anonymous listener's reference to target, which would
      // otherwise keep the activity reachable through the button.
      submitView.setOnClickListener(null);
    }
  }
}
