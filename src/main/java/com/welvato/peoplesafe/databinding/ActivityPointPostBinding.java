/*
 * Declares the abstract binding for the activity_point_post layout. Public final fields hold the
 * views that the generated subclass passes in, and mBean holds the BusinessPointDetail bound to
 * the layout. The static inflate and bind methods create an instance or attach one to an existing
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_point_post, and every bind overload ends in the inherited bind, so the cast to
 * this type holds only for that layout. The bean is changed through setBean, which the subclass
 * implements to schedule a rebind.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail;

public abstract class ActivityPointPostBinding extends ViewDataBinding {

    @Bindable
    protected BusinessPointDetail mBean;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * view arguments arrive in alphabetical order of field name, not layout order, and are stored
     * unchanged.
     */
    protected ActivityPointPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addAudio
        , TextView addAudioText
        , ImageView addImage
        , TextView addImageText
        , ImageView addVideo
        , TextView addVideoText
        , View appbar
        , TextView bgButton
        , TextView bgCenter
        , TextView bgMedia
        , TextView bgTop
        , Button confirm
        , TextView deviceName
        , TextView labelDesc
        , TextView labelLocal
        , TextView labelNo
        , RecyclerView listMedia
        , RadioButton radio1
        , RadioButton radio2
        , RadioGroup resultCheck
        , TextView resultCheckTitle
        , RecyclerView resultList
        , Space spaceMedia
        , Space spaceResult
        , Space spaceTop
        , EditText textRemark
        , TextView titleResult
        , TextView valueDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addAudio = addAudio;
        this.addAudioText = addAudioText;
        this.addImage = addImage;
        this.addImageText = addImageText;
        this.addVideo = addVideo;
        this.addVideoText = addVideoText;
        this.appbar = appbar;
        this.bgButton = bgButton;
        this.bgCenter = bgCenter;
        this.bgMedia = bgMedia;
        this.bgTop = bgTop;
        this.confirm = confirm;
        this.deviceName = deviceName;
        this.labelDesc = labelDesc;
        this.labelLocal = labelLocal;
        this.labelNo = labelNo;
        this.listMedia = listMedia;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.resultCheck = resultCheck;
        this.resultCheckTitle = resultCheckTitle;
        this.resultList = resultList;
        this.spaceMedia = spaceMedia;
        this.spaceResult = spaceResult;
        this.spaceTop = spaceTop;
        this.textRemark = textRemark;
        this.titleResult = titleResult;
        this.valueDesc = valueDesc;
    }
    /**
     * ActivityPointPostBindingImpl stores the bean, marks it dirty and requests a rebind; null is
     * accepted and clears the four bound texts.
     */
    public abstract void setBean(@Nullable BusinessPointDetail Bean);
    @Nullable
    public BusinessPointDetail getBean() {
        return mBean;
    }
    /**
     * Every view field is final and assigned once in the constructor, so each one refers to the
     * same inflated view for the life of this binding.
     */
    @NonNull
    public final ImageView addAudio;
    @NonNull
    public final TextView addAudioText;
    @NonNull
    public final ImageView addImage;
    @NonNull
    public final TextView addImageText;
    @NonNull
    public final ImageView addVideo;
    @NonNull
    public final TextView addVideoText;
    @NonNull
    public final View appbar;
    @NonNull
    public final TextView bgButton;
    @NonNull
    public final TextView bgCenter;
    @NonNull
    public final TextView bgMedia;
    @NonNull
    public final TextView bgTop;
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView labelDesc;
    @NonNull
    public final TextView labelLocal;
    @NonNull
    public final TextView labelNo;
    /**
     * listMedia and resultList are the two RecyclerViews; this class sets no adapter or layout
     * manager on either.
     */
    @NonNull
    public final RecyclerView listMedia;
    @NonNull
    public final RadioButton radio1;
    @NonNull
    public final RadioButton radio2;
    @NonNull
    public final RadioGroup resultCheck;
    @NonNull
    public final TextView resultCheckTitle;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final Space spaceMedia;
    @NonNull
    public final Space spaceResult;
    @NonNull
    public final Space spaceTop;
    /**
     * No binding expression in ActivityPointPostBindingImpl writes or reads textRemark, so its
     * text is taken from the view itself and not from mBean.
     */
    @NonNull
    public final EditText textRemark;
    @NonNull
    public final TextView titleResult;
    @NonNull
    public final TextView valueDesc;
    /**
     * Supplies the default DataBindingComponent from DataBindingUtil and otherwise behaves like
     * the four-argument overload.
     */
    @NonNull
    public static ActivityPointPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout params for the inflated view and, when attachToRoot is true, becomes
     * its parent.
     */
    @NonNull
    @Deprecated
    public static ActivityPointPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPointPostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_post, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view gets no layout params from a container and is
     * not attached anywhere.
     */
    @NonNull
    public static ActivityPointPostBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointPostBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityPointPostBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_post, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one; the view must come
     * from activity_point_post, or the cast fails.
     */
    @NonNull
    public static ActivityPointPostBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPointPostBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityPointPostBinding)bind(bindingComponent, view, R.layout.activity_point_post);
    }
}
