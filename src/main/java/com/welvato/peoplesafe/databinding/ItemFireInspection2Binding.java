/*
 * Declares the text view handles and the FireInspection2 bean slot for the item_fire_inspection2
 * layout, with static ways to create its binding. The constructor stores the views it is handed in
 * alphabetical field order, and a concrete subclass chooses which view fills each slot and
 * implements setBean. inflate builds a new view tree from the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing one. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public abstract class ItemFireInspection2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView bgTop;
    /**
     * Many fields come in label and value pairs, such as itemExcept with itemExceptValue and
     * itemTime2 with itemTime2Value; all are public final TextViews set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView itemExcept;
    @NonNull
    public final android.widget.TextView itemExceptValue;
    @NonNull
    public final android.widget.TextView itemName;
    @NonNull
    public final android.widget.TextView itemPerson;
    @NonNull
    public final android.widget.TextView itemPerson2;
    @NonNull
    public final android.widget.TextView itemPerson2Value;
    @NonNull
    public final android.widget.TextView itemPersonValue;
    @NonNull
    public final android.widget.TextView itemStatus;
    @NonNull
    public final android.widget.TextView itemStatusValue;
    @NonNull
    public final android.widget.TextView itemTime;
    @NonNull
    public final android.widget.TextView itemTime2;
    @NonNull
    public final android.widget.TextView itemTime2Value;
    @NonNull
    public final android.widget.TextView itemTotal;
    @NonNull
    public final android.widget.TextView itemTotalValue;
    @NonNull
    public final android.widget.TextView itemUnit;
    @Bindable
    protected com.welvato.peoplesafe.model.bean.businessManage.FireInspection2 mBean;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass tracks.
     */
    protected ItemFireInspection2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bgTop, android.widget.TextView itemExcept
        , android.widget.TextView itemExceptValue, android.widget.TextView itemName
        , android.widget.TextView itemPerson, android.widget.TextView itemPerson2
        , android.widget.TextView itemPerson2Value, android.widget.TextView itemPersonValue
        , android.widget.TextView itemStatus, android.widget.TextView itemStatusValue
        , android.widget.TextView itemTime, android.widget.TextView itemTime2
        , android.widget.TextView itemTime2Value, android.widget.TextView itemTotal
        , android.widget.TextView itemTotalValue, android.widget.TextView itemUnit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.itemExcept = itemExcept;
        this.itemExceptValue = itemExceptValue;
        this.itemName = itemName;
        this.itemPerson = itemPerson;
        this.itemPerson2 = itemPerson2;
        this.itemPerson2Value = itemPerson2Value;
        this.itemPersonValue = itemPersonValue;
        this.itemStatus = itemStatus;
        this.itemStatusValue = itemStatusValue;
        this.itemTime = itemTime;
        this.itemTime2 = itemTime2;
        this.itemTime2Value = itemTime2Value;
        this.itemTotal = itemTotal;
        this.itemTotalValue = itemTotalValue;
        this.itemUnit = itemUnit;
    }

    /**
     * This is abstract: the subclass decides how the bean reaches the views.
     */
    public abstract void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.FireInspection2 Bean);

    @Nullable
    public com.welvato.peoplesafe.model.bean.businessManage.FireInspection2 getBean() {
        // Returns null until setBean is called with a bean.
        return mBean;
    }

    @NonNull
    public static ItemFireInspection2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireInspection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFireInspection2Binding>inflateInternal(inflater, R.layout.item_fire_inspection2, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFireInspection2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireInspection2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element's XML layout
        // parameters are not resolved against any parent.
        return ViewDataBinding.<ItemFireInspection2Binding>inflateInternal(inflater, R.layout.item_fire_inspection2, null, false, component);
    }
    @NonNull
    public static ItemFireInspection2Binding bind(@NonNull View view) {
        // Uses a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireInspection2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast is to this binding type because the layout id passed is item_fire_inspection2.
        return (ItemFireInspection2Binding)bind(component, view, R.layout.item_fire_inspection2);
    }
}
