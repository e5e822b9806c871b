/*
 * Binds one BusinessDetail bean to a screen of 96 views and keeps the views in step with that
 * bean. The static table gives each ID-bearing view a fixed slot in a bindings array. The
 * constructors fill that array from the root view, hand the views to the base class, clear the
 * tags on the bound views and schedule a first full bind. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings then takes and clears those bits,
 * reads the bean and its four nested models while skipping any that are null, and writes the
 * results as text or as view tags.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityBusinessManageBindingImpl extends ActivityBusinessManageBinding {

    /**
     * Null means no included layouts are mapped, so mapBindings looks only at the views listed in
     * sViewsWithIds and at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view ID to its slot in the bindings array, and covers slots 24 to 95. Slot 0 holds
     * the root, and slots 1 to 23 hold the views that get bean values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view ID with one fixed slot. The slot numbers must agree with the
        // indexes cast in the private constructor, or a field gets the wrong view or the cast
        // fails.
        sViewsWithIds.put(2131296369, 24);
        sViewsWithIds.put(2131297003, 25);
        sViewsWithIds.put(2131296458, 26);
        sViewsWithIds.put(R.id.title_top, 27);
        sViewsWithIds.put(R.id.line, 28);
        sViewsWithIds.put(R.id.label1, 29);
        sViewsWithIds.put(R.id.label2, 30);
        sViewsWithIds.put(R.id.label3, 31);
        sViewsWithIds.put(R.id.label8, 32);
        sViewsWithIds.put(2131298092, 33);
        sViewsWithIds.put(R.id.label4, 34);
        sViewsWithIds.put(2131298084, 35);
        sViewsWithIds.put(R.id.label5, 36);
        sViewsWithIds.put(2131298090, 37);
        sViewsWithIds.put(R.id.label6, 38);
        sViewsWithIds.put(2131298091, 39);
        sViewsWithIds.put(R.id.label7, 40);
        sViewsWithIds.put(R.id.time, 41);
        sViewsWithIds.put(R.id.end, 42);
        sViewsWithIds.put(R.id.c, 43);
        sViewsWithIds.put(R.id.start, 44);
        sViewsWithIds.put(R.id.space_top, 45);
        sViewsWithIds.put(2131296938, 46);
        sViewsWithIds.put(R.id.bg_center1, 47);
        sViewsWithIds.put(R.id.title_center1, 48);
        sViewsWithIds.put(2131296939, 49);
        sViewsWithIds.put(R.id.line2, 50);
        sViewsWithIds.put(R.id.label21, 51);
        sViewsWithIds.put(R.id.label22, 52);
        sViewsWithIds.put(R.id.label23, 53);
        sViewsWithIds.put(R.id.label24, 54);
        sViewsWithIds.put(R.id.label25, 55);
        sViewsWithIds.put(2131298080, 56);
        sViewsWithIds.put(2131296940, 57);
        sViewsWithIds.put(R.id.line3, 58);
        sViewsWithIds.put(R.id.label26, 59);
        sViewsWithIds.put(R.id.label27, 60);
        sViewsWithIds.put(R.id.label28, 61);
        sViewsWithIds.put(R.id.label210, 62);
        sViewsWithIds.put(R.id.label211, 63);
        sViewsWithIds.put(R.id.space_center1, 64);
        sViewsWithIds.put(R.id.bg_center2, 65);
        sViewsWithIds.put(R.id.title_center2, 66);
        sViewsWithIds.put(2131298014, 67);
        sViewsWithIds.put(R.id.space_center2, 68);
        sViewsWithIds.put(2131296956, 69);
        sViewsWithIds.put(R.id.bg_center22, 70);
        sViewsWithIds.put(R.id.title_center22, 71);
        sViewsWithIds.put(2131298015, 72);
        sViewsWithIds.put(R.id.space_center22, 73);
        sViewsWithIds.put(2131296957, 74);
        sViewsWithIds.put(R.id.bg_center3, 75);
        sViewsWithIds.put(R.id.title_center3, 76);
        sViewsWithIds.put(R.id.line4, 77);
        sViewsWithIds.put(R.id.x1, 78);
        sViewsWithIds.put(R.id.x2, 79);
        sViewsWithIds.put(R.id.x3, 80);
        sViewsWithIds.put(2131296748, 81);
        sViewsWithIds.put(R.id.space_center3, 82);
        sViewsWithIds.put(2131296941, 83);
        sViewsWithIds.put(R.id.bg_center4, 84);
        sViewsWithIds.put(R.id.title_center4, 85);
        sViewsWithIds.put(R.id.line5, 86);
        sViewsWithIds.put(R.id.label41, 87);
        sViewsWithIds.put(R.id.label42, 88);
        sViewsWithIds.put(R.id.label43, 89);
        sViewsWithIds.put(R.id.label44, 90);
        sViewsWithIds.put(R.id.label45, 91);
        sViewsWithIds.put(R.id.space_center4, 92);
        sViewsWithIds.put(2131296411, 93);
        sViewsWithIds.put(2131296929, 94);
        sViewsWithIds.put(R.id.space_bottom, 95);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 96 entries, one more than
     * the highest slot (95). The private constructor below unpacks that array.
     */
    public ActivityBusinessManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 96, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the base constructor expects at that position.
     * Reordering either the argument list or the slot table breaks the mapping.
     */
    private ActivityBusinessManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[81]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[94]
            , (androidx.constraintlayout.widget.Group) bindings[46]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[57]
            , (androidx.constraintlayout.widget.Group) bindings[83]
            , (androidx.constraintlayout.widget.Group) bindings[69]
            , (androidx.constraintlayout.widget.Group) bindings[74]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[95]
            , (android.widget.Space) bindings[64]
            , (android.widget.Space) bindings[68]
            , (android.widget.Space) bindings[73]
            , (android.widget.Space) bindings[82]
            , (android.widget.Space) bindings[92]
            , (android.widget.Space) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[67]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            );
        // Clears the tags on the 23 views that receive bean data. phone1, phone2, phone3 and
        // phone24 get their tags back in executeBindings, where the tag holds a phone number.
        this.phone1.setTag(null);
        this.phone2.setTag(null);
        this.phone24.setTag(null);
        this.phone3.setTag(null);
        this.v1.setTag(null);
        this.v2.setTag(null);
        this.v3.setTag(null);
        this.value1.setTag(null);
        this.value2.setTag(null);
        this.value21.setTag(null);
        this.value210.setTag(null);
        this.value211.setTag(null);
        this.value22.setTag(null);
        this.value23.setTag(null);
        this.value24.setTag(null);
        this.value27.setTag(null);
        this.value28.setTag(null);
        this.value3.setTag(null);
        this.value41.setTag(null);
        this.value42.setTag(null);
        this.value43.setTag(null);
        this.value44.setTag(null);
        this.value45.setTag(null);
        // The root ConstraintLayout always sits in slot 0 of the bindings array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag, so a later lookup from the root finds this
        // same instance.
        setRootTag(root);
        // Forces the first bind to write every view, even before any bean is set. With no bean,
        // the count fields show "0" and the other fields get null.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 instead of OR-ing it in. This is harmless because
     * executeBindings treats bit 0x1 and bit 0x2 the same, through the 0x3 mask. requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set. Before the first bind this includes the
     * all-ones starting value of mDirtyFlags. This binding has no child bindings to ask.
     */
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
     * Variable ID 1 is the only one this binding accepts. Any other ID returns false and changes
     * nothing. A value of the wrong type for ID 1 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so the pass triggered by requestRebind reads the
     * new bean. A null bean is allowed and clears the views on the next pass.
     */
    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, because the local field count is 0, so a change event
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed inside the lock. A setBean call that runs during this pass
     * then sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail bean = mBean;
        // These defaults are what a view shows when the bean or a nested model is null. Integer
        // counts turn into "0" and strings stay null. For example, with no
        // monitoringFacilitiesOneModel, the device count text becomes String.valueOf(0), which is
        // "0".
        int beanDutyConditionModelControllerRecordNumInteger = 0;
        java.lang.String beanDutyConditionModelEmpName = null;
        int beanDutyConditionModelControllerCheckNumInteger = 0;
        java.lang.String beanUnitReponsiblePhone = null;
        int beanMonitoringFacilitiesOneModelDeviceCount = 0;
        java.lang.String beanDutyConditionModelDutyTime = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.DutyConditionBean beanDutyConditionModel = null;
        java.lang.String beanMonitoringFacilitiesOneModelFailureRatio = null;
        java.lang.String beanRelatedCompletionCorkModelReponsibleManString = null;
        java.lang.String beanUnitLegalNameString = null;
        java.lang.String beanUnitReponsibleNameString = null;
        java.lang.String beanUnitManagerNameString = null;
        int beanMonitoringFacilitiesOneModelMalfunction = 0;
        java.lang.String beanRelatedCompletionCorkModelServiceUnit = null;
        java.lang.String beanAdminCheckModelCheckUserName = null;
        int beanAdminCheckModelAbnormalInteger = 0;
        java.lang.String beanAdminCheckModelCheckTime = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.RelatedCompletionCorkBean beanRelatedCompletionCorkModel = null;
        java.lang.String beanRelatedCompletionCorkModelReponsibleTel = null;
        java.lang.String beanUnitManagerPhone = null;
        java.lang.String beanAdminCheckModelTotal = null;
        java.lang.String beanRelatedCompletionCorkModelCheckTitle = null;
        java.lang.String beanRelatedCompletionCorkModelCheckDate = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.AdminCheckBean beanAdminCheckModel = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.MonitoringFacilitiesOneBean beanMonitoringFacilitiesOneModel = null;
        java.lang.String beanControllerRecordNumJavaLangString = null;
        java.lang.String beanUnitLegalPhone = null;
        java.lang.String beanAdminCheckModelAbnormalJavaLangString = null;
        java.lang.String beanControllerCheckNumJavaLangString = null;
        java.lang.String beanMonitoringFacilitiesOneModelDeviceCountJavaLangString = null;
        java.lang.String beanMonitoringFacilitiesOneModelMalfunctionJavaLangString = null;
        boolean beanNotNull = false;

        // The mask 0x3 covers bit 0x1 from setBean and bit 0x2 from invalidateAll. Either bit
        // makes the whole bean be read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // read bean != null
                beanNotNull = (bean) != (null);


                // Top-level getters are called only on a non-null bean. Otherwise each nested
                // model stays null and the checks below skip it.
                if (beanNotNull) {
                        // read bean.dutyConditionModel
                        beanDutyConditionModel = bean.getDutyConditionModel();
                        // read bean.unitReponsiblePhone
                        beanUnitReponsiblePhone = bean.getUnitReponsiblePhone();
                        // read bean.monitoringFacilitiesOneModel
                        beanMonitoringFacilitiesOneModel = bean.getMonitoringFacilitiesOneModel();
                        // read bean.unitLegalNameString
                        beanUnitLegalNameString = bean.getUnitLegalNameString();
                        // read bean.unitReponsibleNameString
                        beanUnitReponsibleNameString = bean.getUnitReponsibleNameString();
                        // read bean.unitManagerNameString
                        beanUnitManagerNameString = bean.getUnitManagerNameString();
                        // read bean.unitManagerPhone
                        beanUnitManagerPhone = bean.getUnitManagerPhone();
                        // read bean.relatedCompletionCorkModel
                        beanRelatedCompletionCorkModel = bean.getRelatedCompletionCorkModel();
                        // read bean.unitLegalPhone
                        beanUnitLegalPhone = bean.getUnitLegalPhone();
                        // read bean.adminCheckModel
                        beanAdminCheckModel = bean.getAdminCheckModel();
                }


                // Each nested model is checked on its own, so a null duty model leaves only its
                // four values at their defaults while the other models still fill in.
                if (beanDutyConditionModel != null) {
                        // read bean.dutyConditionModel.controllerRecordNum
                        beanDutyConditionModelControllerRecordNumInteger = beanDutyConditionModel.getControllerRecordNum();
                        // read bean.dutyConditionModel.empName
                        beanDutyConditionModelEmpName = beanDutyConditionModel.getEmpName();
                        // read bean.dutyConditionModel.controllerCheckNum
                        beanDutyConditionModelControllerCheckNumInteger = beanDutyConditionModel.getControllerCheckNum();
                        // read bean.dutyConditionModel.dutyTime
                        beanDutyConditionModelDutyTime = beanDutyConditionModel.getDutyTime();
                }
                // deviceCount and malfunction are ints and are turned into strings further down.
                // failureRatio is already a string and is passed through as is.
                if (beanMonitoringFacilitiesOneModel != null) {
                        // read bean.monitoringFacilitiesOneModel.deviceCount
                        beanMonitoringFacilitiesOneModelDeviceCount = beanMonitoringFacilitiesOneModel.getDeviceCount();
                        // read bean.monitoringFacilitiesOneModel.failureRatio
                        beanMonitoringFacilitiesOneModelFailureRatio = beanMonitoringFacilitiesOneModel.getFailureRatio();
                        // read bean.monitoringFacilitiesOneModel.malfunction
                        beanMonitoringFacilitiesOneModelMalfunction = beanMonitoringFacilitiesOneModel.getMalfunction();
                }
                if (beanRelatedCompletionCorkModel != null) {
                        // read bean.relatedCompletionCorkModel.reponsibleManString
                        beanRelatedCompletionCorkModelReponsibleManString = beanRelatedCompletionCorkModel.getReponsibleManString();
                        // read bean.relatedCompletionCorkModel.reponsibleTel
                        beanRelatedCompletionCorkModelReponsibleTel = beanRelatedCompletionCorkModel.getReponsibleTel();
                        // read bean.relatedCompletionCorkModel.serviceUnit
                        beanRelatedCompletionCorkModelServiceUnit = beanRelatedCompletionCorkModel.getServiceUnit();
                        // read bean.relatedCompletionCorkModel.checkTitle
                        beanRelatedCompletionCorkModelCheckTitle = beanRelatedCompletionCorkModel.getCheckTitle();
                        // read bean.relatedCompletionCorkModel.checkDate
                        beanRelatedCompletionCorkModelCheckDate = beanRelatedCompletionCorkModel.getCheckDate();
                }
                // abnormal is an int and is turned into text further down. total and checkTime are
                // strings and go to the views unchanged.
                if (beanAdminCheckModel != null) {
                        // read bean.adminCheckModel.checkUserName
                        beanAdminCheckModelCheckUserName = beanAdminCheckModel.getCheckUserName();
                        // read bean.adminCheckModel.abnormal
                        beanAdminCheckModelAbnormalInteger = beanAdminCheckModel.getAbnormal();
                        // read bean.adminCheckModel.checkTime
                        beanAdminCheckModelCheckTime = beanAdminCheckModel.getCheckTime();
                        // read bean.adminCheckModel.total
                        beanAdminCheckModelTotal = beanAdminCheckModel.getTotal();
                }


                // read String.valueOf(beanDutyConditionModel.controllerRecordNum)
                beanControllerRecordNumJavaLangString = java.lang.String.valueOf(beanDutyConditionModelControllerRecordNumInteger);
                // read String.valueOf(beanDutyConditionModel.controllerCheckNum)
                beanControllerCheckNumJavaLangString = java.lang.String.valueOf(beanDutyConditionModelControllerCheckNumInteger);
                // read String.valueOf(beanMonitoringFacilitiesOneModel.deviceCount)
                beanMonitoringFacilitiesOneModelDeviceCountJavaLangString = java.lang.String.valueOf(beanMonitoringFacilitiesOneModelDeviceCount);
                // read String.valueOf(beanMonitoringFacilitiesOneModel.malfunction)
                beanMonitoringFacilitiesOneModelMalfunctionJavaLangString = java.lang.String.valueOf(beanMonitoringFacilitiesOneModelMalfunction);
                // read String.valueOf(beanAdminCheckModel.abnormal)
                beanAdminCheckModelAbnormalJavaLangString = java.lang.String.valueOf(beanAdminCheckModelAbnormalInteger);
        }
        // Uses the same mask as the read block, so the writes happen exactly when the values above
        // were recomputed. Any dirty pass rewrites every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Phone numbers go into view tags rather than visible text, so anything that reads
            // them must use getTag on these four views.
            this.phone1.setTag(beanUnitLegalPhone);
            this.phone2.setTag(beanUnitReponsiblePhone);
            this.phone24.setTag(beanRelatedCompletionCorkModelReponsibleTel);
            this.phone3.setTag(beanUnitManagerPhone);
            // The device count, malfunction count and failure ratio of the monitoring model go out
            // through TextViewBindingAdapter.setText. For example, a deviceCount of 12 arrives
            // here as "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v1, beanMonitoringFacilitiesOneModelDeviceCountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v2, beanMonitoringFacilitiesOneModelMalfunctionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.v3, beanMonitoringFacilitiesOneModelFailureRatio);
            // The names for the unit legal, responsible and manager persons come from the bean's
            // ...NameString getters, and value3 gets the manager name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value1, beanUnitLegalNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value2, beanUnitReponsibleNameString);
            // Service unit, check title, check date and responsible person all come from
            // relatedCompletionCorkModel. If that model is null, all four get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value21, beanRelatedCompletionCorkModelServiceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value210, beanAdminCheckModelAbnormalJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value211, beanAdminCheckModelCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value22, beanRelatedCompletionCorkModelCheckTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value23, beanRelatedCompletionCorkModelCheckDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value24, beanRelatedCompletionCorkModelReponsibleManString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value27, beanAdminCheckModelCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value28, beanAdminCheckModelTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value3, beanUnitManagerNameString);
            // Duty time, employee name and the string forms of the check and record counts come
            // from dutyConditionModel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value41, beanDutyConditionModelDutyTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value42, beanDutyConditionModelEmpName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value43, beanControllerCheckNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value44, beanControllerRecordNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value45, beanControllerCheckNumJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
