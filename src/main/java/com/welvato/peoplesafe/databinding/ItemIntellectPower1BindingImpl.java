/*
 * Fills the item_intellect_power1 views from a bound IntellectPowerLine. The line is stored
 * through setBean or setVariable, which raise dirty bit 0, while invalidateAll raises bit 1. Each
 * then calls requestRebind, and the later executeBindings pass reads the line name plus three int
 * readings and writes them to name, month, month2 and year. The two images are located by id only
 * and never touched after construction. Edits inside the line object are not observed; only a new
 * setBean or invalidateAll refreshes the views.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemIntellectPower1BindingImpl extends ItemIntellectPower1Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The images have no binding tag, so mapBindings finds them by id and stores them in slots
        // 5 and 6, after the four tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.img2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemIntellectPower1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four tagged text views at 1 to 4, and the two id-only
        // images at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemIntellectPower1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: img 5, img2 6, month 2, month2 3, name 1, year 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on views that mapBindings found through a binding tag; the images
        // were found by id.
        this.month.setTag(null);
        this.month2.setTag(null);
        this.name.setTag(null);
        this.year.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone triggers every text update, since executeBindings tests the mask
                // 0x3.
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
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.IntellectPower.IntellectPowerLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.IntellectPower.IntellectPowerLine Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        com.welvato.peoplesafe.model.bean.device.IntellectPower.IntellectPowerLine bean = mBean;
        java.lang.String beanLineName = null;
        int beanCurrentMonthVaule = 0;
        java.lang.String stringValueOfBeanCurrentMonthVaule = null;
        int beanUpMonthValue = 0;
        java.lang.String stringValueOfBeanUpMonthValue = null;
        int beanCurrentYearValue = 0;
        java.lang.String stringValueOfBeanCurrentYearValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean keeps the zero defaults, so name is emptied while month, month2 and
                // year show 0.
                if (bean != null) {
                    beanLineName = bean.getLineName();
                    beanCurrentMonthVaule = bean.getCurrentMonthVaule();
                    beanUpMonthValue = bean.getUpMonthValue();
                    beanCurrentYearValue = bean.getCurrentYearValue();
                }
                // The conversion runs outside the null check, so each field always gets a digit
                // string. For example, a reading of 125 becomes "125", and a negative reading
                // keeps its minus sign.
                stringValueOfBeanCurrentMonthVaule = java.lang.String.valueOf(beanCurrentMonthVaule);
                stringValueOfBeanUpMonthValue = java.lang.String.valueOf(beanUpMonthValue);
                stringValueOfBeanCurrentYearValue = java.lang.String.valueOf(beanCurrentYearValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, stringValueOfBeanCurrentMonthVaule);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month2, stringValueOfBeanUpMonthValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, stringValueOfBeanCurrentYearValue);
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
