/*
 * Fills the annotated view fields of a FireTestActivity by looking up each required view by
 * resource id and casting it to the field's type. It also wires clicks on the tv_location view to
 * the activity's publishCheck method. It returns an unbinder that remembers that clicked view, so
 * that a later unbind can null every field and detach the click listener. Unbind works once; a
 * second call throws because the target reference is already cleared.
 */
package com.welvato.peoplesafe.ui.firetest;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class FireTestActivity$$ViewBinder<T extends FireTestActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ib_location, "field 'mIbRightTop'");
    target.mIbRightTop = finder.castView(view, R.id.ib_location, "field 'mIbRightTop'");
    // One lookup serves both the mTbRightTop field and the publishCheck click, so the description
    // names both and the same view object is reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_location, "field 'mTbRightTop' and method 'publishCheck'");
    target.mTbRightTop = finder.castView(view, R.id.tv_location, "field 'mTbRightTop'");
    // The clicked view is kept on the unbinder because the activity field is nulled on unbind, and
    // the listener must still be detached from the view itself.
    unbinder.publishCheckView = view;
    // The listener forwards the clicked view as p0 to publishCheck, so the activity receives the
    // same View it would get from a plain click listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publishCheck(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rg_govern, "field 'mRgGroup'");
    target.mRgGroup = finder.castView(view, R.id.rg_govern, "field 'mRgGroup'");
    view = finder.findRequiredView(source, R.id.radio01, "field 'mRb01'");
    target.mRb01 = finder.castView(view, R.id.radio01, "field 'mRb01'");
    view = finder.findRequiredView(source, R.id.radio02, "field 'mRb02'");
    target.mRb02 = finder.castView(view, R.id.radio02, "field 'mRb02'");
    view = finder.findRequiredView(source, R.id.vp_general_govern, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.vp_general_govern, "field 'mViewPager'");
    return unbinder;
  }

  /**
   * Kept protected and separate so a subclass can return its own InnerUnbinder that clears extra
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FireTestActivity> implements Unbinder {
    private T target;

    View publishCheckView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null, so any repeat call lands here instead of clearing
      // fields on an object already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mIbRightTop = null;
      // Removing the listener drops the anonymous listener's reference to the activity, so the
      // view no longer keeps the activity reachable after unbinding.
      publishCheckView.setOnClickListener(null);
      target.mTbRightTop = null;
      target.mRgGroup = null;
      target.mRb01 = null;
      target.mRb02 = null;
      target.mViewPager = null;
    }
  }
}
