/*
 * Implements the item_month_contract2 binding by copying five String properties of a MonthContract
 * into five TextViews that have no ids of their own. The constructor maps the inflated hierarchy
 * into an array, stores the views and calls invalidateAll, so the first pass writes every view.
 * setBean and invalidateAll only record a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock and rewrites all five texts when
 * either bit is set. No fields are observed, so changes made inside the bean appear only after
 * setBean or invalidateAll is called again.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemMonthContract2BindingImpl extends ItemMonthContract2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 6 to 10 are the views found
     * by id, slots 1 to 5 are the views carrying binding expressions, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unit, 6);
        sViewsWithIds.put(R.id.item_unit2, 7);
        sViewsWithIds.put(R.id.item_title, 8);
        sViewsWithIds.put(R.id.item_time, 9);
        sViewsWithIds.put(R.id.item_person, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView unitNameView;
    @NonNull
    private final android.widget.TextView serviceUnitView;
    @NonNull
    private final android.widget.TextView checkTitleView;
    @NonNull
    private final android.widget.TextView checkDateView;
    @NonNull
    private final android.widget.TextView reponsibleManView;

    public ItemMonthContract2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 must exceed the highest slot index, 10, used here and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMonthContract2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the base constructor expects: person 10, time 9, title 8, unit 6,
        // unit2 7. The local field count of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unitNameView = (android.widget.TextView) bindings[1];
        this.unitNameView.setTag(null);
        this.serviceUnitView = (android.widget.TextView) bindings[2];
        this.serviceUnitView.setTag(null);
        this.checkTitleView = (android.widget.TextView) bindings[3];
        this.checkTitleView.setTag(null);
        this.checkDateView = (android.widget.TextView) bindings[4];
        this.checkDateView.setTag(null);
        this.reponsibleManView = (android.widget.TextView) bindings[5];
        this.reponsibleManView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1 rather than ORing it in. Because executeBindings
                // tests the mask 0x3, this forces a full rewrite even when the bean is unchanged.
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
        // Variable id 1 is the bean; any other id returns false to say nothing was set. A value of
        // the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.MonthContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.MonthContract Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 (0x1) marks the bean as changed, and ORing keeps any pending invalidateAll
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            // Copying and clearing the flags under the lock means a setBean that arrives during
            // this pass sets a fresh bit and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCheckDate = null;
        java.lang.String beanUnitName = null;
        com.welvato.peoplesafe.model.bean.businessManage.MonthContract bean = mBean;
        java.lang.String beanReponsibleMan = null;
        java.lang.String beanCheckTitle = null;
        java.lang.String beanServiceUnit = null;

        // For example, after setBean alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // views are rewritten; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all five strings null, so each TextView is given null text
                // instead of keeping values from an earlier bean.
                if (bean != null) {
                    // read bean.reponsibleMan
                    beanReponsibleMan = bean.getReponsibleMan();
                    // read bean.checkDate
                    beanCheckDate = bean.getCheckDate();
                    // read bean.unitName
                    beanUnitName = bean.getUnitName();
                    // read bean.checkTitle
                    beanCheckTitle = bean.getCheckTitle();
                    // read bean.serviceUnit
                    beanServiceUnit = bean.getServiceUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitNameView, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceUnitView, beanServiceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkTitleView, beanCheckTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDateView, beanCheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reponsibleManView, beanReponsibleMan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
