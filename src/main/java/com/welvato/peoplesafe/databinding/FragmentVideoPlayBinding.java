/*
 * Holds typed references to the 49 views of the fragment_video_play layout, plus static factories
 * that inflate or bind that layout into an instance of this type. The protected constructor copies
 * each view into a public final field of the same name. Its parameters are in alphabetical order
 * by field name, so a subclass must pass the views in exactly that order. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads,
 * which pass R.layout.fragment_video_play to ViewDataBinding. No bindable variables are declared,
 * so callers work with the fields directly.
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
import com.welvato.peoplesafe.widget.CameraLiveView;
import com.welvato.peoplesafe.widget.CircularProgressView;

public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor. Nothing here checks for null, so a field
   * holds whatever the subclass passed, null included.
   */
  public final TextView bgWindowCtr;

  public final Group controlGroup;

  public final ImageView fullscreenBack;

  public final ImageView fullscreenCapture;

  /**
   * A ConstraintLayout Placeholder can take over the position of another view once that view is
   * set as its content.
   */
  public final Placeholder fullscreenContent;

  public final Group fullscreenGroup;

  public final ImageView fullscreenLevel;

  public final ImageView fullscreenPlay;

  public final CheckBox fullscreenSound;

  public final TextView fullscreenTitle;

  public final ImageView fullscreenVideotape;

  public final AppBarLayout header;

  public final TextView labelAlbum;

  public final TextView labelCapture;

  public final ImageView playerAlbum;

  public final ImageView playerCapture;

  public final ImageView playerCtrButton;

  public final ImageView playerCtrCenter;

  public final ImageView playerCtrCircle;

  /**
   * playerFour, playerNine and playerOne are the class's three RadioButtons.
   */
  public final RadioButton playerFour;

  /**
   * There are fourteen CameraLiveView fields in all: four with the Four prefix, nine with the Nine
   * prefix, and playerUi.
   */
  public final CameraLiveView playerFour1;

  public final CameraLiveView playerFour2;

  public final CameraLiveView playerFour3;

  public final CameraLiveView playerFour4;

  public final ImageView playerFull;

  public final ImageView playerLevel;

  public final RadioButton playerNine;

  public final CameraLiveView playerNine1;

  public final CameraLiveView playerNine2;

  public final CameraLiveView playerNine3;

  public final CameraLiveView playerNine4;

  public final CameraLiveView playerNine5;

  public final CameraLiveView playerNine6;

  public final CameraLiveView playerNine7;

  public final CameraLiveView playerNine8;

  public final CameraLiveView playerNine9;

  public final RadioButton playerOne;

  public final CircularProgressView playerProgress;

  public final CheckBox playerSound;

  public final CameraLiveView playerUi;

  public final TextView recordTime;

  public final TextView recordTimeFull;

  /**
   * screenFour, screenGroup and screenNine, like controlGroup and fullscreenGroup, are
   * ConstraintLayout Groups, which apply a visibility change to every view they reference.
   */
  public final Group screenFour;

  public final Group screenGroup;

  public final Group screenNine;

  public final TextView titleVideo;

  public final Toolbar toolbar;

  public final TextView toolbarRight;

  public final TextView toolbarTitle;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it,
   * and the subclass passes 0. Parameters map one-to-one onto fields of the same name. Swapping
   * two parameters of the same type still compiles and quietly swaps the views.
   */
  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bgWindowCtr, Group controlGroup, ImageView fullscreenBack,
      ImageView fullscreenCapture, Placeholder fullscreenContent, Group fullscreenGroup,
      ImageView fullscreenLevel, ImageView fullscreenPlay, CheckBox fullscreenSound,
      TextView fullscreenTitle, ImageView fullscreenVideotape, AppBarLayout header,
      TextView labelAlbum, TextView labelCapture, ImageView playerAlbum, ImageView playerCapture,
      ImageView playerCtrButton, ImageView playerCtrCenter, ImageView playerCtrCircle,
      RadioButton playerFour, CameraLiveView playerFour1, CameraLiveView playerFour2,
      CameraLiveView playerFour3, CameraLiveView playerFour4, ImageView playerFull,
      ImageView playerLevel, RadioButton playerNine, CameraLiveView playerNine1,
      CameraLiveView playerNine2, CameraLiveView playerNine3, CameraLiveView playerNine4,
      CameraLiveView playerNine5, CameraLiveView playerNine6, CameraLiveView playerNine7,
      CameraLiveView playerNine8, CameraLiveView playerNine9, RadioButton playerOne,
      CircularProgressView playerProgress, CheckBox playerSound, CameraLiveView playerUi,
      TextView recordTime, TextView recordTimeFull, Group screenFour, Group screenGroup,
      Group screenNine, TextView titleVideo, Toolbar toolbar, TextView toolbarRight,
      TextView toolbarTitle) {
    // Java requires the super call first, so ViewDataBinding holds the root and the component
    // before any field is set.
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

  /**
   * Uses the app-wide default component, which stays null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object, but ViewDataBinding accepts only null or a DataBindingComponent and
   * rejects anything else with an IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, the same as the four-argument overload with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_video_play, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_video_play instead of inflating a new one.
   */
  @NonNull
  public static FragmentVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.fragment_video_play, and the cast
    // narrows its general result to this class.
    return (FragmentVideoPlayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_play);
  }
}
