/*
 * Implements the item_month_contract binding by copying six String properties of a MonthContract
 * into six TextViews, two of them public base-class fields. After mapping the inflated views into
 * a 12-slot array, the constructor clears the tags on the bound views and calls invalidateAll, so
 * the first pass fills them all. setBean and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings swaps the flags out under the lock and, if bit 0 or bit 1 is
 * set, reads the bean's getters and writes every text. With nothing observed, changes inside the
 * bean are shown only after the next setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemMonthContractBindingImpl extends ItemMonthContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 are the views reached only by id. Slots 1 to 6 are views carrying binding
     * expressions, including bnFile at 6, which is why 6 is absent here, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unit2, 7);
        sViewsWithIds.put(R.id.item_time, 8);
        sViewsWithIds.put(R.id.item_person, 9);
        sViewsWithIds.put(R.id.item_phone, 10);
        sViewsWithIds.put(R.id.item_file, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView serviceUnitView;
    @NonNull
    private final android.widget.TextView checkDateView;
    @NonNull
    private final android.widget.TextView reponsibleManView;
    @NonNull
    private final android.widget.TextView reponsibleTelView;

    public ItemMonthContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must exceed the highest slot index, 11, used in the constructor and
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMonthContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base parameters: bnFile 6, itemFile 11, itemName 1, itemPerson 9,
        // itemPhone 10, itemTime 8, itemUnit2 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // bnFile and itemName are bound views, so their tags are cleared like those of the private
        // views; the other base fields are left alone.
        this.bnFile.setTag(null);
        this.itemName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.serviceUnitView = (android.widget.TextView) bindings[2];
        this.serviceUnitView.setTag(null);
        this.checkDateView = (android.widget.TextView) bindings[3];
        this.checkDateView.setTag(null);
        this.reponsibleManView = (android.widget.TextView) bindings[4];
        this.reponsibleManView.setTag(null);
        this.reponsibleTelView = (android.widget.TextView) bindings[5];
        this.reponsibleTelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 rather than ORing still passes the 0x3 test in
                // executeBindings, so the next pass rewrites all six views whatever the bean
                // state.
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
        // Only variable id 1, the bean, is recognized; other ids return false. Passing a
        // non-MonthContract throws ClassCastException at the cast.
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
            // ORing bit 0 (0x1) records the bean change without dropping a pending invalidation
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
            // Taking and zeroing the flags in one locked step means a concurrent setBean sets a
            // new bit and triggers another pass rather than being swallowed by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCheckTitle = null;
        java.lang.String beanCheckDate = null;
        com.welvato.peoplesafe.model.bean.businessManage.MonthContract bean = mBean;
        java.lang.String beanReponsibleMan = null;
        java.lang.String beanReponsibleTel = null;
        java.lang.String beanServiceUnit = null;
        java.lang.String beanFileName = null;

        // For example, flags of 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, which is nonzero, so
        // the bean is read even though setBean was never called.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all six strings stay null, and each TextView, including bnFile
                // and itemName, receives null text.
                if (bean != null) {
                    // read bean.checkTitle
                    beanCheckTitle = bean.getCheckTitle();
                    // read bean.reponsibleMan
                    beanReponsibleMan = bean.getReponsibleMan();
                    // read bean.checkDate
                    beanCheckDate = bean.getCheckDate();
                    // read bean.reponsibleTel
                    beanReponsibleTel = bean.getReponsibleTel();
                    // read bean.fileName
                    beanFileName = bean.getFileName();
                    // read bean.serviceUnit
                    beanServiceUnit = bean.getServiceUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bnFile, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, beanCheckTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serviceUnitView, beanServiceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkDateView, beanCheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reponsibleManView, beanReponsibleMan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reponsibleTelView, beanReponsibleTel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
