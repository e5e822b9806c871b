/*
 * Declares the binding for the item_time_week layout. It holds that layout's check box and text
 * view and the TimeWeek bean they display, and a concrete subclass supplies setBean and the view
 * updates. The static inflate methods build a new view tree from the layout resource and return
 * its binding. The bind methods attach a binding to a view tree that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

/**
 * DataBinding for ItemTimeWeekBinding
 */
public abstract class ItemTimeWeekBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.CheckBox check;
    @androidx.annotation.NonNull
    public final android.widget.TextView text;
    @androidx.databinding.Bindable
    protected com.welvato.peoplesafe.model.bean.basic.TimeWeek mBean;

    /**
     * The views arrive already located by the subclass. _localFieldCount goes to the base class,
     * which uses it to size its table of observed fields.
     */
    protected ItemTimeWeekBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox check
        , android.widget.TextView text
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.text = text;
    }

    @androidx.annotation.Nullable
    public com.welvato.peoplesafe.model.bean.basic.TimeWeek getBean() {
        return mBean;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.welvato.peoplesafe.model.bean.basic.TimeWeek Bean);

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @androidx.annotation.NonNull
    public static ItemTimeWeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemTimeWeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemTimeWeekBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_time_week, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemTimeWeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root view comes back detached and
     * without parent-derived layout parameters.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemTimeWeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemTimeWeekBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_time_week, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_time_week, returns its binding built with the default
     * component.
     */
    @androidx.annotation.NonNull
    public static ItemTimeWeekBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemTimeWeekBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemTimeWeekBinding)bind(bindingComponent, view, com.welvato.peoplesafe.R.layout.item_time_week);
    }
}
