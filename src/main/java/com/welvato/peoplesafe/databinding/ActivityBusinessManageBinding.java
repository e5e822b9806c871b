/*
 * Declares the typed view handles and the bindable BusinessDetail for the activity_business_manage
 * layout, and gives the static ways to get one. The inflate and bind overloads without a component
 * look up DataBindingUtil's default component and pass it on. The overloads that take a component
 * call ViewDataBinding.inflateInternal or bind with R.layout.activity_business_manage, so the
 * framework builds the binding tied to that layout. A subclass must supply every view to the
 * constructor and implement setBean; getBean only reads the mBean field that subclass keeps up to
 * date.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail;

/**
 * Abstract so that the framework can create the concrete binding class for the layout, while
 * callers hold only this type.
 */
public abstract class ActivityBusinessManageBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null; it is assigned once in the constructor and is never
   * replaced, even when the bean changes.
   */
  @NonNull
  public final View appbar;
  @NonNull
  public final TextView bgBottom;
  @NonNull
  public final TextView bgCenter1;
  @NonNull
  public final TextView bgCenter2;
  @NonNull
  public final TextView bgCenter22;
  @NonNull
  public final TextView bgCenter3;
  @NonNull
  public final TextView bgCenter4;
  @NonNull
  public final TextView bgTop;
  @NonNull
  public final TextView c;
  /**
   * The RecyclerView fields are only handles; their adapters and layout managers must be set by
   * the code that uses this binding.
   */
  @NonNull
  public final RecyclerView deviceList;
  @NonNull
  public final TextView end;
  @NonNull
  public final RecyclerView funcList;
  @NonNull
  public final Group group1;
  @NonNull
  public final Group group2;
  @NonNull
  public final Group group3;
  @NonNull
  public final Group group4;
  @NonNull
  public final Group groupCenter22;
  @NonNull
  public final Group groupCenter3;
  @NonNull
  public final Group groupTop;
  @NonNull
  public final TextView label1;
  @NonNull
  public final TextView label2;
  @NonNull
  public final TextView label21;
  @NonNull
  public final TextView label210;
  @NonNull
  public final TextView label211;
  @NonNull
  public final TextView label22;
  @NonNull
  public final TextView label23;
  @NonNull
  public final TextView label24;
  @NonNull
  public final TextView label25;
  @NonNull
  public final TextView label26;
  @NonNull
  public final TextView label27;
  @NonNull
  public final TextView label28;
  @NonNull
  public final TextView label3;
  @NonNull
  public final TextView label4;
  @NonNull
  public final TextView label41;
  @NonNull
  public final TextView label42;
  @NonNull
  public final TextView label43;
  @NonNull
  public final TextView label44;
  @NonNull
  public final TextView label45;
  @NonNull
  public final TextView label5;
  @NonNull
  public final TextView label6;
  @NonNull
  public final TextView label7;
  @NonNull
  public final TextView label8;
  @NonNull
  public final TextView line;
  @NonNull
  public final TextView line2;
  @NonNull
  public final TextView line3;
  @NonNull
  public final TextView line4;
  @NonNull
  public final TextView line5;
  @NonNull
  public final TextView phone1;
  @NonNull
  public final TextView phone2;
  @NonNull
  public final TextView phone24;
  @NonNull
  public final TextView phone3;
  @NonNull
  public final Space spaceBottom;
  @NonNull
  public final Space spaceCenter1;
  @NonNull
  public final Space spaceCenter2;
  @NonNull
  public final Space spaceCenter22;
  @NonNull
  public final Space spaceCenter3;
  @NonNull
  public final Space spaceCenter4;
  @NonNull
  public final Space spaceTop;
  @NonNull
  public final TextView start;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView titleCenter1;
  @NonNull
  public final TextView titleCenter2;
  @NonNull
  public final TextView titleCenter22;
  @NonNull
  public final TextView titleCenter3;
  @NonNull
  public final TextView titleCenter4;
  @NonNull
  public final TextView titleTop;
  @NonNull
  public final RecyclerView todoList;
  @NonNull
  public final RecyclerView todoList2;
  @NonNull
  public final TextView v1;
  @NonNull
  public final TextView v2;
  @NonNull
  public final TextView v3;
  @NonNull
  public final TextView value1;
  @NonNull
  public final TextView value2;
  @NonNull
  public final TextView value21;
  @NonNull
  public final TextView value210;
  @NonNull
  public final TextView value211;
  @NonNull
  public final TextView value22;
  @NonNull
  public final TextView value23;
  @NonNull
  public final TextView value24;
  @NonNull
  public final TextView value25;
  @NonNull
  public final TextView value27;
  @NonNull
  public final TextView value28;
  @NonNull
  public final TextView value3;
  @NonNull
  public final TextView value4;
  @NonNull
  public final TextView value41;
  @NonNull
  public final TextView value42;
  @NonNull
  public final TextView value43;
  @NonNull
  public final TextView value44;
  @NonNull
  public final TextView value45;
  @NonNull
  public final TextView value5;
  @NonNull
  public final TextView value6;
  @NonNull
  public final TextView value8;
  @NonNull
  public final TextView x1;
  @NonNull
  public final TextView x2;
  @NonNull
  public final TextView x3;
  /**
   * Protected so the concrete setBean can store into it; it stays null until a bean is set.
   */
  @Bindable
  protected BusinessDetail mBean;

  /**
   * All views are passed by position, and many share the TextView type, so swapping two arguments
   * compiles without error but binds the wrong views; _localFieldCount tells the base class how
   * many observable slots to reserve.
   */
  protected ActivityBusinessManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, TextView bgBottom, TextView bgCenter1, TextView bgCenter2, TextView bgCenter22,
      TextView bgCenter3, TextView bgCenter4, TextView bgTop, TextView c, RecyclerView deviceList,
      TextView end, RecyclerView funcList, Group group1, Group group2, Group group3, Group group4,
      Group groupCenter22, Group groupCenter3, Group groupTop, TextView label1, TextView label2,
      TextView label21, TextView label210, TextView label211, TextView label22, TextView label23,
      TextView label24, TextView label25, TextView label26, TextView label27, TextView label28,
      TextView label3, TextView label4, TextView label41, TextView label42, TextView label43,
      TextView label44, TextView label45, TextView label5, TextView label6, TextView label7,
      TextView label8, TextView line, TextView line2, TextView line3, TextView line4, TextView line5,
      TextView phone1, TextView phone2, TextView phone24, TextView phone3, Space spaceBottom,
      Space spaceCenter1, Space spaceCenter2, Space spaceCenter22, Space spaceCenter3,
      Space spaceCenter4, Space spaceTop, TextView start, TextView time, TextView titleCenter1,
      TextView titleCenter2, TextView titleCenter22, TextView titleCenter3, TextView titleCenter4,
      TextView titleTop, RecyclerView todoList, RecyclerView todoList2, TextView v1, TextView v2,
      TextView v3, TextView value1, TextView value2, TextView value21, TextView value210,
      TextView value211, TextView value22, TextView value23, TextView value24, TextView value25,
      TextView value27, TextView value28, TextView value3, TextView value4, TextView value41,
      TextView value42, TextView value43, TextView value44, TextView value45, TextView value5,
      TextView value6, TextView value8, TextView x1, TextView x2, TextView x3) {
    // The base constructor must run first because it records the component, the root and the
    // observable slot count before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgBottom = bgBottom;
    this.bgCenter1 = bgCenter1;
    this.bgCenter2 = bgCenter2;
    this.bgCenter22 = bgCenter22;
    this.bgCenter3 = bgCenter3;
    this.bgCenter4 = bgCenter4;
    this.bgTop = bgTop;
    this.c = c;
    this.deviceList = deviceList;
    this.end = end;
    this.funcList = funcList;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.groupCenter22 = groupCenter22;
    this.groupCenter3 = groupCenter3;
    this.groupTop = groupTop;
    this.label1 = label1;
    this.label2 = label2;
    this.label21 = label21;
    this.label210 = label210;
    this.label211 = label211;
    this.label22 = label22;
    this.label23 = label23;
    this.label24 = label24;
    this.label25 = label25;
    this.label26 = label26;
    this.label27 = label27;
    this.label28 = label28;
    this.label3 = label3;
    this.label4 = label4;
    this.label41 = label41;
    this.label42 = label42;
    this.label43 = label43;
    this.label44 = label44;
    this.label45 = label45;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.phone1 = phone1;
    this.phone2 = phone2;
    this.phone24 = phone24;
    this.phone3 = phone3;
    this.spaceBottom = spaceBottom;
    this.spaceCenter1 = spaceCenter1;
    this.spaceCenter2 = spaceCenter2;
    this.spaceCenter22 = spaceCenter22;
    this.spaceCenter3 = spaceCenter3;
    this.spaceCenter4 = spaceCenter4;
    this.spaceTop = spaceTop;
    this.start = start;
    this.time = time;
    this.titleCenter1 = titleCenter1;
    this.titleCenter2 = titleCenter2;
    this.titleCenter22 = titleCenter22;
    this.titleCenter3 = titleCenter3;
    this.titleCenter4 = titleCenter4;
    this.titleTop = titleTop;
    this.todoList = todoList;
    this.todoList2 = todoList2;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.value1 = value1;
    this.value2 = value2;
    this.value21 = value21;
    this.value210 = value210;
    this.value211 = value211;
    this.value22 = value22;
    this.value23 = value23;
    this.value24 = value24;
    this.value25 = value25;
    this.value27 = value27;
    this.value28 = value28;
    this.value3 = value3;
    this.value4 = value4;
    this.value41 = value41;
    this.value42 = value42;
    this.value43 = value43;
    this.value44 = value44;
    this.value45 = value45;
    this.value5 = value5;
    this.value6 = value6;
    this.value8 = value8;
    this.x1 = x1;
    this.x2 = x2;
    this.x3 = x3;
  }

  /**
   * Left to the concrete binding, which decides how the new bean is stored in mBean and when the
   * views are refreshed.
   */
  public abstract void setBean(@Nullable BusinessDetail bean);

  @Nullable
  public BusinessDetail getBean() {
    // Returns the last bean that setBean stored, or null if none was set.
    return mBean;
  }

  @NonNull
  public static ActivityBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only if attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<ActivityBusinessManageBinding>inflateInternal(inflater, R.layout.activity_business_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessManageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated detached and the root element's
    // layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityBusinessManageBinding>inflateInternal(inflater, R.layout.activity_business_manage, null, false, component);
  }

  public static ActivityBusinessManageBinding bind(@NonNull View view) {
    // For a view that was already inflated; it binds to that view without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is made for the view; the result is cast to this
    // abstract type.
    return (ActivityBusinessManageBinding)bind(component, view, R.layout.activity_business_manage);
  }
}
