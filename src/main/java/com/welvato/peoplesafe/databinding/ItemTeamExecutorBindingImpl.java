/*
 * Binds a UserTeam bean to a ConstraintLayout row. The phone goes into the department text view,
 * the staff name into name and the staff type into role, and role is visible only when showJob()
 * is true. The constructor finds the views through mapBindings, passes them to the base class,
 * then calls invalidateAll so the first executeBindings pass fills every view. setBean and
 * invalidateAll set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits, and it writes the views only when bit 0x1 or 0x2 is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemTeamExecutorBindingImpl extends ItemTeamExecutorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.lock, 5);
        sViewsWithIds.put(R.id.line, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTeamExecutorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 sizes the bindings array to hold indexes 0 through 6, the highest slot
        // any view uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTeamExecutorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked. The casts pair
        // slot 3 with department, 1 with name and 2 with role.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.department.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.role.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, so the first binding pass can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones starting
                // value, collapse to the single full-rebind bit 0x2.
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
        // Variable id 1 is the bean. Any other id returns false so the caller knows this binding
        // did not accept it, and a value of the wrong type fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.user.UserTeam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.user.UserTeam Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so setting a bean makes them
            // 0x3. Either bit on its own is enough for executeBindings to rewrite the views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of bindable property 1, then schedules a rebind instead of updating
        // the views here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setBean that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPhone = null;
        boolean beanShowJob = false;
        java.lang.String beanStaffType = null;
        java.lang.String beanStaffName = null;
        int beanShowJobViewVISIBLEViewGONE = 0;
        com.welvato.peoplesafe.model.bean.user.UserTeam bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the three texts stay null and showJob stays false, so the texts
                // are cleared and role is hidden.
                if (bean != null) {
                    // read bean.getPhone()
                    beanPhone = bean.getPhone();
                    // read bean.showJob()
                    beanShowJob = bean.showJob();
                    // read bean.getStaffType()
                    beanStaffType = bean.getStaffType();
                    // read bean.getStaffName()
                    beanStaffName = bean.getStaffName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowJob) {
                        // Records in the local copy which branch was taken: 0x8 when showJob is
                        // true, 0x4 when it is false. mDirtyFlags itself is not touched.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.showJob() ? View.VISIBLE : View.GONE
                beanShowJobViewVISIBLEViewGONE = ((beanShowJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showJob() true gives role View.VISIBLE. False, or a null bean, gives View.GONE,
        // which also removes role from the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.department, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, beanStaffType);
            this.role.setVisibility(beanShowJobViewVISIBLEViewGONE);
        }
    }
    // 0x1: bean changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
