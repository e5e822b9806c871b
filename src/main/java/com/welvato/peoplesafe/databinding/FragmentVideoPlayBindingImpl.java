/*
 * Builds a FragmentVideoPlayBinding from an inflated root. mapBindings collects 50 views into an
 * array, placed by the slot table that the static block fills once, and the private constructor
 * casts slots 1 to 49 into the parent's fields. Slot 0, the root ConstraintLayout, stays here as
 * mboundView0. With no variables and no observed fields, the bind cycle touches no views:
 * invalidateAll raises a single dirty bit and requests a rebind, executeBindings lowers the bit
 * again, and hasPendingBindings reports whether it is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class FragmentVideoPlayBindingImpl extends FragmentVideoPlayBinding  {

    /**
     * Null because there are no included layouts, so mapBindings gets nothing to place for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. Slots start at 1 because 0 belongs to the
        // root, and the 49 entries fill 1 to 49 exactly, matching the size of 50 given to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297012, 1);
        sViewsWithIds.put(2131298016, 2);
        sViewsWithIds.put(2131298022, 3);
        sViewsWithIds.put(2131298020, 4);
        sViewsWithIds.put(2131297728, 5);
        sViewsWithIds.put(R.id.player_four_1, 6);
        sViewsWithIds.put(R.id.player_four_2, 7);
        sViewsWithIds.put(R.id.player_four_3, 8);
        sViewsWithIds.put(R.id.player_four_4, 9);
        sViewsWithIds.put(2131297730, 10);
        sViewsWithIds.put(R.id.player_nine_1, 11);
        sViewsWithIds.put(R.id.player_nine_2, 12);
        sViewsWithIds.put(R.id.player_nine_3, 13);
        sViewsWithIds.put(R.id.player_nine_4, 14);
        sViewsWithIds.put(R.id.player_nine_5, 15);
        sViewsWithIds.put(R.id.player_nine_6, 16);
        sViewsWithIds.put(R.id.player_nine_7, 17);
        sViewsWithIds.put(R.id.player_nine_8, 18);
        sViewsWithIds.put(R.id.player_nine_9, 19);
        sViewsWithIds.put(2131297606, 20);
        sViewsWithIds.put(2131297662, 21);
        // Trace: R.id.bg_window_ctr goes to slot 22, and bindings[22] is the first view argument
        // in the super call, so it ends up in the parent's bgWindowCtr field.
        sViewsWithIds.put(R.id.bg_window_ctr, 22);
        sViewsWithIds.put(2131298006, 23);
        sViewsWithIds.put(2131297605, 24);
        sViewsWithIds.put(2131297592, 25);
        sViewsWithIds.put(2131297591, 26);
        sViewsWithIds.put(2131297603, 27);
        sViewsWithIds.put(2131297586, 28);
        sViewsWithIds.put(2131297593, 29);
        sViewsWithIds.put(R.id.player_ctr_circle, 30);
        sViewsWithIds.put(2131297604, 31);
        sViewsWithIds.put(2131297583, 32);
        sViewsWithIds.put(2131297584, 33);
        sViewsWithIds.put(2131297581, 34);
        sViewsWithIds.put(2131297582, 35);
        sViewsWithIds.put(R.id.label_album, 36);
        sViewsWithIds.put(R.id.label_capture, 37);
        sViewsWithIds.put(2131296624, 38);
        sViewsWithIds.put(2131296922, 39);
        sViewsWithIds.put(2131297663, 40);
        sViewsWithIds.put(2131296923, 41);
        sViewsWithIds.put(2131297729, 42);
        sViewsWithIds.put(2131296920, 43);
        sViewsWithIds.put(2131296927, 44);
        sViewsWithIds.put(2131296925, 45);
        sViewsWithIds.put(2131296926, 46);
        sViewsWithIds.put(2131296924, 47);
        sViewsWithIds.put(2131296921, 48);
        sViewsWithIds.put(2131296928, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVideoPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array has to exist before any field is set. Java allows a this(...) call to
        // take a computed argument, which is why the work is split over two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter list, so the slot numbers jump
        // around. For example, bindings[6], the view with id R.id.player_four_1, becomes
        // playerFour1 as a CameraLiveView. A cast that does not fit throws a ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.Placeholder) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[6]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[7]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[8]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioButton) bindings[29]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[11]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[12]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[13]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[14]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[15]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[16]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[17]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[18]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[19]
            , (android.widget.RadioButton) bindings[27]
            , (com.welvato.peoplesafe.widget.CircularProgressView) bindings[31]
            , (android.widget.CheckBox) bindings[24]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root is not among the parent's fields, so this class keeps its own reference to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, since mapping is complete.
        this.mboundView0.setTag(null);
        // Records this instance on the root view so that lookups from the view return it.
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // ViewDataBinding decides when the pending executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is handled, and any value is ignored while true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no field change is ever reported here, so false is
        // returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, as there are no expressions to evaluate against the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
