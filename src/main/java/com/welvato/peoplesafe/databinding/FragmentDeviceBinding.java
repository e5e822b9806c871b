/*
 * Abstract binding for the fragment_device layout that publishes thirty-seven views as final
 * fields. The views form seven blocks: charging, electricity, fire, home, networked, security and
 * water. Each block has two ImageViews, two TextViews and a ConstraintLayout Group, and two more
 * TextViews, title and deviceStatistics, stand alone. A subclass maps the inflated tree and passes
 * the views in the constructor's order. The static inflate and bind methods obtain that subclass
 * through the base class and return it as this type.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public abstract class FragmentDeviceBinding extends ViewDataBinding {

    /**
     * Every field is final and set once in the constructor, so the binding always refers to the
     * same view objects.
     */
    @NonNull
    public final ImageView charging;

    @NonNull
    public final ImageView chargingIcon;

    @NonNull
    public final TextView chargingTitle;

    @NonNull
    public final TextView chargingTitleEn;

    @NonNull
    public final TextView deviceStatistics;

    @NonNull
    public final ImageView electricity;

    @NonNull
    public final ImageView electricityIcon;

    @NonNull
    public final TextView electricityTitle;

    @NonNull
    public final TextView electricityTitleEn;

    @NonNull
    public final ImageView fire;

    @NonNull
    public final ImageView fireIcon;

    @NonNull
    public final TextView fireTitle;

    @NonNull
    public final TextView fireTitleEn;

    /**
     * Each block has its own Group. Changing a Group's visibility applies it to every view that
     * Group references, so a whole block can be shown or hidden with one call.
     */
    @NonNull
    public final Group groupCharging;

    @NonNull
    public final Group groupElectricity;

    @NonNull
    public final Group groupFire;

    @NonNull
    public final Group groupHome;

    @NonNull
    public final Group groupNetworked;

    @NonNull
    public final Group groupSecurity;

    @NonNull
    public final Group groupWater;

    @NonNull
    public final ImageView home;

    @NonNull
    public final ImageView homeIcon;

    @NonNull
    public final TextView homeTitle;

    @NonNull
    public final TextView homeTitleEn;

    @NonNull
    public final ImageView networked;

    @NonNull
    public final ImageView networkedIcon;

    @NonNull
    public final TextView networkedTitle;

    @NonNull
    public final TextView networkedTitleEn;

    @NonNull
    public final ImageView security;

    @NonNull
    public final ImageView securityIcon;

    @NonNull
    public final TextView securityTitle;

    @NonNull
    public final TextView securityTitleEn;

    /**
     * title and deviceStatistics belong to no block and have no Group.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView water;

    @NonNull
    public final ImageView waterIcon;

    @NonNull
    public final TextView waterTitle;

    @NonNull
    public final TextView waterTitleEn;

    /**
     * Arguments arrive in alphabetical order of field name, not in layout order, so a caller must
     * match positions exactly. For example, the subclass passes slot 34 as charging and slot 1 as
     * title. Swapping two arguments of the same type would still compile but would wire the wrong
     * view.
     */
    protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView charging, ImageView chargingIcon, TextView chargingTitle, TextView chargingTitleEn
        , TextView deviceStatistics, ImageView electricity, ImageView electricityIcon
        , TextView electricityTitle, TextView electricityTitleEn, ImageView fire, ImageView fireIcon
        , TextView fireTitle, TextView fireTitleEn, Group groupCharging, Group groupElectricity
        , Group groupFire, Group groupHome, Group groupNetworked, Group groupSecurity
        , Group groupWater, ImageView home, ImageView homeIcon, TextView homeTitle
        , TextView homeTitleEn, ImageView networked, ImageView networkedIcon
        , TextView networkedTitle, TextView networkedTitleEn, ImageView security
        , ImageView securityIcon, TextView securityTitle, TextView securityTitleEn, TextView title
        , ImageView water, ImageView waterIcon, TextView waterTitle, TextView waterTitleEn
    ) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.charging = charging;
        this.chargingIcon = chargingIcon;
        this.chargingTitle = chargingTitle;
        this.chargingTitleEn = chargingTitleEn;
        this.deviceStatistics = deviceStatistics;
        this.electricity = electricity;
        this.electricityIcon = electricityIcon;
        this.electricityTitle = electricityTitle;
        this.electricityTitleEn = electricityTitleEn;
        this.fire = fire;
        this.fireIcon = fireIcon;
        this.fireTitle = fireTitle;
        this.fireTitleEn = fireTitleEn;
        this.groupCharging = groupCharging;
        this.groupElectricity = groupElectricity;
        this.groupFire = groupFire;
        this.groupHome = groupHome;
        this.groupNetworked = groupNetworked;
        this.groupSecurity = groupSecurity;
        this.groupWater = groupWater;
        this.home = home;
        this.homeIcon = homeIcon;
        this.homeTitle = homeTitle;
        this.homeTitleEn = homeTitleEn;
        this.networked = networked;
        this.networkedIcon = networkedIcon;
        this.networkedTitle = networkedTitle;
        this.networkedTitleEn = networkedTitleEn;
        this.security = security;
        this.securityIcon = securityIcon;
        this.securityTitle = securityTitle;
        this.securityTitleEn = securityTitleEn;
        this.title = title;
        this.water = water;
        this.waterIcon = waterIcon;
        this.waterTitle = waterTitle;
        this.waterTitleEn = waterTitleEn;
    }
    /**
     * Returns the subclass that the base class builds for R.layout.fragment_device, typed as this
     * abstract class.
     */
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, root, attachToRoot, component);
    }

    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is inflated without parent layout parameters
        // and stays detached.
        return ViewDataBinding.<FragmentDeviceBinding>inflateInternal(inflater, R.layout.fragment_device, null, false, component);
    }

    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // If the base call returns a binding of another type, this cast throws ClassCastException.
        return (FragmentDeviceBinding)bind(component, view, R.layout.fragment_device);
    }
}
