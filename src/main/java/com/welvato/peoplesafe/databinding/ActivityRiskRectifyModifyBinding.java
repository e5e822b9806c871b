/*
 * Holds the views of R.layout.activity_risk_rectify_modify and the bindable RiskRectifyDetail
 * shown in them. The constructor fixes twenty-seven public view references once, and callers
 * obtain an instance through the static inflate or bind methods, which go through the data binding
 * library. ActivityRiskRectifyModifyBindingImpl implements setBean and pushes the bean's fields
 * into the text views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail;

public abstract class ActivityRiskRectifyModifyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View appbar;
  @NonNull
  public final TextView bg2;
  @NonNull
  public final TextView bg3;
  @NonNull
  public final TextView bgButton;
  @NonNull
  public final TextView bgTop;
  @NonNull
  public final Button bnSave;
  @NonNull
  public final TextView labelPerson;
  @NonNull
  public final TextView labelPerson2;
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
  public final TextView line1;
  @NonNull
  public final TextView line2;
  @NonNull
  public final TextView line3;
  @NonNull
  public final TextView line4;
  @NonNull
  public final Space space2;
  @NonNull
  public final Space space3;
  @NonNull
  public final Space spaceTop;
  @NonNull
  public final TextView valuePerson;
  @NonNull
  public final TextView valuePerson2;
  @NonNull
  public final TextView valueRemark;
  @NonNull
  public final TextView valueRemark2;
  /**
   * The only EditText among these fields; ActivityRiskRectifyModifyBindingImpl never writes to it
   * during a pass, so its content is whatever the user enters.
   */
  @NonNull
  public final EditText valueRemark3;
  @NonNull
  public final TextView valueTime;
  @NonNull
  public final TextView valueTime2;
  @Bindable
  protected RiskRectifyDetail mBean;

  /**
   * Stores each view reference as a final field; _localFieldCount is passed straight to
   * ViewDataBinding, and the Impl passes 0.
   */
  protected ActivityRiskRectifyModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bg2, TextView bg3, TextView bgButton,
      TextView bgTop, Button bnSave, TextView labelPerson, TextView labelPerson2,
      TextView labelRemark, TextView labelRemark2, TextView labelRemark3, TextView labelTime,
      TextView labelTime2, TextView line1, TextView line2, TextView line3, TextView line4,
      Space space2, Space space3, Space spaceTop, TextView valuePerson, TextView valuePerson2,
      TextView valueRemark, TextView valueRemark2, EditText valueRemark3, TextView valueTime,
      TextView valueTime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.bgButton = bgButton;
    this.bgTop = bgTop;
    this.bnSave = bnSave;
    this.labelPerson = labelPerson;
    this.labelPerson2 = labelPerson2;
    this.labelRemark = labelRemark;
    this.labelRemark2 = labelRemark2;
    this.labelRemark3 = labelRemark3;
    this.labelTime = labelTime;
    this.labelTime2 = labelTime2;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.space2 = space2;
    this.space3 = space3;
    this.spaceTop = spaceTop;
    this.valuePerson = valuePerson;
    this.valuePerson2 = valuePerson2;
    this.valueRemark = valueRemark;
    this.valueRemark2 = valueRemark2;
    this.valueRemark3 = valueRemark3;
    this.valueTime = valueTime;
    this.valueTime2 = valueTime2;
  }

  /**
   * Abstract here; the subclass stores the bean, marks the binding dirty and requests a rebind.
   */
  public abstract void setBean(@Nullable RiskRectifyDetail Bean);

  @Nullable
  public RiskRectifyDetail getBean() {
    return mBean;
  }

  /**
   * Uses the default component set through DataBindingUtil, so any binding adapters it carries
   * apply to this layout.
   */
  @NonNull
  public static ActivityRiskRectifyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the modify layout and creates the binding; root supplies layout params and, when
    // attachToRoot is true, becomes the parent.
    return ViewDataBinding.<ActivityRiskRectifyModifyBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_modify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskRectifyModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the layout's root is returned detached and its
    // layout params have no parent to resolve against.
    return ViewDataBinding.<ActivityRiskRectifyModifyBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_modify, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the library returns or creates the binding for
   * it using the default component.
   */
  public static ActivityRiskRectifyModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskRectifyModifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_risk_rectify_modify, since the inherited
    // bind returns a general ViewDataBinding.
    return (ActivityRiskRectifyModifyBinding)bind(component, view, R.layout.activity_risk_rectify_modify);
  }
}
