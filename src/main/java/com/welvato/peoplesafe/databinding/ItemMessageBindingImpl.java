/*
 * Concrete binding for item_message that copies three strings from a Message into the title,
 * content and time views. The constructor maps the hierarchy into a twelve-slot array, wires the
 * parent's fields and calls invalidateAll, so a first binding pass is always scheduled. setBean,
 * or setVariable with BR.bean, stores the bean, sets dirty flag 0 and requests a rebind. Later,
 * executeBindings takes and clears the flags under the lock and, when flag 0 or 1 is set, reads
 * the bean once and pushes its texts.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 (title, content and time, the views that receive text) have no entry here;
        // the ids listed fill slots 4 to 11.
        sViewsWithIds.put(R.id.rl_item, 4);
        sViewsWithIds.put(R.id.iv_message_red_point, 5);
        sViewsWithIds.put(R.id.tv_message_content, 6);
        sViewsWithIds.put(R.id.tv_message_date, 7);
        sViewsWithIds.put(R.id.ll_device, 8);
        sViewsWithIds.put(R.id.against, 9);
        sViewsWithIds.put(R.id.agree, 10);
        sViewsWithIds.put(R.id.btnDelete, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, so slots are read out of order: against
        // is bindings[9], content is [2], time is [3] and title is [1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.content.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the catch-all flag; executeBindings tests 0x3L, so this flag alone is
                // enough to reapply all three texts.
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
        // Only BR.bean is handled; any other id returns false without touching state.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.basic.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.basic.Message Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending 0x2L, so after the constructor and one setBean before the
            // pass runs, the flags are 0x3L.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            mDirtyFlags = 0;
        }
        // The bean is read once so all three texts come from the same object even if setBean runs
        // during the pass.
        com.welvato.peoplesafe.model.bean.basic.Message bean = mBean;
        java.lang.String beanMessageTitle = null;
        java.lang.String beanMessageContent = null;
        java.lang.String beanCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the three strings null, and null is still passed on to the
                // title, content and time views.
                if (bean != null) {
                    beanMessageTitle = bean.getMessageTitle();
                    beanMessageContent = bean.getMessageContent();
                    beanCreateTime = bean.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanMessageTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanMessageContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, beanCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
