/*
 * Keeps the item_controller2 views in step with a ControllerBean2. setBean sets dirty flag 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request. executeBindings then takes and clears
 * the flags under the lock and copies five string properties into five text views. There is no
 * colour or visibility logic here; every value is written as text.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemController2BindingImpl extends ItemController2Binding  {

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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemController2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 is name, 2 is status, and 3 to 5 are
        // unnamed text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemController2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 goes to name and index 2 goes to status; the field count is 0 since nothing
        // observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.name.setTag(null);
        this.status.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 guarantees the 0x3 mask passes on the first run, even when setBean
                // is never called.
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
        // Only BR.bean is handled; other ids return false. A non-null object of another type fails
        // the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending 0x2, so a full refresh requested earlier still happens.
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
            // Clearing inside the lock means a bean set during the writes below marks new work
            // rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2 bean = mBean;
        java.lang.String beanHostName = null;
        java.lang.String beanHostStatusName = null;
        java.lang.String beanHostModel = null;
        java.lang.String beanFireControlName = null;
        java.lang.String beanStatusLastUpdatedTime = null;

        // Either flag triggers the read. For example, flags 0x1 after setBean give 0x1 & 0x3 = 1,
        // so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all five strings null, so every text view is set to null
                // text.
                if (bean != null) {
                    beanHostName = bean.getHostName();
                    beanHostStatusName = bean.getHostStatusName();
                    beanHostModel = bean.getHostModel();
                    beanFireControlName = bean.getFireControlName();
                    beanStatusLastUpdatedTime = bean.getStatusLastUpdatedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Host name goes to name, host status name to status, model to mboundView3, fire
            // control name to mboundView4 and last-updated time to mboundView5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, beanHostStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanHostModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanFireControlName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStatusLastUpdatedTime);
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
