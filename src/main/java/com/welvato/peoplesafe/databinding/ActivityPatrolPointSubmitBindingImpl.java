/*
 * Implements the patrol point submit binding by mapping the inflated layout's views into an array.
 * It keeps a bitmask of what is stale and copies four string properties of the bound TaskPoint
 * into four text views. setBean sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings runs
 * later, snapshots and clears the mask under the object lock, and rewrites the texts when either
 * bit is present. No observable fields are registered, so changes inside a TaskPoint after setBean
 * reach the screen only through another setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityPatrolPointSubmitBindingImpl extends ActivityPatrolPointSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slots 0 to 4 are not listed because
        // those views are found by their layout tags, and the highest slot, 30, is why mapBindings
        // is asked for 31 entries.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.label_no, 7);
        sViewsWithIds.put(R.id.label_local, 8);
        sViewsWithIds.put(R.id.label_desc, 9);
        sViewsWithIds.put(R.id.space_top, 10);
        sViewsWithIds.put(R.id.bg_center, 11);
        sViewsWithIds.put(R.id.title_result, 12);
        sViewsWithIds.put(R.id.result_list, 13);
        sViewsWithIds.put(R.id.result_check_title, 14);
        sViewsWithIds.put(R.id.result_check, 15);
        sViewsWithIds.put(R.id.radio1, 16);
        sViewsWithIds.put(R.id.radio2, 17);
        sViewsWithIds.put(R.id.bg_media, 18);
        sViewsWithIds.put(R.id.text_remark, 19);
        sViewsWithIds.put(R.id.list_media, 20);
        sViewsWithIds.put(R.id.add_image, 21);
        sViewsWithIds.put(R.id.space_media, 22);
        sViewsWithIds.put(R.id.add_image_text, 23);
        sViewsWithIds.put(R.id.add_video, 24);
        sViewsWithIds.put(R.id.add_video_text, 25);
        sViewsWithIds.put(R.id.add_audio, 26);
        sViewsWithIds.put(R.id.add_audio_text, 27);
        sViewsWithIds.put(R.id.space_result, 28);
        sViewsWithIds.put(R.id.bg_button, 29);
        sViewsWithIds.put(R.id.confirm, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 shows the point number and slot 3 the build position; they have no id, so they are
     * kept privately here instead of as public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPatrolPointSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 31 slots using the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolPointSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, matching onFieldChange having nothing to observe; slots
        // are passed in the parent constructor's argument order, so for example slot 1 becomes
        // deviceName and slot 4 becomes valueDesc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags the layout used to locate the bound views; setRootTag then ties the root
        // to this binding.
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.valueDesc.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the texts are written even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the mask rather than ORing into it,
                // which drops a pending 0x1 that 0x2 already covers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.TaskPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.TaskPoint Bean) {
        // The point is stored before the flag is set, so a rebind triggered by the flag always
        // sees the new point.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of variable id 1, then schedules executeBindings instead of running
        // it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask together under the lock means that a setBean arriving
            // after this point sets a fresh bit and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPointName = null;
        com.welvato.peoplesafe.model.bean.inspection.TaskPoint bean = mBean;
        java.lang.String beanBuildPosition = null;
        java.lang.String beanDescription = null;
        java.lang.String beanPointNo = null;

        // Mask 0x3 covers both setBean (0x1) and invalidateAll (0x2); for example, after
        // construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so the four getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null, and the block below clears the
                // texts.
                if (bean != null) {
                    // read bean.pointName
                    beanPointName = bean.getPointName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.buildPosition
                    beanBuildPosition = bean.getBuildPosition();
                    // read bean.pointNo
                    beanPointNo = bean.getPointNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // deviceName gets the point name, mboundView2 the point number, mboundView3 the build
            // position and valueDesc the description.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanBuildPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, beanDescription);
        }
    }
}
