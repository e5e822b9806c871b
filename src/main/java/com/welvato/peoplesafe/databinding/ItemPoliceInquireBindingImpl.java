/*
 * Fills the thirty view fields of ItemPoliceInquireBinding from one pass over the layout and
 * writes eleven PoliceInquire values into text views. mapBindings fills a 31-slot array: slot 0 is
 * the root, slots 1 to 11 are views with binding expressions and slots 12 to 30 come from
 * sViewsWithIds. setBean and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock, reads the bean when either bit is set
 * and pushes the strings to the views. Titles, labels, Groups and processStatus are held but never
 * written.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemPoliceInquireBindingImpl extends ItemPoliceInquireBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids of the nineteen views without expressions mapped to slots 12 to 30; each slot must agree
    // with the cast applied to it in the private constructor, e.g. group_process at 30 is cast to
    // Group for groupProcess.
    sViewsWithIds.put(R.id.device_title, 12);
    sViewsWithIds.put(R.id.process_status, 13);
    sViewsWithIds.put(R.id.group_source, 14);
    sViewsWithIds.put(R.id.device_source, 15);
    sViewsWithIds.put(R.id.group_host, 16);
    sViewsWithIds.put(R.id.device_host_name, 17);
    sViewsWithIds.put(R.id.group_current, 18);
    sViewsWithIds.put(R.id.device_current, 19);
    sViewsWithIds.put(R.id.group_line, 20);
    sViewsWithIds.put(R.id.device_line, 21);
    sViewsWithIds.put(R.id.group_name, 22);
    sViewsWithIds.put(R.id.device_name, 23);
    sViewsWithIds.put(R.id.group_local, 24);
    sViewsWithIds.put(R.id.device_local, 25);
    sViewsWithIds.put(R.id.device_time, 26);
    sViewsWithIds.put(R.id.device_process, 27);
    sViewsWithIds.put(R.id.device_process_remark, 28);
    sViewsWithIds.put(R.id.device_process_time, 29);
    sViewsWithIds.put(R.id.group_process, 30);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPoliceInquireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array length, one past the highest slot, 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ItemPoliceInquireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: deviceAlarm takes slot 1,
    // deviceCurrent slot 19, deviceCurrentValue slot 4, and the last one, processStatus, slot 13.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (androidx.constraintlayout.widget.Group) bindings[18]
      , (androidx.constraintlayout.widget.Group) bindings[16]
      , (androidx.constraintlayout.widget.Group) bindings[20]
      , (androidx.constraintlayout.widget.Group) bindings[24]
      , (androidx.constraintlayout.widget.Group) bindings[22]
      , (androidx.constraintlayout.widget.Group) bindings[30]
      , (androidx.constraintlayout.widget.Group) bindings[14]
      , (android.widget.TextView) bindings[13]
      );
    // Tags are cleared only on the eleven views that receive text and on the root, before
    // setRootTag stores the binding on the root.
    this.deviceAlarm.setTag(null);
    this.deviceCurrentValue.setTag(null);
    this.deviceHostNameValue.setTag(null);
    this.deviceLineValue.setTag(null);
    this.deviceLocalValue.setTag(null);
    this.deviceNameValue.setTag(null);
    this.deviceProcessRemarkValue.setTag(null);
    this.deviceProcessTimeValue.setTag(null);
    this.deviceProcessValue.setTag(null);
    this.deviceSourceValue.setTag(null);
    this.deviceTimeValue.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass even without setBean; with a null bean the ten string views get null
    // text and the source view gets "0".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, folding a pending bean bit into the full-refresh bit, which
        // still matches the 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setBean((com.welvato.peoplesafe.model.bean.police.PoliceInquire) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBean(@Nullable com.welvato.peoplesafe.model.bean.police.PoliceInquire Bean) {
    // mBean is stored before the dirty bit so the scheduled pass reads the new value.
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock lets a setBean that lands after the copy set a fresh bit
    // for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanAlarmHostName = null;
    java.lang.String beanResultType = null;
    com.welvato.peoplesafe.model.bean.police.PoliceInquire bean = mBean;
    java.lang.String beanDevicePosition = null;
    java.lang.String beanRemark = null;
    java.lang.String beanLineList = null;
    java.lang.String beanProcessTime = null;
    java.lang.String beanCDSourceCode = null;
    java.lang.String beanEventOccuredTime = null;
    // Holds bean.getEventTypeText(), which goes to deviceAlarm.
    java.lang.String beanResultTypeBeanEffectiveAsStringBeanDesc = null;
    java.lang.String beanCurrentValue = null;
    // Defaults to 0, which is what the source view shows when bean is null.
    int beanCDSourceCode0 = 0;
    java.lang.String beanDeviceName = null;

    // Mask 0x3 matches both the bean bit and the invalidateAll bit, so either one rereads all
    // eleven values.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.resultType
          beanResultType = bean.getResultType();
          // read bean.remark
          beanRemark = bean.getRemark();
          // read bean.eventOccuredTime
          beanEventOccuredTime = bean.getEventOccuredTime();
          // read bean.alarmHostName
          beanAlarmHostName = bean.getAlarmHostName();
          // read bean.eventTypeText
          beanResultTypeBeanEffectiveAsStringBeanDesc = bean.getEventTypeText();
          // read bean.CD_SourceCode
          beanCDSourceCode0 = bean.getCDSourceCode();
          // read bean.devicePosition
          beanDevicePosition = bean.getDevicePosition();
          // read bean.currentValue
          beanCurrentValue = bean.getCurrentValue();
          // read bean.processTime
          beanProcessTime = bean.getProcessTime();
          // read bean.deviceName
          beanDeviceName = bean.getDeviceName();
          // read bean.lineList
          beanLineList = bean.getLineList();
        }


        // Runs outside the null check, so a missing bean yields "0" and a CD_SourceCode of 12
        // yields "12"; because the getter returns an int, the source view is never left empty.
        beanCDSourceCode = java.lang.String.valueOf(beanCDSourceCode0);
    }
    // deviceTitle, processStatus and all label views are skipped here, so their text comes only
    // from the layout or from other code.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanResultTypeBeanEffectiveAsStringBeanDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentValue, beanCurrentValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHostNameValue, beanAlarmHostName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLineValue, beanLineList);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanDevicePosition);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameValue, beanDeviceName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessRemarkValue, beanRemark);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessTimeValue, beanProcessTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessValue, beanResultType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSourceValue, beanCDSourceCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanEventOccuredTime);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
