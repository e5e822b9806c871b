/*
 * Abstract binding for the item_wisdom_water_device2 layout: it holds five text views and a
 * WisdomWater.Device bean. Callers get an instance from inflate, which creates a new view tree, or
 * from bind, which attaches to an existing one. Each path resolves the layout to its concrete
 * binding class and casts the result to this type. The view fields are final and set once by the
 * constructor. The bean is written only through the abstract setBean.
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

public abstract class ItemWisdomWaterDevice2Binding extends ViewDataBinding {
    @NonNull
    public final TextView exLevel1;
    @NonNull
    public final TextView exLocal1;
    @NonNull
    public final TextView exMac1;
    @NonNull
    public final TextView exTime1;
    @NonNull
    public final TextView exValue1;
    /**
     * Kept here so that getBean works the same for every subclass. Only subclasses assign it,
     * through setBean.
     */
    @Bindable
    protected WisdomWater.Device mBean;

    /**
     * The subclass passes the views it found in the inflated tree. Each one is stored once and
     * never reassigned.
     */
    protected ItemWisdomWaterDevice2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView exLevel1
        , TextView exLocal1
        , TextView exMac1
        , TextView exTime1
        , TextView exValue1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exLevel1 = exLevel1;
        this.exLocal1 = exLocal1;
        this.exMac1 = exMac1;
        this.exTime1 = exTime1;
        this.exValue1 = exValue1;
    }

    /**
     * Whether setting the bean also refreshes the views is left to the subclass.
     */
    public abstract void setBean(@Nullable WisdomWater.Device Bean);

    @Nullable
    public com.welvato.peoplesafe.model.bean.device.WisdomWater.Device getBean() {
        return mBean;
    }

    @NonNull
    public static ItemWisdomWaterDevice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDevice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_wisdom_water_device2 and returns its binding. The cast throws
        // ClassCastException if the layout is bound to a different binding class.
        return (ItemWisdomWaterDevice2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wisdom_water_device2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWisdomWaterDevice2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDevice2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the returned view has no parent and the
        // caller must add it to a container.
        return (ItemWisdomWaterDevice2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wisdom_water_device2, null, false, component);
    }
    @NonNull
    public static ItemWisdomWaterDevice2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWisdomWaterDevice2Binding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view that was already inflated from item_wisdom_water_device2 instead of
        // creating a new one.
        return (ItemWisdomWaterDevice2Binding)bind(component, view, R.layout.item_wisdom_water_device2);
    }
}
