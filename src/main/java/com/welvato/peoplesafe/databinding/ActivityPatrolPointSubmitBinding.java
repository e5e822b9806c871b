/*
 * Declares the typed handle for the patrol point submit screen layout. It exposes each view with
 * an id as a public final field and holds one bindable TaskPoint. The static inflate and bind
 * helpers all end in ViewDataBinding, which inflates or walks the activity_patrol_point_submit
 * layout and returns a concrete subclass. That subclass supplies setBean and decides which views
 * show bean values. Callers inflate or bind first, then call setBean, after which a rebind of the
 * text views is scheduled.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint;

/**
 * Abstract so that the layout-specific rebind logic lives in the implementing subclass; the view
 * fields here are set once at construction and never reassigned.
 */
public abstract class ActivityPatrolPointSubmitBinding extends ViewDataBinding {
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

  @NonNull
  public final EditText textRemark;

  @NonNull
  public final TextView titleResult;

  @NonNull
  public final TextView valueDesc;

  /**
   * The currently bound point, written only by the subclass setBean; null is allowed, and the
   * implementation then clears the four bound texts.
   */
  @Bindable
  protected TaskPoint mBean;

  /**
   * Receives the views that the subclass has already located in the inflated tree and stores each
   * one; the local field count tells the base class how many observable fields it must track.
   */
  protected ActivityPatrolPointSubmitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAudio, TextView addAudioText, ImageView addImage,
      TextView addImageText, ImageView addVideo, TextView addVideoText, View appbar,
      TextView bgButton, TextView bgCenter, TextView bgMedia, TextView bgTop, Button confirm,
      TextView deviceName, TextView labelDesc, TextView labelLocal, TextView labelNo,
      RecyclerView listMedia, RadioButton radio1, RadioButton radio2, RadioGroup resultCheck,
      TextView resultCheckTitle, RecyclerView resultList, Space spaceMedia, Space spaceResult,
      Space spaceTop, EditText textRemark, TextView titleResult, TextView valueDesc) {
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
   * The implementation stores the point, marks it dirty and requests a rebind rather than updating
   * the views at once.
   */
  public abstract void setBean(@Nullable TaskPoint bean);

  @Nullable
  public TaskPoint getBean() {
    // Returns the reference setBean last stored, or null before any call.
    return mBean;
  }

  @NonNull
  public static ActivityPatrolPointSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default binding component, so the result matches inflating
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolPointSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_patrol_point_submit and returns its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPatrolPointSubmitBinding>inflateInternal(inflater, R.layout.activity_patrol_point_submit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatrolPointSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone view with no parent; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatrolPointSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false means no parent layout params are applied at inflation.
    return ViewDataBinding.<ActivityPatrolPointSubmitBinding>inflateInternal(inflater, R.layout.activity_patrol_point_submit, null, false, component);
  }

  public static ActivityPatrolPointSubmitBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example after setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatrolPointSubmitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_patrol_point_submit layout.
    return (ActivityPatrolPointSubmitBinding)bind(component, view, R.layout.activity_patrol_point_submit);
  }
}
