/*
 * Generated implementation for fragment_mistakes_and_collections, whose binding has no variables
 * and no observed fields. The constructor locates all thirteen views through mapBindings and the
 * id table, hands twelve of them to the superclass and keeps the root RelativeLayout privately.
 * Since nothing is observed, the dirty flag only records whether a pass is owed: invalidateAll
 * sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class FragmentMistakesAndCollectionsBindingImpl extends FragmentMistakesAndCollectionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;
        // Ids map to slots 1 to 12. Slot 0 is not in the table and is read below as the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_center, 1);
        sViewsWithIds.put(R.id.bg_image, 2);
        sViewsWithIds.put(R.id.item_count, 3);
        sViewsWithIds.put(R.id.item_count_label, 4);
        sViewsWithIds.put(R.id.bn_left, 5);
        sViewsWithIds.put(R.id.bn_right, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.bg_bottom, 8);
        sViewsWithIds.put(R.id.detail_title, 9);
        sViewsWithIds.put(R.id.item_setting, 10);
        sViewsWithIds.put(R.id.detail_list, 11);
        sViewsWithIds.put(R.id.bn_bottom, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentMistakesAndCollectionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMistakesAndCollectionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since nothing in this binding is tracked. The casts must follow the
        // order of the superclass constructor's parameters.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Space) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit, so hasPendingBindings returns true until the next
            // executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags, which ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
