/*
 * Writes an AnswerInfo bean into an error-review answer row: the answer number becomes the
 * CheckBox label and the answer content fills itemContent. setBean raises bit 0x1 of mDirtyFlags,
 * and invalidateAll sets 0x2. executeBindings takes and clears the flags under the lock before
 * setting both texts. The root view is itself exposed as itemAll, so there is no separate root
 * field.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExercisesErrorAnswerBindingImpl extends ItemExercisesErrorAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemExercisesErrorAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout stored as itemAll, 1 itemCheck and 2
        // itemContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExercisesErrorAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemAll.setTag(null);
        this.itemCheck.setTag(null);
        this.itemContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 clears any earlier bits, but the 0x3 mask still catches it, so a
                // full rewrite follows.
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
        // Only id 1, the bean, is accepted; other ids return false, and a value that is not an
        // AnswerInfo fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.AnswerInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising the flag before requestRebind makes sure the scheduled pass sees the change.
     */
    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.AnswerInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only setBean or invalidateAll leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags together under the lock keeps a concurrent setBean from
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAnswerNo = null;
        com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.AnswerInfo bean = mBean;
        java.lang.String beanAnswerContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.answerNo
                    beanAnswerNo = bean.getAnswerNo();
                    // read bean.answerContent
                    beanAnswerContent = bean.getAnswerContent();
                }
        }
        // CheckBox extends TextView, so the text adapter sets its label while its checked state is
        // left alone; with a null bean both views get null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheck, beanAnswerNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemContent, beanAnswerContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
