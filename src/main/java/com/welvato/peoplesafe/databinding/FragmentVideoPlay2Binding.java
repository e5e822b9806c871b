/*
 * Exposes the views of the fragment_video_play2 layout as typed final fields for a video screen:
 * single, four-pane and nine-pane CameraLiveView2 players, fullscreen controls, recording-time
 * labels and a toolbar. Unlike the supervise detail binding, it declares no bindable variable, so
 * code that uses it sets the views directly through these fields. The constructor only assigns the
 * views it receives, in parameter order. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_video_play2, and the bind overloads wrap
 * a view inflated elsewhere from that layout.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.widget.CameraLiveView2;
import com.welvato.peoplesafe.widget.CircularProgressView;

public abstract class FragmentVideoPlay2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bgWindowCtr;

  /**
   * ConstraintLayout Group; setting its visibility applies to every view it references, so one
   * call shows or hides the whole set.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final ImageView fullscreenBack;

  @NonNull
  public final ImageView fullscreenCapture;

  /**
   * ConstraintLayout Placeholder; it takes over the position of whichever view's id is given to
   * setContentId, and it shows nothing until an id is set.
   */
  @NonNull
  public final Placeholder fullscreenContent;

  @NonNull
  public final Group fullscreenGroup;

  @NonNull
  public final ImageView fullscreenLevel;

  @NonNull
  public final ImageView fullscreenPlay;

  @NonNull
  public final CheckBox fullscreenSound;

  @NonNull
  public final TextView fullscreenTitle;

  @NonNull
  public final ImageView fullscreenVideotape;

  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final TextView labelAlbum;

  @NonNull
  public final TextView labelCapture;

  @NonNull
  public final ImageView playerAlbum;

  @NonNull
  public final ImageView playerCapture;

  @NonNull
  public final ImageView playerCtrButton;

  @NonNull
  public final ImageView playerCtrCenter;

  @NonNull
  public final ImageView playerCtrCircle;

  /**
   * One of three RadioButtons, together with playerOne and playerNine, that sit next to the one-,
   * four- and nine-pane player fields.
   */
  @NonNull
  public final RadioButton playerFour;

  /**
   * Four-pane players are numbered 1 to 4, and nine-pane players 1 to 9; playerUi is a separate,
   * single player view.
   */
  @NonNull
  public final CameraLiveView2 playerFour1;

  @NonNull
  public final CameraLiveView2 playerFour2;

  @NonNull
  public final CameraLiveView2 playerFour3;

  @NonNull
  public final CameraLiveView2 playerFour4;

  @NonNull
  public final ImageView playerFull;

  @NonNull
  public final ImageView playerLevel;

  @NonNull
  public final RadioButton playerNine;

  @NonNull
  public final CameraLiveView2 playerNine1;

  @NonNull
  public final CameraLiveView2 playerNine2;

  @NonNull
  public final CameraLiveView2 playerNine3;

  @NonNull
  public final CameraLiveView2 playerNine4;

  @NonNull
  public final CameraLiveView2 playerNine5;

  @NonNull
  public final CameraLiveView2 playerNine6;

  @NonNull
  public final CameraLiveView2 playerNine7;

  @NonNull
  public final CameraLiveView2 playerNine8;

  @NonNull
  public final CameraLiveView2 playerNine9;

  @NonNull
  public final RadioButton playerOne;

  @NonNull
  public final CircularProgressView playerProgress;

  @NonNull
  public final CheckBox playerSound;

  @NonNull
  public final CameraLiveView2 playerUi;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView recordTimeFull;

  /**
   * Groups that cover the four-pane and nine-pane player sets, so each set can be shown or hidden
   * with one visibility call.
   */
  @NonNull
  public final Group screenFour;

  @NonNull
  public final Group screenGroup;

  @NonNull
  public final Group screenNine;

  @NonNull
  public final TextView titleVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarRight;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stores each view in the field of the same name. Many parameters share a type (ImageView,
   * CameraLiveView2, Group), so arguments passed in the wrong order still compile but end up in
   * the wrong fields.
   */
  protected FragmentVideoPlay2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgWindowCtr, Group controlGroup, ImageView fullscreenBack,
      ImageView fullscreenCapture, Placeholder fullscreenContent, Group fullscreenGroup,
      ImageView fullscreenLevel, ImageView fullscreenPlay, CheckBox fullscreenSound,
      TextView fullscreenTitle, ImageView fullscreenVideotape, AppBarLayout header,
      TextView labelAlbum, TextView labelCapture, ImageView playerAlbum, ImageView playerCapture,
      ImageView playerCtrButton, ImageView playerCtrCenter, ImageView playerCtrCircle,
      RadioButton playerFour, CameraLiveView2 playerFour1, CameraLiveView2 playerFour2,
      CameraLiveView2 playerFour3, CameraLiveView2 playerFour4, ImageView playerFull,
      ImageView playerLevel, RadioButton playerNine, CameraLiveView2 playerNine1,
      CameraLiveView2 playerNine2, CameraLiveView2 playerNine3, CameraLiveView2 playerNine4,
      CameraLiveView2 playerNine5, CameraLiveView2 playerNine6, CameraLiveView2 playerNine7,
      CameraLiveView2 playerNine8, CameraLiveView2 playerNine9, RadioButton playerOne,
      CircularProgressView playerProgress, CheckBox playerSound, CameraLiveView2 playerUi,
      TextView recordTime, TextView recordTimeFull, Group screenFour, Group screenGroup,
      Group screenNine, TextView titleVideo, Toolbar toolbar, TextView toolbarRight,
      TextView toolbarTitle) {
    // Passes the binding component, the root and the local field count to ViewDataBinding before
    // any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgWindowCtr = bgWindowCtr;
    this.controlGroup = controlGroup;
    this.fullscreenBack = fullscreenBack;
    this.fullscreenCapture = fullscreenCapture;
    this.fullscreenContent = fullscreenContent;
    this.fullscreenGroup = fullscreenGroup;
    this.fullscreenLevel = fullscreenLevel;
    this.fullscreenPlay = fullscreenPlay;
    this.fullscreenSound = fullscreenSound;
    this.fullscreenTitle = fullscreenTitle;
    this.fullscreenVideotape = fullscreenVideotape;
    this.header = header;
    this.labelAlbum = labelAlbum;
    this.labelCapture = labelCapture;
    this.playerAlbum = playerAlbum;
    this.playerCapture = playerCapture;
    this.playerCtrButton = playerCtrButton;
    this.playerCtrCenter = playerCtrCenter;
    this.playerCtrCircle = playerCtrCircle;
    this.playerFour = playerFour;
    this.playerFour1 = playerFour1;
    this.playerFour2 = playerFour2;
    this.playerFour3 = playerFour3;
    this.playerFour4 = playerFour4;
    this.playerFull = playerFull;
    this.playerLevel = playerLevel;
    this.playerNine = playerNine;
    this.playerNine1 = playerNine1;
    this.playerNine2 = playerNine2;
    this.playerNine3 = playerNine3;
    this.playerNine4 = playerNine4;
    this.playerNine5 = playerNine5;
    this.playerNine6 = playerNine6;
    this.playerNine7 = playerNine7;
    this.playerNine8 = playerNine8;
    this.playerNine9 = playerNine9;
    this.playerOne = playerOne;
    this.playerProgress = playerProgress;
    this.playerSound = playerSound;
    this.playerUi = playerUi;
    this.recordTime = recordTime;
    this.recordTimeFull = recordTimeFull;
    this.screenFour = screenFour;
    this.screenGroup = screenGroup;
    this.screenNine = screenNine;
    this.titleVideo = titleVideo;
    this.toolbar = toolbar;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_video_play2 under root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentVideoPlay2Binding>inflateInternal(inflater, R.layout.fragment_video_play2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and delegates through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false: the caller must add getRoot() to a container itself,
    // and no parent layout params are applied during inflation.
    return ViewDataBinding.<FragmentVideoPlay2Binding>inflateInternal(inflater, R.layout.fragment_video_play2, null, false, component);
  }

  public static FragmentVideoPlay2Binding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlay2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast holds
    // only when the view comes from fragment_video_play2.
    return (FragmentVideoPlay2Binding)bind(component, view, R.layout.fragment_video_play2);
  }
}
