/*
 * Shows and edits one standalone device's settings and its list of app users. onCreate reads the
 * device from the intent's "bean" extra, binds the views and picks owner or shared-user mode from
 * isAffiliation. getData then loads details from the server into the fields, the user list and the
 * province/city/county defaults. Owners can pick an address and an operator, save the edited
 * AloneDeviceInfo back as JSON, delete users, and invite a phone number through a dialog whose
 * buttons keep it open. infoBean, set only by a successful load, gates save and share, and every
 * server reply is parsed as a Result whose message is toasted on failure.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.citypicker.CityPickerDialog;
import com.welvato.citypicker.bean.City;
import com.welvato.citypicker.bean.County;
import com.welvato.citypicker.bean.Province;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDevice;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDeviceInfo;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;

import okhttp3.Call;

public class AloneDeviceSettingActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.iv_right_top_title)
    ImageView mImage;
    @BindView(R.id.device_code)
    TextView mCode;
    @BindView(R.id.device_name)
    EditText mName;
    @BindView(R.id.device_address)
    TextView mAddress;
    @BindView(R.id.device_location)
    EditText mLocation;
    @BindView(R.id.device_operator)
    TextView mOperator;
    @BindView(R.id.device_address_info)
    EditText mAddressInfo;
    @BindView(R.id.ll_address)
    LinearLayout mAddressContent;
    @BindView(R.id.ll_operator)
    LinearLayout mOperatorContent;
    @BindView(R.id.list)
    RecyclerView mListView;
    @BindView(R.id.save)
    Button mSave;

    /**
     * Device details from the last successful getData. It is null until then, so save and putShare
     * do nothing before the load returns.
     */
    private AloneDeviceInfo infoBean;
    /**
     * Backing list shared with the adapter by reference. It is changed in place and the adapter is
     * notified; the list object is never replaced.
     */
    private ArrayList<AloneDeviceInfo.AloneDeviceAppUser> list = new ArrayList<>();
    private PersonAdapter adapter;
    private AloneDevice.ListBean bean;
    private OkHttpImpl okHttpImpl;
    /**
     * The operator code is an index into this array: getData shows items[operator] for the
     * server's value, and save sends back the chosen index.
     */
    private String[] items = {"无", "中国电信", "中国移动", "中国联通"};
    /**
     * Chosen operator index, taken either from the server in getData or from the picker's which.
     */
    private int defaultOperator = 0;
    /**
     * Parsed from the "LocationAll" preference in getData. It stays null when that preference is
     * empty, and showAddress passes it to the picker as it is.
     */
    private ArrayList<Province> provinces;
    /**
     * Current address choice. It is filled by getData from the device's GUIDs or by the picker,
     * and save reads the three GUIDs from it.
     */
    private Province defaultProvince;
    private City defaultCity;
    private County defaultCounty;
    /**
     * The share dialog and its phone field, kept so the button listener and putShare can validate
     * input and close the dialog later.
     */
    private AlertDialog dialog;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_device_setting);
        ButterKnife.bind(this);

        okHttpImpl = OkHttpImpl.getInstance();
        // Device summary passed in by the caller. Its GUID drives getData, and its isAffiliation
        // flag picks owner or shared mode.
        bean = (AloneDevice.ListBean) getIntent().getSerializableExtra("bean");

        mTvTitle.setText(bean.getDeviceName());
        mIbBack.setVisibility(View.VISIBLE);
        mIbBack.setOnClickListener(this);
        mImage.setImageResource(R.drawable.icon_share);
        mImage.setVisibility(View.VISIBLE);
        mImage.setOnClickListener(this);

        mSave.setOnClickListener(this);

        //初始化列表
        adapter = new PersonAdapter(mContext, list, bean.isAffiliation());
        mListView.setLayoutManager(new LinearLayoutManager(this));
        mListView.setItemAnimator(new DefaultItemAnimator());
        mListView.hasFixedSize();
        mListView.setAdapter(adapter);

        // Shared users get a read-only view: share and save are hidden and the edit fields lose
        // focus. The address and operator rows get no click listener here, so the pickers never
        // open.
        if (!bean.isAffiliation()) { //共享用户
            mImage.setVisibility(View.GONE);
            mSave.setVisibility(View.GONE);

            mName.setFocusable(false);
            mLocation.setFocusable(false);
            mAddressInfo.setFocusable(false);
        } else {
            // Only owners get the delete callback and the clickable picker rows.
            adapter.setOnDeleteListener(deleteListener);

            mAddressContent.setOnClickListener(this);
            mOperatorContent.setOnClickListener(this);
        }
        // Loading starts only after the adapter and listeners exist, because the response writes
        // into list and into these views.
        getData();
    }

    /**
     * Set only for owners. The position is captured when delete is tapped. The row is removed by
     * object at its current position only after the server confirms.
     */
    private PersonAdapter.OnDeleteListener deleteListener = new PersonAdapter.OnDeleteListener() {
        @Override
        public void OnDelete(final int position) {
            // The object is captured now so the success handler can find its current position,
            // even if rows moved during the request.
            final AloneDeviceInfo.AloneDeviceAppUser bean = list.get(position);

            okHttpImpl.deleteAloneDeviceUser(mContext, bean.getGuid(), new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e("alone", e.getMessage());
                    ToastUtils.showToast(mContext, e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.i("alone", response);
                    Gson gson = new Gson();
                    Result<String> result = gson.fromJson(response, new TypeToken<Result<String>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        // indexOf returns -1 when the object is no longer in list. In that case
                        // nothing is removed and the adapter is not notified.
                        int index = list.indexOf(bean);
                        if (index >= 0) {
                            list.remove(index);
                            adapter.notifyItemRemoved(index);
                        }
                    } else {
                        ToastUtils.showToast(mContext, result.getMessage());
                    }
                }
            });
        }
    };

    @Override
    public void onClick(View view) {
        // Each case matches a view that was given this listener in onCreate; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.ll_address:
                showAddress();
                break;
            case R.id.ll_operator:
                showOperator();
                break;
            case R.id.save:
                save();
                break;
            case R.id.ib_menu:
                finish();
                break;
            case R.id.iv_right_top_title:
                share();
                break;

        }
    }

    private void showAddress() {
        // The picker opens with the loaded provinces and no preselection. A pick overwrites all
        // three defaults and the address text together, for example "A B C" for names A, B and C.
        new CityPickerDialog(mContext, provinces, null, null, null, new CityPickerDialog.onCityPickedListener() {

            @Override
            public void onPicked(Province selectProvince, City selectCity, County selectCounty) {
                defaultProvince = selectProvince;
                defaultCity = selectCity;
                defaultCounty = selectCounty;
                mAddress.setText(String.format("%s %s %s", selectProvince.getName(), selectCity.getName(), selectCounty.getName()));
            }
        }).show();
    }

    private void showOperator() {
        new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // which is the tapped row, so it is also the operator code that save sends later.
                defaultOperator = which;
                mOperator.setText(items[which]);
            }
        }).create().show();
    }

    private void getData() {
        okHttpImpl.getAloneDeviceInfo(mContext, bean.getGuid(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("alone", e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i("alone", response);
                Gson gson = new Gson();
                Result<AloneDeviceInfo> result = gson.fromJson(response, new TypeToken<Result<AloneDeviceInfo>>() {
                }.getType());
                // Fields are filled only when the call succeeds and returns an object. Otherwise
                // the server message is toasted and the earlier values stay.
                if (result.isSuccess() && result.getReturnObject() != null) {
                    final AloneDeviceInfo bean = result.getReturnObject();
                    infoBean = bean;
                    mCode.setText(bean.getDeviceID());
                    mName.setText(bean.getDeviceName());
                    mLocation.setText(bean.getLocation());
                    mAddressInfo.setText(bean.getAddress());
                    // The server's operator value indexes items directly. For example, 2 shows the
                    // third entry and is kept as defaultOperator.
                    mOperator.setText(items[bean.getOperator()]);
                    defaultOperator = bean.getOperator();

                    // clear then addAll refills the adapter's own list in place, followed by one
                    // full refresh.
                    list.clear();
                    list.addAll(bean.getGetAloneDeviceAppUserList());
                    adapter.notifyDataSetChanged();


                    // The region tree is cached as JSON under "LocationAll". An empty value means
                    // no regions are known, so the address can be neither shown nor matched.
                    String address = PrefUtils.getString(mContext, "LocationAll", "");
                    if (address.equals("")) {
                        ToastUtils.showToast(mContext, "省市区基础信息为空");
                    } else {
                        provinces = gson.fromJson(address, new TypeToken<ArrayList<Province>>() {
                        }.getType());
                        // Walks province, then city, then county, matching the device's three
                        // GUIDs. Each level is searched only inside the matched parent, and a
                        // later match at the same level replaces an earlier one.
                        for (Province province : provinces) {
                            if (province.getGuid().equals(bean.getProvinceGuid())) {
                                defaultProvince = province;
                                for (City city : province.getGetCityList()) {
                                    if (city.getGuid().equals(bean.getCityGuid())) {
                                        defaultCity = city;
                                        for (County county : city.getGetCityList()) {
                                            if (county.getGuid().equals(bean.getDistrictGuid())) {
                                                defaultCounty = county;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // 设备尚未设置地址时不显示
                        if (defaultProvince != null && defaultCity != null && defaultCounty != null) {
                            mAddress.setText(String.format("%s %s %s",
                                    defaultProvince.getName(), defaultCity.getName(), defaultCounty.getName()));
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        });
    }

    private void save() {
        // Nothing is sent until getData has stored infoBean.
        if (infoBean == null) {
            return;
        }
        String name = mName.getText().toString().trim();
        String location = mLocation.getText().toString().trim();
        String address = mAddress.getText().toString().trim();
        String addressInfo = mAddressInfo.getText().toString().trim();
        // Fields are checked in the order name, location, address, detail. The first empty one
        // gets an error and nothing is sent. For example, name "Pump 1" with an empty location
        // sets only mLocation's error, although infoBean already holds the new name.
        if (!TextUtils.isEmpty(name)) {
            infoBean.setDeviceName(name);
            if (!TextUtils.isEmpty(location)) {
                infoBean.setLocation(location);
                // showAddress and getData are the two places that fill mAddress, and both set the
                // three defaults in the same step. Non-empty text is therefore taken here as a
                // chosen address.
                if (!TextUtils.isEmpty(address)) {
                    infoBean.setProvinceGuid(defaultProvince.getGuid());
                    infoBean.setCityGuid(defaultCity.getGuid());
                    infoBean.setDistrictGuid(defaultCounty.getGuid());
                    if (!TextUtils.isEmpty(addressInfo)) {
                        infoBean.setAddress(addressInfo);

                        // The operator is sent as its index in items.
                        infoBean.setOperator(defaultOperator);

                        // The whole infoBean is serialized as the request body: the edited fields
                        // together with the unchanged loaded ones.
                        String json = new Gson().toJson(infoBean);
                        okHttpImpl.saveAloneDevice(mContext, json, new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                LogUtil.e("alone", e.getMessage());
                                ToastUtils.showToast(mContext, e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                LogUtil.i("alone", response);
                                Gson gson = new Gson();
                                Result<String> result = gson.fromJson(response, new TypeToken<Result<String>>() {
                                }.getType());
                                if (result.isSuccess()) {
                                    ToastUtils.showToast(mContext, "保存成功");
                                } else {
                                    ToastUtils.showToast(mContext, result.getMessage());
                                }
                            }
                        });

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

    private void share() {
        // The dialog is shown before findViewById, because an AlertDialog installs its custom
        // content view only when it is first shown.
        dialog = new AlertDialog.Builder(this)
                .setTitle("输入手机号")
                .setView(R.layout.dialog_share)
                .setPositiveButton(R.string.invite, clickListener)
                .setNegativeButton(R.string.cancle, clickListener)
                .create();
        // Touching outside does not close the dialog, so only the buttons decide.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        phone = (EditText) dialog.findViewById(R.id.dialog_phone);
    }

    private DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            // Runs first for both buttons so the dialog's own close after a click does nothing.
            // The dialog then stays up for an invalid number or a pending invite, and closing is
            // left to dismissDialog.
            preventDismissDialog();
            if (which == DialogInterface.BUTTON_POSITIVE) { //邀请
                String phoneString = phone.getText().toString().trim();
                // Only the length is checked: exactly 11 characters after trimming the ends. For
                // example, "12345678901" passes and "1234567890" gets the error.
                if (phoneString.length() == 11) {
                    putShare(phoneString);
                } else {
                    phone.setError("手机号码格式不正确");
                }
            } else {
                dismissDialog();
            }
        }
    };

    private void putShare(String phoneString) {
        // Without loaded details there is no device GUID to share, so the tap does nothing and the
        // dialog stays open.
        if (infoBean != null) {

            okHttpImpl.putShare(mContext, infoBean.getGuid(), phoneString, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e("alone", e.getMessage());
                    ToastUtils.showToast(mContext, e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.i("alone", response);
                    Gson gson = new Gson();
                    Result<String> result = gson.fromJson(response, new TypeToken<Result<String>>() {
                    }.getType());
                    if (result.isSuccess()) {
                        ToastUtils.showToast(mContext, "邀请成功");
                        // The dialog closes only after the server confirms. On failure it stays
                        // open with the number for another try.
                        dismissDialog();
                    } else {
                        ToastUtils.showToast(mContext, result.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Sets Dialog's private mShowing to false by reflection on AlertDialog's superclass.
     * Dialog.dismiss returns early while it is false, so the automatic dismiss after a button
     * click leaves the window on screen. A reflection failure is only printed, and the dialog then
     * closes as usual.
     */
    private void preventDismissDialog() {
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                    "mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为false，表示对话框已关闭
            field.set(dialog, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores mShowing to true first, since dismiss would otherwise return early and the window
     * would stay on screen.
     */
    private void dismissDialog() {
        try {
            Field field = dialog.getClass().getSuperclass().getDeclaredField(
                    "mShowing");
            field.setAccessible(true);
            // 将mShowing变量设为true，使dismiss能关闭对话框
            field.set(dialog, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
