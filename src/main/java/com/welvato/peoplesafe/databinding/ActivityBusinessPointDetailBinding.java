/*
 * Holds the views of the activity_business_point_detail layout and one bindable
 * BusinessPointResult for a subclass to display. The static inflate and bind methods build the
 * matching binding through ViewDataBinding and cast it to this type. Callers reach the views
 * through the public final fields and supply data through setBean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult;

/**
 * The final view fields are set once in the constructor and are never reassigned.
 */
public abstract class ActivityBusinessPointDetailBinding extends ViewDataBinding {
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView bgBottom;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final TextView call;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelNo;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelState;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final TextView remark;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceScroll;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView valueDesc;

  @NonNull
  public final TextView valuePerson;

  /**
   * Written by the subclass's setBean and read by getBean. It stays null until a bean is set.
   */
  @Bindable
  protected BusinessPointResult mBean;

  /**
   * The subclass passes views in this exact parameter order. Swapping two views of the same type
   * would still compile but would wire the wrong view to the field.
   */
  protected ActivityBusinessPointDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bgBottom, TextView bgTop, TextView call,
      TextView labelDesc, TextView labelLocal, TextView labelName, TextView labelNo,
      TextView labelPerson, TextView labelState, TextView labelTime, TextView line1, TextView line2,
      TextView line3, RecyclerView mediaList, TextView remark, RecyclerView resultList,
      Space spaceBottom, Space spaceScroll, Space spaceTop, TextView title1, TextView title2,
      TextView title3, TextView valueDesc, TextView valuePerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.call = call;
    this.labelDesc = labelDesc;
    this.labelLocal = labelLocal;
    this.labelName = labelName;
    this.labelNo = labelNo;
    this.labelPerson = labelPerson;
    this.labelState = labelState;
    this.labelTime = labelTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.mediaList = mediaList;
    this.remark = remark;
    this.resultList = resultList;
    this.spaceBottom = spaceBottom;
    this.spaceScroll = spaceScroll;
    this.spaceTop = spaceTop;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.valueDesc = valueDesc;
    this.valuePerson = valuePerson;
  }

  /**
   * Subclasses store the bean in mBean and schedule the views to be updated. Null is allowed.
   */
  public abstract void setBean(@Nullable BusinessPointResult bean);

  @Nullable
  public BusinessPointResult getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. The result has no parent and is not attached to one.
   */
  @NonNull
  public static ActivityBusinessPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return (ActivityBusinessPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_point_detail, null, false, _bindingComponent);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBusinessPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityBusinessPointDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_point_detail, root, attachToRoot, _bindingComponent);
  }

  /**
   * The view must be the root of an activity_business_point_detail layout, because bind checks it
   * against that layout ID.
   */
  @NonNull
  public static ActivityBusinessPointDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessPointDetailBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast succeeds only because the layout ID ties the returned binding to this class.
    return (ActivityBusinessPointDetailBinding)bind(_bindingComponent, view, R.layout.activity_business_point_detail);
  }
}
