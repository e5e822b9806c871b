/*
 * Fills the executor item views from the bound SmartHomeExecutor. The constructor maps six views,
 * passes five to the superclass and calls invalidateAll. setBean stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock and,
 * when bit 0x1 or 0x2 is set, writes isBinding into the CheckBox and the department and staff
 * names into two TextViews.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSmartHomeExecutorBindingImpl extends ItemSmartHomeExecutorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img and role have ids but no expressions and take slots 4 and 5. Slots 1 to 3 are check,
        // name and department.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.role, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartHomeExecutorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three expression views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSmartHomeExecutorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.check.setTag(null);
        this.department.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass write all three views even if no bean is ever set.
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
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: on a fresh binding the flags go from 0x2 to 0x3, which passes the 0x3 test
            // in executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDepartmentName = null;
        java.lang.String beanStaffName = null;
        com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor bean = mBean;
        // Stays false when the bean is null, so the CheckBox is set unchecked and both texts get
        // null.
        boolean beanIsBinding = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.departmentName
                    beanDepartmentName = bean.getDepartmentName();
                    // read bean.staffName
                    beanStaffName = bean.getStaffName();
                    // read bean.isBinding
                    beanIsBinding = bean.isBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, beanIsBinding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, beanDepartmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanStaffName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
