/*
 * Fills a fire-resource list row from a FireResource bean: title, type name, address, phone and
 * distance text, plus a colour for the type text. setBean, or setVariable with id 1, sets dirty
 * bit 0x1, and invalidateAll sets 0x2. Each of them requests a rebind. executeBindings then takes
 * and clears the flags under the lock and, if either bit is set, copies every bean field to the
 * views. resImg and resLine are held but are not written here.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemFireResourceBindingImpl extends ItemFireResourceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views are found by their resource id rather than by a binding tag, and are
        // placed in slots 6 and 7 after the five bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.res_img, 6);
        sViewsWithIds.put(R.id.res_line, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemFireResourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total: 0 is the root layout, 1–5 are the bound text views, and 6–7 are the
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFireResourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 5 is address, 4 is distance, 6 is the
        // image, 7 is line, 3 is phone, 1 is title and 2 is type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are reset only on the views in slots 0–5; resImg and resLine keep theirs.
        this.resAddress.setTag(null);
        this.resDistance.setTag(null);
        this.resPhone.setTag(null);
        this.resTitle.setTag(null);
        this.resType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1, which is harmless because the binding mask
                // 0x3 covers both.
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
        // Id 1 is the bean; any other id returns false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.fireRes.FireResource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.fireRes.FireResource Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending invalidateAll request intact.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setBean call during binding sets a new bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanDistanceString = null;
        java.lang.String beanTitle = null;
        com.welvato.peoplesafe.model.bean.fireRes.FireResource bean = mBean;
        java.lang.String beanAddress = null;
        int beanTextColor = 0;
        java.lang.String beanPhone = null;
        java.lang.String beanFireResourceTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all strings null and the colour 0, so each text view is
                // cleared and resType's colour becomes transparent.
                if (bean != null) {
                    // read bean.distanceString
                    beanDistanceString = bean.getDistanceString();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.textColor
                    beanTextColor = bean.getTextColor();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.fireResourceTypeName
                    beanFireResourceTypeName = bean.getFireResourceTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resAddress, beanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resDistance, beanDistanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resPhone, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resTitle, beanTitle);
            // Only resType takes the bean's colour; the other text views keep their layout
            // colours.
            this.resType.setTextColor(beanTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resType, beanFireResourceTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
