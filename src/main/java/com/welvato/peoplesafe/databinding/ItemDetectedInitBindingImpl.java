/*
 * Binds an item_detected_init row from a DetectedMain.DetectionModel. The kind name goes into the
 * title, and the abnormal text and color go into a second, private text view. setBean and
 * invalidateAll set dirty bits under the lock and request a rebind. executeBindings then copies
 * and clears the bits and rewrites both views in one pass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDetectedInitBindingImpl extends ItemDetectedInitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed: the root and both text views all carry bound expressions, so
        // mapBindings finds all three by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the second text view, which gets no public field; only this class writes its text and
     * color.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDetectedInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the title and the private text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetectedInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Taken from slot 2, which is the one bound view not passed to the parent constructor.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; it falls inside the 0x3 mask, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to setBean; other ids return false unchanged.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.detected.DetectedMain.DetectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.detected.DetectedMain.DetectionModel Bean) {
        // Stores the model, sets bit 0x1 under the lock, notifies property 1, then schedules the
        // rebind; null is allowed.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observable local fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared atomically, so a setBean arriving during the pass is
        // rebound afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mBeanAbnormalColor = 0;
        java.lang.String mBeanKindName = null;
        com.welvato.peoplesafe.model.bean.detected.DetectedMain.DetectionModel mBean = this.mBean;
        java.lang.String mBeanAbnormalText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model keeps null texts and abnormalColor 0.
                if (mBean != null) {
                    // read mBean.kindName
                    mBeanKindName = mBean.getKindName();
                    // read mBean.abnormalColor
                    mBeanAbnormalColor = mBean.getAbnormalColor();
                    // read mBean.abnormalText
                    mBeanAbnormalText = mBean.getAbnormalText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, mBeanKindName);
            // The color goes in before the text. With a null model the color 0 is fully
            // transparent ARGB, so the view is both emptied and colorless.
            this.mboundView2.setTextColor(mBeanAbnormalColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBeanAbnormalText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
