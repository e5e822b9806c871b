/*
 * Binds one time-control item row to a TimeControl bean. setBean or setVariable stores the bean,
 * sets a dirty bit and schedules a rebind. executeBindings then copies the bean's checked state,
 * switch text, time type, timing time, title and repeat type into the row's views, and shows or
 * hides a group by the bean's showRepeat result. A single dirty-flag word, guarded by
 * synchronizing on this binding, is the state the setters and the binding pass share. The
 * constructor maps the views into a 14-slot array first and ends by invalidating everything, so
 * the first pass writes every view.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;

public class ItemIntellectTimeControlBindingImpl extends ItemIntellectTimeControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expression are found by id and placed in slots 8 to 13; slots 0 to
        // 7 are the views mapBindings reaches through their tags.
        sViewsWithIds.put(R.id.t1, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.t2, 10);
        sViewsWithIds.put(R.id.t3, 11);
        sViewsWithIds.put(R.id.t4, 12);
        sViewsWithIds.put(R.id.edit, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemIntellectTimeControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the total slot count, one more than the highest index used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemIntellectTimeControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes passed here must match the order of the base constructor's parameters;
        // slot 7 is the only CheckBox and arrives as check.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags are cleared once mapping has used them.
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.v3.setTag(null);
        setRootTag(root);
        // Called last, after every view field is set, so the first binding pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; it is assigned rather than OR-ed, which drops
                // any other pending bit because the next pass rewrites every view anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setBean, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the bean variable, the same id setBean reports to listeners; any other id
        // returns false so the caller knows this layout has no such variable.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.TimeControl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.TimeControl Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks a new bean; it is OR-ed in so a pending full-refresh bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field exists and no field
        // change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setBean that runs during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetTimingTime = null;
        boolean beanGetChecked = false;
        java.lang.String beanTimeType = null;
        java.lang.String beanGetControlTitle = null;
        java.lang.String beanGetSwitch = null;
        com.welvato.peoplesafe.model.bean.device.TimeControl bean = mBean;
        boolean beanShowRepeat = false;
        java.lang.String beanGetRepeatType = null;
        int mboundView4AndroidVisibleGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: texts null, the checkbox
                // unchecked, and showRepeat false, which makes the group GONE.
                if (bean != null) {
                    // read bean.getTimingTime()
                    beanGetTimingTime = bean.getTimingTime();
                    // read bean.getChecked()
                    beanGetChecked = bean.getChecked();
                    // read bean.getTimeType()
                    beanTimeType = bean.getTimeType();
                    // read bean.getControlTitle()
                    beanGetControlTitle = bean.getControlTitle();
                    // read bean.getSwitch()
                    beanGetSwitch = bean.getSwitch();
                    // read bean.showRepeat()
                    beanShowRepeat = bean.showRepeat();
                    // read bean.getRepeatType()
                    beanGetRepeatType = bean.getRepeatType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowRepeat) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }



                // read bean.showRepeat() ? View.VISIBLE : View.GONE
                mboundView4AndroidVisibleGone = ((beanShowRepeat) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Either bit of 0x3L, a new bean or a full refresh, rewrites all seven targets together;
        // no single property is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.check, beanGetChecked);
            TextViewBindingAdapter.setText(this.mboundView2, beanGetSwitch);
            TextViewBindingAdapter.setText(this.mboundView3, beanTimeType);
            this.mboundView4.setVisibility(mboundView4AndroidVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView6, beanGetTimingTime);
            TextViewBindingAdapter.setText(this.title, beanGetControlTitle);
            TextViewBindingAdapter.setText(this.v3, beanGetRepeatType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): !bean.showRepeat()
        flag 3 (0x8L): bean.showRepeat()
    flag mapping end*/
}
