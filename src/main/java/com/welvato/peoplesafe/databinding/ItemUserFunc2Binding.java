/*
 * Declares the binding for the item_user_func2 layout. It exposes the funcName text view and the
 * funcRight image view, and it holds the FunctionUnit bean those views represent. A concrete
 * subclass implements setBean and the view updates. The static inflate methods create the view
 * tree from the layout resource and return its binding, while the bind methods wrap a view tree
 * that is already inflated. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

/**
 * DataBinding for ItemUserFunc2Binding
 */
public abstract class ItemUserFunc2Binding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.TextView funcName;
    /**
     * The image view is exposed so callers can reach it directly; executeBindings never writes it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView funcRight;
    @androidx.databinding.Bindable
    protected com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit mBean;

    /**
     * Receives views already found by the subclass. _localFieldCount is forwarded so the base
     * class can size its observed-field table.
     */
    protected ItemUserFunc2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView funcName
        , android.widget.ImageView funcRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funcName = funcName;
        this.funcRight = funcRight;
    }

    @androidx.annotation.Nullable
    public com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit getBean() {
        return mBean;
    }

    public abstract void setBean(@androidx.annotation.Nullable com.welvato.peoplesafe.model.bean.user.UserFunction.FunctionUnit Bean);

    /**
     * With attachToRoot false, root supplies only layout parameters and the inflated view is not
     * added to it.
     */
    @androidx.annotation.NonNull
    public static ItemUserFunc2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFunc2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFunc2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_func2, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ItemUserFunc2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root view is detached.
     */
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFunc2Binding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFunc2Binding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvato.peoplesafe.R.layout.item_user_func2, null, false, bindingComponent);
    }
    /**
     * Returns a binding for an item_user_func2 view that is already inflated, using the default
     * component.
     */
    @androidx.annotation.NonNull
    public static ItemUserFunc2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ItemUserFunc2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemUserFunc2Binding)bind(bindingComponent, view, com.welvato.peoplesafe.R.layout.item_user_func2);
    }
}
