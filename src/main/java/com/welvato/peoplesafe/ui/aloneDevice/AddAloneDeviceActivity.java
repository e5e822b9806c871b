/*
 * Form screen for registering a standalone device: it shows a device code passed in the launching
 * intent and lets the user fill in a name, location and detailed address. Dialogs let the user
 * pick a region, a start date and an operator, and the result is submitted to the server. Picker
 * callbacks write both the visible text and the fields defaultProvince, defaultCity, defaultCounty
 * and defaultOperator; save later reads the text to validate and those fields to build the
 * request. On a successful server reply the screen closes; otherwise it shows the server's
 * message.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.citypicker.CityPickerDialog;
import com.welvato.citypicker.bean.City;
import com.welvato.citypicker.bean.County;
import com.welvato.citypicker.bean.Province;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.AddAloneDevice;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AddAloneDeviceActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_top_title)
    TextView mConfirm;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.device_code)
    TextView mCode;
    @BindView(R.id.device_name)
    EditText mName;
    @BindView(R.id.device_address)
    TextView mAddress;
    @BindView(R.id.device_location)
    EditText mLocation;
    @BindView(R.id.device_date)
    TextView mDate;
    @BindView(R.id.device_operator)
    TextView mOperator;
    @BindView(R.id.device_address_info)
    EditText mAddressInfo;

    private String code;
    /**
     * Operator choices in display order; the picked index, not the text, is what save sends, and
     * index 0 is shown in onCreate.
     */
    private String[] items = {"无", "中国电信", "中国移动", "中国联通"};
    private int defaultOperator = 0;
    private City defaultCity;
    private County defaultCounty;
    private Province defaultProvince;
    private OkHttpImpl okHttpImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_alone_device);
        // Binding must run after setContentView so the ids resolve; it also attaches the row click
        // handlers marked with OnClick.
        ButterKnife.bind(this);
        okHttpImpl = OkHttpImpl.getInstance();

        //toolbar
        mTvTitle.setText(R.string.title_add_alone_device);
        mConfirm.setText(R.string.commit);
        mConfirm.setVisibility(View.VISIBLE);
        mConfirm.setPadding(20, 10, 20, 10);
        mConfirm.setBackgroundResource(R.drawable.bg_alone_device_button);
        mConfirm.setTextColor(getResources().getColor(R.color.main_bottom_button));
        mIbBack.setVisibility(View.VISIBLE);

        //获取code
        code = getIntent().getStringExtra("code");
        mCode.setText(code);
        mOperator.setText(items[defaultOperator]);

        // Back and submit are wired here rather than by annotation, and both route through onClick
        // below.
        mIbBack.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.tv_right_top_title:
                save();
                break;
        }
    }

    @OnClick(R.id.ll_address)
    public void showAddress(View v) {
        // The region list is read from preferences as a JSON array of provinces; when the stored
        // string is empty, no picker opens and a toast is shown instead.
        String locationAll = PrefUtils.getString(mContext, "LocationAll", "");
        if (locationAll.equals("")) {
            ToastUtils.showToast(mContext, "省市区基础信息为空");
        } else {
            ArrayList<Province> provinces = new Gson().fromJson(locationAll, new TypeToken<ArrayList<Province>>() {
            }.getType());
            new CityPickerDialog(mContext, provinces,
                    null, null,
                    null, new CityPickerDialog.onCityPickedListener() {
                @Override
                public void onPicked(Province selectProvince, City selectCity,
                                     County selectCounty) {
                    // These picks are kept because save needs their guids; in this class mAddress
                    // receives text only here, so a non-empty address in save means all three have
                    // been set.
                    defaultProvince = selectProvince;
                    defaultCity = selectCity;
                    defaultCounty = selectCounty;
                    mAddress.setText(String.format("%s %s %s", selectProvince.getName(),
                            selectCity.getName(), selectCounty.getName()));
                }
            }).show();
        }
    }

    @OnClick(R.id.ll_date)
    public void showDate(View v) {
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on today's date taken from a fresh Calendar.
        DatePickerDialog dialog = new DatePickerDialog(mContext,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1; for monthOfYear 0 and
                        // dayOfMonth 7 the text ends in -1-7, without zero padding, and that
                        // string is sent unchanged as the start date.
                        mDate.setText(String.format(Locale.CHINESE, "%d-%d-%d", year, monthOfYear + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @OnClick(R.id.ll_operator)
    public void showOperator(View v) {
        AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
        ad.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int arg1) {
                // arg1 is the tapped row's position in items, so choosing the third entry stores
                // 2.
                defaultOperator = arg1;
                mOperator.setText(items[arg1]);
            }
        });
        ad.create().show();
    }

    /**
     * Validates fields in a fixed order (name, location, region, detailed address, date,
     * operator), and the first empty one gets an error marker and ends the method with nothing
     * sent. Only when every check passes is the bean serialized with Gson and posted.
     */
    private void save() {
        AddAloneDevice infoBean = new AddAloneDevice();
        infoBean.setDeviceID(code);
        String name = mName.getText().toString().trim();
        String location = mLocation.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String addressInfo = mAddressInfo.getText().toString().trim();
        String date = mDate.getText().toString().trim();
        String operator = mOperator.getText().toString().trim();

        if (!TextUtils.isEmpty(name)) {
            infoBean.setDeviceName(name);
            if (!TextUtils.isEmpty(location)) {
                infoBean.setLocation(location);
                if (!TextUtils.isEmpty(address)) {
                    infoBean.setProvinceGuid(defaultProvince.getGuid());
                    infoBean.setCityGuid(defaultCity.getGuid());
                    infoBean.setDistrictGuid(defaultCounty.getGuid());
                    if (!TextUtils.isEmpty(addressInfo)) {
                        infoBean.setAddress(addressInfo);
                        if (!TextUtils.isEmpty(date)) {
                            infoBean.setStartDate(date);
                            if (!TextUtils.isEmpty(operator)) {
                                infoBean.setOperator(defaultOperator);
                                // The serialized bean carries the code, the trimmed texts, the
                                // three region guids and the operator index.
                                String body = new Gson().toJson(infoBean);
                                okHttpImpl.addAloneDevice(mContext, body, new HttpUtils.HttpCallback() {
                                    @Override
                                    public void onError(String error) {
                                        // The error text is both logged and shown, and the form
                                        // stays open.
                                        LogUtil.e("alone", error);
                                        ToastUtils.showToast(mContext, error);
                                    }

                                    @Override
                                    public void onSuccess(String data) {
                                        LogUtil.i("alone", data);
                                        // The reply is parsed as a generic Result wrapping a
                                        // string; success closes the form, while failure leaves it
                                        // open with the server message so the user can retry.
                                        Result<String> result = new Gson().fromJson(data, new TypeToken<Result<String>>() {
                                        }.getType());
                                        if (result.isSuccess()) {
                                            ToastUtils.showToast(mContext, "添加成功");
                                            finish();
                                        } else {
                                            ToastUtils.showToast(mContext, result.getMessage());
                                        }
                                    }
                                });
                            } else {
                                mDate.setError("请选择运营商");
                            }
                        } else {
                            mDate.setError("请选择时间");
                        }
                    } else {
                        mAddressInfo.setError("该内容不能为空");
                    }
                } else {
                    mAddress.setError("请选择地址");
                }
            } else {
                mLocation.setError("该内容不能为空");
            }
        } else {
            mName.setError("该内容不能为空");
        }

    }
}
