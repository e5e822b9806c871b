/*
 * Keeps five text views in step with a bound MaintenanceContract. setBean or setVariable stores
 * the contract and raises dirty bit 0, invalidateAll raises bit 1, and both call requestRebind so
 * that executeBindings runs later. That pass clears the bits under the object lock, reads the unit
 * name, status text, service unit, time and responsible person from the contract, and writes each
 * to its view. Nothing in the contract is observed, so changes to the same object appear only
 * after a new setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMaintenanceContractBindingImpl extends ItemMaintenanceContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMaintenanceContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 tagged views: the root at slot 0 and five text views at slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMaintenanceContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices are passed in the superclass parameter order, not in slot order, so
        // reordering them would hand the wrong view to each field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.itemPerson.setTag(null);
        this.itemStatus.setTag(null);
        this.itemTime.setTag(null);
        this.itemUnit.setTag(null);
        this.itemUnit2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone makes the next pass rewrite all five texts, since executeBindings
                // checks the mask 0x3.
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
        // Accepts only BR.bean. Other ids return false, and a value of another type fails the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            // Swapping under the lock means a setBean during the pass leaves fresh bits for
            // another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract bean = mBean;
        java.lang.String beanUnitName = null;
        java.lang.String beanGetStatusString = null;
        java.lang.String beanServiceUnit = null;
        java.lang.String beanGetTime = null;
        java.lang.String beanReponsibleMan = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null contract leaves every string null, which blanks all five views.
                if (bean != null) {
                    beanUnitName = bean.getUnitName();
                    beanGetStatusString = bean.getStatusString();
                    beanServiceUnit = bean.getServiceUnit();
                    beanGetTime = bean.getTime();
                    beanReponsibleMan = bean.getReponsibleMan();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips a view when its text is unchanged, so repeated
            // passes with the same contract cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnit, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatus, beanGetStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnit2, beanServiceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime, beanGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPerson, beanReponsibleMan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
