/*
 * Fills the item_intellect_power2 row from a SecondLinePowerLine bean. The constructor locates
 * seven views, clears their lookup tags and marks everything dirty. setBean stores the bean, sets
 * a dirty bit and requests a rebind. executeBindings later reads and clears the dirty bits under
 * the object lock, then copies the line name and three integer values into the text views. The two
 * image views are found by id only and never receive data.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.IntellectPower;

public class ItemIntellectPower2BindingImpl extends ItemIntellectPower2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: img goes to slot 5 and img2 to slot 6, after
    // the slots for the root and the four text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.img2, 6);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemIntellectPower2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root layout, 1 is name, 2 is month, 3 is month2, 4 is year, and 5 and
    // 6 are the images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemIntellectPower2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Passing 0 means no observable fields are watched, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags used during view lookup; img and img2 were found by id, so their tags are
    // left as they are.
    this.mboundView0.setTag(null);
    this.month.setTag(null);
    this.month2.setTag(null);
    this.name.setTag(null);
    this.year.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so the first rebind writes every text even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which also replaces the all-ones start value of mDirtyFlags; bit
      // 0x2 alone still passes the 0x3 test in executeBindings.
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

  /**
   * Routes variable id 1 to setBean and returns false for any other id; a value of another type
   * fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of bean
    if (1 == variableId) {
      setBean((IntellectPower.IntellectPowerLine.SecondLinePowerLine) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable IntellectPower.IntellectPowerLine.SecondLinePowerLine Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // Bit 0x1 marks the bean as changed; it is set under the same lock executeBindings uses to
      // read and reset the flags, so the change is not lost.
      mDirtyFlags |= 0x1L;
    }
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
      dirtyFlags = mDirtyFlags;
      // Because the reset happens inside the lock, a setBean that lands while the texts are being
      // written sets a fresh bit and causes another pass.
      mDirtyFlags = 0;
    }
    IntellectPower.IntellectPowerLine.SecondLinePowerLine bean = mBean;
    int beanCurrentYearValue = 0;
    int beanCurrentMonthVaule = 0;
    java.lang.String beanLineName = null;
    java.lang.String beanUpMonthValueJavaLangString = null;
    java.lang.String beanCurrentMonthVauleJavaLangString = null;
    java.lang.String beanCurrentYearValueJavaLangString = null;
    int beanUpMonthValue = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the ints stay 0 and the name stays null, so month, month2 and year show
        // "0" and name gets null text; a bean with currentMonthVaule 7 and upMonthValue 12 shows
        // "7" in month and "12" in month2.
        if (bean != null) {
          // read bean.currentYearValue
          beanCurrentYearValue = bean.getCurrentYearValue();
          // read bean.currentMonthVaule
          beanCurrentMonthVaule = bean.getCurrentMonthVaule();
          // read bean.lineName
          beanLineName = bean.getLineName();
          // read bean.upMonthValue
          beanUpMonthValue = bean.getUpMonthValue();
        }


        // read String.valueOf(bean.currentYearValue)
        beanCurrentYearValueJavaLangString = java.lang.String.valueOf(beanCurrentYearValue);
        // read String.valueOf(bean.currentMonthVaule)
        beanCurrentMonthVauleJavaLangString = java.lang.String.valueOf(beanCurrentMonthVaule);
        // read String.valueOf(bean.upMonthValue)
        beanUpMonthValueJavaLangString = java.lang.String.valueOf(beanUpMonthValue);
    }
    // Tests the same mask as above, so all four texts are written whenever either the bean bit or
    // the invalidate bit was set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, beanCurrentMonthVauleJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month2, beanUpMonthValueJavaLangString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanLineName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, beanCurrentYearValueJavaLangString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
