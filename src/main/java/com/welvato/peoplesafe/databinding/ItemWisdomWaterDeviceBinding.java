/*
 * Abstract binding for the item_wisdom_water_device layout: three plain text views, two
 * ScrollTextView fields and a WisdomWater.Device bean. inflate creates the view tree and bind
 * attaches to an existing one. Both look up the concrete binding class registered for the layout
 * and cast it to this type. The subclass fills the final view fields once in its constructor and
 * refreshes them when setBean is called.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.WisdomWater;
import com.welvato.peoplesafe.widget.ScrollTextView;

public abstract class ItemWisdomWaterDeviceBinding extends ViewDataBinding {
    @NonNull
    public final TextView exLevel1;
    @NonNull
    public final TextView exLocal1;
    @NonNull
    public final TextView exMac1;
    /**
     * Declared as ScrollTextView rather than TextView, so the layout must use that widget here or
     * the subclass cast fails.
     */
    @NonNull
    public final ScrollTextView exTime1;
    @NonNull
    public final ScrollTextView exValue1;
    /**
     * Only subclasses write this field, through setBean. getBean returns whatever they last
     * stored.
     */
    @Bindable
    protected WisdomWater.Device mBean;

    /**
     * The subclass supplies views already found in the inflated tree. Each is stored once.
     */
    protected ItemWisdomWaterDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exLevel1
        , TextView exLocal1
        , TextView exMac1
        , ScrollTextView exTime1
        , ScrollTextView exValue1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exLevel1 = exLevel1;
        this.exLocal1 = exLocal1;
        this.exMac1 = exMac1;
        this.exTime1 = exTime1;
        this.exValue1 = exValue1;
    }

    /**
     * Implementations decide whether the views are refreshed when the bean changes.
     */
    public abstract void setBean(@Nullable WisdomWater.Device Bean);

    @Nullable
    public com.welvato.peoplesafe.model.bean.device.WisdomWater.Device getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWisdomWaterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_wisdom_water_device and casts the result. The cast throws if the layout is
        // bound to another binding class.
        return (ItemWisdomWaterDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wisdom_water_device, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWisdomWaterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is created without a parent and not attached, so the caller must add it to a
        // container.
        return (ItemWisdomWaterDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wisdom_water_device, null, false, component);
    }
    @NonNull
    public static ItemWisdomWaterDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from item_wisdom_water_device instead of inflating a new
        // one.
        return (ItemWisdomWaterDeviceBinding)bind(component, view, R.layout.item_wisdom_water_device);
    }
}
