/*
 * Exposes the manual sheet detail screen's views (toolbar, labels, divider lines, spacers, a
 * button group and the value fields) as typed final fields, along with the ManualSheetDetail bean
 * they show. Static factories either inflate R.layout.activity_manual_sheet_detail or wrap an
 * existing tree from it. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * through to ViewDataBinding. The concrete subclass returned supplies setBean and passes the views
 * into the constructor in its parameter order.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.safeManage.ManualSheetDetail;

/**
 * Cannot be created directly; callers obtain it from inflate or bind.
 */
public abstract class ActivityManualSheetDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final TextView bgButton;

    @NonNull
    public final TextView bgCenter;

    @NonNull
    public final TextView bgTop;

    @NonNull
    public final Button bnSubmit;

    /**
     * A ConstraintLayout Group: it lays nothing out itself but applies visibility changes to the
     * views it references.
     */
    @NonNull
    public final Group groupButton;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView labelInfoContent;

    @NonNull
    public final TextView labelInfoName;

    @NonNull
    public final TextView labelInfoTime;

    @NonNull
    public final TextView labelProcessName;

    @NonNull
    public final TextView labelProcessTime;

    @NonNull
    public final TextView line1;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView line3;

    @NonNull
    public final TextView sheetStatus;

    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final Space spaceCenter;

    @NonNull
    public final Space spaceTop;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarRight;

    @NonNull
    public final ImageView toolbarRightIcon;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView valueContent;

    @NonNull
    public final TextView valueProcessName;

    @NonNull
    public final TextView valueProcessRemark;

    @NonNull
    public final TextView valueProcessTime;

    /**
     * Written by the subclass's setBean; null until then. getBean returns it as stored.
     */
    @Bindable
    protected ManualSheetDetail mBean;

    /**
     * Each view argument goes into the field of the same name, so the caller's argument order
     * decides which view each field holds. _localFieldCount is forwarded to reserve observer
     * slots.
     */
    protected ActivityManualSheetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbar, TextView bgButton, TextView bgCenter, TextView bgTop, Button bnSubmit, Group groupButton, TextView label1, TextView label2, TextView labelInfoContent, TextView labelInfoName, TextView labelInfoTime, TextView labelProcessName, TextView labelProcessTime, TextView line1, TextView line2, TextView line3, TextView sheetStatus, Space spaceBottom, Space spaceCenter, Space spaceTop, Toolbar toolbar, TextView toolbarRight, ImageView toolbarRightIcon, TextView toolbarTitle, TextView valueContent, TextView valueProcessName, TextView valueProcessRemark, TextView valueProcessTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bgButton = bgButton;
        this.bgCenter = bgCenter;
        this.bgTop = bgTop;
        this.bnSubmit = bnSubmit;
        this.groupButton = groupButton;
        this.label1 = label1;
        this.label2 = label2;
        this.labelInfoContent = labelInfoContent;
        this.labelInfoName = labelInfoName;
        this.labelInfoTime = labelInfoTime;
        this.labelProcessName = labelProcessName;
        this.labelProcessTime = labelProcessTime;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.sheetStatus = sheetStatus;
        this.spaceBottom = spaceBottom;
        this.spaceCenter = spaceCenter;
        this.spaceTop = spaceTop;
        this.toolbar = toolbar;
        this.toolbarRight = toolbarRight;
        this.toolbarRightIcon = toolbarRightIcon;
        this.toolbarTitle = toolbarTitle;
        this.valueContent = valueContent;
        this.valueProcessName = valueProcessName;
        this.valueProcessRemark = valueProcessRemark;
        this.valueProcessTime = valueProcessTime;
    }

    /**
     * Nullable. The subclass stores the bean, marks it dirty and schedules a rebind of every bound
     * view.
     */
    public abstract void setBean(@Nullable ManualSheetDetail bean);

    @Nullable
    public ManualSheetDetail getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the inflated tree to root.
     */
    public static ActivityManualSheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManualSheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses both the layout inflated and the binding type behind the cast.
        return (ActivityManualSheetDetailBinding) ViewDataBinding.<ActivityManualSheetDetailBinding>inflateInternal(inflater, R.layout.activity_manual_sheet_detail, root, attachToRoot, component);
    }

    public static ActivityManualSheetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityManualSheetDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (ActivityManualSheetDetailBinding) ViewDataBinding.<ActivityManualSheetDetailBinding>inflateInternal(inflater, R.layout.activity_manual_sheet_detail, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, using the default component.
     */
    public static ActivityManualSheetDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManualSheetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_manual_sheet_detail.
        return (ActivityManualSheetDetailBinding)bind(component, view, R.layout.activity_manual_sheet_detail);
    }
}
