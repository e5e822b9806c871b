/*
 * Keeps the item_safety_training2 views in step with a SafetyTraining bean. mapBindings walks the
 * inflated tree into an array of 11 slots: slot 0 is the root ConstraintLayout, slots 1 to 5 are
 * the text views that show bean values, and slots 6 to 10 are views known only by id. A long of
 * dirty flags, guarded by synchronized(this), records what changed: setBean sets 0x1,
 * invalidateAll sets 0x2, and both then call requestRebind, after which executeBindings reads and
 * clears the flags and copies five bean strings into the text views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining;

public class ItemSafetyTraining2BindingImpl extends ItemSafetyTraining2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these views show no bean value and
        // are reached only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.item_unit, 7);
        sViewsWithIds.put(R.id.item_person, 8);
        sViewsWithIds.put(R.id.item_num, 9);
        sViewsWithIds.put(R.id.item_time, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView5;

    public ItemSafetyTraining2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot used, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSafetyTraining2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the layout, for example itemName is slot 1 and itemUnitValue slot 2,
        // so swapping two casts would send a bean value to the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the bound views, leaving each view's tag free.
        this.itemName.setTag(null);
        this.itemNumValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.itemUnitValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so that bind on the same view can find it later.
        setRootTag(root);
        // Called after every view field is assigned, because the refresh it schedules writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing; 0x2 alone is enough, since
                // executeBindings refreshes on either bit of 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setBean or invalidateAll until the next executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id but 1 so callers can tell the variable is not known here; a
     * non-null value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "bean"
        if (1 == variableId) {
            setBean((SafetyTraining) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SafetyTraining Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one refresh serves both causes.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same id that setVariable accepts for bean.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setBean that arrives during the
        // update sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUnitName = null;
        java.lang.String beanTime = null;
        java.lang.String beanOrganizer = null;
        java.lang.String beanNum = null;
        SafetyTraining bean = mBean;
        java.lang.String beanTrainTitle = null;

        // Worked case: after construction the flags are 0x2 and after setBean 0x3; both give a
        // non-zero result against 0x3, so the getters run; with flags 0 nothing is read or
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all five strings stay null and are still written, clearing
                // whatever text the views held before.
                if (bean != null) {
                    // read bean.unitName
                    beanUnitName = bean.getUnitName();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.organizer
                    beanOrganizer = bean.getOrganizer();
                    // read bean.num
                    beanNum = bean.getNum();
                    // read bean.trainTitle
                    beanTrainTitle = bean.getTrainTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, beanTrainTitle);
            TextViewBindingAdapter.setText(this.itemNumValue, beanNum);
            TextViewBindingAdapter.setText(this.itemPersonValue, beanOrganizer);
            TextViewBindingAdapter.setText(this.itemUnitValue, beanUnitName);
            // The time goes to mboundView5, a view with no public field.
            TextViewBindingAdapter.setText(this.mboundView5, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
