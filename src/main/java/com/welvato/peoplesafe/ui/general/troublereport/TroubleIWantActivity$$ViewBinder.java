/*
 * Wires TroubleIWantActivity's five view fields to its layout and sends clicks on the explain text
 * and the background overlay to clickEvent. bind assigns each field from the source in turn and
 * keeps the two clickable views in an InnerUnbinder. unbind clears every field and listener set
 * here, and only the first unbind call succeeds.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class TroubleIWantActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleIWantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.gv_trouble_type, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_trouble_type, "field 'mGridView'");
    // This view is both a field and a click target. It is cast for the field and also kept uncast
    // in the unbinder, so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.tvExplain, "field 'mTvExplain' and method 'clickEvent'");
    target.mTvExplain = finder.castView(view, R.id.tvExplain, "field 'mTvExplain'");
    unbinder.explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The overlay id is resolved the same way; if the view is not a FrameLayout, castView throws
    // with the quoted field name.
    view = finder.findRequiredView(source, R.id.rl_trouble_i_want_background, "field 'mRlBackground' and method 'clickEvent'");
    target.mRlBackground = finder.castView(view, R.id.rl_trouble_i_want_background, "field 'mRlBackground'");
    unbinder.backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.troublereport.TroubleIWantActivity> implements Unbinder {
    private T target;

    View explainView;

    View backgroundView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed through the views saved at bind time, so they do not depend on the
     * activity fields that this method nulls.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mGridView = null;
      explainView.setOnClickListener(null);
      target.mTvExplain = null;
      backgroundView.setOnClickListener(null);
      target.mRlBackground = null;
    }
  }
}
