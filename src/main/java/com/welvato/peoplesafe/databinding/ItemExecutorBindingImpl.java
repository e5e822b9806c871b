/*
 * Binds one Executor to an item layout made of a check box, three text views, an image view and a
 * ConstraintLayout root. The constructor finds the views, clears their tags and calls
 * invalidateAll. setBean or setVariable stores a new bean and raises bit 0x1 of mDirtyFlags. The
 * library later calls executeBindings, which takes and clears the flags under the object lock and
 * copies the bean's name, department, job, checked state and job visibility into the views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemExecutorBindingImpl extends ItemExecutorBinding  {

    /**
     * This layout has no included layouts, so the static block leaves this null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of the img view to slot 5 of the array that mapBindings fills, the slot the
        // constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExecutorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: 0 is the root, 1 check, 2 name, 3 role, 4 department
        // and 5 img; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemExecutorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags are needed only to find the views, so each is reset to null once the view is
        // held in a field.
        this.check.setTag(null);
        this.department.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.role.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns flag 0x2 rather than OR-ing it in. executeBindings tests the 0x3 mask, so this
     * counts like a bean change and every view is rewritten even when the bean is null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the bean. Any other id returns false so the caller knows this layout does
     * not declare it, and a value that is not an Executor fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.basic.Executor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is raised under the lock before requestRebind, so the scheduled pass sees 0x1 and
     * reads the new bean.
     */
    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.basic.Executor Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the field count passed up is 0), so no field change
     * ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setBean made during this pass
        // raises a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String staffDepartment = null;
        java.lang.String beanStaffName = null;
        com.welvato.peoplesafe.model.bean.basic.Executor bean = mBean;
        java.lang.String staffJob = null;
        boolean beanChecked = false;
        boolean beanShowJob = false;
        int role1 = 0;

        // With a null bean the defaults stay: null texts, an unchecked box, and showJob false, so
        // role is set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.showJob()
                    beanShowJob = bean.showJob();
                    // read bean.staffDepartment
                    staffDepartment = bean.getStaffDepartment();
                    // read bean.staffName
                    beanStaffName = bean.getStaffName();
                    // read bean.staffJob
                    staffJob = bean.getStaffJob();
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowJob) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.showJob() ? View.VISIBLE : View.GONE
                role1 = (beanShowJob) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All five writes happen together whenever bit 0x1 or 0x2 was set. For example, a bean
        // whose showJob() is true and whose staffJob is "Guard" shows Guard in role and makes role
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, beanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, staffDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, staffJob);
            this.role.setVisibility(role1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.showJob() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.showJob() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
