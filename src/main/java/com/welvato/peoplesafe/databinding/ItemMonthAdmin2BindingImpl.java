/*
 * Binds a MonthAdmin to the item_month_admin2 row. Fourteen view slots are collected from the
 * inflated layout: seven by view id and the rest by binding tag, including the root and two
 * private text views for status and time. setBean and invalidateAll record dirty bits under a lock
 * and request a rebind. executeBindings then reads six getters and sets the text of six views,
 * while the other views keep their layout content.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemMonthAdmin2BindingImpl extends ItemMonthAdmin2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 are located by view id. Slots 0 to 6 come from binding tags: 0 root, 1
        // status, 2 unit value, 3 time, 4 total value, 5 abnormal value, 6 person value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.item_name, 8);
        sViewsWithIds.put(R.id.item_unit, 9);
        sViewsWithIds.put(R.id.item_time, 10);
        sViewsWithIds.put(R.id.item_total, 11);
        sViewsWithIds.put(R.id.item_except, 12);
        sViewsWithIds.put(R.id.item_person, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll resets it to 0x2
     * before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMonthAdmin2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMonthAdmin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order. For example, slot 12
        // (item_except) becomes itemExcept, while slot 5 becomes itemExceptValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Only views located by binding tag have their tag cleared. The views found by id are left
        // as they are.
        this.itemExceptValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.itemTotalValue.setTag(null);
        this.itemUnitValue.setTag(null);
        // The root, status and time views have no public field, so they are kept here for
        // executeBindings to write.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1; both pass the 0x3 check, so a full
                // refresh covers the bean change.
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
        // Id 1 is the id setBean reports through notifyPropertyChanged. Any other id returns
        // false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: a fresh binding holds 0x2, so setting a bean before the first bind makes it
            // 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the bean are not observed, so changing the bean's values in place needs
        // setBean or invalidateAll to refresh the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask under the lock means a setBean arriving mid-bind leaves
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBeanAbnormal = null;
        java.lang.String beanUnitName = null;
        int beanAbnormal = 0;
        java.lang.String beanCheckUserName = null;
        java.lang.String beanTime = null;
        java.lang.String beanStatus = null;
        com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin bean = mBean;
        java.lang.String beanTotalString2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null and abnormal 0, so the row shows empty text
                // and "0".
                if (bean != null) {
                    // read bean.unitName
                    beanUnitName = bean.getUnitName();
                    // read bean.totalString2
                    beanTotalString2 = bean.getTotalString2();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.abnormal
                    beanAbnormal = bean.getAbnormal();
                    // read bean.checkUserName
                    beanCheckUserName = bean.getCheckUserName();
                }


                // read String.valueOf(bean.abnormal)
                stringValueOfBeanAbnormal = java.lang.String.valueOf(beanAbnormal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExceptValue, stringValueOfBeanAbnormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonValue, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalValue, beanTotalString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnitValue, beanUnitName);
            // mboundView1 receives the status and mboundView3 the time, and neither view is
            // reachable from outside this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTime);
        }
    }
}
