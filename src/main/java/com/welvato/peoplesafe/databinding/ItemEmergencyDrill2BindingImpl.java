/*
 * Implements the second emergency drill row by writing six string properties of the bound
 * EmergencyDrill2 into six text views. The constructor maps the hierarchy into a 13-slot array,
 * passes the base class its eleven views, keeps the root and the time value view privately, and
 * marks everything dirty. setBean and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings takes and clears those bits under the object's lock before rewriting all six
 * texts. Bit 0x1 means a new bean and 0x2 a full invalidation; the flags start as all ones.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemEmergencyDrill2BindingImpl extends ItemEmergencyDrill2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the six id-only views in slots 7 to 12, after the root at 0 and the bound views at 1
     * to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.item_unit, 8);
        sViewsWithIds.put(R.id.item_person, 9);
        sViewsWithIds.put(R.id.item_num, 10);
        sViewsWithIds.put(R.id.item_local, 11);
        sViewsWithIds.put(R.id.item_time, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The base class has no field for the time value view, so executeBindings reaches slot 6
     * through this private reference.
     */
    @NonNull
    private final android.widget.TextView timeValue;

    public ItemEmergencyDrill2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: root, six bound text views and six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemEmergencyDrill2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is watched; the casts reorder slots into
        // the base parameter order, e.g. slot 11 becomes itemLocal and slot 5 itemLocalValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags used to find the bound views while mapping, leaving them untagged
        // afterwards.
        this.itemLocalValue.setTag(null);
        this.itemName.setTag(null);
        this.itemNumValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.itemUnitValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeValue = (android.widget.TextView) bindings[6];
        this.timeValue.setTag(null);
        // Records this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Ensures the first binding pass writes all six texts, with null values if no bean has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 instead of OR-ing, dropping the all-ones start
                // value; 0x2 & 0x3 is nonzero, so every text is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only variable id 1, the id setBean notifies; a wrong value type makes the cast
        // throw ClassCastException, and any other id returns false with nothing changed.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1 under the lock that executeBindings takes; e.g. flags 0 become 0x1,
            // which passes the 0x3 mask on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a bit set afterwards schedules
        // another pass instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUnitName = null;
        // A single read of mBean keeps all six texts consistent with one object during the pass.
        com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2 bean = mBean;
        java.lang.String beanDrillAddr = null;
        java.lang.String beanDrillTitle = null;
        java.lang.String beanTime = null;
        java.lang.String beanOrganizer = null;
        java.lang.String beanNum = null;

        // The 0x3 mask matches either a new bean or a full invalidation; a null bean leaves all
        // six strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.unitName
                    beanUnitName = bean.getUnitName();
                    // read bean.drillAddr
                    beanDrillAddr = bean.getDrillAddr();
                    // read bean.drillTitle
                    beanDrillTitle = bean.getDrillTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.organizer
                    beanOrganizer = bean.getOrganizer();
                    // read bean.num
                    beanNum = bean.getNum();
                }
        }
        // Same mask as the reads, so all six views are updated together, each receiving null when
        // no bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLocalValue, beanDrillAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, beanDrillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumValue, beanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonValue, beanOrganizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnitValue, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
