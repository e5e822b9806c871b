/*
 * Data-binding base type for the smart-home device detail screen. It holds final references to the
 * views with ids in layout activity_smart_home_detail and a bindable SmartHomeViewModel. The
 * static factories inflate or bind that layout through ViewDataBinding, which builds the concrete
 * subclass. Callers supply the view model through setViewModel; the subclass then observes the
 * model's detail LiveData and fills the views from it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.device.smartHome.SmartHomeViewModel;
import com.welvato.peoplesafe.widget.ScrollTextView;

/**
 * Fields cover the toolbar, the switch area, the device info rows and the edit, remove and share
 * buttons. Layout helpers such as the Barrier, the Group and the Space appear here only because
 * they have ids.
 */
public abstract class ActivitySmartHomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView attrBack;
    /**
     * A ScrollTextView from the app's own widget package. This binding does not write text into
     * it.
     */
    @NonNull
    public final ScrollTextView attrValue;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final TextView bgBottom;
    @NonNull
    public final TextView bgCenter;
    @NonNull
    public final TextView bgContent;
    @NonNull
    public final TextView bgControl;
    @NonNull
    public final TextView bgSwitch;
    @NonNull
    public final ImageView bgTop;
    @NonNull
    public final TextView deviceCode;
    @NonNull
    public final Button deviceEdit;
    @NonNull
    public final TextView deviceHandle;
    @NonNull
    public final TextView deviceHistory;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final Button deviceRemove;
    @NonNull
    public final Button deviceShare;
    @NonNull
    public final TextView deviceSim;
    @NonNull
    public final TextView deviceStatus;
    @NonNull
    public final TextView deviceTime;
    @NonNull
    public final TextView deviceTitle;
    @NonNull
    public final TextView deviceUse;
    @NonNull
    public final TextView deviceVideo;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    /**
     * A ConstraintLayout Group, so changing its visibility applies to every view it references.
     */
    @NonNull
    public final Group switchGroup;
    @NonNull
    public final TextView switchPoint1;
    @NonNull
    public final TextView switchPoint2;
    @NonNull
    public final TextView switchPoint3;
    @NonNull
    public final TextView switchTop;
    @NonNull
    public final TextView switchValue;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final Space topSpace;
    @NonNull
    public final TextView valueName;
    /**
     * Holds the view model last passed to setViewModel and is null until then. The subclass reads
     * its smartDetail LiveData on every binding pass.
     */
    @Bindable
    protected SmartHomeViewModel mViewModel;

    /**
     * _localFieldCount is 1 in the subclass, for the smartDetail LiveData that it observes.
     */
    protected ActivitySmartHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView attrBack, ScrollTextView attrValue, Barrier barrier,
                                             TextView bgBottom, TextView bgCenter, TextView bgContent,
                                             TextView bgControl, TextView bgSwitch, ImageView bgTop,
                                             TextView deviceCode, Button deviceEdit, TextView deviceHandle,
                                             TextView deviceHistory, TextView deviceName, Button deviceRemove,
                                             Button deviceShare, TextView deviceSim, TextView deviceStatus,
                                             TextView deviceTime, TextView deviceTitle, TextView deviceUse,
                                             TextView deviceVideo, TextView line1, TextView line2, Group switchGroup,
                                             TextView switchPoint1, TextView switchPoint2, TextView switchPoint3,
                                             TextView switchTop, TextView switchValue, ImageView toolbarBack,
                                             TextView toolbarTitle, Space topSpace, TextView valueName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attrBack = attrBack;
        this.attrValue = attrValue;
        this.barrier = barrier;
        this.bgBottom = bgBottom;
        this.bgCenter = bgCenter;
        this.bgContent = bgContent;
        this.bgControl = bgControl;
        this.bgSwitch = bgSwitch;
        this.bgTop = bgTop;
        this.deviceCode = deviceCode;
        this.deviceEdit = deviceEdit;
        this.deviceHandle = deviceHandle;
        this.deviceHistory = deviceHistory;
        this.deviceName = deviceName;
        this.deviceRemove = deviceRemove;
        this.deviceShare = deviceShare;
        this.deviceSim = deviceSim;
        this.deviceStatus = deviceStatus;
        this.deviceTime = deviceTime;
        this.deviceTitle = deviceTitle;
        this.deviceUse = deviceUse;
        this.deviceVideo = deviceVideo;
        this.line1 = line1;
        this.line2 = line2;
        this.switchGroup = switchGroup;
        this.switchPoint1 = switchPoint1;
        this.switchPoint2 = switchPoint2;
        this.switchPoint3 = switchPoint3;
        this.switchTop = switchTop;
        this.switchValue = switchValue;
        this.toolbarBack = toolbarBack;
        this.toolbarTitle = toolbarTitle;
        this.topSpace = topSpace;
        this.valueName = valueName;
    }

    /**
     * The subclass stores the model and schedules a rebind. It also switches the LiveData
     * observation over to the new model's smartDetail on the next pass.
     */
    public abstract void setViewModel(@Nullable SmartHomeViewModel viewModel);

    @Nullable
    public SmartHomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; root only supplies layout parameters when attachToRoot
     * is false.
     */
    @NonNull
    public static ActivitySmartHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding for its root view.
        return ViewDataBinding.<ActivitySmartHomeDetailBinding>inflateInternal(inflater, R.layout.activity_smart_home_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters.
     */
    @NonNull
    public static ActivitySmartHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null for root and false for attachToRoot to the same inflateInternal call.
        return ViewDataBinding.<ActivitySmartHomeDetailBinding>inflateInternal(inflater, R.layout.activity_smart_home_detail, null, false, component);
    }

    /**
     * Wraps an already inflated view, which must come from this layout for the cast in the next
     * overload to hold.
     */
    public static ActivitySmartHomeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartHomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view under this layout id and narrows the result to this
        // type.
        return (ActivitySmartHomeDetailBinding)bind(component, view, R.layout.activity_smart_home_detail);
    }
}
