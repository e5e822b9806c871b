/*
 * Keeps the item_service_question2 views in step with a ServiceQuestion2 bean. mapBindings fills 5
 * slots: 0 is the root ConstraintLayout, 1 is the text showing the bean's question type name, and
 * 2 to 4 are lineTop, lineCenter and itemContent, found by id. setBean sets dirty flag 0x1 and
 * invalidateAll sets 0x2, both under synchronized(this) and both followed by a rebind request;
 * executeBindings then takes and clears the flags and writes the one string into slot 1.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2;

public class ItemServiceQuestion2BindingImpl extends ItemServiceQuestion2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ties three view ids to slots 2 to 4; these views show no bean value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.line_center, 3);
        sViewsWithIds.put(R.id.item_content, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemServiceQuestion2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemServiceQuestion2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the parent constructor: itemContent (slot 4), lineCenter (3), lineTop (2).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags mapBindings used frees them on the root and on the text view in slot
        // 1.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so bind on that view can return it.
        setRootTag(root);
        // Placed after the fields are set, since the refresh it schedules writes to mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 alone is enough for executeBindings to refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A refresh is owed until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted; other ids return false, and a non-null object that is not a
     * ServiceQuestion2 fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of "bean"
        if (1 == variableId) {
            setBean((ServiceQuestion2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ServiceQuestion2 Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending 0x2, so a single refresh serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with a local field count of 0 nothing observable is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setBean during the update sets a new
        // bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanQuestionTypeName = null;
        ServiceQuestion2 bean = mBean;

        // Any of 0x1, 0x2 or 0x3 passes this test, so every pending change rereads the getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the string null, and it is still written, clearing the
                // earlier text.
                if (bean != null) {
                    // read bean.questionTypeName
                    beanQuestionTypeName = bean.getQuestionTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, beanQuestionTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
