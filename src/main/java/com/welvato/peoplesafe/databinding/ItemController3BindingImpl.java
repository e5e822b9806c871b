/*
 * Keeps the item_controller3 views in step with a ControllerBean3. setBean sets dirty flag 0x1 and
 * invalidateAll sets 0x2, and both ask for a rebind. executeBindings then takes and clears the
 * flags under the lock, reads four strings from the bean and writes them into name and three
 * private text views. A null bean clears all four texts.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemController3BindingImpl extends ItemController3Binding  {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemController3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 is name, and 2 to 4 are private text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemController3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 becomes name; the local field count is 0 because onFieldChange never reacts to
        // anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.name.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the pass that follows construction writes all
                // four views whether or not a bean exists.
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
        // Only BR.bean is recognised; any other id returns false. The cast throws
        // ClassCastException for a non-null object of another type.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR preserves a pending 0x2, so setBean never cancels a full refresh.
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
            // Taking and clearing under the lock lets a later setBean mark fresh work while this
            // pass writes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3 bean = mBean;
        java.lang.String beanControllerName = null;
        java.lang.String beanUnitName = null;
        java.lang.String beanCheckUserName = null;
        java.lang.String beanCheckTime = null;

        // Either flag bit triggers the read; after invalidateAll the flags are 0x2, and 0x2 & 0x3
        // = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all four strings stay null, so every text view is set to null
                // text.
                if (bean != null) {
                    beanControllerName = bean.getControllerName();
                    beanUnitName = bean.getUnitName();
                    beanCheckUserName = bean.getCheckUserName();
                    beanCheckTime = bean.getCheckTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Controller name goes to name, unit name to mboundView2, check user name to
            // mboundView3 and check time to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanControllerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCheckTime);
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
