/*
 * Binds one exception row from a DetectedDetail.DetectionModel. The kind name goes into the title,
 * the exception text and its color into the label, and the button text into the process button.
 * setBean and invalidateAll set bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings then copies and clears those bits and rewrites all three bound views together.
 * The icon is exposed but never set here.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemDetectedExceptionBindingImpl extends ItemDetectedExceptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon has no bound expression, so it is the only view found by id, in slot 4. Slots
        // 0–3 are the root and the three tagged bound views.
        sViewsWithIds.put(R.id.item_icon, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetectedExceptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three bound views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetectedExceptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is 3, 4, 2, 1 so that the button, icon, label and title land in the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The icon is skipped because it was located by id rather than by a binding tag.
        this.bnProcess.setTag(null);
        this.itemLabel.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 alone, which the 0x3 mask in executeBindings
                // treats as a full rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id leaves the bean alone and returns false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel Bean) {
        // The field is stored first. Bit 0x1 and notifyPropertyChanged(1) then mark it changed,
        // and requestRebind schedules the view update; null is accepted.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps a concurrent setBean from being lost; it sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mBeanExceptionColor = 0;
        java.lang.String mBeanKindName = null;
        java.lang.String mBeanButtonText = null;
        com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel mBean = this.mBean;
        java.lang.String mBeanExceptionText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves three null strings and exceptionColor 0.
                if (mBean != null) {
                    // read mBean.kindName
                    mBeanKindName = mBean.getKindName();
                    // read mBean.buttonText
                    mBeanButtonText = mBean.getButtonText();
                    // read mBean.exceptionText
                    mBeanExceptionText = mBean.getExceptionText();
                    // read mBean.exceptionColor
                    mBeanExceptionColor = mBean.getExceptionColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bnProcess, mBeanButtonText);
            // The color is set before the text. With a null bean the color is 0, a fully
            // transparent ARGB value, so the label loses its color as well as its text.
            this.itemLabel.setTextColor(mBeanExceptionColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLabel, mBeanExceptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, mBeanKindName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
