/*
 * Fills the view fields of ItemPoliceInquire2Binding from one pass over the layout and copies five
 * text values of a PoliceInquire into them. mapBindings returns an 11-slot array: slot 0 is the
 * root ConstraintLayout, slots 1 to 5 are views with binding expressions, and slots 6 to 10 come
 * from the ids in sViewsWithIds. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the instance lock and writes the
 * bean's strings to the value views and the title.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemPoliceInquire2BindingImpl extends ItemPoliceInquire2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids of views without expressions mapped to array slots; each slot must match the cast applied
   * to it in the private constructor, e.g. group_local at 6 becomes groupLocal, or the wrong view
   * or a ClassCastException results.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.group_local, 6);
    sViewsWithIds.put(R.id.device_local, 7);
    sViewsWithIds.put(R.id.device_operator, 8);
    sViewsWithIds.put(R.id.device_record, 9);
    sViewsWithIds.put(R.id.device_time, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPoliceInquire2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the array length, one past the highest slot used, 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemPoliceInquire2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 0 because nothing observable is tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (androidx.constraintlayout.widget.Group) bindings[6]
      );
    this.deviceLocalValue.setTag(null);
    this.deviceOperatorValue.setTag(null);
    this.deviceRecordValue.setTag(null);
    this.deviceTimeValue.setTag(null);
    this.deviceTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setBean is never called; then bean is null and all five views
    // get null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bean bit is folded into the full-refresh bit; 0x2
        // still matches the 0x3 mask in executeBindings.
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

  /**
   * mBean is assigned before the dirty bit is set, so the pass that requestRebind schedules reads
   * the new value.
   */
  public void setBean(@Nullable com.welvato.peoplesafe.model.bean.police.PoliceInquire Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing under the lock means a setBean that runs after the copy sets a fresh bit
    // and is handled by another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanEventTime = null;
    java.lang.String beanOperatorRecord = null;
    com.welvato.peoplesafe.model.bean.police.PoliceInquire bean = mBean;
    java.lang.String beanOperator = null;
    java.lang.String beanDeviceName = null;
    java.lang.String beanLocation = null;

    // Mask 0x3 covers flag 0 (bean) and flag 1 (invalidateAll), so either reason refreshes all
    // five views.
    if ((dirtyFlags & 0x3L) != 0) {



        if (bean != null) {
          // read bean.operator
          beanOperator = bean.getOperator();
          // read bean.eventTime
          beanEventTime = bean.getEventTime();
          // read bean.deviceName
          beanDeviceName = bean.getDeviceName();
          // read bean.operatorRecord
          beanOperatorRecord = bean.getOperatorRecord();
          // read bean.location
          beanLocation = bean.getLocation();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanLocation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceOperatorValue, beanOperator);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceRecordValue, beanOperatorRecord);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanEventTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTitle, beanDeviceName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
