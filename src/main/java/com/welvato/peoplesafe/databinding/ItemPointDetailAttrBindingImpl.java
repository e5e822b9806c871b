/*
 * Concrete binding for item_point_detail_attr that copies an attribute's name and its
 * getAttrString text into the valueName and valueTag edit fields. The constructor maps the
 * hierarchy into an eleven-slot array, wires the parent's fields and calls invalidateAll, so one
 * pass always runs. setBean stores the bean, sets flag 0 and requests a rebind; executeBindings
 * takes and clears the flags under the lock and pushes both strings when flag 0 or 1 is set. The
 * binding is one-way: no listener is registered, so text typed into either field is not copied
 * back to the bean here.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemPointDetailAttrBindingImpl extends ItemPointDetailAttrBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 (valueName and valueTag, the fields that receive text) have no entry here;
        // the ids listed fill slots 3 to 10.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.value_type, 5);
        sViewsWithIds.put(R.id.radio1, 6);
        sViewsWithIds.put(R.id.radio2, 7);
        sViewsWithIds.put(R.id.radio3, 8);
        sViewsWithIds.put(R.id.group_tag, 9);
        sViewsWithIds.put(R.id.label_tag, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPointDetailAttrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPointDetailAttrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not index order: delete is bindings[4], valueName is
        // [1], valueTag is [2] and valueType is [5].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            );
        this.valueName.setTag(null);
        this.valueTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L forces a full refresh; because executeBindings tests 0x3L, it reapplies
                // both strings even when no bean has been set.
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
        // Only BR.bean is handled, and a value of another type passed under that id fails the
        // cast.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.PointDetail.Attr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.PointDetail.Attr Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps any pending 0x2L, so a setBean made before the first pass still gets
            // the full refresh.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once so both fields come from the same object if setBean runs
        // meanwhile; with a null bean both strings stay null and null is passed on to the fields.
        com.welvato.peoplesafe.model.bean.inspection.PointDetail.Attr bean = mBean;
        java.lang.String beanAttrName = null;
        java.lang.String beanGetAttrString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanAttrName = bean.getAttrName();
                    beanGetAttrString = bean.getAttrString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, beanAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTag, beanGetAttrString);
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
