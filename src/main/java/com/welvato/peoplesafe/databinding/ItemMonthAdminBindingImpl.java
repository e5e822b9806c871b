/*
 * Binds a MonthAdmin to the item_month_admin row. Twelve view slots are collected: six by view id
 * and six by binding tag, including the root and private status and time views. setBean and
 * invalidateAll set dirty bits under a lock and request a rebind. executeBindings then takes the
 * mask, reads five getters and sets the text of five views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemMonthAdminBindingImpl extends ItemMonthAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 11 are located by view id. Slots 0 to 5 come from binding tags: 0 root, 1
        // status, 2 time, 3 total value, 4 abnormal value, 5 person value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.item_name, 7);
        sViewsWithIds.put(R.id.item_time, 8);
        sViewsWithIds.put(R.id.item_total, 9);
        sViewsWithIds.put(R.id.item_except, 10);
        sViewsWithIds.put(R.id.item_person, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMonthAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMonthAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, slot 10 (item_except)
        // becomes itemExcept and slot 4 becomes itemExceptValue.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-located views have their tags cleared. The views found by id keep their
        // tags.
        this.itemExceptValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.itemTotalValue.setTag(null);
        // The root, status and time views get no public field and are held privately for
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 absorbs any pending 0x1, because either bit passes the 0x3 test.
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
        // Only id 1 is accepted, the same id that setBean notifies. Other ids return false.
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
            // Example: a new binding at 0x2 becomes 0x3 after setBean, and a single pass clears
            // both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bean fields are not observed, so edits to the bean's values require setBean or
        // invalidateAll before the row changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and zeroed under the lock, so bits set by a concurrent setBean
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfBeanAbnormal = null;
        java.lang.String beanTime = null;
        java.lang.String beanStatus = null;
        java.lang.String beanCheckUserName = null;
        com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin bean = mBean;
        int beanAbnormal = 0;
        java.lang.String beanTotalString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and abnormal stays 0, giving empty text
                // and "0".
                if (bean != null) {
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.abnormal
                    beanAbnormal = bean.getAbnormal();
                    // read bean.totalString
                    beanTotalString = bean.getTotalString();
                    // read bean.checkUserName
                    beanCheckUserName = bean.getCheckUserName();
                }


                // read String.valueOf(bean.abnormal)
                stringValueOfBeanAbnormal = java.lang.String.valueOf(beanAbnormal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExceptValue, stringValueOfBeanAbnormal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonValue, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalValue, beanTotalString);
            // mboundView1 shows the status and mboundView2 shows the time. Both are the private
            // views taken from slots 1 and 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanTime);
        }
    }
}
