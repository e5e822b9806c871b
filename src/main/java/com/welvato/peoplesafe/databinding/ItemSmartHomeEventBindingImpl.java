/*
 * Fills the SmartHomeEvent item views from the bound event using a dirty-flag scheme. The
 * constructor maps the layout's sixteen views into an array, hands them to the superclass and
 * calls invalidateAll. setBean stores the event, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and, when bit 0x1 or 0x2 is set, reads
 * seven getters and writes them into seven TextViews. mDirtyFlags is the state these methods
 * share, touched inside synchronized(this).
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSmartHomeEventBindingImpl extends ItemSmartHomeEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to slots 8 to 15. Slots 0 to 7 hold
        // the root and the seven TextViews that receive event strings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_current, 8);
        sViewsWithIds.put(R.id.device_current, 9);
        sViewsWithIds.put(R.id.group_name, 10);
        sViewsWithIds.put(R.id.device_name, 11);
        sViewsWithIds.put(R.id.group_local, 12);
        sViewsWithIds.put(R.id.device_local, 13);
        sViewsWithIds.put(R.id.device_sim, 14);
        sViewsWithIds.put(R.id.device_time, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartHomeEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root, seven expression views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemSmartHomeEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by position, for example bindings[1] becomes deviceTitle and
        // bindings[2] deviceAlarm. The 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        // mapBindings placed these views by their tags, and resetting the tags to null afterwards
        // frees them. The id-only views keep their tags.
        this.deviceAlarm.setTag(null);
        this.deviceCurrentValue.setTag(null);
        this.deviceLocalValue.setTag(null);
        this.deviceNameValue.setTag(null);
        this.deviceSimValue.setTag(null);
        this.deviceTimeValue.setTag(null);
        this.deviceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass writes every view even
        // if setBean is never called; in that case each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1, which changes nothing because
                // 0x2 alone passes the same 0x3 test.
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
        // Only variable id 1 is known, and other ids return false. A non-null value that is not a
        // SmartHomeEvent makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartHomeEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartHomeEvent Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // On a fresh binding the flags are 0x2, so after this line they are 0x3.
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
            // Snapshot and clear under the lock. A setBean during the view updates sets bits again
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEventTypeText = null;
        java.lang.String beanLineName = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanCurrentValue = null;
        java.lang.String beanAlarmLocNum = null;
        com.welvato.peoplesafe.model.bean.device.SmartHomeEvent bean = mBean;
        java.lang.String beanDeviceName = null;
        java.lang.String beanEventOccuredTime = null;

        // 0x3 covers both the bean bit and the invalidateAll bit. With a null bean all seven
        // strings stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.eventTypeText
                    beanEventTypeText = bean.getEventTypeText();
                    // read bean.lineName
                    beanLineName = bean.getLineName();
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.currentValue
                    beanCurrentValue = bean.getCurrentValue();
                    // read bean.alarmLocNum
                    beanAlarmLocNum = bean.getAlarmLocNum();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.eventOccuredTime
                    beanEventOccuredTime = bean.getEventOccuredTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanEventTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentValue, beanCurrentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameValue, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSimValue, beanLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanEventOccuredTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTitle, beanAlarmLocNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
