/*
 * Concrete binding for fragment_home that locates its seventeen views once and stores a
 * MainViewModel without using it in any expression. The static id table feeds mapBindings, and the
 * private constructor casts the mapped slots into the parent's fields. setVariable routes
 * BR.viewModel to setViewModel. Because no view reads from the model, executeBindings only clears
 * the dirty flags.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout, so ids start at 1. The indexes here must match the
        // casts in the private constructor, for example lv_home is slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scan, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.message_dot, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.nav_grid, 6);
        sViewsWithIds.put(R.id.home_news_more, 7);
        sViewsWithIds.put(R.id.home_news, 8);
        sViewsWithIds.put(R.id.rllll, 9);
        sViewsWithIds.put(R.id.tv_homepage_name_type, 10);
        sViewsWithIds.put(R.id.tv_homepage_name, 11);
        sViewsWithIds.put(R.id.tv_homepage_enterprise, 12);
        sViewsWithIds.put(R.id.tv_home_renren_user, 13);
        sViewsWithIds.put(R.id.iv_home_message, 14);
        sViewsWithIds.put(R.id.iv_home_red_point, 15);
        sViewsWithIds.put(R.id.lv_home, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.welvato.peoplesafe.ui.view.PullTorRefreshListView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.welvato.peoplesafe.widget.GridViewPager) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so bind
        // on the same view finds it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 so hasPendingBindings reports true until the scheduled
                // rebind clears it.
                mDirtyFlags = 0x1L;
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
        // Only BR.viewModel is accepted. A value of another type under that id throws
        // ClassCastException at the cast. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.main.MainViewModel ViewModel) {
        // Only the reference is stored. Unlike a bean setter there is no dirty flag,
        // notifyPropertyChanged or requestRebind, and no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. There are no expressions, so the pass only
        // ends the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
