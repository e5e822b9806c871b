/*
 * Connects ReformTroubleDetail2Activity's fields to the views in its layout and sends clicks on
 * the photo, video and recording views to onForward. bind looks up each view by id in source,
 * casts it into the matching target field, and returns an InnerUnbinder that keeps the three
 * clickable views. Calling unbind on that unbinder later removes those listeners and nulls every
 * field, and it may be called only once.
 */
package com.welvato.peoplesafe.ui.reform;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class ReformTroubleDetail2Activity$$ViewBinder<T extends com.welvato.peoplesafe.ui.reform.ReformTroubleDetail2Activity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made first so that each clickable view can be stored on it as soon as it is
    // found, because unbind later needs those references to clear the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, with the given description in its message, when the layout lacks the
    // id, so a missing view shows up at bind time rather than as a null field later.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_trouble_reform_des, "field 'mTvDescription'");
    target.mTvDescription = finder.castView(view, R.id.tv_trouble_reform_des, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.iv_trouble_reform_photo, "field 'mIvPhoto' and method 'onForward'");
    target.mIvPhoto = finder.castView(view, R.id.iv_trouble_reform_photo, "field 'mIvPhoto'");
    // Kept on the unbinder so that unbind can clear this listener without going through the
    // target's fields.
    unbinder.photoView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onForward once. All three views share onForward, which
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_trouble_reform_video, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = finder.castView(view, R.id.rl_trouble_reform_video, "field 'mRlVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_trouble_reform_radio, "field 'mIvRadio' and method 'onForward'");
    target.mIvRadio = finder.castView(view, R.id.iv_trouble_reform_radio, "field 'mIvRadio'");
    unbinder.radioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_trouble_reform, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_trouble_reform, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.reform.ReformTroubleDetail2Activity> implements Unbinder {
    private T target;

    View photoView;

    View videoView;

    View radioView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call nulls target, so a repeated unbind throws here instead of touching an
      // activity whose bindings are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvDescription = null;
      photoView.setOnClickListener(null);
      target.mIvPhoto = null;
      videoView.setOnClickListener(null);
      target.mRlVideo = null;
      radioView.setOnClickListener(null);
      target.mIvRadio = null;
      target.mListView = null;
    }
  }
}
