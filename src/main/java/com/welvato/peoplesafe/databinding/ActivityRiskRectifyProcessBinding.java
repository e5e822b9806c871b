/*
 * Holds the views of R.layout.activity_risk_rectify_process and a bindable RiskRectifyDetail:
 * twenty public view references, each fixed once by the constructor. Callers obtain instances
 * through the static inflate and bind methods, which go through the data binding library, and a
 * subclass supplies setBean.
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

public abstract class ActivityRiskRectifyProcessBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View appbar;
  @NonNull
  public final TextView bg2;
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
  public final TextView labelTime;
  @NonNull
  public final TextView line1;
  @NonNull
  public final TextView line2;
  @NonNull
  public final TextView line3;
  @NonNull
  public final Space space2;
  @NonNull
  public final Space spaceTop;
  @NonNull
  public final TextView valuePerson;
  @NonNull
  public final TextView valuePerson2;
  @NonNull
  public final TextView valueRemark;
  /**
   * The single editable view in this binding; every other value view here is a TextView.
   */
  @NonNull
  public final EditText valueRemark2;
  @NonNull
  public final TextView valueTime;
  /**
   * Read back through getBean; stays null until a subclass's setBean stores one.
   */
  @Bindable
  protected RiskRectifyDetail mBean;

  /**
   * Each reference is final and set once; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityRiskRectifyProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbar, TextView bg2, TextView bgButton, TextView bgTop,
      Button bnSave, TextView labelPerson, TextView labelPerson2, TextView labelRemark,
      TextView labelRemark2, TextView labelTime, TextView line1, TextView line2, TextView line3,
      Space space2, Space spaceTop, TextView valuePerson, TextView valuePerson2,
      TextView valueRemark, EditText valueRemark2, TextView valueTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bg2 = bg2;
    this.bgButton = bgButton;
    this.bgTop = bgTop;
    this.bnSave = bnSave;
    this.labelPerson = labelPerson;
    this.labelPerson2 = labelPerson2;
    this.labelRemark = labelRemark;
    this.labelRemark2 = labelRemark2;
    this.labelTime = labelTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.space2 = space2;
    this.spaceTop = spaceTop;
    this.valuePerson = valuePerson;
    this.valuePerson2 = valuePerson2;
    this.valueRemark = valueRemark;
    this.valueRemark2 = valueRemark2;
    this.valueTime = valueTime;
  }

  /**
   * Abstract: this class itself never writes mBean.
   */
  public abstract void setBean(@Nullable RiskRectifyDetail Bean);

  @Nullable
  public RiskRectifyDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityRiskRectifyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the process layout; root supplies layout params and becomes the parent only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRiskRectifyProcessBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRiskRectifyProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRiskRectifyProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return ViewDataBinding.<ActivityRiskRectifyProcessBinding>inflateInternal(inflater, R.layout.activity_risk_rectify_process, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static ActivityRiskRectifyProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRiskRectifyProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from activity_risk_rectify_process, since the inherited
    // bind returns a general ViewDataBinding.
    return (ActivityRiskRectifyProcessBinding)bind(component, view, R.layout.activity_risk_rectify_process);
  }
}
