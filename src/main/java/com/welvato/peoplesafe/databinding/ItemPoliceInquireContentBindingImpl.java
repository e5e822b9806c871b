/*
 * Binds one FunctionItem to a row made of a ConstraintLayout root, the inherited label TextView
 * and a second TextView for the count. setBean or setVariable stores the item and sets dirty bit
 * 0x1, and invalidateAll sets bit 0x2; each then asks for a rebind. Later, executeBindings takes
 * and clears those bits under the lock. If either bit was set, it writes the label, top drawable,
 * count text and count visibility onto the views. The dirty flags are the only state that the
 * setters and the binding pass share.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ItemPoliceInquireContentBindingImpl extends ItemPoliceInquireContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full refresh. The constructor's
     * invalidateAll call replaces this all-ones starting value with 0x2.
     */
    private long mDirtyFlags = -1L;


    public ItemPoliceInquireContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root layout, 1 the label passed to the superclass, 2 the
        // count TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPoliceInquireContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The views are found through their binding tags, so each tag is cleared once its view is
        // held in a field.
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if no bean is ever set, which puts the views in their
        // null-bean state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Variable id 1 is the only one accepted; any other id returns false and changes nothing. A
     * value for id 1 that is not a FunctionItem fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.basic.FunctionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.basic.FunctionItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable routes to setBean.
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
        // Copying and zeroing the flags in one locked step means a setBean call made during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.basic.FunctionItem bean = mBean;
        int mboundView2AndroidVISIBLEMboundView2AndroidVISIBLEGONE = 0;
        boolean beanShowDot = false;
        java.lang.String javaLangStringOfBeanCount = null;
        java.lang.String beanLabelJavaLangStringNull = null;
        int beanCount = 0;
        android.graphics.drawable.Drawable beanImgLabelJavaLangObjectNull = null;
        int beanImg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the defaults stand: label null, count 0, image 0 and showDot
                // false. The count view therefore reads "0" and is hidden.
                if (bean != null) {
                    // read bean.label
                    beanLabelJavaLangStringNull = bean.getLabel();
                    // read bean.count
                    beanCount = bean.getCount();
                    // read bean.img
                    beanImg = bean.getImg();
                    // read bean.showDot()
                    beanShowDot = bean.showDot();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanShowDot) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                        // read String.valueOf(bean.count)
                        javaLangStringOfBeanCount = java.lang.String.valueOf(beanCount);
                        // read ContextCompat.getDrawable(bean.img)
                        beanImgLabelJavaLangObjectNull = (beanImg != 0) ? ContextCompat.getDrawable(getRoot().getContext(), beanImg) : null;


                    // read bean.showDot() ? View.VISIBLE : View.GONE
                    mboundView2AndroidVISIBLEMboundView2AndroidVISIBLEGONE = ((beanShowDot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An image id of 0 is treated as no image, so the top drawable is cleared. Any other
            // id is loaded as a drawable with the root view's context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.label, beanImgLabelJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, beanLabelJavaLangStringNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringOfBeanCount);
            // Example: count 5 with showDot true shows "5". With showDot false the view is GONE
            // and also gives up its layout space.
            this.mboundView2.setVisibility(mboundView2AndroidVISIBLEMboundView2AndroidVISIBLEGONE);
        }
    }
}
