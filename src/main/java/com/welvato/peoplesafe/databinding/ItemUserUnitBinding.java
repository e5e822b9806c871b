/*
 * Declares the binding for the item_user_unit layout. It exposes four views, arrow, line,
 * unitLabel and unitName, and holds the UserUnit bean they display. A concrete subclass implements
 * setBean and the view updates. The static inflate methods create the view tree from the layout
 * resource and return its binding, while the bind methods wrap a view tree that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

/**
 * DataBinding for ItemUserUnitBinding
 */
public abstract class ItemUserUnitBinding extends androidx.databinding.ViewDataBinding {

    /**
     * These view fields are non-null and final: each is set once in the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView arrow;
    @androidx.annotation.NonNull
    public final android.widget.TextView line;
    @androidx.annotation.NonNull
    public final android.widget.TextView unitLabel;
    @androidx.annotation.NonNull
    public final android.widget.TextView unitName;
    @androidx.databinding.Bindable
    protected com.welvato.peoplesafe.model.bean.user.UserUnit mBean;

    /**
     * The subclass supplies views it has already located. _localFieldCount is passed up so the
     * base class can size its observed-field table.
     */
    protected ItemUserUnitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrow
        , android.widget.TextView line
        , android.widget.TextView unitLabel
        , android.widget.TextView unitName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.line = line;
        this.unitLabel = unitLabel;
        this.unitName = unitName;
    }

    @androidx.annotation.Nullable
    public com.welvato.peoplesafe.model.bean.user.UserUnit getBean() {
        return mBean;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.welvato.peoplesafe.model.bean.user.UserUnit Bean);

    /**
     * With attachToRoot false, root gives only layout parameters and the new view stays
     * unattached.
     */
    @androidx.annotation.NonNull
    public static ItemUserUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserUnitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_unit, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemUserUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the root view is returned detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserUnitBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserUnitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_unit, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_user_unit, using the default
     * component.
     */
    @androidx.annotation.NonNull
    public static ItemUserUnitBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserUnitBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserUnitBinding)bind(bindingComponent, view, com.welvato.peoplesafe.R.layout.item_user_unit);
    }
}
