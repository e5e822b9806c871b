/*
 * Binds a SafeClass news item to the safe class list item. Thirteen text views get four values:
 * the view count, originate and type are each written to four parallel views, and the title to
 * one. Mapping puts the root at slot 0, the 13 bound text views at 1–13 and 16 id-only views at
 * 14–29. A dirty mask under the instance lock drives rebinds: setNews sets 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears the mask, then rewrites all 13 views if either bit
 * was set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSafeClassBindingImpl extends ItemSafeClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views, which carry no expression, take slots 14–29 after the root and the 13
        // bound views. These indices decide which array entry each field receives in the
        // constructor.
        sViewsWithIds.put(R.id.item_right_img, 14);
        sViewsWithIds.put(R.id.item_center, 15);
        sViewsWithIds.put(R.id.item_center_1, 16);
        sViewsWithIds.put(R.id.item_center_2, 17);
        sViewsWithIds.put(R.id.item_center_3, 18);
        sViewsWithIds.put(R.id.item_label, 19);
        sViewsWithIds.put(R.id.item_line, 20);
        sViewsWithIds.put(R.id.item_label2, 21);
        sViewsWithIds.put(R.id.item_line2, 22);
        sViewsWithIds.put(R.id.item_label3, 23);
        sViewsWithIds.put(R.id.item_line3, 24);
        sViewsWithIds.put(R.id.item_label4, 25);
        sViewsWithIds.put(R.id.item_line4, 26);
        sViewsWithIds.put(R.id.item_video_group, 27);
        sViewsWithIds.put(R.id.item_video, 28);
        sViewsWithIds.put(R.id.item_video_img, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSafeClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 = 1 root + 13 bound text views + 16 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemSafeClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bound slots run as the title at 1, then type, originate and count triples at 2–4,
        // 5–7, 8–10 and 11–13. For example, itemCount2 is slot 7 and itemType3 is slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[29]
            );
        // Tags are cleared on the root and the 13 views that executeBindings writes; the groups,
        // lines and images keep theirs.
        this.itemCount.setTag(null);
        this.itemCount2.setTag(null);
        this.itemCount3.setTag(null);
        this.itemCount4.setTag(null);
        this.itemOriginate.setTag(null);
        this.itemOriginate2.setTag(null);
        this.itemOriginate3.setTag(null);
        this.itemOriginate4.setTag(null);
        this.itemTitle.setTag(null);
        this.itemType.setTag(null);
        this.itemType2.setTag(null);
        this.itemType3.setTag(null);
        this.itemType4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // Schedules a first bind, so every text view is set even before setNews; the counts then
        // show "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask; 0x2 alone passes the 0x3 check, so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between setNews or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one routed to setNews; other ids return false. A non-null
        // object that is not a SafeClass throws ClassCastException at the cast.
        if (5 == variableId) {
            setNews((com.welvato.peoplesafe.model.bean.main.SafeClass) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNews(@Nullable com.welvato.peoplesafe.model.bean.main.SafeClass News) {
        // Assigned before the flag so the queued bind reads the new item.
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 5, matching the id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field is observed and this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a setNews arriving mid-bind sets a new
            // flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSafeTypeName = null;
        int newsViewCount = 0;
        java.lang.String newsTitle = null;
        com.welvato.peoplesafe.model.bean.main.SafeClass news = mNews;
        java.lang.String newsOriginate = null;
        java.lang.String javaLangStringValueOfNewsViewCount = null;

        // Either bit triggers a full read. A null item leaves the three strings null and viewCount
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are only called on a non-null item. The defaults declared above
                // stand in when it is null.
                if (news != null) {
                    // read news.safeTypeName
                    newsSafeTypeName = news.getSafeTypeName();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.originate
                    newsOriginate = news.getOriginate();
                    // read news.viewCount
                    newsViewCount = news.getViewCount();
                }

                // read String.valueOf(news.viewCount)
                javaLangStringValueOfNewsViewCount = java.lang.String.valueOf(newsViewCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // String.valueOf runs outside the null check, so a missing item still yields "0"; a
            // viewCount of 12 becomes "12" in all four count views. setText skips views whose text
            // already matches, so rebinding unchanged values touches nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount, javaLangStringValueOfNewsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount2, javaLangStringValueOfNewsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount3, javaLangStringValueOfNewsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCount4, javaLangStringValueOfNewsViewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate2, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate3, newsOriginate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOriginate4, newsOriginate);
            // The title goes to a single view, unlike the other three values, which are repeated
            // across four views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, newsTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType, newsSafeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType2, newsSafeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType3, newsSafeTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemType4, newsSafeTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
