/*
 * Declares the binding for the item_user_func layout. It holds a single text view, funcName, and
 * the FunctionUnit bean it displays. A concrete subclass implements setBean and the view update.
 * The static inflate methods build the view tree from the layout resource and return its binding,
 * and the bind methods wrap a view tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

/**
 * DataBinding for ItemUserFuncBinding
 */
public abstract class ItemUserFuncBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView funcName;
    @androidx.databinding.Bindable
    protected com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit mBean;

    /**
     * Takes the view already located by the subclass. _localFieldCount is handed to the base class
     * to size its observed-field table.
     */
    protected ItemUserFuncBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView funcName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funcName = funcName;
    }

    @androidx.annotation.Nullable
    public com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit getBean() {
        return mBean;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit Bean);

    /**
     * With attachToRoot false, root only provides layout parameters and the new view is not added
     * to it.
     */
    @androidx.annotation.NonNull
    public static ItemUserFuncBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFuncBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFuncBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_func, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemUserFuncBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the inflated root is returned detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFuncBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFuncBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_func, null, false, bindingComponent);
    }
    /**
     * Returns the binding for a view already inflated from item_user_func, using the default
     * component.
     */
    @androidx.annotation.NonNull
    public static ItemUserFuncBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFuncBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFuncBinding)bind(bindingComponent, view, com.welvato.peoplesafe.R.layout.item_user_func);
    }
}
