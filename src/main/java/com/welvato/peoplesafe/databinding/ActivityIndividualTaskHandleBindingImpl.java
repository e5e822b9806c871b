/*
 * Concrete binding for the task handling screen: it resolves the layout's views into a slot array,
 * copies the bean's title, level text, level colour and content into four text views, and tracks
 * pending work in a bit set. setBean and invalidateAll set dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under a lock and writes the texts. No
 * observable fields are watched, so the screen updates only when setBean is called again or the
 * binding is invalidated.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityIndividualTaskHandleBindingImpl extends ActivityIndividualTaskHandleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the include table is null.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 4 to 14 hold the views that
        // have ids. Slots 1 to 3 hold the expression-bound text views, which are found without
        // this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.text_remark, 6);
        sViewsWithIds.put(R.id.add_image, 7);
        sViewsWithIds.put(R.id.add_image_text, 8);
        sViewsWithIds.put(R.id.add_video, 9);
        sViewsWithIds.put(R.id.add_video_text, 10);
        sViewsWithIds.put(R.id.add_audio, 11);
        sViewsWithIds.put(R.id.add_audio_text, 12);
        sViewsWithIds.put(R.id.list_media, 13);
        sViewsWithIds.put(R.id.bn_submit, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIndividualTaskHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are bound text views, and
        // slots 4 to 14 are the views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualTaskHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must follow the parent
        // constructor's parameter order; taskAlarm comes from slot 2, which has no id entry,
        // because it is expression-bound.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag on each view that carries an expression, leaving those tags empty once
        // the views are resolved.
        this.taskAlarm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "refresh all" flag; it is assigned rather than OR-ed, and any
                // nonzero value causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // collapse into one pass.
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
        // Only BR.bean is accepted. A value of the wrong type causes the cast to throw
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail Bean) {
        // Setting the same bean again still marks it dirty and rebinds; no equality check is made.
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed. OR-ing it keeps any refresh-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding's bean property know that it changed.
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
            // The flags are copied and zeroed together under the lock, so a setBean that runs
            // during binding sets new bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail bean = mBean;
        java.lang.String beanTaskTitle = null;
        java.lang.String beanGetLevelString = null;
        int beanGetLevelColor = 0;
        java.lang.String beanTaskContent = null;

        // The mask 0x3 covers both the bean bit and the refresh-all bit. For example, after
        // setBean dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the locals keep null and 0, so the texts are cleared and the
                // text colour is set to 0, which is a fully transparent colour int.
                if (bean != null) {
                    beanTaskTitle = bean.getTaskTitle();
                    beanGetLevelString = bean.getLevelString();
                    beanGetLevelColor = bean.getLevelColor();
                    beanTaskContent = bean.getTaskContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAlarm, beanGetLevelString);
            // The level colour is applied directly as a colour int, not as a resource id.
            this.taskAlarm.setTextColor(beanGetLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanTaskContent);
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
