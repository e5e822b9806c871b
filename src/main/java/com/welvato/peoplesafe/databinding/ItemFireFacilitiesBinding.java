/*
 * Declares the view handles and the FireFacilities bean slot for the item_fire_facilities layout,
 * plus the static entry points that create a binding for it. The protected constructor takes each
 * view in alphabetical order of its field and just stores it; ItemFireFacilitiesBindingImpl
 * decides which inflated view fills each slot and implements setBean. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, bind wraps a view already inflated from that
 * layout, and the overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

public abstract class ItemFireFacilitiesBinding extends ViewDataBinding {
    /**
     * The bgEx, exGroup, exLevel, exLocal, exMac and exTime families each come with suffixes 1 to
     * 3; every field is public final, so callers reach any view without findViewById.
     */
    @NonNull
    public final android.widget.TextView bgEx1;
    @NonNull
    public final android.widget.TextView bgEx2;
    @NonNull
    public final android.widget.TextView bgEx3;
    @NonNull
    public final android.widget.ImageView bgHost;
    /**
     * These are ConstraintLayout Group views, not containers: changing a Group's visibility
     * applies it to every view it references in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group exGroup1;
    @NonNull
    public final androidx.constraintlayout.widget.Group exGroup2;
    @NonNull
    public final androidx.constraintlayout.widget.Group exGroup3;
    @NonNull
    public final android.widget.TextView exLevel1;
    @NonNull
    public final android.widget.TextView exLevel2;
    @NonNull
    public final android.widget.TextView exLevel3;
    @NonNull
    public final android.widget.TextView exLocal1;
    @NonNull
    public final android.widget.TextView exLocal2;
    @NonNull
    public final android.widget.TextView exLocal3;
    @NonNull
    public final android.widget.TextView exMac1;
    @NonNull
    public final android.widget.TextView exMac2;
    @NonNull
    public final android.widget.TextView exMac3;
    @NonNull
    public final android.widget.TextView exTime1;
    @NonNull
    public final android.widget.TextView exTime2;
    @NonNull
    public final android.widget.TextView exTime3;
    @NonNull
    public final android.widget.TextView hostCountException;
    @NonNull
    public final android.widget.TextView hostCountMonitor;
    @NonNull
    public final android.widget.TextView hostCountSource;
    @NonNull
    public final android.widget.TextView hostLabel1;
    @NonNull
    public final android.widget.TextView hostLabel2;
    @NonNull
    public final android.widget.TextView hostLabel3;
    @NonNull
    public final android.widget.TextView hostLocal;
    @NonNull
    public final android.widget.TextView hostModel;
    @NonNull
    public final android.widget.TextView hostName;
    @NonNull
    public final android.widget.TextView hostState;
    @NonNull
    public final android.widget.TextView hostTime;
    @NonNull
    public final android.widget.TextView labelEx;
    @Bindable
    protected com.welvato.peoplesafe.model.bean.device.FireFacilities mBean;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and it is handed
     * on to the superclass unchanged.
     */
    protected ItemFireFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView bgEx1, android.widget.TextView bgEx2, android.widget.TextView bgEx3
        , android.widget.ImageView bgHost, androidx.constraintlayout.widget.Group exGroup1
        , androidx.constraintlayout.widget.Group exGroup2, androidx.constraintlayout.widget.Group exGroup3
        , android.widget.TextView exLevel1, android.widget.TextView exLevel2, android.widget.TextView exLevel3
        , android.widget.TextView exLocal1, android.widget.TextView exLocal2, android.widget.TextView exLocal3
        , android.widget.TextView exMac1, android.widget.TextView exMac2, android.widget.TextView exMac3
        , android.widget.TextView exTime1, android.widget.TextView exTime2, android.widget.TextView exTime3
        , android.widget.TextView hostCountException, android.widget.TextView hostCountMonitor
        , android.widget.TextView hostCountSource, android.widget.TextView hostLabel1
        , android.widget.TextView hostLabel2, android.widget.TextView hostLabel3
        , android.widget.TextView hostLocal, android.widget.TextView hostModel
        , android.widget.TextView hostName, android.widget.TextView hostState
        , android.widget.TextView hostTime, android.widget.TextView labelEx
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgEx1 = bgEx1;
        this.bgEx2 = bgEx2;
        this.bgEx3 = bgEx3;
        this.bgHost = bgHost;
        this.exGroup1 = exGroup1;
        this.exGroup2 = exGroup2;
        this.exGroup3 = exGroup3;
        this.exLevel1 = exLevel1;
        this.exLevel2 = exLevel2;
        this.exLevel3 = exLevel3;
        this.exLocal1 = exLocal1;
        this.exLocal2 = exLocal2;
        this.exLocal3 = exLocal3;
        this.exMac1 = exMac1;
        this.exMac2 = exMac2;
        this.exMac3 = exMac3;
        this.exTime1 = exTime1;
        this.exTime2 = exTime2;
        this.exTime3 = exTime3;
        this.hostCountException = hostCountException;
        this.hostCountMonitor = hostCountMonitor;
        this.hostCountSource = hostCountSource;
        this.hostLabel1 = hostLabel1;
        this.hostLabel2 = hostLabel2;
        this.hostLabel3 = hostLabel3;
        this.hostLocal = hostLocal;
        this.hostModel = hostModel;
        this.hostName = hostName;
        this.hostState = hostState;
        this.hostTime = hostTime;
        this.labelEx = labelEx;
    }

    /**
     * In ItemFireFacilitiesBindingImpl this stores the bean, marks the binding dirty and requests
     * a rebind, so the views update later in executeBindings, not during the call.
     */
    public abstract void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.FireFacilities Bean);

    @Nullable
    public com.welvato.peoplesafe.model.bean.device.FireFacilities getBean() {
        // Returns whatever setBean last stored, or null before any call.
        return mBean;
    }

    @NonNull
    public static ItemFireFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // The root supplies layout parameters; with attachToRoot true the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument variant, and both pass the fixed
        // R.layout.item_fire_facilities id so the binding type matches its layout.
        return ViewDataBinding.<ItemFireFacilitiesBinding>inflateInternal(inflater, R.layout.item_fire_facilities, root, attachToRoot, component);
    }
    @NonNull
    public static ItemFireFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent: the view is inflated with a null root and not attached, so the
        // caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireFacilitiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemFireFacilitiesBinding>inflateInternal(inflater, R.layout.item_fire_facilities, null, false, component);
    }
    @NonNull
    public static ItemFireFacilitiesBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this attaches a binding to the existing
        // views instead of inflating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemFireFacilitiesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id tying the result to this binding type.
        return (ItemFireFacilitiesBinding)bind(component, view, R.layout.item_fire_facilities);
    }
}
