/*
 * Fills the manual sheet detail screen from one ManualSheetDetail. It shows the sheet code, time,
 * status, content, handler, verdict and handle time, and shows the group in slot 8 only when
 * isProcess() is true. No observer slots are reserved, so views update only when setBean or
 * invalidateAll sets a flag and a rebind runs, not when the bean's values change afterwards.
 * executeBindings reads every getter in one pass and writes all eight bound views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityManualSheetDetailBindingImpl extends ActivityManualSheetDetailBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the views that carry expressions and are found by tag, so plain ids
        // are numbered from 9 to 31.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_title, 11);
        sViewsWithIds.put(R.id.toolbar_right, 12);
        sViewsWithIds.put(R.id.toolbar_right_icon, 13);
        sViewsWithIds.put(R.id.bg_top, 14);
        sViewsWithIds.put(R.id.label1, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.label_info_name, 17);
        sViewsWithIds.put(R.id.label_info_content, 18);
        sViewsWithIds.put(R.id.label_info_time, 19);
        sViewsWithIds.put(R.id.space_top, 20);
        sViewsWithIds.put(R.id.bg_center, 21);
        sViewsWithIds.put(R.id.label2, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.label_process_name, 24);
        sViewsWithIds.put(R.id.label_process_time, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.space_center, 27);
        sViewsWithIds.put(R.id.space_bottom, 28);
        sViewsWithIds.put(R.id.group_button, 29);
        sViewsWithIds.put(R.id.bg_button, 30);
        sViewsWithIds.put(R.id.bn_submit, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view with no id in slot 2; it receives the sheet code.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Text view with no id in slot 4; it receives the sheet time.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Group in slot 8 whose visibility follows isProcess().
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    public ActivityManualSheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the array length, covering slots 0 to 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityManualSheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, so nothing inside the bean is watched. The casts follow the parent's
        // parameter order; for example, sheetStatus comes from slot 1 and valueProcessTime from
        // slot 6.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Each tagged view has its lookup tag cleared once it is stored.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.sheetStatus.setTag(null);
        this.valueContent.setTag(null);
        this.valueProcessName.setTag(null);
        this.valueProcessRemark.setTag(null);
        this.valueProcessTime.setTag(null);
        // Stores this binding on the root so a later bind on the same root finds it, then forces a
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full invalidate takes the same path as a new
                // bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because mDirtyFlags begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setBean reports through notifyPropertyChanged; any other id returns
        // false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks flag 0x1, which lies inside mask 0x3, so every bound view is rewritten on the next
     * pass.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers are registered, so no callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy and clears the flags under the lock, so a setBean that arrives during
            // binding schedules its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanHandleUser = null;
        java.lang.String beanSheetCode = null;
        java.lang.String beanSheetContent = null;
        java.lang.String beanHandleTime = null;
        java.lang.String beanSheetTime = null;
        java.lang.String beanStatusString = null;
        // With a null bean every string stays null and beanProcess stays false, so all seven texts
        // are cleared and the group is hidden.
        com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail bean = mBean;
        boolean beanProcess = false;
        java.lang.String beanHandleVerdict = null;
        int groupTop88 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Every getter is read on each pass, because the single bean flag cannot tell
                // which value changed.
                if (bean != null) {
                    // read bean.handleUser
                    beanHandleUser = bean.getHandleUser();
                    // read bean.handleTime
                    beanHandleTime = bean.getHandleTime();
                    // read bean.sheetCode
                    beanSheetCode = bean.getSheetCode();
                    // read bean.handleVerdict
                    beanHandleVerdict = bean.getHandleVerdict();
                    // read bean.sheetContent
                    beanSheetContent = bean.getSheetContent();
                    // read bean.process
                    beanProcess = bean.isProcess();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.sheetTime
                    beanSheetTime = bean.getSheetTime();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanProcess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.process ? View.VISIBLE : View.GONE
                groupTop88 = ((beanProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: isProcess() true gives View.VISIBLE; false gives View.GONE, so the group's
        // views take no space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanSheetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanSheetTime);
            // Applies to every view the group in slot 8 references.
            this.mboundView8.setVisibility(groupTop88);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheetStatus, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanSheetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessName, beanHandleUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessRemark, beanHandleVerdict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessTime, beanHandleTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.process ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.process ? View.VISIBLE : View.GONE
    flag mapping end*/
}
