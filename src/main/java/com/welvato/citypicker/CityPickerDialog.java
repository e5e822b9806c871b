/*
 * Builds a bottom-anchored dialog in code with three linked wheels over a province, city and
 * county tree. Each wheel's list is derived from the current value of the wheel above it. A change
 * on an upper wheel therefore rebuilds every wheel below it and resets them to their first entry.
 * The confirm button closes the dialog and hands the three selected objects to the listener.
 */
package com.welvato.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.welvato.citypicker.bean.City;
import com.welvato.citypicker.bean.County;
import com.welvato.citypicker.bean.Province;
import com.welvato.citypicker.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with province, city and county wheels over the given region tree, starting on the
 * first entries (the default arguments are accepted, the callers pass none). Confirming reports
 * the three choices; with nothing to choose it only closes.
 */
public class CityPickerDialog extends Dialog {

    /**
     * Never null: a null argument becomes an empty list, and the list helpers below rely on that.
     */
    private final List<Province> mProvinces;
    private final onCityPickedListener mListener;
    private WheelView mProvinceWheel, mCityWheel, mCountyWheel;

    public CityPickerDialog(Context context, List<Province> provinces, Province defaultProvince, City defaultCity,
                            County defaultCounty, onCityPickedListener listener) {
        super(context);
        mProvinces = provinces == null ? new ArrayList<Province>() : provinces;
        mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout wheels = new LinearLayout(getContext());
        mProvinceWheel = new WheelView(getContext());
        mCityWheel = new WheelView(getContext());
        mCountyWheel = new WheelView(getContext());
        // Zero width with equal weights splits the row into three equal columns.
        for (WheelView wheel : new WheelView[]{mProvinceWheel, mCityWheel, mCountyWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        Button confirm = new Button(getContext());
        confirm.setText("确定");
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        // The confirm button is added first, so it sits above the wheels.
        root.addView(confirm);
        root.addView(wheels);
        setContentView(root);
        // The dialog fills the screen width, takes the height of its content and is anchored to
        // the bottom of the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);

        // Filled top-down because cities() reads the province wheel's value and counties() reads
        // the city wheel's, so each wheel must be set before the one below it.
        mProvinceWheel.setItems(names(mProvinces));
        showCities();
        showCounties();
        // Picking province 2 rebuilds the city wheel from that province's cities at index 0, then
        // rebuilds the county wheel from city 0 of that province.
        mProvinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCities();
                showCounties();
            }
        });
        mCityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                showCounties();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The dialog closes either way. The pick is reported only when the chosen city has
                // at least one county, so a province or city without children reports nothing.
                if (mListener != null && !counties().isEmpty()) {
                    mListener.onPicked(mProvinces.get(mProvinceWheel.getValue()), cities().get(mCityWheel.getValue()),
                            counties().get(mCountyWheel.getValue()));
                }
            }
        });
    }

    private List<City> cities() {
        // Empty when there are no provinces or when the chosen province has a null city list.
        List<City> cities = mProvinces.isEmpty() ? null : mProvinces.get(mProvinceWheel.getValue()).getGetCityList();
        return cities == null ? new ArrayList<City>() : cities;
    }

    private List<County> counties() {
        // The same rule one level down. cities() is rebuilt on each call, so it stays in step with
        // the province wheel.
        List<County> counties = cities().isEmpty() ? null : cities().get(mCityWheel.getValue()).getGetCityList();
        return counties == null ? new ArrayList<County>() : counties;
    }

    private void showCities() {
        mCityWheel.setItems(names(cities()));
    }

    private void showCounties() {
        mCountyWheel.setItems(names(counties()));
    }

    /**
     * Items are named by their runtime type, and any item that is neither a Province nor a City is
     * read as a County.
     */
    private static String[] names(List<?> items) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            Object item = items.get(i);
            names[i] = item instanceof Province ? ((Province) item).getName()
                    : item instanceof City ? ((City) item).getName() : ((County) item).getName();
        }
        return names;
    }

    /**
     * Receives the three selected objects, each an element of the lists the dialog was given.
     */
    public interface onCityPickedListener {
        void onPicked(Province selectProvince, City selectCity, County selectCounty);
    }
}
