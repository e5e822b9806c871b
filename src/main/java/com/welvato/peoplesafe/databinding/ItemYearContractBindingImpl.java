/*
 * Shows a YearContract in one list item by writing five bean strings into five text views. setBean
 * stores the bean and sets bit 0x1, and the requested rebind runs executeBindings. That method
 * reads the getters once and updates the views. The bound text goes to the private views in slots
 * 1 to 5, while the public fields from the superclass are the id-only views in slots 6 to 10. The
 * constructor ends with invalidateAll, so the first pass runs even with no bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemYearContractBindingImpl extends ItemYearContractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the five public views to slots 6 to 10. These are looked up by id only and get no
        // text from this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_unit, 6);
        sViewsWithIds.put(R.id.item_unit2, 7);
        sViewsWithIds.put(R.id.item_title, 8);
        sViewsWithIds.put(R.id.item_time, 9);
        sViewsWithIds.put(R.id.item_person, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ItemYearContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, five bound text views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemYearContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order, slot 10 becomes itemPerson, slot 9 itemTime, slot 8 itemTitle, slot
        // 6 itemUnit and slot 7 itemUnit2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The private fields for slots 1 to 5 are the views that receive the bean's text. Their
        // tags are cleared once they have been found.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass clear or fill all five texts even if setBean
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bean bit. executeBindings treats either bit the same
                // through the 0x3 mask.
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
        // Id 1 is the only variable accepted. Other ids return false, and a value of the wrong
        // type throws in the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.YearContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is written before the dirty bit is set, so the scheduled pass sees the new value.
     * Observers are told property 1 changed.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.YearContract Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Copying and clearing the flags under the lock means a setBean made during this pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.YearContract bean = mBean;
        java.lang.String beanReponsibleMan = null;
        java.lang.String beanCheckDate = null;
        java.lang.String beanUnitName = null;
        java.lang.String beanCheckTitle = null;
        java.lang.String beanServiceUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the five strings stay null, so the bound views receive null
                // text.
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
        // Slot 1 gets unitName, slot 2 serviceUnit, slot 3 checkTitle, slot 4 checkDate and slot 5
        // reponsibleMan. TextViewBindingAdapter.setText skips a view whose text is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanServiceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanCheckTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanReponsibleMan);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
