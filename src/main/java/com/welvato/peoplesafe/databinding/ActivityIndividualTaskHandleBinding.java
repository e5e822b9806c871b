/*
 * Binding contract for the individual task handling screen: it holds a typed reference to each
 * view with an id in the activity_individual_task_handle layout and one bindable task detail
 * variable, mBean. The static inflate and bind methods produce an instance from a fresh inflation
 * or from a view already inflated from that layout. The concrete subclass supplies setBean, which
 * stores the value and schedules the view refresh. Callers should create the binding first, then
 * set the bean, and then let the data binding framework run the pending bindings.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail;

/**
 * The view fields are final and are assigned once in the constructor, so they stay tied to the
 * view tree this binding was created from for the life of the object.
 */
public abstract class ActivityIndividualTaskHandleBinding extends ViewDataBinding {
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
  public final Button bnSubmit;

  @NonNull
  public final RecyclerView listMedia;

  @NonNull
  public final TextView taskAlarm;

  @NonNull
  public final EditText textRemark;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The only data source for the layout's expressions; it is read when bindings execute, and it
   * may be null, in which case the bound texts are cleared.
   */
  @Bindable
  protected IndividualTaskDetail mBean;

  /**
   * Receives the views already resolved by the subclass, in the same order as its parameter list;
   * a mismatch in order would assign the wrong view to a field.
   */
  protected ActivityIndividualTaskHandleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView addAudio, TextView addAudioText, ImageView addImage, TextView addImageText, ImageView addVideo, TextView addVideoText, Button bnSubmit, RecyclerView listMedia, TextView taskAlarm, EditText textRemark, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAudio = addAudio;
    this.addAudioText = addAudioText;
    this.addImage = addImage;
    this.addImageText = addImageText;
    this.addVideo = addVideo;
    this.addVideoText = addVideoText;
    this.bnSubmit = bnSubmit;
    this.listMedia = listMedia;
    this.taskAlarm = taskAlarm;
    this.textRemark = textRemark;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so that the concrete binding can also mark its dirty state and request a rebind when
   * the bean changes.
   */
  public abstract void setBean(@Nullable IndividualTaskDetail bean);

  @Nullable
  public IndividualTaskDetail getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityIndividualTaskHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_individual_task_handle through ViewDataBinding.inflateInternal,
   * which builds the binding object for that layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityIndividualTaskHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskHandleBinding>inflateInternal(inflater, R.layout.activity_individual_task_handle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, leaving the caller to place the root view, for example
   * with Activity.setContentView.
   */
  @NonNull
  public static ActivityIndividualTaskHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndividualTaskHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityIndividualTaskHandleBinding>inflateInternal(inflater, R.layout.activity_individual_task_handle, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityIndividualTaskHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view comes from activity_individual_task_handle, because the
   * layout id passed selects which binding class is built.
   */
  @Deprecated
  public static ActivityIndividualTaskHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIndividualTaskHandleBinding)bind(component, view, R.layout.activity_individual_task_handle);
  }
}
