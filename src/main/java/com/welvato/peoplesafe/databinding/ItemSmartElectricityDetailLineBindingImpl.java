/*
 * Binds one SmartElectricityDetail.ElectricFireLine to a five-view row: name, value, a coloured
 * status text and a switch. setBean and invalidateAll set dirty bits and request a rebind.
 * executeBindings takes the bits under the lock and, when 0x1 or 0x2 is set, copies the line's
 * fields into four of the views, checking the switch only when isEnable equals 1.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

/**
 * Keeps the root layout from slot 0 beside the five views of the base class, with pending work in
 * mDirtyFlags guarded by synchronized(this).
 */
public class ItemSmartElectricityDetailLineBindingImpl extends ItemSmartElectricityDetailLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only t5 is found by id, in slot 5; slots 1 to 4 hold t1 to t4, found through binding
        // tags. This class never writes t5.
        sViewsWithIds.put(R.id.t5, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartElectricityDetailLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, t1 to t4, and t5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartElectricityDetailLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.t1.setTag(null);
        this.t2.setTag(null);
        this.t3.setTag(null);
        this.t4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so the row
        // shows null-line defaults until setBean runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the line; other ids return false, and a wrongly typed value fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.ElectricFireLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.ElectricFireLine Bean) {
        // Written before bit 0x1 is raised, so the pass that clears that bit reads this line.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so only setBean and invalidateAll produce new values.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one lock lets a concurrent setBean queue another pass
        // instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.ElectricFireLine Bean = mBean;
        int BeanStatusColor = 0;
        java.lang.String t1BeanLineName = null;
        java.lang.String t3BeanLineStatus = null;
        java.lang.String t2BeanValue = null;
        boolean BeanIsEnable0 = false;
        int BeanIsEnable = 0;

        // Either 0x1 or 0x2 recomputes all four written views together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null line keeps the defaults: colour 0, null texts and isEnable 0.
                if (Bean != null) {
                    // read Bean.statusColor
                    BeanStatusColor = Bean.getStatusColor();
                    // read Bean.lineName
                    t1BeanLineName = Bean.getLineName();
                    // read Bean.lineStatus
                    t3BeanLineStatus = Bean.getLineStatus();
                    // read Bean.value
                    t2BeanValue = Bean.getValue();
                    // read Bean.isEnable
                    BeanIsEnable = Bean.getIsEnable();
                }


                // read (@{@{@{Bean.isEnable}}} == 1 ? true : false) ? true : false
                BeanIsEnable0 = ((BeanIsEnable) == (1)) ? (true) : (false);
            // Records in the local copy of the flags which way isEnable went, 0x8 for 1 and 0x4
            // otherwise, matching the flag mapping below.
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanIsEnable0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // t1 shows lineName and t2 shows the value string as given; null clears them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t1, t1BeanLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t2, t2BeanValue);
            // t3 shows lineStatus in statusColor; colour 0 from a null line is fully transparent.
            this.t3.setTextColor(BeanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t3, t3BeanLineStatus);
            // The switch is checked only when isEnable is exactly 1, so 0, 2 or a null line leave
            // it off. The adapter skips the call when the state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.t4, BeanIsEnable0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.isEnable != 1
        flag 3 (0x8L): Bean.isEnable == 1
    flag mapping end*/
}
