/*
 * Declares the abstract binding for the activity_police_inquire_post layout. Each view is exposed
 * as a public final field, and there are two bindable variables: a PoliceInquire in mBean and a
 * PoliceInquireDetail in mBean2. A generated subclass finds the views, passes them to the
 * constructor and implements setBean and setBean2. The static inflate and bind methods create an
 * instance for R.layout.activity_police_inquire_post or attach one to a view already inflated from
 * it. getBean and getBean2 return the last stored references, which are null until set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.police.PoliceInquire;
import com.welvato.peoplesafe.model.bean.police.PoliceInquireDetail;

public abstract class ActivityPoliceInquirePostBinding extends ViewDataBinding {

    /**
     * Each variable has its own abstract setter and its own getter, so callers update the inquiry
     * and its detail separately.
     */
    @Bindable
    protected PoliceInquire mBean;
    @Bindable
    protected PoliceInquireDetail mBean2;

    /**
     * Arguments arrive in alphabetical order of field name, not layout order, and are stored
     * unchanged; _localFieldCount is forwarded to ViewDataBinding as the number of observable
     * fields the subclass tracks.
     */
    protected ActivityPoliceInquirePostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView adminLabel
        , TextView adminName
        , TextView adminPhone
        , View appbar
        , TextView bgBottom
        , TextView bgButton
        , TextView bgTop
        , TextView bnPlay
        , Button confirm
        , TextView controlLabel
        , TextView controlName
        , TextView controlPhone
        , TextView deviceAlarm
        , TextView deviceCurrent
        , TextView deviceCurrentValue
        , TextView deviceHostName
        , TextView deviceHostNameValue
        , TextView deviceImg
        , ImageView deviceImgValue
        , TextView deviceLine
        , TextView deviceLineValue
        , TextView deviceLocal
        , TextView deviceLocalValue
        , TextView deviceName
        , TextView deviceNameValue
        , TextView deviceOwner
        , TextView deviceOwnerValue
        , TextView deviceSource
        , TextView deviceSourceValue
        , TextView deviceTime
        , TextView deviceTimeValue
        , TextView deviceTitle
        , Group groupCurrent
        , Group groupHost
        , Group groupImg
        , Group groupLine
        , Group groupLocal
        , Group groupName
        , Group groupOwner
        , Group groupSource
        , TextView leaderLabel
        , TextView leaderName
        , TextView leaderPhone
        , TextView line
        , TextView line2
        , TextView line3
        , EditText processRemark
        , TextView processResult
        , RecyclerView resultList
        , Space spaceBottom
        , Space spaceTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adminLabel = adminLabel;
        this.adminName = adminName;
        this.adminPhone = adminPhone;
        this.appbar = appbar;
        this.bgBottom = bgBottom;
        this.bgButton = bgButton;
        this.bgTop = bgTop;
        this.bnPlay = bnPlay;
        this.confirm = confirm;
        this.controlLabel = controlLabel;
        this.controlName = controlName;
        this.controlPhone = controlPhone;
        this.deviceAlarm = deviceAlarm;
        this.deviceCurrent = deviceCurrent;
        this.deviceCurrentValue = deviceCurrentValue;
        this.deviceHostName = deviceHostName;
        this.deviceHostNameValue = deviceHostNameValue;
        this.deviceImg = deviceImg;
        this.deviceImgValue = deviceImgValue;
        this.deviceLine = deviceLine;
        this.deviceLineValue = deviceLineValue;
        this.deviceLocal = deviceLocal;
        this.deviceLocalValue = deviceLocalValue;
        this.deviceName = deviceName;
        this.deviceNameValue = deviceNameValue;
        this.deviceOwner = deviceOwner;
        this.deviceOwnerValue = deviceOwnerValue;
        this.deviceSource = deviceSource;
        this.deviceSourceValue = deviceSourceValue;
        this.deviceTime = deviceTime;
        this.deviceTimeValue = deviceTimeValue;
        this.deviceTitle = deviceTitle;
        this.groupCurrent = groupCurrent;
        this.groupHost = groupHost;
        this.groupImg = groupImg;
        this.groupLine = groupLine;
        this.groupLocal = groupLocal;
        this.groupName = groupName;
        this.groupOwner = groupOwner;
        this.groupSource = groupSource;
        this.leaderLabel = leaderLabel;
        this.leaderName = leaderName;
        this.leaderPhone = leaderPhone;
        this.line = line;
        this.line2 = line2;
        this.line3 = line3;
        this.processRemark = processRemark;
        this.processResult = processResult;
        this.resultList = resultList;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
    }
    /**
     * The layout's subclass decides how storing a PoliceInquire updates the views; the annotation
     * allows null.
     */
    public abstract void setBean(@Nullable PoliceInquire Bean);
    @Nullable
    public PoliceInquire getBean() {
        return mBean;
    }
    /**
     * setBean2 is independent of setBean, so a screen that shows both objects must call each
     * setter.
     */
    public abstract void setBean2(@Nullable PoliceInquireDetail Bean2);
    @Nullable
    public PoliceInquireDetail getBean2() {
        return mBean2;
    }
    /**
     * The admin, control and leader fields each come as a label, name and phone triple of
     * TextViews.
     */
    @NonNull
    public final TextView adminLabel;
    @NonNull
    public final TextView adminName;
    @NonNull
    public final TextView adminPhone;
    @NonNull
    public final View appbar;
    @NonNull
    public final TextView bgBottom;
    @NonNull
    public final TextView bgButton;
    @NonNull
    public final TextView bgTop;
    @NonNull
    public final TextView bnPlay;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView controlLabel;
    @NonNull
    public final TextView controlName;
    @NonNull
    public final TextView controlPhone;
    /**
     * Most device fields pair a caption TextView with a matching Value view; deviceImgValue is the
     * only ImageView among them, and deviceAlarm and deviceTitle have no pair.
     */
    @NonNull
    public final TextView deviceAlarm;
    @NonNull
    public final TextView deviceCurrent;
    @NonNull
    public final TextView deviceCurrentValue;
    @NonNull
    public final TextView deviceHostName;
    @NonNull
    public final TextView deviceHostNameValue;
    @NonNull
    public final TextView deviceImg;
    @NonNull
    public final ImageView deviceImgValue;
    @NonNull
    public final TextView deviceLine;
    @NonNull
    public final TextView deviceLineValue;
    @NonNull
    public final TextView deviceLocal;
    @NonNull
    public final TextView deviceLocalValue;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView deviceNameValue;
    @NonNull
    public final TextView deviceOwner;
    @NonNull
    public final TextView deviceOwnerValue;
    @NonNull
    public final TextView deviceSource;
    @NonNull
    public final TextView deviceSourceValue;
    @NonNull
    public final TextView deviceTime;
    @NonNull
    public final TextView deviceTimeValue;
    @NonNull
    public final TextView deviceTitle;
    /**
     * There are eight Group fields; a ConstraintLayout Group applies its visibility to every view
     * it references in the layout, so hiding one hides all of its views at once.
     */
    @NonNull
    public final Group groupCurrent;
    @NonNull
    public final Group groupHost;
    @NonNull
    public final Group groupImg;
    @NonNull
    public final Group groupLine;
    @NonNull
    public final Group groupLocal;
    @NonNull
    public final Group groupName;
    @NonNull
    public final Group groupOwner;
    @NonNull
    public final Group groupSource;
    @NonNull
    public final TextView leaderLabel;
    @NonNull
    public final TextView leaderName;
    @NonNull
    public final TextView leaderPhone;
    @NonNull
    public final TextView line;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    /**
     * processRemark is the only EditText in this layout.
     */
    @NonNull
    public final EditText processRemark;
    @NonNull
    public final TextView processResult;
    /**
     * resultList is the only RecyclerView; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final Space spaceBottom;
    @NonNull
    public final Space spaceTop;
    /**
     * Supplies the default DataBindingComponent from DataBindingUtil and forwards to the
     * deprecated four-argument form.
     */
    @NonNull
    public static ActivityPoliceInquirePostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * inflateInternal inflates the layout under root and attaches it when attachToRoot is true;
     * the cast holds only if that layout's binding is this type.
     */
    @NonNull
    @Deprecated
    public static ActivityPoliceInquirePostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPoliceInquirePostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_police_inquire_post, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent, so the root view is created without a container's layout params and is not
     * attached.
     */
    @NonNull
    public static ActivityPoliceInquirePostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPoliceInquirePostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPoliceInquirePostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_police_inquire_post, null, false, bindingComponent);
    }
    /**
     * Binds a view inflated without data binding, which must be the root of
     * activity_police_inquire_post, using the default component.
     */
    @NonNull
    public static ActivityPoliceInquirePostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent may be null; the inherited bind returns the binding for view created
     * against this layout id, and the cast fails for any other layout.
     */
    @NonNull
    @Deprecated
    public static ActivityPoliceInquirePostBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPoliceInquirePostBinding)bind(bindingComponent, view, R.layout.activity_police_inquire_post);
    }
}
