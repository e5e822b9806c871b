/*
 * Attaches StatisticsActivity's pie chart, three bar charts, title text and menu button to their
 * layout views by id, and clears those fields again on unbind. bind fills each field through
 * findRequiredView and castView, which throw when an id is absent or its view has a different
 * type. It then returns an InnerUnbinder holding the target. No listeners are set here, so
 * unbinding only nulls the six fields.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.welvato.peoplesafe.R;

public class StatisticsActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.StatisticsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.pieChart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.pieChart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.barChart, "field 'mBarChart'");
    target.mBarChart = finder.castView(view, R.id.barChart, "field 'mBarChart'");
    view = finder.findRequiredView(source, R.id.barChart2, "field 'mBarChart2'");
    target.mBarChart2 = finder.castView(view, R.id.barChart2, "field 'mBarChart2'");
    view = finder.findRequiredView(source, R.id.barChart3, "field 'mBarChart3'");
    target.mBarChart3 = finder.castView(view, R.id.barChart3, "field 'mBarChart3'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    return unbinder;
  }

  /**
   * A subclass can override this protected method to return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.StatisticsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first unbind nulls target, so a second call throws instead of clearing the fields
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mChart = null;
      target.mBarChart = null;
      target.mBarChart2 = null;
      target.mBarChart3 = null;
      target.mTvTitle = null;
      target.mIbBack = null;
    }
  }
}
