/*
 * Binds the views of ResultDeviceDetailActivity's layout to the activity's fields and attaches its
 * click handlers. The binder also hands back an object that later clears those bindings. bind
 * looks up each id with findRequiredView and narrows it with castView before assigning it to the
 * matching field. For every view that has a handler, it records the view in the returned
 * InnerUnbinder and installs a DebouncingOnClickListener that forwards to the activity's method.
 * unbind reverses this by detaching those listeners and nulling the fields. It may run only once
 * per bind.
 */
package com.welvato.peoplesafe.ui.fragment.polling.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;

/**
 * The generic bound lets the same binder serve ResultDeviceDetailActivity and any subclass, so the
 * field and method accesses below compile against T.
 */
public final class ResultDeviceDetailActivity$$ViewBinder<T extends ResultDeviceDetailActivity> implements ViewBinder<T> {
  /**
   * source is the object whose view tree is searched, usually the activity itself. The quoted
   * descriptions only feed the error message that findRequiredView throws when an id is missing
   * from the layout, so a layout without any of these ids fails here rather than later.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder exists before the lookups so that each view carrying a listener can be stored
    // on it at the moment it is found.
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'mTvDeviceName'");
    target.mTvDeviceName = (TextView) finder.castView(view, R.id.tvTitle, "field 'mTvDeviceName'");
    view = finder.findRequiredView(source, R.id.tvCode, "field 'mTvDeviceCode'");
    target.mTvDeviceCode = (TextView) finder.castView(view, R.id.tvCode, "field 'mTvDeviceCode'");
    view = finder.findRequiredView(source, R.id.tvLocation, "field 'mTvDeviceLocation'");
    target.mTvDeviceLocation = (TextView) finder.castView(view, R.id.tvLocation, "field 'mTvDeviceLocation'");
    view = finder.findRequiredView(source, R.id.tvSystem, "field 'mTvDeviceSystemState'");
    target.mTvDeviceSystemState = (TextView) finder.castView(view, R.id.tvSystem, "field 'mTvDeviceSystemState'");
    view = finder.findRequiredView(source, R.id.tvPoll, "field 'mTvDeviceInspectionState'");
    target.mTvDeviceInspectionState = (TextView) finder.castView(view, R.id.tvPoll, "field 'mTvDeviceInspectionState'");
    view = finder.findRequiredView(source, R.id.tvButton, "field 'mTvPublish'");
    target.mTvPublish = (TextView) finder.castView(view, R.id.tvButton, "field 'mTvPublish'");
    view = finder.findRequiredView(source, R.id.btTakeAudio, "field 'mAudioButton'");
    target.mAudioButton = (AudioRecorderButtonNoChange) finder.castView(view, R.id.btTakeAudio, "field 'mAudioButton'");
    view = finder.findRequiredView(source, R.id.llPicture, "field 'mLlPhoto'");
    target.mLlPhoto = (LinearLayout) finder.castView(view, R.id.llPicture, "field 'mLlPhoto'");
    // The description names both the field and onForward because this one view serves both
    // purposes, and a lookup failure reports both.
    view = finder.findRequiredView(source, R.id.ivPicture, "field 'mIvPicSelect' and method 'onForward'");
    target.mIvPicSelect = (ImageView) finder.castView(view, R.id.ivPicture, "field 'mIvPicSelect'");
    // The view is kept on the unbinder as well as on the activity, so unbind can still reach it to
    // remove the listener.
    unbinder.ivPictureView = view;
    // The debouncing listener ignores a click that arrives before clicks are re-enabled on the
    // next main-loop pass. A quick double tap therefore calls onForward once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llVideo, "field 'mLlVideo'");
    target.mLlVideo = (LinearLayout) finder.castView(view, R.id.llVideo, "field 'mLlVideo'");
    // The video frame and the audio icon share the photo's handler; onForward tells them apart by
    // view id.
    view = finder.findRequiredView(source, R.id.rlVideo, "field 'mRlVideo' and method 'onForward'");
    target.mRlVideo = (RelativeLayout) finder.castView(view, R.id.rlVideo, "field 'mRlVideo'");
    unbinder.rlVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ivAudio, "field 'mIvRadioSelect' and method 'onForward'");
    target.mIvRadioSelect = (ImageView) finder.castView(view, R.id.ivAudio, "field 'mIvRadioSelect'");
    unbinder.ivAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForward(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tvPictureCount, "field 'mTvPicSelect'");
    target.mTvPicSelect = (TextView) finder.castView(view, R.id.tvPictureCount, "field 'mTvPicSelect'");
    view = finder.findRequiredView(source, R.id.tvAudioCount, "field 'mTvRadioSelect'");
    target.mTvRadioSelect = (TextView) finder.castView(view, R.id.tvAudioCount, "field 'mTvRadioSelect'");
    view = finder.findRequiredView(source, R.id.tvVideoTime, "field 'mTvVideoTime'");
    target.mTvVideoTime = (TextView) finder.castView(view, R.id.tvVideoTime, "field 'mTvVideoTime'");
    view = finder.findRequiredView(source, R.id.tvDescription, "field 'mTvDes'");
    target.mTvDes = (TextView) finder.castView(view, R.id.tvDescription, "field 'mTvDes'");
    view = finder.findRequiredView(source, R.id.etDescription, "field 'mEtDes'");
    target.mEtDes = (EditText) finder.castView(view, R.id.etDescription, "field 'mEtDes'");
    // The normal and abnormal state labels both route to modifyState, which switches on the id.
    view = finder.findRequiredView(source, R.id.tv_state_normal, "field 'mTvNormal' and method 'modifyState'");
    target.mTvNormal = (TextView) finder.castView(view, R.id.tv_state_normal, "field 'mTvNormal'");
    unbinder.tvStateNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyState(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_state_abnormal, "field 'mTvAbnormal' and method 'modifyState'");
    target.mTvAbnormal = (TextView) finder.castView(view, R.id.tv_state_abnormal, "field 'mTvAbnormal'");
    unbinder.tvStateAbnormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyState(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llTakePhoto, "field 'mLlBelow3Button'");
    target.mLlBelow3Button = (LinearLayout) finder.castView(view, R.id.llTakePhoto, "field 'mLlBelow3Button'");
    view = finder.findRequiredView(source, R.id.ll_tv_and_two_tv, "field 'mLlTvAndTwoTv'");
    target.mLlTvAndTwoTv = (LinearLayout) finder.castView(view, R.id.ll_tv_and_two_tv, "field 'mLlTvAndTwoTv'");
    // The confirm button is the only view whose clicks reach commit.
    view = finder.findRequiredView(source, R.id.btConfim, "field 'mBtCommit' and method 'commit'");
    target.mBtCommit = (Button) finder.castView(view, R.id.btConfim, "field 'mBtCommit'");
    unbinder.btConfimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
    // The maintenance container and its two buttons are bound as fields only. Any click handling
    // for them is set up outside this binder.
    view = finder.findRequiredView(source, R.id.llNeedMaintain, "field 'mLlFireDevice2Button'");
    target.mLlFireDevice2Button = (LinearLayout) finder.castView(view, R.id.llNeedMaintain, "field 'mLlFireDevice2Button'");
    view = finder.findRequiredView(source, R.id.btCancel, "field 'mBtHandle'");
    target.mBtHandle = (Button) finder.castView(view, R.id.btCancel, "field 'mBtHandle'");
    view = finder.findRequiredView(source, R.id.btNeedMaintain, "field 'mBtNeedFix'");
    target.mBtNeedFix = (Button) finder.castView(view, R.id.btNeedMaintain, "field 'mBtNeedFix'");
    view = finder.findRequiredView(source, R.id.rlPlaceHolder, "field 'mRlNoNetWork'");
    target.mRlNoNetWork = (RelativeLayout) finder.castView(view, R.id.rlPlaceHolder, "field 'mRlNoNetWork'");
    view = finder.findRequiredView(source, R.id.tvPlaceHodler, "field 'mTvFireTestThirdScanDeviceSystem'");
    target.mTvFireTestThirdScanDeviceSystem = (TextView) finder.castView(view, R.id.tvPlaceHodler, "field 'mTvFireTestThirdScanDeviceSystem'");
    view = finder.findRequiredView(source, R.id.tvPlaceHolder1, "field 'mTvPlaceHolder'");
    target.mTvPlaceHolder = (TextView) finder.castView(view, R.id.tvPlaceHolder1, "field 'mTvPlaceHolder'");
    view = finder.findRequiredView(source, R.id.lv_check_item, "field 'mLvCheckItem'");
    target.mLvCheckItem = (ListView) finder.castView(view, R.id.lv_check_item, "field 'mLvCheckItem'");
    // The take-photo button has no field, so the unbinder's reference is the only one kept, and it
    // exists just to clear the listener.
    view = finder.findRequiredView(source, R.id.ibTakePhoto, "method 'onImageButtonClick'");
    unbinder.ibTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    // The take-video button shares onImageButtonClick with take-photo.
    view = finder.findRequiredView(source, R.id.ibTakeVideo, "method 'onImageButtonClick'");
    unbinder.ibTakeVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonClick(p0);
      }
    });
    // The caller must keep this object and call unbind to release the views; nothing else holds
    // it.
    return unbinder;
  }

  /**
   * Records the target plus the eight views that received listeners.
   */
  protected static final class InnerUnbinder<T extends ResultDeviceDetailActivity> implements Unbinder {
    /**
     * Doubles as the already-unbound marker: unbind nulls it as its last step.
     */
    private T target;

    /**
     * The view fields are package-private so that bind, in the enclosing class, can set them
     * directly.
     */
    View ivPictureView;

    View rlVideoView;

    View ivAudioView;

    View ibTakePhotoView;

    View ibTakeVideoView;

    View tvStateNormalView;

    View tvStateAbnormalView;

    View btConfimView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Final so a subclass cannot skip clearing the listeners.
     */
    @Override
    public final void unbind() {
      // A second call finds target null and throws, which enforces one unbind per bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvDeviceName = null;
      target.mTvDeviceCode = null;
      target.mTvDeviceLocation = null;
      target.mTvDeviceSystemState = null;
      target.mTvDeviceInspectionState = null;
      target.mTvPublish = null;
      target.mAudioButton = null;
      target.mLlPhoto = null;
      // The listener is cleared through the saved view reference, so this does not depend on the
      // activity field that is nulled just after.
      ivPictureView.setOnClickListener(null);
      target.mIvPicSelect = null;
      target.mLlVideo = null;
      rlVideoView.setOnClickListener(null);
      target.mRlVideo = null;
      ivAudioView.setOnClickListener(null);
      target.mIvRadioSelect = null;
      target.mTvPicSelect = null;
      target.mTvRadioSelect = null;
      target.mTvVideoTime = null;
      target.mTvDes = null;
      target.mEtDes = null;
      tvStateNormalView.setOnClickListener(null);
      target.mTvNormal = null;
      tvStateAbnormalView.setOnClickListener(null);
      target.mTvAbnormal = null;
      target.mLlBelow3Button = null;
      target.mLlTvAndTwoTv = null;
      btConfimView.setOnClickListener(null);
      target.mBtCommit = null;
      target.mLlFireDevice2Button = null;
      target.mBtHandle = null;
      target.mBtNeedFix = null;
      target.mRlNoNetWork = null;
      target.mTvFireTestThirdScanDeviceSystem = null;
      target.mTvPlaceHolder = null;
      target.mLvCheckItem = null;
      // Take-photo and take-video have no activity fields, so removing their listeners is all
      // there is to undo.
      ibTakePhotoView.setOnClickListener(null);
      ibTakeVideoView.setOnClickListener(null);
      // Dropping the target releases the activity and arms the guard against a repeated call.
      this.target = null;
    }
  }
}
