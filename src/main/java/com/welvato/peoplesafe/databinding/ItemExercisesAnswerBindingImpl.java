/*
 * Fills the two text views of an exam answer item from an Answer bean: the answer number goes to
 * itemNo and the content to itemAnswer. setBean or setVariable stores the bean and raises bit 0x1,
 * and invalidateAll sets 0x2. executeBindings later takes and clears the flags under the lock and
 * writes both texts when either bit is set.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExercisesAnswerBindingImpl extends ItemExercisesAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts and no id-only views here, so both tables stay null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExercisesAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 itemNo and 2 itemAnswer. The constructor
        // passes slot 2 first because the base constructor takes itemAnswer before itemNo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemExercisesAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemAnswer.setTag(null);
        this.itemNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so the next pass rewrites both texts even if no
                // bean was ever set.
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
        // Only variable id 1, the bean, is accepted. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage.Answer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage.Answer Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so the views refresh only when setBean or invalidateAll is
     * called.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock lets a setBean that arrives mid-pass raise a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAnswerContent = null;
        com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage.Answer bean = mBean;
        java.lang.String beanAnswerNo = null;

        // A null bean leaves both strings null, so both text views are given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.answerContent
                    beanAnswerContent = bean.getAnswerContent();
                    // read bean.answerNo
                    beanAnswerNo = bean.getAnswerNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAnswer, beanAnswerContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNo, beanAnswerNo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
