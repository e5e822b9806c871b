/*
 * Abstract binding for the item_year_contract layout: five text views and a YearContract bean.
 * inflate creates the view tree and bind attaches to an existing one. Both look up the binding
 * class registered for the layout and cast it to this type. The subclass sets the final view
 * fields once in its constructor and decides in setBean how the bean reaches the screen.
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
import com.welvato.peoplesafe.model.bean.businessManage.YearContract;

public abstract class ItemYearContractBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemPerson;
    @NonNull
    public final TextView itemTime;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView itemUnit;
    @NonNull
    public final TextView itemUnit2;
    /**
     * Only subclasses write this field, through setBean. getBean returns the last value stored.
     */
    @Bindable
    protected YearContract mBean;

    /**
     * The subclass passes views already found in the inflated tree. Each is stored once.
     */
    protected ItemYearContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemPerson
        , TextView itemTime
        , TextView itemTitle
        , TextView itemUnit
        , TextView itemUnit2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPerson = itemPerson;
        this.itemTime = itemTime;
        this.itemTitle = itemTitle;
        this.itemUnit = itemUnit;
        this.itemUnit2 = itemUnit2;
    }

    /**
     * Implementations decide whether storing the bean also refreshes the views.
     */
    public abstract void setBean(@Nullable YearContract Bean);

    @Nullable
    public com.welvato.peoplesafe.model.bean.businessManage.YearContract getBean() {
        return mBean;
    }

    @NonNull
    public static ItemYearContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_year_contract and casts the result. The cast throws if the layout is bound
        // to a different binding class.
        return (ItemYearContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_year_contract, root, attachToRoot, component);
    }
    @NonNull
    public static ItemYearContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the view with no parent and without attaching it, so the caller must add it to a
        // container.
        return (ItemYearContractBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_year_contract, null, false, component);
    }
    @NonNull
    public static ItemYearContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemYearContractBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view inflated from item_year_contract.
        return (ItemYearContractBinding)bind(component, view, R.layout.item_year_contract);
    }
}
