/*
 * Keeps the item_scene_control_group views in step with a SceneControlTerminal bean. mapBindings
 * fills 5 slots: 0 is the root ConstraintLayout, 1 and 2 are the name and status texts, and 3 and
 * 4 are the img and delete image views, found by id. setBean sets dirty flag 0x1 and invalidateAll
 * sets 0x2, both under synchronized(this) and both followed by requestRebind; executeBindings then
 * takes and clears the flags and writes the bean's line title and status into the two text views.
 * The image views get no value from the bean.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SceneControlTerminal;

public class ItemSceneControlGroupBindingImpl extends ItemSceneControlGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of the two image views to slots 3 and 4; they show no bean value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemSceneControlGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSceneControlGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor: delete (slot 4), img (3), name (1), status (2).
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags mapBindings relied on leaves them free on the root and the two text
        // views.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        // Links the root view to this binding so bind on that view returns it.
        setRootTag(root);
        // Comes after the fields are set because the refresh it schedules writes to name and
        // status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing; either bit of 0x3 triggers a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings sets the flags back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for ids other than 1; a non-null object of another type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "bean"
        if (1 == variableId) {
            setBean((SceneControlTerminal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SceneControlTerminal Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR preserves a pending 0x2, so one refresh handles both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a setBean during the update marks a new change
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneControlTerminal bean = mBean;
        java.lang.String beanStatus = null;
        java.lang.String beanLineTitle = null;

        // Flags of 0x1, 0x2 or 0x3 all pass, so any pending change reads both getters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still written, clearing the
                // earlier texts.
                if (bean != null) {
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.lineTitle
                    beanLineTitle = bean.getLineTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.name, beanLineTitle);
            TextViewBindingAdapter.setText(this.status, beanStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
