/*
 * Fills one report-card history row from a ReportCardHistory: four TextViews under a
 * ConstraintLayout root show the score, the time used, the creation time and the paper type.
 * setItem or setVariable stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * each then requests a rebind. executeBindings takes and clears the bits under the lock and copies
 * the four strings into the views when either bit is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemReportCardHistoryBindingImpl extends ItemReportCardHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones, but the constructor's invalidateAll call immediately replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;


    public ItemReportCardHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout and 1 to 4 are the value views, which the constructor
        // hands to the superclass in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemReportCardHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Views are located through their binding tags, which are cleared here after each view is
        // stored.
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value3.setTag(null);
        this.value4.setTag(null);
        setRootTag(root);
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
        // Variable id 3 routes to setItem and any other id returns false. A value of another type
        // for id 3 fails the cast.
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 3, the same id that setVariable uses for the item.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so an item set during this pass marks
        // the binding dirty again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory item = mItem;
        java.lang.String itemShowTime = null;
        java.lang.String itemScore = null;
        java.lang.String itemGradeType = null;
        java.lang.String itemUseTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters' strings are passed through unchanged. A null item leaves all four
                // null, which empties every view.
                if (item != null) {
                    // read item.createTime
                    itemShowTime = item.getCreateTime();
                    // read item.score
                    itemScore = item.getScore();
                    // read item.paperType
                    itemGradeType = item.getPaperType();
                    // read item.useTime
                    itemUseTime = item.getUseTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // value1 gets the score, value2 the use time, value3 the creation time held in
            // itemShowTime and value4 the paper type held in itemGradeType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, itemScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, itemUseTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, itemShowTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value4, itemGradeType);
        }
    }
}
