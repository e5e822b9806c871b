/*
 * Fills the item_shifts_executor views from a ShiftsExecutor: employee name, staff department,
 * role (hidden when null) and a second image shown only when the bean is checked. setBean and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits in one synchronized step and, if bit 0x1 or
 * 0x2 was set, reads the bean once and writes every view. A null bean leaves the strings null and
 * checked false, so the texts clear, the role view goes GONE and the image goes GONE.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemShiftsExecutorBindingImpl extends ItemShiftsExecutorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only img is mapped by id, to slot 5; the views with binding expressions get slots 0 to 4
        // from their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the image whose visibility follows bean.checked, at slot 4; it is a different view
     * from the public img field at slot 5, which is never written here.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemShiftsExecutorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, indices 0 to 5, matching the highest index read from bindings
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShiftsExecutorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 3 is department, 5 is img, 2 is job, 1 is name; 0 local fields are passed
        // because the bean is a plain variable with no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.department.setTag(null);
        this.job.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Makes the first pass write every view even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced; that loses
                // nothing because executeBindings tests both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean; any other id returns false so the caller knows nothing was
        // set.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor Bean) {
        // mBean is written before the dirty bit, so the pass that the bit triggers reads the new
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that bean (id 1) changed; the view update
        // itself comes from requestRebind.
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
            // Copying and zeroing under one lock means a setBean that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor bean = mBean;
        boolean beanRoleIsNull = false;
        java.lang.String beanRole = null;
        java.lang.String beanStaffDepartment = null;
        int beanRoleIsNullViewGONEViewVISIBLE = 0;
        java.lang.String beanEmpName = null;
        boolean beanChecked = false;
        int beanChecked8 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.role
                    beanRole = bean.getRole();
                    // read bean.staffDepartment
                    beanStaffDepartment = bean.getStaffDepartment();
                    // read bean.empName
                    beanEmpName = bean.getEmpName();
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
            // The 0x4/0x8 and 0x10/0x20 bits record which branch was taken, only in the local
            // copy; nothing below reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.role == null
                beanRoleIsNull = (beanRole) == (null);
            // read bean.checked ? View.VISIBLE : View.GONE
            beanChecked8 = ((beanChecked) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanRoleIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read bean.role == null ? View.GONE : View.VISIBLE
            beanRoleIsNullViewGONEViewVISIBLE = ((beanRoleIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        // All five view writes happen together whenever bit 0x1 or 0x2 was set; there is no
        // per-field update.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, beanStaffDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.job, beanRole);
            this.job.setVisibility(beanRoleIsNullViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(beanChecked8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanEmpName);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.checked ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.checked ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.role == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bean.role == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
