/*
 * Binds the views of SosHomeActivity to its fields and sends taps on its two buttons to
 * clickEvent. bind resolves each id, casts it to the field's type, and for the two buttons
 * installs a debouncing listener while storing the view in an InnerUnbinder. That unbinder's
 * unbind later nulls the fields and removes the listeners, and refuses to run twice.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SosHomeActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.general.sos.SosHomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.ivReportBackground, "field 'mIvBackground'");
    target.mIvBackground = finder.castView(view, R.id.ivReportBackground, "field 'mIvBackground'");
    // The btMyReport id fills mBtEvacuate and btWantReport fills mBtSOS; the quoted descriptions
    // appear only in the exception that findRequiredView or castView throws when a view is missing
    // or of another type.
    view = finder.findRequiredView(source, R.id.btMyReport, "field 'mBtEvacuate' and method 'clickEvent'");
    target.mBtEvacuate = finder.castView(view, R.id.btMyReport, "field 'mBtEvacuate'");
    unbinder.evacuateView = view;
    // Both listeners call the same clickEvent, which tells the buttons apart by id, so changing an
    // id here needs the matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btWantReport, "field 'mBtSOS' and method 'clickEvent'");
    target.mBtSOS = finder.castView(view, R.id.btWantReport, "field 'mBtSOS'");
    unbinder.sosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvReportExplain, "field 'mTvExplain'");
    target.mTvExplain = finder.castView(view, R.id.tvReportExplain, "field 'mTvExplain'");
    view = finder.findRequiredView(source, R.id.tvCenterContent, "field 'mTvExplainTitle'");
    target.mTvExplainTitle = finder.castView(view, R.id.tvCenterContent, "field 'mTvExplainTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.general.sos.SosHomeActivity> implements Unbinder {
    private T target;

    /**
     * Held so unbind can detach the click listeners that bind installed on these two buttons.
     */
    View evacuateView;

    View sosView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is cleared after the first unbind, so a repeat call throws rather than nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mIvBackground = null;
      evacuateView.setOnClickListener(null);
      target.mBtEvacuate = null;
      sosView.setOnClickListener(null);
      target.mBtSOS = null;
      target.mTvExplain = null;
      target.mTvExplainTitle = null;
    }
  }
}
