/*
 * Abstract binding for the item_report_card_history layout. It holds the four value TextViews and
 * one ReportCardHistory in mItem, which the implementation writes into those views. Every static
 * inflate and bind overload ends in inflateInternal or bind with the item_report_card_history
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory;

public abstract class ItemReportCardHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  /**
   * The implementation passes value1 to value4 from binding slots 1 to 4 in this order, so the
   * parameter order must stay in step with that call.
   */
  protected ItemReportCardHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView value1, TextView value2, TextView value3, TextView value4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
  }

  /**
   * Set only by setItem in the implementation and returned unchanged by getItem, null included.
   */
  @Bindable
  protected ReportCardHistory mItem;

  public abstract void setItem(@Nullable ReportCardHistory item);

  public ReportCardHistory getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false the view takes its layout parameters from root but is not added to it;
   * root may be null.
   */
  @NonNull
  public static ItemReportCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportCardHistoryBinding>inflateInternal(inflater, R.layout.item_report_card_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportCardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportCardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReportCardHistoryBinding>inflateInternal(inflater, R.layout.item_report_card_history, null, false, component);
  }

  public static ItemReportCardHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result, so the view must come from an item_report_card_history layout.
   */
  @Deprecated
  public static ItemReportCardHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReportCardHistoryBinding)bind(component, view, R.layout.item_report_card_history);
  }
}
