/*
 * Fills an alarm record list item from a PoliceInquire. Eleven value text views receive the event
 * type, current value, device name (shown in two views), line list, device position, remark,
 * processing time, result type, source code and event time. Views without a bound value are found
 * by id through sViewsWithIds into slots 12 to 31 of a 32-slot array, while the bound ones occupy
 * slots 0 to 11. setBean and invalidateAll set dirty bits and request a rebind. executeBindings
 * takes the bits and, when bit 0x1 or 0x2 is set, reads the record once and writes every bound
 * text.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemAlarmRecordBindingImpl extends ItemAlarmRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout id to a fixed slot from 12 to 31. Slots 24 and 31 are keyed by
        // literal int ids, and the constructor hands slot 24 to deviceName as a TextView and slot
        // 31 to groupProcess as a Group.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_title, 12);
        sViewsWithIds.put(R.id.process_status, 13);
        sViewsWithIds.put(R.id.process_sync, 14);
        sViewsWithIds.put(R.id.group_source, 15);
        sViewsWithIds.put(R.id.device_source, 16);
        sViewsWithIds.put(R.id.group_host, 17);
        sViewsWithIds.put(R.id.device_host_name, 18);
        sViewsWithIds.put(R.id.group_current, 19);
        sViewsWithIds.put(R.id.device_current, 20);
        sViewsWithIds.put(R.id.group_line, 21);
        sViewsWithIds.put(R.id.device_line, 22);
        sViewsWithIds.put(R.id.group_name, 23);
        sViewsWithIds.put(2131296755, 24);
        sViewsWithIds.put(R.id.group_local, 25);
        sViewsWithIds.put(R.id.device_local, 26);
        sViewsWithIds.put(R.id.device_time, 27);
        sViewsWithIds.put(R.id.device_process, 28);
        sViewsWithIds.put(R.id.device_process_remark, 29);
        sViewsWithIds.put(R.id.device_process_time, 30);
        sViewsWithIds.put(2131296986, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    public ItemAlarmRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-two slots: 0 is the root, 1 to 11 are the value views, and 12 to 31 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemAlarmRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // deviceCurrent comes from slot 20 and deviceCurrentValue from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the mapping tags of the eleven bound value views and the root. Id-mapped views
        // keep their tags.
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
        // The first frame binds the current record, or clears the value texts if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which still passes the 0x3 test when
                // bindings run.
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
        // Only variable id 1 is applied, and other ids return false. A non-PoliceInquire value
        // fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.police.PoliceInquire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.police.PoliceInquire Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is set under the lock so a binding pass that is clearing the flags cannot
            // lose it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them together. A setBean during the writes below sets the
            // flags again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanCDSourceCode = 0;
        java.lang.String beanResultType = null;
        // Read once so the whole pass uses one record even if setBean runs concurrently.
        com.welvato.peoplesafe.model.bean.police.PoliceInquire bean = mBean;
        java.lang.String beanCDSourceCodeJavaLangString = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanRemark = null;
        java.lang.String beanEventOccuredTime = null;
        java.lang.String beanEventTypeText = null;
        java.lang.String beanLineList = null;
        java.lang.String beanCurrentValue = null;
        java.lang.String beanProcessTime = null;
        java.lang.String beanDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the strings stay null and the source code stays 0. Because
                // the String.valueOf conversion runs outside this null check, deviceSourceValue
                // then shows "0" instead of being cleared.
                if (bean != null) {
                    // read bean.resultType
                    beanResultType = bean.getResultType();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.eventOccuredTime
                    beanEventOccuredTime = bean.getEventOccuredTime();
                    // read bean.eventTypeText
                    beanEventTypeText = bean.getEventTypeText();
                    // read bean.CDSourceCode
                    beanCDSourceCode = bean.getCDSourceCode();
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
                // read String.valueOf(bean.CDSourceCode)
                beanCDSourceCodeJavaLangString = java.lang.String.valueOf(beanCDSourceCode);
        }
        // For example, a record with CDSourceCode 3 shows "3" in deviceSourceValue, and its device
        // name appears in both deviceHostNameValue and deviceNameValue.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the eleven value views and the event type view are written here. Labels, title,
            // status texts and groups keep whatever the layout or the caller set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanEventTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentValue, beanCurrentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHostNameValue, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLineValue, beanLineList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameValue, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessRemarkValue, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessTimeValue, beanProcessTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceProcessValue, beanResultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSourceValue, beanCDSourceCodeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanEventOccuredTime);
        }
    }
}
