/*
 * Shows one supervised unit: the object passed to setBean supplies an icon name, a unit code, a
 * code label, an address and a distance string. executeBindings writes these into five text views.
 * Setters only set dirty bits and request a rebind; each pass takes and clears the bits under the
 * lock, then copies all five values. The icon image and the detail and go views are located by id
 * but not written here.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemSuperviseBindingImpl extends ItemSuperviseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // item_icon, item_detail and item_go are found by id and placed in slots 6 to 8. Slots 1
        // to 5 are the text views written in executeBindings, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 6);
        sViewsWithIds.put(R.id.item_detail, 7);
        sViewsWithIds.put(R.id.item_go, 8);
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
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSuperviseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSuperviseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order: detail from slot 7, go from slot 8,
        // icon from slot 6 and icon name from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // itemIconName is written in executeBindings, so its tag is cleared together with the
        // other bound text views.
        this.itemIconName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
                // Assigns the full-refresh bit, so the next pass rewrites all five texts whatever
                // was pending.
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
        // Only BR.bean is accepted. A value for it that is not a Supervise fails at the cast, and
        // other ids return false.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.supervise.Supervise) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.supervise.Supervise Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit; several calls before the pass display only
            // the last bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock lets a setBean that arrives during the pass
            // schedule a further pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.supervise.Supervise bean = mBean;
        java.lang.String beanGetUnitNameIcon = null;
        java.lang.String beanUnitCode = null;
        java.lang.String beanGetUnitCodeLabel = null;
        java.lang.String beanUnitAddress = null;
        java.lang.String beanGetDistanceString = null;

        // After setBean the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they are 0x2,
        // and 0x2 & 0x3 = 2. Either way all five values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all five strings null, so every text view is cleared instead
                // of showing the previous unit.
                if (bean != null) {
                    beanGetUnitNameIcon = bean.getUnitNameIcon();
                    beanUnitCode = bean.getUnitCode();
                    beanGetUnitCodeLabel = bean.getUnitCodeLabel();
                    beanUnitAddress = bean.getUnitAddress();
                    beanGetDistanceString = bean.getDistanceString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon name goes into itemIconName in slot 1. Code, label, address and distance
            // fill slots 2 to 5 in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemIconName, beanGetUnitNameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUnitCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanGetUnitCodeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanUnitAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetDistanceString);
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
