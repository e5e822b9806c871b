/*
 * Fills a news comment row from a NewsComment: the app user name, comment text and reply time each
 * go into a text view. The views are located once through mapBindings and cached. A dirty-flag
 * word, read and written inside synchronized blocks, records whether the bean changed or
 * everything was invalidated. setBean and invalidateAll set bits and request a rebind, and
 * executeBindings snapshots and clears the bits, then copies the bean's strings into the views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemNewsCommentBindingImpl extends ItemNewsCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root, name, content and replyTime views take slots 0 to 3. These three views have
        // ids but no expression, so they take slots 4 to 6.
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.child_list, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNewsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6. It must grow if another id or bound view is
        // added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNewsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: avatar 5, childList 6, content
        // 2, lineTop 4, name 1, replyTime 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tag is cleared only on views that have an expression, and on the root. avatar,
        // lineTop and childList keep their tags.
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.replyTime.setTag(null);
        setRootTag(root);
        // This call is made after all fields are set, so the first rebind sees the final views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x2 forces a full reread on the next pass, whatever was
                // pending before.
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
        // Id 1 is the only variable this layout has. Any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.main.NewsComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.main.NewsComment Bean) {
        // Only the flag change is made under the lock. The bean reference itself is written before
        // the lock is taken.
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
            // The snapshot is cleared inside the lock, so a bean set while views are being written
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanReplyTime = null;
        com.welvato.peoplesafe.model.bean.main.NewsComment bean = mBean;
        java.lang.String beanComment = null;
        java.lang.String beanAppUserName = null;

        // A mask of 0x3 matches a bean change or a full invalidate, and either one rereads all
        // three strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, the three strings stay null, and the text views get null
                // text.
                if (bean != null) {
                    // read bean.replyTime
                    beanReplyTime = bean.getReplyTime();
                    // read bean.comment
                    beanComment = bean.getComment();
                    // read bean.appUserName
                    beanAppUserName = bean.getAppUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The writes use the same mask as the reads, so all three views show one bean's values
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanAppUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, beanReplyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
