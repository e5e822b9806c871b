/*
 * Fills the statistics header of a report card from a ReportCardStatistics: four TextViews show
 * the top score, the qualified count, the test count and the remaining exam count as text. The
 * layout holds seventeen binding slots. Slot 0 is the root, slots 1 to 4 are the value views found
 * through binding tags, and slots 5 to 16 are views with ids listed in sViewsWithIds. setItem or
 * setVariable sets dirty bit 0x1 and invalidateAll sets bit 0x2, each followed by a rebind
 * request. executeBindings takes and clears the bits under the lock and rewrites the four texts
 * when either bit is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemReportCardStatisticsBindingImpl extends ItemReportCardStatisticsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for the views this binding never writes to, so mapBindings
     * can place them by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 16 follow the tagged slots 0 to 4, so every slot below 17 is taken exactly
        // once.
        sViewsWithIds.put(R.id.bg_top, 5);
        sViewsWithIds.put(R.id.bg_center, 6);
        sViewsWithIds.put(R.id.report_label1, 7);
        sViewsWithIds.put(R.id.report_label2, 8);
        sViewsWithIds.put(R.id.report_label3, 9);
        sViewsWithIds.put(R.id.bg_first, 10);
        sViewsWithIds.put(R.id.hint_history, 11);
        sViewsWithIds.put(R.id.label1, 12);
        sViewsWithIds.put(R.id.label2, 13);
        sViewsWithIds.put(R.id.label3, 14);
        sViewsWithIds.put(R.id.label4, 15);
        sViewsWithIds.put(R.id.space_header, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts as all ones; the constructor's invalidateAll call replaces it with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;


    public ItemReportCardStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, 0 to 16: the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemReportCardStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, bgCenter
        // comes from slot 6, bgTop from slot 5, and the value views from slots 1 to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Space) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root and the four value views carry binding tags to clear; the id-mapped views
        // are left as they are.
        this.mboundView0.setTag(null);
        this.reportValue.setTag(null);
        this.reportValue1.setTag(null);
        this.reportValue2.setTag(null);
        this.reportValue3.setTag(null);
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
        // Variable id 3 routes to setItem and other ids return false. A value of another type for
        // id 3 fails the cast.
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Reading and zeroing the flags in one locked step means an item set during this pass
        // raises a new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics item = mItem;
        java.lang.String javaLangStringValueOfItemSurplusCount = null;
        java.lang.String javaLangStringValueOfItemTopScore = null;
        int itemSurplusCount = 0;
        int itemTestCount = 0;
        java.lang.String javaLangStringValueOfItemQualifiedCount = null;
        java.lang.String javaLangStringValueOfItemTestCount = null;
        int itemQualifiedCount = 0;
        int itemTopScore = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps every count at its default of 0.
                if (item != null) {
                    // read item.surplusExamCount
                    itemSurplusCount = item.getSurplusExamCount();
                    // read item.topScore
                    itemTopScore = item.getTopScore();
                    // read item.qualifiedCount
                    itemQualifiedCount = item.getQualifiedCount();
                    // read item.testCount
                    itemTestCount = item.getTestCount();
                }


                // read String.valueOf(item.surplusExamCount)
                javaLangStringValueOfItemSurplusCount = java.lang.String.valueOf(itemSurplusCount);
                // read String.valueOf(item.topScore)
                javaLangStringValueOfItemTopScore = java.lang.String.valueOf(itemTopScore);
                // read String.valueOf(item.qualifiedCount)
                javaLangStringValueOfItemQualifiedCount = java.lang.String.valueOf(itemQualifiedCount);
                // read String.valueOf(item.testCount)
                javaLangStringValueOfItemTestCount = java.lang.String.valueOf(itemTestCount);
        }
        // The String.valueOf conversions run even when the item is null, so a null item shows "0"
        // in all four views rather than blank text. For example, a topScore of 95 is shown as
        // "95".
        if ((dirtyFlags & 0x3L) != 0) {

            // reportValue gets the top score, reportValue1 the qualified count, reportValue2 the
            // test count and reportValue3 the surplus exam count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportValue, javaLangStringValueOfItemTopScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportValue1, javaLangStringValueOfItemQualifiedCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportValue2, javaLangStringValueOfItemTestCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportValue3, javaLangStringValueOfItemSurplusCount);
        }
    }
}
