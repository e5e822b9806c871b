/*
 * Binds one HelpBookType bean to a row made of a root ConstraintLayout, an image and two text
 * views. setBean or setVariable stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the dirty bits under the object lock, reads background,
 * description and title from the bean, and pushes them into the views. mDirtyFlags is the only
 * state shared between the setter and the rebind pass, so every read or write of it is
 * synchronized.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemHelpBookTypeBindingImpl extends ItemHelpBookTypeBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full refresh. Starting at -1 sets every bit,
     * and the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHelpBookTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: 0 is the root ConstraintLayout, 1 the image, 2 the
        // title text and 3 the description text, which the private constructor casts in that
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHelpBookTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.bgBook.setTag(null);
        this.bookDesc.setTag(null);
        this.bookTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the views even if setBean is
        // never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the id setBean reports through notifyPropertyChanged, is accepted.
        // Any other id returns false and leaves the binding unchanged, while a value of the wrong
        // type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.HelpBookType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.HelpBookType Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered a local field count of 0, so there are no observed fields
        // whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setBean that lands during the
        // rest of this pass sets a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bookTypeBg = 0;
        java.lang.String bookTypeDesc = null;
        com.welvato.peoplesafe.model.bean.helpBook.HelpBookType bean = mBean;
        java.lang.String bookTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals keep their defaults, so the image adapter gets 0 and
                // both text views get null rather than keeping the previous row's values.
                if (bean != null) {
                    // read bean.background
                    bookTypeBg = bean.getBackground();
                    // read bean.description
                    bookTypeDesc = bean.getDescription();
                    // read bean.title
                    bookTypeName = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.welvato.peoplesafe.config.DataBindingAdapter.setImage(this.bgBook, bookTypeBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookDesc, bookTypeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, bookTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
