/*
 * Binds the views of the trouble-detail screen to the activity's fields. It looks each view up by
 * id in the given source, casts it to the field's type and stores it. Debounced click listeners on
 * the photo, audio and video views forward clicks to the activity's onClick. The returned unbinder
 * keeps those three views so it can later detach their listeners and null every field that bind
 * set. bind must run before unbind, and unbind may run only once.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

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

public class TroubleDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is a protected hook, so a subclass can supply its own InnerUnbinder without
    // changing the binding steps.
    TroubleDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted description names
    // the field in that error, so it should keep matching the field being set.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_trouble_detail_title, "field 'mTvTroubleTitle'");
    target.mTvTroubleTitle = finder.castView(view, R.id.tv_trouble_detail_title, "field 'mTvTroubleTitle'");
    view = finder.findRequiredView(source, R.id.tv_trouble_detail_opposite, "field 'mTvTroubleEnterprise'");
    target.mTvTroubleEnterprise = finder.castView(view, R.id.tv_trouble_detail_opposite, "field 'mTvTroubleEnterprise'");
    // The description names both the field and the onClick method, because this one view serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.iv_trouble_detail_image, "field 'mIvPhoto' and method 'onClick'");
    target.mIvPhoto = finder.castView(view, R.id.iv_trouble_detail_image, "field 'mIvPhoto'");
    // The view is saved on the unbinder so unbind can still clear its listener after the
    // activity's field has been set to null.
    unbinder.photoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches target.onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_trouble_detail_audio, "field 'mIvRadio' and method 'onClick'");
    target.mIvRadio = finder.castView(view, R.id.iv_trouble_detail_audio, "field 'mIvRadio'");
    unbinder.audioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The video area is a RelativeLayout rather than an ImageView, but it is wired the same way as
    // the other two clickable views.
    view = finder.findRequiredView(source, R.id.rlVideo, "field 'mRlVideo' and method 'onClick'");
    target.mRlVideo = finder.castView(view, R.id.rlVideo, "field 'mRlVideo'");
    unbinder.videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_trouble_detail_time, "field 'mTvDate'");
    target.mTvDate = finder.castView(view, R.id.tv_trouble_detail_time, "field 'mTvDate'");
    // The reply list gets no click listener here; clicks on its items reach the activity through
    // its adapter instead.
    view = finder.findRequiredView(source, R.id.lv_trouble_detail_reply, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_trouble_detail_reply, "field 'mListView'");
    return unbinder;
  }

  protected TroubleDetailActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new TroubleDetailActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleDetailActivity> implements Unbinder {
    /**
     * A null target marks these bindings as already cleared; the public unbind checks it.
     */
    private T target;

    View photoView;

    View audioView;

    View videoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails here rather than dereferencing fields of an activity that was
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target); 
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvTroubleTitle = null;
      target.mTvTroubleEnterprise = null;
      // Each listener is removed through the saved view before the matching field is nulled, so
      // the view no longer refers back to the activity.
      photoView.setOnClickListener(null);
      target.mIvPhoto = null;
      audioView.setOnClickListener(null);
      target.mIvRadio = null;
      videoView.setOnClickListener(null);
      target.mRlVideo = null;
      target.mTvDate = null;
      target.mListView = null;
    }
  }
}
