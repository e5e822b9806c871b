/*
 * Shows a RiskRectify as six lines of text: title, status, unit, the check user name and check
 * time in two private TextViews (slots 4 and 5), and the action text from getButton(). The
 * groupUnit Group is only passed to the superclass and never written here, so hiding or showing
 * the unit block is left to callers. setBean and invalidateAll mark bits in mDirtyFlags, and
 * executeBindings writes all six texts whenever either bit was set.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemRiskRectifyBindingImpl extends ItemRiskRectifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only group_unit is found by id (slot 7); slots 0 to 6 are the bound views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.group_unit, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRiskRectifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7, with the Group at the top index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRiskRectifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping used here: action 6, groupUnit 7, status 2, title 1, unit 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The Group's tag is not cleared because it is never bound.
        this.action.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        this.unit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 4 and 5 have no public field, so they are held privately for executeBindings to
        // write.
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
                // This replaces the all-ones initial value with the refresh bit, so the first pass
                // writes every text, as nulls if no bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means the six texts may not yet match the current bean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values for ids other than BR.bean are rejected; null for BR.bean clears all six texts on
        // the next pass.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.RiskRectify) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.RiskRectify Bean) {
        // The bean is written first so that the pass triggered by bit 0x1 reads it.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified, then one pass is queued; repeated calls before it run produce a
        // single update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the constructor passes a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared atomically under the lock, so a concurrent setBean's
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.RiskRectify bean = mBean;
        java.lang.String beanQuestTitle = null;
        java.lang.String beanGetStatus = null;
        java.lang.String beanUnitName = null;
        java.lang.String beanCheckUserName = null;
        java.lang.String beanCheckTime = null;
        java.lang.String beanGetButton = null;

        // For example, flags 0x2 & 0x3 = 2, so the texts are refreshed; with a null bean all six
        // stay null and every line is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanQuestTitle = bean.getQuestTitle();
                    beanGetStatus = bean.getStatus();
                    beanUnitName = bean.getUnitName();
                    beanCheckUserName = bean.getCheckUserName();
                    beanCheckTime = bean.getCheckTime();
                    beanGetButton = bean.getButton();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanQuestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, beanGetStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, beanGetButton);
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
