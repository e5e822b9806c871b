/*
 * Implements the electronic sheet row by copying six string properties of the bound
 * ElectronicSheet into six text views. Construction maps the inflated hierarchy into an 11-slot
 * array, hands the views the base class declares to its constructor, keeps the root and two value
 * views privately, then marks everything dirty. setBean and invalidateAll set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits under the object's lock
 * and rewrites all six texts when either bit was set. Bit 0x1 means a new bean and 0x2 a full
 * invalidation, and the field starts with every bit set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemElectronicSheetBindingImpl extends ItemElectronicSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 10 of the bindings array; these views only get an id-based
     * reference, while slots 0 to 6 hold the root and the views whose text is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.label_mac, 8);
        sViewsWithIds.put(R.id.label_local, 9);
        sViewsWithIds.put(R.id.label_content, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The base class declares no field for the MAC and location views, so executeBindings writes
     * those two texts through these private references taken from slots 3 and 4.
     */
    @NonNull
    private final android.widget.TextView deviceMacValue;
    @NonNull
    private final android.widget.TextView localValue;

    public ItemElectronicSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: root at 0, bound text views at 1 to 6, id-only views at 7 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemElectronicSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked, and the casts reorder
        // slots into the base parameter order, e.g. slot 7 becomes bgTop and slot 2 deviceAlarm.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that identified the bound views during mapping, so these views carry no
        // leftover tag afterwards.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceMacValue = (android.widget.TextView) bindings[3];
        this.deviceMacValue.setTag(null);
        this.localValue = (android.widget.TextView) bindings[4];
        this.localValue.setTag(null);
        this.valueContent.setTag(null);
        this.valueTime.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the invalidation bit so the first binding pass writes every text even if setBean is
        // never called, in which case each text receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing the all-ones start value and any pending
                // bean bit with 0x2; that still passes the 0x3 test in executeBindings, so nothing
                // is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones value a binding has before its constructor
            // finishes, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id setBean announces, is handled; a value that is not an
        // ElectronicSheet makes the cast throw ClassCastException, and any other id returns false
        // without touching state.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1 under the same lock executeBindings uses; e.g. flags 0 become 0x1, and
            // 0x1 & 0x3 is nonzero, so the next pass rewrites the texts.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property id 1 are told before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a bit set after this point starts
        // another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceMac = null;
        // The bean is read once into a local, so all six texts come from the same object even if
        // setBean runs during the pass.
        com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheet bean = mBean;
        java.lang.String beanSheetContent = null;
        java.lang.String beanTime = null;
        java.lang.String beanStatusString = null;
        java.lang.String beanDeviceName = null;
        java.lang.String beanLocation = null;

        // 0x3 covers both the bean bit and the invalidation bit; with a null bean all six strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.deviceMac
                    beanDeviceMac = bean.getDeviceMac();
                    // read bean.sheetContent
                    beanSheetContent = bean.getSheetContent();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.location
                    beanLocation = bean.getLocation();
                }
        }
        // Uses the same mask as the reads, so the six views are always written together, each with
        // null when no bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMacValue, beanDeviceMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.localValue, beanLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanSheetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
