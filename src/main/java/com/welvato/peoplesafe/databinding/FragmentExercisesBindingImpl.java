/*
 * Binds the exercise fragment layout: it finds its twenty views once and keeps one text view,
 * analysisContent, filled with the analysis text of the bound ExerciseMessage bean. setBean, or
 * setVariable with BR.bean, stores the bean and sets flag 0x1, while invalidateAll sets flag 0x2.
 * executeBindings runs on the rebind that requestRebind schedules. It reads and clears the flags
 * under the object lock, then copies bean.getAnalysis() into analysisContent when either flag was
 * set. Every other view is only handed to the parent as a field.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentExercisesBindingImpl extends FragmentExercisesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. Slot 1 has no id entry; mapBindings fills it from the layout's
        // binding tag instead. The ids here cover slots 2 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_question, 2);
        sViewsWithIds.put(R.id.exercises_question, 3);
        sViewsWithIds.put(R.id.answer_list, 4);
        sViewsWithIds.put(R.id.bn_answer, 5);
        sViewsWithIds.put(R.id.exercises_result, 6);
        sViewsWithIds.put(R.id.question_space, 7);
        sViewsWithIds.put(R.id.group_analysis, 8);
        sViewsWithIds.put(R.id.bg_analysis, 9);
        sViewsWithIds.put(R.id.analysis_title, 10);
        sViewsWithIds.put(R.id.analysis_label, 11);
        sViewsWithIds.put(R.id.analysis_label_left, 12);
        sViewsWithIds.put(R.id.analysis_label_right, 13);
        sViewsWithIds.put(R.id.analysis_error, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.analysis_title2, 16);
        sViewsWithIds.put(R.id.analysis_space, 17);
        sViewsWithIds.put(R.id.analysis_correction, 18);
        sViewsWithIds.put(R.id.bn_friend, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentExercisesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root, the tag-found view in slot 1, and eighteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentExercisesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[7]
            );
        // Like the root, analysisContent has its lookup tag cleared once it has been mapped.
        this.analysisContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. Because executeBindings tests the mask 0x3, it
                // forces the analysis text to be set again even when no new bean was given.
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
        // Only BR.bean is accepted. A value of another type under that id fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage Bean) {
        // null is allowed; executeBindings then clears the text. The field is written before flag
        // 0x1 is set, so the rebind that sees the flag reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bean property changed, separately from the
        // rebind that updates the view.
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
        // Copying and then zeroing the flags inside the lock means a setBean arriving during this
        // pass sets 0x1 again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read outside the lock, so the most recently assigned one is used. Example:
        // after only setBean, dirtyFlags is 0x1, 0x1 & 0x3 is nonzero, and the text is rewritten.
        com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion.ExerciseMessage bean = mBean;
        java.lang.String beanAnalysis = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, beanAnalysis stays null and the text view is cleared.
                if (bean != null) {
                    beanAnalysis = bean.getAnalysis();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs whenever the bean flag or the full-refresh flag was set, passing a null text
            // when there was no bean or no analysis.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysisContent, beanAnalysis);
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
