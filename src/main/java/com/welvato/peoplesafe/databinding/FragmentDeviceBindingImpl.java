/*
 * Concrete binding for fragment_device with a ScrollView root. The static table gives each of
 * thirty-seven view ids a slot from 1 to 37. mapBindings walks the inflated tree into a 38-entry
 * array, and the private constructor casts the slots and passes them to the parent in its field
 * order. setVariable stores nothing, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class FragmentDeviceBindingImpl extends FragmentDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title takes slot 1 and deviceStatistics slot 2. Each block then takes five consecutive
        // slots, Group first: networked 3–7, fire 8–12, water 13–17, electricity 18–22, security
        // 23–27, home 28–32 and charging 33–37. For networked, slot 3 becomes groupNetworked and
        // slots 4–7 become networked, networkedIcon, networkedTitle and networkedTitleEn.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131296784, 2);
        sViewsWithIds.put(2131296981, 3);
        sViewsWithIds.put(2131297500, 4);
        sViewsWithIds.put(R.id.networked_icon, 5);
        sViewsWithIds.put(R.id.networked_title, 6);
        sViewsWithIds.put(R.id.networked_title_en, 7);
        sViewsWithIds.put(2131296966, 8);
        sViewsWithIds.put(2131296898, 9);
        sViewsWithIds.put(R.id.fire_icon, 10);
        sViewsWithIds.put(R.id.fire_title, 11);
        sViewsWithIds.put(R.id.fire_title_en, 12);
        sViewsWithIds.put(2131297007, 13);
        sViewsWithIds.put(2131298202, 14);
        sViewsWithIds.put(R.id.water_icon, 15);
        sViewsWithIds.put(R.id.water_title, 16);
        sViewsWithIds.put(R.id.water_title_en, 17);
        sViewsWithIds.put(2131296964, 18);
        sViewsWithIds.put(2131296829, 19);
        sViewsWithIds.put(R.id.electricity_icon, 20);
        sViewsWithIds.put(R.id.electricity_title, 21);
        sViewsWithIds.put(R.id.electricity_title_en, 22);
        sViewsWithIds.put(2131296996, 23);
        sViewsWithIds.put(2131297755, 24);
        sViewsWithIds.put(R.id.security_icon, 25);
        sViewsWithIds.put(R.id.security_title, 26);
        sViewsWithIds.put(R.id.security_title_en, 27);
        sViewsWithIds.put(2131296969, 28);
        // The home image id comes from the imported library R class, not the app's R.
        sViewsWithIds.put(razerdp.library.R.id.home, 29);
        sViewsWithIds.put(R.id.home_icon, 30);
        sViewsWithIds.put(R.id.home_title, 31);
        sViewsWithIds.put(R.id.home_title_en, 32);
        sViewsWithIds.put(2131296958, 33);
        sViewsWithIds.put(R.id.charging, 34);
        sViewsWithIds.put(R.id.charging_icon, 35);
        sViewsWithIds.put(R.id.charging_title, 36);
        sViewsWithIds.put(R.id.charging_title_en, 37);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public FragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the root slot plus 37 mapped ids. A new mapped view needs both a table entry and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type found in that slot, or creating the binding fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // The root comes from slot 0. Clearing its tag and then calling setRootTag attaches this
        // binding to the root view.
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to a single bit under the lock. requestRebind is called after
                // the lock is released and asks the base class to schedule executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field changes reach this method, and it reports that
        // nothing changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing bindings only clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
