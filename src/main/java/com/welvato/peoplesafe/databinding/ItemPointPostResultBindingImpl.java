/*
 * Binds one list row whose root ConstraintLayout holds a TextView showing a PointAttr's attribute
 * name. A RadioGroup, a Group, two EditTexts and a unit TextView are only handed to the superclass
 * as fields and are never written here. setBean stores the bean, sets dirty bit 0x1 and asks for a
 * rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits
 * under the instance lock and, if either was set, copies getAttrName() into the text view.
 * mDirtyFlags is the only state shared between the setters and the binding pass.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemPointPostResultBindingImpl extends ItemPointPostResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id is mapped to its slot in the array that mapBindings fills. Slots 0 and 1 have no
        // id entry here; they are the root and the name TextView, which the constructor reads
        // straight from those slots.
        sViewsWithIds.put(R.id.result_group, 2);
        sViewsWithIds.put(R.id.group_input, 3);
        sViewsWithIds.put(R.id.input, 4);
        sViewsWithIds.put(R.id.unit, 5);
        sViewsWithIds.put(R.id.input2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemPointPostResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, which covers the highest index (6) placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPointPostResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0), which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are held in fields; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value from
                // the field initializer. For example, right after construction the flags are 0x2,
                // and 0x2 & 0x3 is 2, so the first pass runs even though no bean is set yet; it
                // then writes null to the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setBean or invalidateAll, counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted; any other id returns false and changes nothing. A non-null
        // value of another type throws ClassCastException, while null is accepted and clears the
        // bean.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail.PointAttr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail.PointAttr Bean) {
        // The bean is stored before the flag is raised, so the pass triggered by the flag reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners watching BR.bean are told first. requestRebind then queues a pass instead of
        // binding now, so several setBean calls made before that pass end up as a single update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; nothing is
        // observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setBean that runs during this
            // pass sets a fresh bit for the next pass rather than losing its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail.PointAttr bean = mBean;
        java.lang.String beanAttrName = null;

        // The mask 0x3 covers both the bean bit (0x1) and the full-refresh bit (0x2). A null bean
        // leaves beanAttrName null, and the text is then cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanAttrName = bean.getAttrName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAttrName);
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
