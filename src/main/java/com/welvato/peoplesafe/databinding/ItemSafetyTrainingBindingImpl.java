/*
 * Keeps the item_safety_training views in step with a SafetyTraining bean. mapBindings fills a
 * 9-slot array: slot 0 is the root ConstraintLayout, slots 1 to 4 show bean values, and slots 5 to
 * 8 are views reached only by id. setBean sets flag 0x1 and invalidateAll sets 0x2, each under
 * synchronized(this) and each followed by a rebind request; executeBindings then takes and clears
 * the flags and writes the bean's title, organizer, number and time into four text views.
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

public class ItemSafetyTrainingBindingImpl extends ItemSafetyTrainingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry ties a view id to its slot in the bindings array; none of these views shows a
        // bean value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.item_person, 6);
        sViewsWithIds.put(R.id.item_num, 7);
        sViewsWithIds.put(R.id.item_time, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public ItemSafetyTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSafetyTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemName is slot 1, itemPersonValue slot 2 and itemNumValue slot 3; the order of these
        // casts must match the constructor parameters of ItemSafetyTrainingBinding.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.itemName.setTag(null);
        this.itemNumValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so bind on the same view finds it again.
        setRootTag(root);
        // Runs after all view fields are set, since the refresh it schedules writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 on its own is enough to make executeBindings
                // refresh every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is still owed; executeBindings is what resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; other ids return false, and a non-null object that is not a
     * SafetyTraining fails the cast.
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
            // OR keeps a pending 0x2, so a single refresh covers both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as no observable field is watched (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked block lets a setBean made during the update set a new
        // bit rather than be wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOrganizer = null;
        java.lang.String beanNum = null;
        SafetyTraining bean = mBean;
        java.lang.String beanTime = null;
        java.lang.String beanTrainTitle = null;

        // For example, flags of 0x1, 0x2 or 0x3 all pass this test against 0x3, so any pending
        // change rereads every getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all four strings null, and they are still written, which
                // clears the previous texts.
                if (bean != null) {
                    // read bean.organizer
                    beanOrganizer = bean.getOrganizer();
                    // read bean.num
                    beanNum = bean.getNum();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.trainTitle
                    beanTrainTitle = bean.getTrainTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemName, beanTrainTitle);
            TextViewBindingAdapter.setText(this.itemNumValue, beanNum);
            TextViewBindingAdapter.setText(this.itemPersonValue, beanOrganizer);
            // The time lands in mboundView4, which has no public field.
            TextViewBindingAdapter.setText(this.mboundView4, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
