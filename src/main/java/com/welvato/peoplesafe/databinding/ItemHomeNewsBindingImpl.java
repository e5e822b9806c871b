/*
 * Fills the item_home_news row from a HomeNews: the title goes to one text view, the originate to
 * four, and the view count, turned into a string, to four more. Setting the item through setNews
 * or setVariable marks bit 0x1 dirty and requests a rebind. executeBindings then snapshots and
 * clears the flags under the lock, reads the item and writes every bound view in one pass.
 * mDirtyFlags is the only mutable state shared between those calls. The static table places views
 * that have ids but no bound values into fixed slots for mapBindings.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemHomeNewsBindingImpl extends ItemHomeNewsBinding  {

    /**
     * sViewsWithIds gives slots 10 to 25 to views that carry ids but receive no values. Slots 0 to
     * 9 are filled from the binding tags of the root and the nine text views that do receive
     * values.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_right_img, 10);
        sViewsWithIds.put(R.id.item_center, 11);
        sViewsWithIds.put(R.id.item_center_1, 12);
        sViewsWithIds.put(R.id.item_center_2, 13);
        sViewsWithIds.put(R.id.item_center_3, 14);
        sViewsWithIds.put(R.id.item_label, 15);
        sViewsWithIds.put(R.id.item_line, 16);
        sViewsWithIds.put(R.id.item_label2, 17);
        sViewsWithIds.put(R.id.item_line2, 18);
        sViewsWithIds.put(R.id.item_label3, 19);
        sViewsWithIds.put(R.id.item_line3, 20);
        sViewsWithIds.put(R.id.item_label4, 21);
        sViewsWithIds.put(R.id.item_line4, 22);
        sViewsWithIds.put(R.id.item_video_group, 23);
        sViewsWithIds.put(R.id.item_video, 24);
        sViewsWithIds.put(R.id.item_video_img, 25);
    }
    /**
     * Bit 0x1 marks a new news item and bit 0x2 a full refresh. The initial -1 is replaced by 0x2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the slot count: the root at 0, nine bound text views at 1 to 9, and sixteen
        // id-only views at 10 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the super constructor's parameter order, not in slot order. For
        // example, itemTitle is slot 1, itemOriginate slot 2 and itemCount slot 3, and the second
        // to fourth originate and count pairs follow at 4 to 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.ImageView) bindings[25]
            );
        // Only the nine views with bound values and the root carried binding tags, so only they
        // are cleared here.
        this.itemCount.setTag(null);
        this.itemCount2.setTag(null);
        this.itemCount3.setTag(null);
        this.itemCount4.setTag(null);
        this.itemOriginate.setTag(null);
        this.itemOriginate2.setTag(null);
        this.itemOriginate3.setTag(null);
        this.itemOriginate4.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Guarantees a first pass that writes every bound view even before setNews is called.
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
        // Variable id 5 is the one setNews announces through notifyPropertyChanged. Any other id
        // is refused with false.
        if (5 == variableId) {
            setNews((com.welvato.peoplesafe.model.bean.main.HomeNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.welvato.peoplesafe.model.bean.main.HomeNews News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setNews that runs during this pass from
        // being dropped, because its bit is set anew and another rebind is requested.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsTitle = null;
        com.welvato.peoplesafe.model.bean.main.HomeNews news = mNews;
        java.lang.String newsOriginate = null;
        java.lang.String newsViewCount = null;
        int newsViewCountVal = 0;

        // Runs when either bit is set. A null item leaves the title and originate null and the
        // count at 0. String.valueOf sits outside the null check, so the count views still show
        // "0", while a view count of 128 shows "128".
        if ((dirtyFlags & 0x3L) != 0) {

                if (news != null) {
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.originate
                    newsOriginate = news.getOriginate();
                    // read news.viewCount
                    newsViewCountVal = news.getViewCount();
                }

                // read String.valueOf(news.viewCount)
                newsViewCount = java.lang.String.valueOf(newsViewCountVal);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every count view gets the same string and every originate view the same text, so the
            // four sets never differ in content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, newsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount2, newsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount3, newsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount4, newsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate2, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate3, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate4, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, newsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
