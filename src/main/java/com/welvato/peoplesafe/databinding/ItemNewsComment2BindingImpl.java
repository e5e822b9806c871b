/*
 * Binds one child comment to a comment row: the commenter name, comment text, reply time and
 * parent name go into text views, and a ConstraintLayout Group is shown or hidden depending on the
 * parent name. The views are found once through mapBindings and kept in final fields. Changes are
 * tracked in a single dirty-flag word, read and written inside synchronized blocks. setBean and
 * invalidateAll set bits and call requestRebind, and executeBindings later takes a snapshot of the
 * bits, clears them, reads the bean and writes the views. The group is set to GONE only when the
 * parent name is an empty string, and VISIBLE otherwise.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemNewsComment2BindingImpl extends ItemNewsComment2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no expression get slots after the bound ones. The root, name,
        // parent, group, content and replyTime views take slots 0 to 5, so avatar and center take
        // 6 and 7.
        sViewsWithIds.put(R.id.avatar, 6);
        sViewsWithIds.put(R.id.center, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group group;

    public ItemNewsComment2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover every slot index used in sViewsWithIds and in the private
        // constructor, which is 0 through 7. A smaller size would leave slots 6 and 7 outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemNewsComment2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which
        // matches onFieldChange always returning false. The argument order must match the base
        // constructor's parameter order: avatar, center, content, name, parent, replyTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tag is cleared on each view that has an expression, and the tag on rootLayout and
        // group too. The base constructor does not take rootLayout or group, so they are read here
        // from slots 0 and 3.
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.group = (androidx.constraintlayout.widget.Group) bindings[3];
        this.group.setTag(null);
        this.name.setTag(null);
        this.parent.setTag(null);
        this.replyTime.setTag(null);
        // setRootTag stores this binding on the root view, so later lookups of the binding for
        // that view find this instance.
        setRootTag(root);
        // This call comes last so that every view field is assigned before the first rebind is
        // queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. Bit 0x2 alone passes the 0x3 test in
                // executeBindings, so every view is rewritten, and a pending 0x1 is not needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (bean) is accepted. Any other id returns false and the value is not
        // used. A value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.main.NewsComment.ChildComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.main.NewsComment.ChildComment Bean) {
        // The field is written outside the lock, and only the flag update is synchronized.
        // executeBindings reads mBean after its own synchronized block.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells property listeners that the bean changed. This is
        // separate from requestRebind, which schedules the write to the views.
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
            // The flags are copied and cleared in one locked step. A setBean that arrives during
            // the bind pass sets fresh bits for the next pass and does not lose them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanComment = null;
        java.lang.String beanParentName = null;
        java.lang.String beanReplyTime = null;
        java.lang.String beanAppUserName = null;
        com.welvato.peoplesafe.model.bean.main.NewsComment.ChildComment bean = mBean;
        boolean parentNameEmpty = false;
        int parentNameEmptyGroupVISIBLEGroupGONE = 0;

        // A mask of 0x3 means either a new bean (0x1) or invalidateAll (0x2). Either one makes the
        // method reread all four strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, all four strings stay null, so every text view gets null
                // text and the group stays VISIBLE.
                if (bean != null) {
                    // read bean.comment
                    beanComment = bean.getComment();
                    // read bean.parentName
                    beanParentName = bean.getParentName();
                    // read bean.replyTime
                    beanReplyTime = bean.getReplyTime();
                    // read bean.appUserName
                    beanAppUserName = bean.getAppUserName();
                }


                // If parentName is null, parentNameEmpty stays false and the group is shown. For
                // example, null gives VISIBLE, "" gives GONE, and "Li" gives VISIBLE.
                if (beanParentName != null) {
                    // read bean.parentName.empty
                    parentNameEmpty = beanParentName.isEmpty();
                }
            // Bits 0x8 and 0x4 only record which side of the visibility condition was taken. The
            // write below tests the 0x3 mask alone.
            if((dirtyFlags & 0x3L) != 0) {
                if(parentNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read bean.parentName.empty ? View.GONE : View.VISIBLE
                parentNameEmptyGroupVISIBLEGroupGONE = parentNameEmpty ? View.GONE : View.VISIBLE;
        }
        // All five view updates happen in one block, under the same mask as the reads. A view
        // never gets a value from a bean that was not read in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, beanComment);
            this.group.setVisibility(parentNameEmptyGroupVISIBLEGroupGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanAppUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parent, beanParentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTime, beanReplyTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.parentName.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bean.parentName.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
