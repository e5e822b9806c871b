/*
 * Connects an AddEquipmentPage to its layout. bind looks up each required view by id in source and
 * casts it into the matching page field. Clickable views also get a debounced listener that
 * forwards to the page's onClick or extraParams, and each of those views is recorded in the
 * returned InnerUnbinder. Calling unbind on that object once removes the listeners and nulls the
 * page's fields; a second call throws. The description strings passed to Finder appear only in the
 * exceptions it raises when a view is missing or has the wrong class.
 */
package com.welvato.peoplesafe.ui.fragment.equipment.pages;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class AddEquipmentPage$$ViewBinder<T extends AddEquipmentPage> implements ViewBinder<T> {
  /**
   * Binds in a fixed order over the layout. A missing id or a view of the wrong class stops
   * binding with an exception from Finder, and any fields assigned before that point stay set.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ll_standard_device, "field 'mLlStandardDeviceLayout'");
    target.mLlStandardDeviceLayout = finder.castView(view, R.id.ll_standard_device, "field 'mLlStandardDeviceLayout'");
    view = finder.findRequiredView(source, R.id.tv_system_title, "field 'mTvSystemTitle' and method 'onClick'");
    target.mTvSystemTitle = finder.castView(view, R.id.tv_system_title, "field 'mTvSystemTitle'");
    unbinder.systemTitleView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners of this kind call the same page onClick, which dispatches on the
        // view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_device_type, "field 'mTvDeviceType' and method 'onClick'");
    target.mTvDeviceType = finder.castView(view, R.id.tv_device_type, "field 'mTvDeviceType'");
    unbinder.deviceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_device_title, "field 'mEtDeviceName'");
    target.mEtDeviceName = finder.castView(view, R.id.et_device_title, "field 'mEtDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_building_title, "field 'mTvBuilding' and method 'onClick'");
    target.mTvBuilding = finder.castView(view, R.id.tv_building_title, "field 'mTvBuilding'");
    unbinder.buildingTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building_floor, "field 'mTvBuildingFloor' and method 'onClick'");
    target.mTvBuildingFloor = finder.castView(view, R.id.tv_building_floor, "field 'mTvBuildingFloor'");
    unbinder.buildingFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_building_part, "field 'mTvBuildingPart' and method 'onClick'");
    target.mTvBuildingPart = finder.castView(view, R.id.tv_building_part, "field 'mTvBuildingPart'");
    unbinder.buildingPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_building_location, "field 'mEtLocation'");
    target.mEtLocation = finder.castView(view, R.id.et_building_location, "field 'mEtLocation'");
    view = finder.findRequiredView(source, R.id.iv_building_pic, "field 'mIvTackPic' and method 'onClick'");
    target.mIvTackPic = finder.castView(view, R.id.iv_building_pic, "field 'mIvTackPic'");
    unbinder.tackPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_mine_system_setting_exit_query, "field 'mBtAddEquipment' and method 'onClick'");
    target.mBtAddEquipment = finder.castView(view, R.id.bt_mine_system_setting_exit_query, "field 'mBtAddEquipment'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_custom_name, "field 'mLlCustomName'");
    target.mLlCustomName = finder.castView(view, R.id.ll_custom_name, "field 'mLlCustomName'");
    view = finder.findRequiredView(source, R.id.ll_custom_type, "field 'mLlCustomType'");
    target.mLlCustomType = finder.castView(view, R.id.ll_custom_type, "field 'mLlCustomType'");
    view = finder.findRequiredView(source, R.id.et_custom_title, "field 'mEtCustomName'");
    target.mEtCustomName = finder.castView(view, R.id.et_custom_title, "field 'mEtCustomName'");
    view = finder.findRequiredView(source, R.id.tv_custom_type, "field 'mTvCustomType' and method 'onClick'");
    target.mTvCustomType = finder.castView(view, R.id.tv_custom_type, "field 'mTvCustomType'");
    unbinder.customTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_extra_params, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_extra_params, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.iv_extra_params, "field 'mIvExtraParams'");
    target.mIvExtraParams = finder.castView(view, R.id.iv_extra_params, "field 'mIvExtraParams'");
    // This view has no page field and is looked up only to attach the extraParams listener. The
    // unbinder holds the only reference to it.
    view = finder.findRequiredView(source, R.id.tv_extra_params, "method 'extraParams'");
    unbinder.extraParamsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extraParams(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own InnerUnbinder subclass that clears more
   * bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and every view that received a listener, including the extra-params label
   * that has no page field, so that unbind can reach all of them.
   */
  protected static class InnerUnbinder<T extends AddEquipmentPage> implements Unbinder {
    private T target;

    /**
     * Each of these views got a click listener in bind, and unbind sets that listener back to
     * null.
     */
    View systemTitleView;

    View deviceTypeView;

    View buildingTitleView;

    View buildingFloorView;

    View buildingPartView;

    View tackPicView;

    View submitView;

    View customTypeView;

    View extraParamsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: target is nulled after clearing, so a second call finds null and throws instead
     * of touching released views.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener and nulls each bound field, so the page holds no view references
     * afterwards. Subclasses can extend this.
     */
    protected void unbind(T target) {
      target.mLlStandardDeviceLayout = null;
      systemTitleView.setOnClickListener(null);
      target.mTvSystemTitle = null;
      deviceTypeView.setOnClickListener(null);
      target.mTvDeviceType = null;
      target.mEtDeviceName = null;
      buildingTitleView.setOnClickListener(null);
      target.mTvBuilding = null;
      buildingFloorView.setOnClickListener(null);
      target.mTvBuildingFloor = null;
      buildingPartView.setOnClickListener(null);
      target.mTvBuildingPart = null;
      target.mEtLocation = null;
      tackPicView.setOnClickListener(null);
      target.mIvTackPic = null;
      submitView.setOnClickListener(null);
      target.mBtAddEquipment = null;
      target.mLlCustomName = null;
      target.mLlCustomType = null;
      target.mEtCustomName = null;
      customTypeView.setOnClickListener(null);
      target.mTvCustomType = null;
      target.mListView = null;
      target.mIvExtraParams = null;
      extraParamsView.setOnClickListener(null);
    }
  }
}
