/*
 * Holds final references to the views of the activity_individual_task_device_handle layout and one
 * bindable TaskAloneDevice, with static factories that inflate that layout or attach to an
 * existing root. Callers create an instance through inflate or bind and then pass the device
 * record to setBean, which a subclass implements. Alongside the device detail views, the layout
 * carries the addImage, addAudio and addVideo image views with captions, a media list, an editable
 * remark and a submit button. The view fields are set once in the constructor; only mBean changes
 * afterwards.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice;

public abstract class ActivityIndividualTaskDeviceHandleBinding extends ViewDataBinding {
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
  public final TextView bgTop;

  @NonNull
  public final Button bnSubmit;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceValue;

  /**
   * A Group, so a single visibility change applies to every view it references together.
   */
  @NonNull
  public final Group deviceValueGroup;

  @NonNull
  public final TextView labelLocal;

  @NonNull
  public final TextView labelMac;

  @NonNull
  public final TextView labelStatus;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView labelValue;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final Space spaceMedia;

  @NonNull
  public final Space spaceTop;

  /**
   * The only editable view in this binding, and nothing in this class ties its content to mBean.
   */
  @NonNull
  public final EditText textRemark;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueLocal;

  /**
   * Null until setBean runs; getBean returns whatever value was last stored.
   */
  @Bindable
  protected TaskAloneDevice mBean;

  /**
   * Stores each view handed over by the subclass in its matching field. The parameter order must
   * match the subclass's arguments, or fields would hold the wrong views.
   */
  protected ActivityIndividualTaskDeviceHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addAudio, TextView addAudioText, ImageView addImage,
      TextView addImageText, ImageView addVideo, TextView addVideoText, View appbar,
      TextView bgButton, TextView bgCenter, TextView bgTop, Button bnSubmit, TextView deviceName,
      TextView deviceValue, Group deviceValueGroup, TextView labelLocal, TextView labelMac,
      TextView labelStatus, TextView labelTime, TextView labelValue, RecyclerView listMedia,
      Space spaceCenter, Space spaceMedia, Space spaceTop, EditText textRemark, TextView title,
      TextView valueLocal) {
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
    this.bgTop = bgTop;
    this.bnSubmit = bnSubmit;
    this.deviceName = deviceName;
    this.deviceValue = deviceValue;
    this.deviceValueGroup = deviceValueGroup;
    this.labelLocal = labelLocal;
    this.labelMac = labelMac;
    this.labelStatus = labelStatus;
    this.labelTime = labelTime;
    this.labelValue = labelValue;
    this.listMedia = listMedia;
    this.spaceCenter = spaceCenter;
    this.spaceMedia = spaceMedia;
    this.spaceTop = spaceTop;
    this.textRemark = textRemark;
    this.title = title;
    this.valueLocal = valueLocal;
  }

  /**
   * Abstract; the subclass for this layout decides how the bean's values reach the views.
   */
  public abstract void setBean(@Nullable TaskAloneDevice bean);

  @Nullable
  public TaskAloneDevice getBean() {
    return mBean;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true the tree is added to root.
   */
  @NonNull
  public static ActivityIndividualTaskDeviceHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. It inflates by this layout's id through
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDeviceHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskDeviceHandleBinding>inflateInternal(inflater, R.layout.activity_individual_task_device_handle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndividualTaskDeviceHandleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with a null parent, so the caller must attach the returned root itself.
   */
  @NonNull
  @Deprecated
  public static ActivityIndividualTaskDeviceHandleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskDeviceHandleBinding>inflateInternal(inflater, R.layout.activity_individual_task_device_handle, null, false, component);
  }

  /**
   * Binds an existing view, expected to be this layout's root, using the default component.
   */
  public static ActivityIndividualTaskDeviceHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding with this layout's id, then casts the returned ViewDataBinding to this
   * type.
   */
  @Deprecated
  public static ActivityIndividualTaskDeviceHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityIndividualTaskDeviceHandleBinding)bind(component, view, R.layout.activity_individual_task_device_handle);
  }
}
