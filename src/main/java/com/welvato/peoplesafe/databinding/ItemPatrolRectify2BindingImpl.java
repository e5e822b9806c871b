/*
 * Shows one PatrolRectify2 record in the item_patrol_rectify2 row. Six of the bean's strings go
 * into six text views, and bgTop and valueImage are left untouched. The views are located once
 * through mapBindings and held in final fields. A synchronized dirty-flag word records bean
 * changes (0x1) and full invalidation (0x2). setBean and invalidateAll set bits and request a
 * rebind, and executeBindings snapshots and clears the bits before reading the bean and writing
 * the views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemPatrolRectify2BindingImpl extends ItemPatrolRectify2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root and the six bound text views take slots 0 to 6. bg_top and value_image have ids
        // but no expression, so they take slots 7 and 8.
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.value_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPatrolRectify2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slot indexes 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPatrolRectify2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order: bgTop 7, deviceAlarm 2, deviceName 1,
        // valueContent 4, valueImage 8, valueLocal 5, valueTime 6, valueType 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tag is cleared only on the root and the six text views that have expressions. bgTop
        // and valueImage keep theirs.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueContent.setTag(null);
        this.valueLocal.setTag(null);
        this.valueTime.setTag(null);
        this.valueType.setTag(null);
        setRootTag(root);
        // This call comes after every field is set, so the queued rebind finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2, rather than ORing it, still forces a full rebind, because
                // executeBindings tests the 0x3 mask.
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
        // Only id 1, the bean, is handled, and other ids return false. A value that is not a
        // PatrolRectify2 makes the cast throw.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2 Bean) {
        // The bean reference is stored before the flag is raised under the lock, and then
        // listeners are notified with notifyPropertyChanged(1).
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
        synchronized(this) {
            // The snapshot is taken and cleared atomically, so a concurrent setBean sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReleaseTime = null;
        java.lang.String beanLastDateString = null;
        java.lang.String beanPatrolTitle = null;
        java.lang.String beanPatrolContent = null;
        java.lang.String beanPatrolUnitName = null;
        com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2 bean = mBean;
        java.lang.String beanPatrolStatusName = null;

        // Either bit in 0x3 (a new bean or invalidateAll) makes all six strings be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, every string stays null, and all six text views get null
                // text.
                if (bean != null) {
                    // read bean.releaseTime
                    beanReleaseTime = bean.getReleaseTime();
                    // read bean.lastDateString
                    beanLastDateString = bean.getLastDateString();
                    // read bean.patrolTitle
                    beanPatrolTitle = bean.getPatrolTitle();
                    // read bean.patrolContent
                    beanPatrolContent = bean.getPatrolContent();
                    // read bean.patrolUnitName
                    beanPatrolUnitName = bean.getPatrolUnitName();
                    // read bean.patrolStatusName
                    beanPatrolStatusName = bean.getPatrolStatusName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping goes by the code, not the view names. deviceAlarm gets the status name,
            // deviceName the unit name, valueContent the content, valueLocal the last date string,
            // valueTime the release time and valueType the patrol title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanPatrolStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanPatrolUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanPatrolContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanLastDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanReleaseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueType, beanPatrolTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
