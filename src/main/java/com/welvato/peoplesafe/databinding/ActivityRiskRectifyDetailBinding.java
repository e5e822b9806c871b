/*
 * Declares the binding for the activity_risk_rectify_detail layout: one public final field per
 * view with an id, plus a bindable RiskRectifyDetail held in mBean. The constructor only stores
 * the views a subclass passes in. setBean is left abstract, so the implementing class decides how
 * the bean reaches the views. The static inflate overloads inflate this layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The shorter
 * overloads of both forward to the longer ones with DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail;

public abstract class ActivityRiskRectifyDetailBinding extends ViewDataBinding {
  /**
   * The app bar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View appbar;

  @NonNull
  public final TextView bg2;

  @NonNull
  public final TextView bg3;

  @NonNull
  public final TextView bg4;

  @NonNull
  public final TextView bgButton;

  @NonNull
  public final TextView bgTop;

  @NonNull
  public final Button bnSave;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final TextView labelPerson;

  @NonNull
  public final TextView labelPerson2;

  @NonNull
  public final TextView labelPerson3;

  @NonNull
  public final TextView labelPerson4;

  @NonNull
  public final TextView labelRemark;

  @NonNull
  public final TextView labelRemark2;

  @NonNull
  public final TextView labelRemark3;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelTime2;

  @NonNull
  public final TextView labelTime3;

  @NonNull
  public final TextView labelTime4;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final TextView line7;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView valuePerson;

  @NonNull
  public final TextView valuePerson2;

  @NonNull
  public final TextView valuePerson3;

  @NonNull
  public final TextView valuePerson4;

  @NonNull
  public final TextView valueRemark;

  @NonNull
  public final TextView valueRemark2;

  @NonNull
  public final TextView valueRemark3;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView valueTime2;

  @NonNull
  public final TextView valueTime3;

  @NonNull
  public final TextView valueTime4;

  /**
   * Null until a subclass stores a bean through setBean; getBean returns whatever was last stored.
   */
  @Bindable
  protected RiskRectifyDetail mBean;

  protected ActivityRiskRectifyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbar, TextView bg2, TextView bg3, TextView bg4, TextView bgButton, TextView bgTop,
      Button bnSave, Group group2, Group group3, Group group4, TextView labelPerson,
      TextView labelPerson2, TextView labelPerson3, TextView labelPerson4, TextView labelRemark,
      TextView labelRemark2, TextView labelRemark3, TextView labelTime, TextView labelTime2,
      TextView labelTime3, TextView labelTime4, TextView line1, TextView line2, TextView line3,
      TextView line4, TextView line5, TextView line6, TextView line7, Space space2, Space space3,
      Space space4, Space spaceTop, TextView valuePerson, TextView valuePerson2,
      TextView valuePerson3, TextView valuePerson4, TextView valueRemark, TextView valueRemark2,
      TextView valueRemark3, TextView valueTime, TextView valueTime2, TextView valueTime3,
      TextView valueTime4) {
    // _localFieldCount goes to ViewDataBinding and sets how many observable local fields the
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bg4 = bg4;
    this.bgButton = bgButton;
    this.bgTop = bgTop;
    this.bnSave = bnSave;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.labelPerson = labelPerson;
    this.labelPerson2 = labelPerson2;
    this.labelPerson3 = labelPerson3;
    this.labelPerson4 = labelPerson4;
    this.labelRemark = labelRemark;
    this.labelRemark2 = labelRemark2;
    this.labelRemark3 = labelRemark3;
    this.labelTime = labelTime;
    this.labelTime2 = labelTime2;
    this.labelTime3 = labelTime3;
    this.labelTime4 = labelTime4;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.spaceTop = spaceTop;
    this.valuePerson = valuePerson;
    this.valuePerson2 = valuePerson2;
    this.valuePerson3 = valuePerson3;
    this.valuePerson4 = valuePerson4;
    this.valueRemark = valueRemark;
    this.valueRemark2 = valueRemark2;
    this.valueRemark3 = valueRemark3;
    this.valueTime = valueTime;
    this.valueTime2 = valueTime2;
    this.valueTime3 = valueTime3;
    this.valueTime4 = valueTime4;
  }

  /**
   * Abstract, so how the bean is stored and pushed to the views depends on the implementing class.
   */
  public abstract void setBean(@Nullable RiskRectifyDetail bean);

  @Nullable
  public RiskRectifyDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityRiskRectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityRiskRectifyDetailBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskRectifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a root forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view gets no parent and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityRiskRectifyDetailBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_detail, null, false, component);
  }

  public static ActivityRiskRectifyDetailBinding bind(@NonNull View view) {
    // Binds a view inflated from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskRectifyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_risk_rectify_detail, since that layout
    // id is passed to the lookup.
    return (ActivityRiskRectifyDetailBinding)bind(component, view, R.layout.activity_risk_rectify_detail);
  }
}
