/*
 * Concrete binding for item_wisdom_water_device2, which has views with ids but no bound
 * expressions. The constructor collects six views, the root and five id-only text views, and
 * passes the five text views to the superclass. setBean only stores the bean and executeBindings
 * only clears the flags, so setting the bean never changes what the views show.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemWisdomWaterDevice2BindingImpl extends ItemWisdomWaterDevice2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot, 1 to 5. Slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ex_mac_1, 1);
        sViewsWithIds.put(R.id.ex_level_1, 2);
        sViewsWithIds.put(R.id.ex_time_1, 3);
        sViewsWithIds.put(R.id.ex_local_1, 4);
        sViewsWithIds.put(R.id.ex_value_1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWisdomWaterDevice2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are needed: the root plus the five id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWisdomWaterDevice2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, so slot 2 becomes exLevel1, slot
        // 4 exLocal1, slot 1 exMac1, slot 3 exTime1 and slot 5 exValue1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, but the pass it schedules only clears the flags again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-refresh bit. No view depends on which
                // bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, the only two places
            // that write the flags after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. Other ids return false, and a value that is not a
        // WisdomWater.Device throws in the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.WisdomWater.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without setting a dirty bit, notifying observers or requesting a rebind. It
     * is visible only through getBean.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.WisdomWater.Device Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // this layout has no bound expressions; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
