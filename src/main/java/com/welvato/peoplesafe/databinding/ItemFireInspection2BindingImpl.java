/*
 * Fills one fire-inspection row from a FireInspection2 bean. It shows the unit name, status, check
 * and confirm users, time, a total and an exception text. The total and exception views are shown
 * or removed according to the bean's showTotal and showExcept results. The public constructor lets
 * mapBindings gather seventeen views into an array, passes them to the parent, then marks
 * everything dirty. setBean stores the bean, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes every view in one
 * pass. Both bits share one test, so any change rewrites all nine view properties.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemFireInspection2BindingImpl extends ItemFireInspection2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and land in slots 8 to 16 of the bindings array. Slots
        // 0 to 7 are filled by the root and the views mapBindings finds through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.item_name, 9);
        sViewsWithIds.put(R.id.item_status, 10);
        sViewsWithIds.put(R.id.item_time, 11);
        sViewsWithIds.put(R.id.item_person, 12);
        sViewsWithIds.put(R.id.item_time2, 13);
        sViewsWithIds.put(R.id.item_person2, 14);
        sViewsWithIds.put(R.id.item_total, 15);
        sViewsWithIds.put(R.id.item_except, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemFireInspection2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, which must exceed the highest slot used (16, item_except). A
        // smaller value would leave mapped views without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFireInspection2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; slot 8
        // (bg_top) is passed first. The 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags mapBindings used to locate these views are cleared, so the views' tag slot is
        // free for other uses.
        this.itemExceptValue.setTag(null);
        this.itemPerson2Value.setTag(null);
        this.itemPersonValue.setTag(null);
        this.itemStatusValue.setTag(null);
        this.itemTime2Value.setTag(null);
        this.itemTotalValue.setTag(null);
        this.itemUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 and drops any pending 0x1. executeBindings tests 0x3, so this
                // alone forces a full rewrite even before any bean is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because mDirtyFlags starts as all ones, until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.bean returns false so the caller knows the variable is not part of
        // this layout. A non-null value of the wrong type fails the cast with a
        // ClassCastException; null passes.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.FireInspection2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.FireInspection2 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean is stored before the bit is set, so a binding pass triggered by this bit
            // always reads the new bean.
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
            // Copying and clearing under the lock means a setBean from another thread during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.FireInspection2 bean = mBean;
        java.lang.String beanUnitName = null;
        java.lang.String beanStatus = null;
        java.lang.String beanCheckUserName = null;
        java.lang.String beanTime = null;
        java.lang.String beanConfirmUserName = null;
        java.lang.String beanTotalString = null;
        boolean beanShowTotal = false;
        int beanShowTotalViewVISIBLEViewGONE = 0;
        java.lang.String beanExcept = null;
        boolean beanShowExcept = false;
        int beanShowExceptViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null and both show flags stay false, so all
                // texts are cleared and the total and exception views become GONE.
                if (bean != null) {
                    beanUnitName = bean.getUnitName();
                    beanStatus = bean.getStatus();
                    beanCheckUserName = bean.getCheckUserName();
                    beanTime = bean.getTime();
                    beanConfirmUserName = bean.getConfirmUserName();
                    beanTotalString = bean.getTotalString();
                    beanShowTotal = bean.showTotal();
                    beanExcept = bean.getExcept();
                    beanShowExcept = bean.showExcept();
                }
                // For example, showTotal() true gives View.VISIBLE. False gives View.GONE, so the
                // view takes no layout space rather than leaving a blank gap.
                beanShowTotalViewVISIBLEViewGONE = ((beanShowTotal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                beanShowExceptViewVISIBLEViewGONE = ((beanShowExcept) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Same test as above; when no bit is set, nothing is computed and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUnit, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemStatusValue, beanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonValue, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTime2Value, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPerson2Value, beanConfirmUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTotalValue, beanTotalString);
            this.itemTotalValue.setVisibility(beanShowTotalViewVISIBLEViewGONE);
            // Text is set even when the view is about to be GONE, so it is already current when a
            // later bean makes it visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemExceptValue, beanExcept);
            this.itemExceptValue.setVisibility(beanShowExceptViewVISIBLEViewGONE);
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
