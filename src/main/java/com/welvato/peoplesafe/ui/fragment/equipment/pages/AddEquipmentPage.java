/*
 * Shows a form for adding an equipment entry. It works either against a standard system and its
 * device types or, when built with type 1, against one custom system whose type list is split off
 * the server's system list. initData loads systems and buildings in parallel. Picking a system
 * fills the type list, picking a type fetches its extra parameters, and picking a building, floor
 * and part narrows the location step by step, with each pick clearing the levels below it. All
 * pickers share one PopupWindow and its ListView, and the submit button checks the fields in order
 * before posting the collected values through OkHttpImpl.
 */
package com.welvato.peoplesafe.ui.fragment.equipment.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.adapter.impl.equipment.ExtraParamsAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.AddEquipment;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.Building.BuildingBean;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.equipment.BuildingPart.StoreyBean;
import com.welvato.peoplesafe.bean.equipment.BuildingPart.StoreyBean.StoreyPartBean;
import com.welvato.peoplesafe.bean.equipment.ExtraParams;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.fragment.equipment.AddEquipmentActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Picker state is kept as paired text and guid: each picker sets a label together with its guid
 * field. Submit validates the labels but sends fireSystemGuid or customSystemGuid,
 * fireDeviceTypeGuid and storeyPartGuid.
 */
public class AddEquipmentPage extends BasePage {

    private static final String tag = "AddEquipmentPage";

    @BindView(R.id.tv_system_title)
    TextView mTvSystemTitle;
    @BindView(R.id.tv_device_type)
    TextView mTvDeviceType;
    @BindView(R.id.et_device_title)
    EditText mEtDeviceName;
    @BindView(R.id.tv_building_title)
    TextView mTvBuilding;
    @BindView(R.id.tv_building_floor)
    TextView mTvBuildingFloor;
    @BindView(R.id.tv_building_part)
    TextView mTvBuildingPart;
    @BindView(R.id.iv_building_pic)
    public ImageView mIvTackPic;
    @BindView(R.id.bt_mine_system_setting_exit_query)
    Button mBtAddEquipment;
    @BindView(R.id.et_building_location)
    EditText mEtLocation;
    @BindView(R.id.ll_standard_device)
    LinearLayout mLlStandardDeviceLayout;
    @BindView(R.id.ll_custom_name)
    LinearLayout mLlCustomName;
    @BindView(R.id.ll_custom_type)
    LinearLayout mLlCustomType;
    @BindView(R.id.et_custom_title)
    EditText mEtCustomName;
    @BindView(R.id.tv_custom_type)
    TextView mTvCustomType;
    @BindView(R.id.lv_extra_params)
    ListView mListView;
    @BindView(R.id.iv_extra_params)
    ImageView mIvExtraParams;


    private final OkHttpImpl okHttpImpl;
    /**
     * One popup and its ListView serve every picker. Each show replaces the adapter and the item
     * listener, so only the most recently shown picker reacts to taps.
     */
    private PopupWindow popupWindow;
    private ListView mLvPopupTitle;

    /**
     * customTypeList comes from the system split off in initData and feeds the custom type picker.
     * typeList comes from the system chosen in showSystemPopup.
     */
    private ArrayList<AddEquipment.ReturnObjectBean.FireDeviceTypeListBean> customTypeList;
    private ArrayList<AddEquipment.ReturnObjectBean.FireDeviceTypeListBean> typeList;
    private ArrayList<AddEquipment.ReturnObjectBean> systemList;
    /**
     * Building chain: buildingList comes from initData, buildingPartList (the floors) from a
     * request per building, and storeyPartList from the chosen floor element.
     */
    private ArrayList<Building.BuildingBean> buildingList;
    private ArrayList<BuildingPart.StoreyBean> buildingPartList;
    private ArrayList<BuildingPart.StoreyBean.StoreyPartBean> storeyPartList;
    /**
     * Extra parameters of the chosen device type. MyCallback writes typed values into its
     * elements, and submit sends the whole list.
     */
    private ArrayList<ExtraParams.Param> list;

    /**
     * Request body reused on every submit. Each key is put again, so earlier values are
     * overwritten rather than cleared.
     */
    HashMap<String, Object> map = new HashMap<>();
    private String fireSystemGuid;
    private String fireDeviceTypeGuid;
    private String storeyPartGuid;
    private String customSystemGuid;
    /**
     * Set from type at submit time and passed to postAddEquipment alongside the map.
     */
    private boolean isCustom;
    private int type;

    /**
     * 0为标准，1为自定义
     **/
    public AddEquipmentPage(BaseActivity context, int type) {
        // The bound views are used right after this returns, so the layout must already be
        // inflated and bound by the time super finishes.
        super(context);
        this.type = type;
        // Only type 1 changes visibility; any other value keeps the layout's default rows.
        if (type == 1) {
            mLlStandardDeviceLayout.setVisibility(View.GONE);
            mLlCustomName.setVisibility(View.VISIBLE);
            mLlCustomType.setVisibility(View.VISIBLE);
        }

        // The shared popup is built once here and reused by every picker.
        okHttpImpl = OkHttpImpl.getInstance();
        initPopup();
    }


    @Override
    public View initView() {
        // No parent is given, so the root's layout attributes are not applied at inflation.
        View view = LayoutInflater.from(mContext).inflate(R.layout.page_add_equipment, null, false);
        return view;
    }

    /**
     * Kept from initData and sent again with the add request.
     */
    private double latitude;
    private double longitude;

    /**
     * Starts two independent requests whose answers can arrive in either order and only fill
     * fields. Opening a picker before its list arrives shows that picker's empty-list toast.
     */
    public void initData(final double longitude, double latitude, String enterpriseGuid) {
        this.longitude = longitude;
        this.latitude = latitude;

        okHttpImpl.getFireDeviceType(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {

                LogUtil.i(tag, response);

                AddEquipment addEquipment = new Gson().fromJson(response, AddEquipment.class);

                ArrayList<AddEquipment.ReturnObjectBean> ro = addEquipment.ReturnObject;

                // A null ReturnObject skips everything, including the failure toast, and
                // systemList keeps its previous value.
                if (ro != null) {
                    if (addEquipment.IsSuccess) {
                        // Uses an Iterator so matching entries can be removed during the loop. For
                        // three systems where the second has the compared guid, customTypeList and
                        // customSystemGuid come from that one and systemList keeps the other two.
                        // If several match, the last one wins.
                        Iterator<AddEquipment.ReturnObjectBean> iterator = ro.iterator();
                        while (iterator.hasNext()) {
                            AddEquipment.ReturnObjectBean next = iterator.next();
                            if (next.FireSystemGuid.equals("00000000-0000-0000-facc-000000000021")) {
                                customTypeList = next.FireDeviceTypeList;
                                customSystemGuid = next.FireSystemGuid;
                                iterator.remove();
                            }
                        }
                        // systemList is the server's own list, minus the removed entries.
                        systemList = ro;

                    } else {
                        ToastUtils.showImageToast(mContext, addEquipment.Message);
                    }
                }


            }
        });


        // An error here is only logged, with no toast, so the building picker later reports that
        // there are no buildings.
        okHttpImpl.getBuildingByEnterprise(mContext, longitude, latitude, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {

                LogUtil.i(tag, response);

                Building building = new Gson().fromJson(response, Building.class);

                // A success replaces buildingList wholesale; a failure leaves any earlier list in
                // place.
                if (building.IsSuccess) {
                    buildingList = building.ReturnObject;
                } else {
                    ToastUtils.showImageToast(mContext, building.Message);
                }
            }
        });

    }


    @OnClick({R.id.tv_system_title, R.id.tv_device_type, R.id.tv_building_title, R.id.tv_building_floor, R.id.tv_building_part,
            R.id.iv_building_pic, R.id.bt_mine_system_setting_exit_query, R.id.tv_custom_type})
    public void onClick(View v) {
        // Each picker opens only when its list has entries, and each of those lists is filled
        // asynchronously by an earlier step.
        switch (v.getId()) {
            case R.id.tv_system_title:
                if (systemList != null && systemList.size() != 0) {
                    showSystemPopup(mTvSystemTitle);
                } else {
                    ToastUtils.showToast(mContext, "没有系统");
                }
                break;

            // Both type labels share one branch, and type decides which list and label are used.
            case R.id.tv_custom_type:
            case R.id.tv_device_type:
                // For example, type 1 with customTypeList loaded opens the custom picker even
                // though no system was chosen, because that list comes from initData.
                if (typeList != null && typeList.size() > 0 && type == 0) {
                    showTypePopup(mTvDeviceType, typeList);
                } else if (customTypeList != null && customTypeList.size() > 0 && type == 1) {
                    showTypePopup(mTvCustomType, customTypeList);
                } else {
                    // The hint appears only while typeList is null. In every other fall-through
                    // case, the branch ends without feedback.
                    if (typeList == null) {
                        ToastUtils.showImageToast(mContext, "请先选择系统");
                    }
                }
                break;
            case R.id.tv_building_title:
                if (buildingList != null && buildingList.size() > 0) {
                    showBuildingPopup(mTvBuilding, buildingList);
                } else {
                    ToastUtils.showImageToast(mContext, "没有建筑物");
                }
                break;
            case R.id.tv_building_floor:
                if (buildingPartList != null && buildingPartList.size() > 0) {
                    showBuildingPopup(mTvBuildingFloor, buildingPartList);
                } else {
                    ToastUtils.showImageToast(mContext, "没有楼层");
                }
                break;
            case R.id.tv_building_part:
                if (storeyPartList != null && storeyPartList.size() > 0) {
                    showBuildingPopup(mTvBuildingPart, storeyPartList);
                } else {
                    ToastUtils.showImageToast(mContext, "没有部位");
                }
                break;
            case R.id.iv_building_pic:
                ((AddEquipmentActivity) mContext).takePhoto();
                break;
            case R.id.bt_mine_system_setting_exit_query:

                // Checks run top to bottom and only the first missing value is reported.
                // Type-specific checks skip themselves for the other type, so for type 1 the order
                // is custom type, custom name, building, floor, part, location, then photo.
                if (TextUtils.isEmpty(mTvSystemTitle.getText().toString()) && type == 0) {
                    ToastUtils.showToast(mContext, "请选择所属系统");
                } else if (TextUtils.isEmpty(mTvDeviceType.getText().toString()) && type == 0) {
                    ToastUtils.showToast(mContext, "请选择设备类型");
                } else if (TextUtils.isEmpty(mTvCustomType.getText().toString()) && type == 1) {
                    ToastUtils.showToast(mContext, "请选择自定义设备类型");
                } else if (TextUtils.isEmpty(mEtDeviceName.getText().toString()) && type == 0) {
                    ToastUtils.showToast(mContext, "请输入设备名称");
                } else if (TextUtils.isEmpty(mEtCustomName.getText().toString()) && type == 1) {
                    ToastUtils.showToast(mContext, "请输入自定义设备名称");
                } else if (TextUtils.isEmpty(mTvBuilding.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择建（构）筑物");
                } else if (TextUtils.isEmpty(mTvBuildingFloor.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择楼层");
                } else if (TextUtils.isEmpty(mTvBuildingPart.getText().toString())) {
                    ToastUtils.showToast(mContext, "请选择部位");
                } else if (TextUtils.isEmpty(mEtLocation.getText().toString())) {
                    ToastUtils.showToast(mContext, "请输入位置");
                } else if (((AddEquipmentActivity) mContext).getImageUrl() == null) {
                    ToastUtils.showToast(mContext, "请拍下设备照片");
                } else {
                    // Labels were validated above, but guids are sent here, which relies on every
                    // picker setting and clearing each label and its guid together.
                    if (type == 0) {
                        map.put("deviceName", mEtDeviceName.getText().toString());
                        map.put("fireSystemGuid", fireSystemGuid);
                        isCustom = false;
                    } else {
                        map.put("deviceName", mEtCustomName.getText().toString());
                        map.put("fireSystemGuid", customSystemGuid);
                        isCustom = true;
                    }
                    map.put("code", "codeTest");
                    map.put("deviceTypeGuid", fireDeviceTypeGuid);
                    map.put("storeyPartGuid", storeyPartGuid);
                    map.put("locationDes", mEtLocation.getText().toString());
                    map.put("photoUrl", ((AddEquipmentActivity) mContext).getImageUrl());
                    // This is the extra-parameter list as last loaded, including any values typed
                    // through MyCallback, or null if no type has loaded parameters yet.
                    map.put("fireDeviceDictParamValue", list);
                    // Only a response with IsSuccess closes the page. A failed request is only
                    // logged, and the form stays as filled.
                    okHttpImpl.postAddEquipment(mContext, map, isCustom, longitude, latitude, new HttpUtils.HttpCallback() {
                        @Override
                        public void onSuccess(String data) {
                            LogUtil.i(tag, data);
                            GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                            if (msg.IsSuccess) {
                                // The event is posted on the default EventBus before the activity
                                // finishes.
                                EventBus.getDefault().post(new EBDetect(0));
                                ToastUtils.showImageToast(mContext, "新增成功");
                                mContext.finish();
                            } else {
                                ToastUtils.showToast(mContext, msg.Message);
                            }
                        }

                        @Override
                        public void onError(String msg) {
                            LogUtil.e(tag, msg);
                        }
                    });
                }
                break;
        }
    }


    /**
     * 获取额外参数
     *
     * @param deviceTypeGuid 设备类型
     */
    private void getExtraParams(String deviceTypeGuid) {
        okHttpImpl.getDictParamValueByDeviceTypeGuid(mContext, deviceTypeGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {

                LogUtil.i(tag, response);

                ExtraParams extraParams = new Gson().fromJson(response, ExtraParams.class);

                // The rows of the previous type go first, while list is still theirs, since their
                // callback indexes list. list is replaced before IsSuccess is checked, so a failed
                // or empty answer also changes what a later submit sends.
                mListView.setAdapter(null);
                list = extraParams.ReturnObject;

                // A successful but empty list leaves the ListView with no adapter and shows no
                // toast.
                if (extraParams.IsSuccess && list != null && list.size() != 0) {

                    // The arrow follows the list's current visibility, pointing down while shown
                    // and right while hidden, which is the same rule extraParams uses.
                    mIvExtraParams.setImageResource(mListView.getVisibility() == View.VISIBLE ? R.drawable.down_arrow_black : R.drawable.right_arrow_black);

                    ExtraParamsAdapter paramsAdapter = null;

                    if (paramsAdapter == null) {
                        // A new adapter is built over the new list each time, so rows always index
                        // the current list.
                        paramsAdapter = new ExtraParamsAdapter(list, mContext);
                        mListView.setAdapter(paramsAdapter);

                        MyCallback callback = null;
                        if (callback == null) {
                            // The callback makes row edits land in list, which submit then sends.
                            callback = new MyCallback();
                            paramsAdapter.setCallback(callback);
                        }
                    }
                } else if (!extraParams.IsSuccess) {
                    // On failure, the server's Message is shown and its Code is passed on for
                    // handling.
                    ToastUtils.showImageToast(mContext, extraParams.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, extraParams.Code);
                }

            }
        });
    }


    @OnClick(R.id.tv_extra_params)
    public void extraParams(View v) {
        // Toggles between GONE and VISIBLE. INVISIBLE counts as not GONE, so it becomes GONE.
        int visibility = mListView.getVisibility();
        mListView.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);

        // The arrow changes only when there are parameters. An old visibility of VISIBLE means the
        // list is now hidden, so the arrow points right.
        if (list != null && list.size() != 0) {
            mIvExtraParams.setImageResource(visibility == View.VISIBLE ? R.drawable.right_arrow_black : R.drawable.down_arrow_black);
        }
    }


    /**
     * 初始化弹窗
     */
    private void initPopup() {
        View view = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // Size is 360 by 220 density-independent units; at density 2.0 that is 720 by 440 pixels.
        // The height is overwritten on every show.
        popupWindow = new PopupWindow(view,
                (int) (360 * DeviceUtils.getDensity(mContext)), (int) (220 * DeviceUtils.getDensity(mContext)),
                true);

        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        // The inner frame gets full width with a 7 dp margin on the left and right.
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rl.setMargins((int) (7 * DeviceUtils.getDensity(mContext)), 0, (int) (7 * DeviceUtils.getDensity(mContext)), 0);
        mLinearLayout.setLayoutParams(rl);

        popupWindow.setFocusable(true);
    }


    /**
     * 高度自适应确定显示在什么位置
     */
    private void showSystemPopup(final TextView textView) {
        // Built anew on each show from the current systemList.
        BaseExamPopupAdapter<AddEquipment.ReturnObjectBean> popupAdapter = new BaseExamPopupAdapter<AddEquipment.ReturnObjectBean>(mContext, systemList, true) {
            @Override
            public String getContent(int position) {
                return systemList.get(position).FireSystemName;
            }
        };
        mLvPopupTitle.setAdapter(popupAdapter);


        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        //获取显示屏高度
        int displayHeight = wm.getDefaultDisplay().getHeight();
        int[] xy = new int[2];
        textView.getLocationOnScreen(xy);
        // Height fills from just below the label to the screen bottom, less 10 px. With a 1920 px
        // display, a label top of 600 and a label height of 100, this gives 1210 px, shown with
        // its top at 700 and its left edge at x 0.
        popupWindow.setHeight((displayHeight - xy[1] - textView.getHeight() - 10));//添加高度自适应
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, 0, xy[1] + textView.getHeight());
        // Set after showing. It replaces the previous picker's listener on the shared ListView.
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                fireSystemGuid = systemList.get(position).FireSystemGuid;
                textView.setText(systemList.get(position).FireSystemName);
                // The type list is taken from the chosen system, so the type picker works only
                // after this. A new system clears the type, which belongs to the previous system.
                typeList = systemList.get(position).FireDeviceTypeList;
                mTvDeviceType.setText("");
                fireDeviceTypeGuid = null;
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Used for both standard and custom types; the label and list passed in decide which.
     * fireDeviceTypeGuid is shared by both modes.
     */
    private void showTypePopup(final TextView textView, final ArrayList<AddEquipment.ReturnObjectBean.FireDeviceTypeListBean> list) {
        BaseExamPopupAdapter<AddEquipment.ReturnObjectBean.FireDeviceTypeListBean> popupAdapter = new BaseExamPopupAdapter<AddEquipment.ReturnObjectBean.FireDeviceTypeListBean>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position).FireDeviceTypeName;
            }
        };
        mLvPopupTitle.setAdapter(popupAdapter);


        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        //获取显示屏高度
        int displayHeight = wm.getDefaultDisplay().getHeight();
        int[] xy = new int[2];
        textView.getLocationOnScreen(xy);
        popupWindow.setHeight((displayHeight - xy[1] - textView.getHeight() - 10));//添加高度自适应
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, 0, xy[1] + textView.getHeight());
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a type also starts the extra-parameter request. A second choice
                // replaces list once its answer arrives.
                fireDeviceTypeGuid = list.get(position).FireDeviceTypeGuid;
                textView.setText(list.get(position).FireDeviceTypeName);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }

                getExtraParams(fireDeviceTypeGuid);
            }
        });
    }

    /**
     * Serves buildings, floors and parts. The element's runtime class chooses the label in
     * getContent and the action on click.
     */
    private <T> void showBuildingPopup(final TextView textView, final ArrayList<T> list) {
        BaseExamPopupAdapter<T> popupAdapter = new BaseExamPopupAdapter<T>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                T t = list.get(position);
                // Any other element class shows this fixed text.
                String content = "English";
                if (t instanceof BuildingBean) {
                    content = ((BuildingBean) t).BuildingName;
                } else if (t instanceof StoreyBean) {
                    content = ((StoreyBean) t).StoreyName;
                } else if (t instanceof StoreyPartBean) {
                    content = ((StoreyPartBean) t).StoreyPartName;
                }
                return content;
            }
        };
        mLvPopupTitle.setAdapter(popupAdapter);


        WindowManager wm = (WindowManager) popupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        //获取显示屏高度
        int displayHeight = wm.getDefaultDisplay().getHeight();
        int[] xy = new int[2];
        textView.getLocationOnScreen(xy);
        popupWindow.setHeight((displayHeight - xy[1] - textView.getHeight() - 10));//添加高度自适应
        popupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, 0, xy[1] + textView.getHeight());
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                T t = list.get(position);
                if (t instanceof BuildingBean) {
                    // The building's guid keys the floor request below.
                    String buildingGuid = ((BuildingBean) t).BuildingGuid;

                    textView.setText(((BuildingBean) t).BuildingName);
                    // A new building clears the floor, its list and the part, because they belong
                    // to the previous building.
                    mTvBuildingFloor.setText("");
                    mTvBuildingPart.setText("");
                    storeyPartGuid = null;
                    buildingPartList = null;
                    // The floor list arrives later through this request and is set only on
                    // success. Until then the floor picker shows "没有楼层".
                    okHttpImpl.getBuildingStorey(mContext, buildingGuid, new StringCallbackImpl(mContext) {
                        @Override
                        public void onErrorImpl(Call call, Exception e, int id) {
                            LogUtil.e(tag, e.getMessage());
                        }

                        @Override
                        public void onResponseImpl(String response, int id) {
                            LogUtil.i(tag, response);

                            BuildingPart buildingPart = new Gson().fromJson(response, BuildingPart.class);

                            // A failed floor answer leaves buildingPartList null, as set by the
                            // clearing above.
                            if (buildingPart.IsSuccess) {
                                buildingPartList = buildingPart.ReturnObject;

                            }
                        }
                    });
                } else if (t instanceof StoreyBean) {
                    textView.setText(((StoreyBean) t).StoreyName);
                    // A new floor clears the part, which belongs to the previous floor.
                    mTvBuildingPart.setText("");
                    storeyPartGuid = null;
                    // A floor's parts come with the floor element itself, so no request is needed.
                    storeyPartList = ((StoreyBean) t).StoreyPartList;
                } else if (t instanceof StoreyPartBean) {
                    textView.setText(((StoreyPartBean) t).StoreyPartName);
                    // This is the only place storeyPartGuid gets a value, and submit sends it.
                    storeyPartGuid = ((StoreyPartBean) t).StoreyPartGuid;
                }


                // Dismissed only after the choice is applied, in each of the three branches.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Drops the page's reference to the shared popup; the popup is not dismissed here.
        if (popupWindow != null) {
            popupWindow = null;
        }
    }


    /**
     * Called by ExtraParamsAdapter with a row view and its position. It copies that row's text
     * into the matching element of list.
     */
    private class MyCallback implements ExtraParamsAdapter.Callback {

        @Override
        public void callback(View convertView, int position) {
            EditText editText = (EditText) convertView.findViewById(R.id.et_extra_params_content);

            String content = editText.getText().toString();

            // position must index the list the adapter was built on, which is the current list.
            ExtraParams.Param param = list.get(position);

            // Writes into the element itself, so the value travels with list under
            // fireDeviceDictParamValue on the next submit.
            param.ParamValue = content;


            LogUtil.i(tag, content);
            LogUtil.e(tag, list.toString());
        }
    }
}
