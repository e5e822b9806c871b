/*
 * Abstract binding for the item_report_card_statistics layout, exposing sixteen views as public
 * final fields and one ReportCardStatistics in mItem. The implementation writes only the four
 * report value TextViews; the images, labels, hint and space are held for direct access. Every
 * static inflate and bind overload ends in inflateInternal or bind with the
 * item_report_card_statistics layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics;

public abstract class ItemReportCardStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgCenter;

  @NonNull
  public final TextView bgFirst;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView hintHistory;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView reportLabel1;

  @NonNull
  public final TextView reportLabel2;

  @NonNull
  public final TextView reportLabel3;

  /**
   * reportValue and reportValue1 to reportValue3 are the four views the implementation fills from
   * mItem; the other fields receive no data from it.
   */
  @NonNull
  public final TextView reportValue;

  @NonNull
  public final TextView reportValue1;

  @NonNull
  public final TextView reportValue2;

  @NonNull
  public final TextView reportValue3;

  /**
   * A Space view, which draws nothing and only takes room in the layout.
   */
  @NonNull
  public final Space spaceHeader;

  /**
   * The implementation passes its binding slots in this parameter order. Reordering these
   * parameters without changing that call would put views into the wrong fields, and its casts
   * would fail where the types differ.
   */
  protected ItemReportCardStatisticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgCenter, TextView bgFirst, ImageView bgTop,
      TextView hintHistory, TextView label1, TextView label2, TextView label3, TextView label4,
      TextView reportLabel1, TextView reportLabel2, TextView reportLabel3, TextView reportValue,
      TextView reportValue1, TextView reportValue2, TextView reportValue3, Space spaceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCenter = bgCenter;
    this.bgFirst = bgFirst;
    this.bgTop = bgTop;
    this.hintHistory = hintHistory;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.reportLabel1 = reportLabel1;
    this.reportLabel2 = reportLabel2;
    this.reportLabel3 = reportLabel3;
    this.reportValue = reportValue;
    this.reportValue1 = reportValue1;
    this.reportValue2 = reportValue2;
    this.reportValue3 = reportValue3;
    this.spaceHeader = spaceHeader;
  }

  /**
   * Written by setItem in the implementation; getItem returns the last value, which may be null.
   */
  @Bindable
  protected ReportCardStatistics mItem;

  public abstract void setItem(@Nullable ReportCardStatistics item);

  public ReportCardStatistics getItem() {
    return mItem;
  }

  /**
   * When attachToRoot is false the new view is not added to root; a null root is allowed.
   */
  @NonNull
  public static ItemReportCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportCardStatisticsBinding>inflateInternal(inflater, R.layout.item_report_card_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemReportCardStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCardStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportCardStatisticsBinding>inflateInternal(inflater, R.layout.item_report_card_statistics, null, false, component);
  }

  public static ItemReportCardStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_report_card_statistics layout, because the result is cast
   * to this type.
   */
  @Deprecated
  public static ItemReportCardStatisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemReportCardStatisticsBinding)bind(component, view, R.layout.item_report_card_statistics);
  }
}
