/*
 * Fills the catalog item's views from a MockExamCatalog. A dirty bit mask records whether the item
 * changed (0x1) or everything was invalidated (0x2), and locking on the binding guards it. setItem
 * and invalidateAll set bits and request a rebind. executeBindings then takes and clears the mask,
 * reads each getter once and pushes text, text color and visibility into the views. The item's
 * visible flag shows or hides both buttons and the content view together, while visibleScore alone
 * controls the grade view.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMockExamCatalogBindingImpl extends ItemMockExamCatalogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces the value
     * with 0x2 before any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMockExamCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into six slots: 0 container, 1 title, 2 content, 3 first button, 4
        // second button, 5 grade. There is no id table, so each slot is filled from the view's
        // binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMockExamCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the casts must match the parameter order of the base constructor. For
        // example, slot 3 becomes catalogButton1 and slot 1 becomes catalogTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags once the views are captured. The root is then tagged so the
        // binding can be found again from it.
        this.catalogButton1.setTag(null);
        this.catalogButton2.setTag(null);
        this.catalogContent.setTag(null);
        this.catalogGrade.setTag(null);
        this.catalogTitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views reflect the item state, null at first, even
        // before setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full refresh.
                // Either bit passes the 0x3 test in executeBindings.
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
        // Id 3 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
        // false and leaves the item unchanged.
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: a fresh binding holds 0x2, so setting an item before the first bind gives
            // 0x3, and a single executeBindings pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 3 are told before the rebind is requested, so they can read the
        // new value through getItem while the views still show the old one.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the item never trigger a
        // rebind. A new setItem call or invalidateAll is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setItem arriving while binding is in
            // progress then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExamPaper = null;
        int itemAnswerdScore = 0;
        boolean itemVisibleScore = false;
        java.lang.String itemButtonText = null;
        boolean itemVisible = false;
        com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog item = mItem;
        java.lang.String stringValueOfItemAnswerdScore = null;
        java.lang.String itemButtonText2 = null;
        int itemScoreColor = 0;
        int itemVisibleScoreViewGONEViewVISIBLE = 0;
        int itemVisibleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every local keeps its default: null text, score 0 shown as "0",
                // color 0, and both visibility flags false, so the buttons, content and grade
                // become GONE.
                if (item != null) {
                    // read item.examPaper
                    itemExamPaper = item.getExamPaper();
                    // read item.visibleScore
                    itemVisibleScore = item.isVisibleScore();
                    // read item.buttonText
                    itemButtonText = item.getButtonText();
                    // read item.buttonText2
                    itemButtonText2 = item.getButtonText2();
                    // read item.answerdScore
                    itemAnswerdScore = item.getAnswerdScore();
                    // read item.visible
                    itemVisible = item.isVisible();
                    // read item.scoreColor
                    itemScoreColor = item.getScoreColor();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVisibleScore) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.visibleScore ? View.VISIBLE : View.GONE
                itemVisibleScoreViewGONEViewVISIBLE = ((itemVisibleScore) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(item.answerdScore)
                stringValueOfItemAnswerdScore = java.lang.String.valueOf(itemAnswerdScore);
                // read item.visible ? View.VISIBLE : View.GONE
                itemVisibleViewGONEViewVISIBLE = ((itemVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first button shows buttonText2 and the second button shows buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogButton1, itemButtonText2);
            this.catalogButton1.setVisibility(itemVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogButton2, itemButtonText);
            this.catalogButton2.setVisibility(itemVisibleViewGONEViewVISIBLE);
            this.catalogContent.setVisibility(itemVisibleViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogGrade, stringValueOfItemAnswerdScore);
            // Takes the raw color int from the item, not a resource id. A value of 0 makes the
            // grade text fully transparent.
            this.catalogGrade.setTextColor(itemScoreColor);
            this.catalogGrade.setVisibility(itemVisibleScoreViewGONEViewVISIBLE);
            // The title view shows the item's examPaper and has no visibility binding, so it stays
            // visible whatever the item's flags are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catalogTitle, itemExamPaper);
        }
    }
}
