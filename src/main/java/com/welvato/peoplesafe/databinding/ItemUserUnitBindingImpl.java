/*
 * Shows a UserUnit's unit name in the unitName text view. The unit_label, arrow and line views are
 * located by id but never written. The constructor maps all five views and then requests a full
 * rebind. setBean sets bit 0x1 and invalidateAll sets 0x2 in mDirtyFlags, each under a lock.
 * executeBindings takes and clears the bits and sets the text when either bit is present.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemUserUnitBindingImpl extends ItemUserUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unit_label, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserUnitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4, matching the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to arrow, 4 to line, 2 to unitLabel and 1 to unitName, following the id map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and unitName carry binding tags to clear. The id-mapped views are left
        // untouched.
        this.mboundView0.setTag(null);
        this.unitName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, dropping the all-ones starting value.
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
        // Only id 1, the bean, is accepted. Other ids return false, and a wrong type fails the
        // cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.user.UserUnit) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.user.UserUnit Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: 0x2 left by the constructor OR 0x1 gives 0x3, which executeBindings
            // matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so an update made during binding triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUnitName = null;
        com.welvato.peoplesafe.model.bean.user.UserUnit bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanUnitName null, so the text is cleared.
                if (bean != null) {
                    // read bean.getUnitName()
                    beanUnitName = bean.getUnitName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitName, beanUnitName);
        }
    }
    // 0x1: bean changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
