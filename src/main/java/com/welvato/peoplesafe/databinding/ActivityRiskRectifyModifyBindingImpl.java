/*
 * Fills the rectify modify screen from a RiskRectifyDetail: six read-only text views show the
 * check and approval details, while the value_remark3 EditText is only located and never written.
 * The constructor maps 28 view slots, passes them to ActivityRiskRectifyModifyBinding, clears the
 * bound views' tags and calls invalidateAll. setBean or setVariable stores the bean, sets a dirty
 * bit and requests a rebind. executeBindings swaps the dirty bits out under synchronized(this)
 * and, when the bean bit or the invalidate bit is set, reads six getters and writes the six text
 * views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail;

public class ActivityRiskRectifyModifyBindingImpl extends ActivityRiskRectifyModifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Id-mapped views occupy slots 7 to 27; slot 0 is the root and slots 1 to 6 are the six
    // written text views, found by tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 7);
    sViewsWithIds.put(R.id.bg_top, 8);
    sViewsWithIds.put(R.id.label_remark, 9);
    sViewsWithIds.put(R.id.line1, 10);
    sViewsWithIds.put(R.id.label_person, 11);
    sViewsWithIds.put(R.id.line2, 12);
    sViewsWithIds.put(R.id.label_time, 13);
    sViewsWithIds.put(R.id.space_top, 14);
    sViewsWithIds.put(R.id.bg_2, 15);
    sViewsWithIds.put(R.id.label_person2, 16);
    sViewsWithIds.put(R.id.line3, 17);
    sViewsWithIds.put(R.id.label_time2, 18);
    sViewsWithIds.put(R.id.line4, 19);
    sViewsWithIds.put(R.id.label_remark2, 20);
    sViewsWithIds.put(R.id.space_2, 21);
    sViewsWithIds.put(R.id.bg_3, 22);
    sViewsWithIds.put(R.id.label_remark3, 23);
    // value_remark3 is reached by id because no binding writes to it, yet it still gets a field in
    // the base class.
    sViewsWithIds.put(R.id.value_remark3, 24);
    sViewsWithIds.put(R.id.space_3, 25);
    sViewsWithIds.put(R.id.bg_button, 26);
    sViewsWithIds.put(R.id.bn_save, 27);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityRiskRectifyModifyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots: root at 0, the bound text views at 1 to 6, the id-mapped views at 7 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityRiskRectifyModifyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must match the view types in activity_risk_rectify_modify; slot 24 in particular must
    // be an EditText, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Space) bindings[21]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
    );
    // The root ConstraintLayout is kept privately and is not part of the base class's fields.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags that located the six bound text views.
    this.valuePerson.setTag(null);
    this.valuePerson2.setTag(null);
    this.valueRemark.setTag(null);
    this.valueRemark2.setTag(null);
    this.valueTime.setTag(null);
    this.valueTime2.setTag(null);
    // Attaches this binding to the root view so the library can find it again from that view.
    setRootTag(root);
    // Queues a first pass so the six text views are written even if no bean is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces pending bits with 0x2, the rebind-everything bit; a pending 0x1 needs no keeping,
      // since both bits pass the same 0x3 test.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 1, the bean, is accepted; any other id returns false without side effects.
    if (1 == variableId) {
      setBean((com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable RiskRectifyDetail Bean) {
    // Example: setBean right after construction leaves mDirtyFlags at 0x2 | 0x1 = 0x3 until the
    // pass runs.
    this.mBean = Bean;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Fires the change on property id 1 before requesting the rebind.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are registered, so nothing can dirty the binding through
    // this path.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags together, so a setBean during the pass queues another pass
    // instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail bean = mBean;
    java.lang.String beanApprovalTime = null;
    java.lang.String beanApprovalText = null;
    java.lang.String beanApprovalUserName = null;
    java.lang.String beanCheckUserName = null;
    java.lang.String beanCheckTime = null;
    java.lang.String beanQuestTitle = null;

    // Bit 0x1 (bean) or 0x2 (invalidate) triggers the reads; with bean null the six strings stay
    // null and the text views are emptied.
    if ((dirtyFlags & 0x3L) != 0) {


      if (bean != null) {
        // read bean.approvalTime
        beanApprovalTime = bean.getApprovalTime();
        // read bean.approvalText
        beanApprovalText = bean.getApprovalText();
        // read bean.approvalUserName
        beanApprovalUserName = bean.getApprovalUserName();
        // read bean.checkUserName
        beanCheckUserName = bean.getCheckUserName();
        // read bean.checkTime
        beanCheckTime = bean.getCheckTime();
        // read bean.questTitle
        beanQuestTitle = bean.getQuestTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The unsuffixed person and time views show the check step, the 2 views the approval step,
      // and valueRemark the questTitle.
      TextViewBindingAdapter.setText(this.valuePerson, beanCheckUserName);
      TextViewBindingAdapter.setText(this.valuePerson2, beanApprovalUserName);
      TextViewBindingAdapter.setText(this.valueRemark, beanQuestTitle);
      TextViewBindingAdapter.setText(this.valueRemark2, beanApprovalText);
      TextViewBindingAdapter.setText(this.valueTime, beanCheckTime);
      TextViewBindingAdapter.setText(this.valueTime2, beanApprovalTime);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
  flag mapping end*/
}
