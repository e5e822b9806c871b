/*
 * Binds a HelpBookType bean to a row's background image and title. The bean's selectedBackground
 * int goes to DataBindingAdapter.setImage for bgBook, and its title and textColor go to bookTitle.
 * setBean, or setVariable with id 1, sets dirty bit 0x1, and invalidateAll sets 0x2; each requests
 * a rebind. executeBindings takes and clears the flags under the lock and applies all three values
 * when either bit is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemHelpBookType2BindingImpl extends ItemHelpBookType2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHelpBookType2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root layout, 1 is the image and 2 is the title. Both lookup tables are
        // null, so every view is reached by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHelpBookType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Every view here came through a tag, so all three tags are reset.
        this.bgBook.setTag(null);
        this.bookTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 is sufficient; the 0x3 mask rebinds on either bit.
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
        // Id 1 is the bean; other ids return false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.HelpBookType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.HelpBookType Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit.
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
        // Taking and zeroing the flags under the lock means a setBean during binding schedules a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.helpBook.HelpBookType bean = mBean;
        int beanSelectedBackground = 0;
        java.lang.String beanTitle = null;
        int beanTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean passes 0 to setImage, a null title and colour 0 (transparent) to the
                // title view.
                if (bean != null) {
                    // read bean.selectedBackground
                    beanSelectedBackground = bean.getSelectedBackground();
                    // read bean.textColor
                    beanTextColor = bean.getTextColor();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background is passed as an int and applied through DataBindingAdapter.setImage,
            // not by setting the image directly.
            com.welvato.peoplesafe.config.DataBindingAdapter.setImage(this.bgBook, beanSelectedBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookTitle, beanTitle);
            // The colour is set after the text; each call stands alone, so the order does not
            // change the result.
            this.bookTitle.setTextColor(beanTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
