/*
 * Drives a third-party quotation screen for a fire test: it fetches the executors and the existing
 * quotation, runs a price dialog, and sends quotation, modification, query and completion requests
 * through the shared OkHttpImpl singleton. The dialog's listener writes the three prices and the
 * chosen executor into fields of this object, and the submit methods read them from there, so a
 * submit always uses whatever the dialog last wrote. The executor popup only opens once
 * selectThirdExecutor has built it and a non-empty executor list has arrived. Each successful
 * write posts an EventBusFireTest with its own code and then finishes the activity.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.firetest.FireTestChat;
import com.welvato.peoplesafe.bean.firetest.FireTestThirdQuotation;
import com.welvato.peoplesafe.bean.thirdpart.Executor;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.FireTestThirdDetailPresent;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.ui.view.dialog.QuotationDialog;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FireTestThirdDetailPresentImpl implements FireTestThirdDetailPresent {

    private final String tag = FireTestThirdDetailPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * fireTestGuid is fixed at construction and sent with the quotation post and the quotation
     * lookup; employeeGuid stays null until an executor is picked in the popup, and
     * postFireTestQuotation will not send without it.
     */
    private String fireTestGuid, employeeGuid;
    /**
     * Request body map, replaced by a new empty map in selectThirdExecutor and
     * getThirdPartFireTestQuotation; the submit methods add their keys to whichever map is
     * current, so keys from an earlier submit stay in it.
     */
    private HashMap<String, Object> paramsMap;
    /**
     * Stays null until an executor lookup returns success with at least one entry; an empty or
     * failed reply keeps the previous value.
     */
    private ArrayList<Executor.Bean> executorList;
    /**
     * Built by initPopup and reused by every showExecutorPopup call.
     */
    private PopupWindow mPopupWindow;
    private ListView mLvPopupTitle;

    /**
     * Price strings that the dialog writes and the submit methods parse; they start as "0", so a
     * submit before any price is set is rejected as a missing device price.
     */
    private String DevicePrice ="0";
    private String LaborPrice = "0";
    private String OtherPrice ="0";


    @Override
    public void offerFireTest(final String quotationGuid,final String devicePrice,final String laborPrice,final String otherPrice ,final String totalPrice,final boolean isModifyPrice){
        // The dialog reports each event by position: -1 fills the fields, 0 to 2 are the three
        // price inputs, 3 opens the executor list and 4 submits. views holds the price EditTexts
        // at 0 to 2, the total TextView at 3 and the executor TextView at 4.
        new QuotationDialog(mContext, R.style.dialog, new QuotationDialog.OnCloserListener(){
            @Override
            public void onClick(Dialog dialog, final View[] views, int position) {
                // Cutting at the first 元 turns a label like "120.00元" into "120.00"; a string with
                // no 元 passes through whole.
                if (position==-1){
                    ((EditText)views[0]).setText(devicePrice.split("元")[0]);
                    ((EditText)views[1]).setText(laborPrice.split("元")[0]);
                    ((EditText)views[2]).setText(otherPrice.split("元")[0]);
                    ((TextView)views[3]).setText(totalPrice.split("元")[0]+" 元");
                    // Seeds the submitted prices with the caller's amounts, cut before the first 元,
                    // so submitting without editing sends the original amounts.
                    DevicePrice = devicePrice.split("元")[0];
                    LaborPrice = laborPrice.split("元")[0];
                    OtherPrice = otherPrice.split("元")[0];
                    LogUtil.v(tag,"执行deviceP:" + DevicePrice +"\tlaborP:"+ LaborPrice+"\totherP:"+OtherPrice);
                }
                switch (position){
                    case 0:
                    case 1:
                    case 2:
                        ((EditText)views[position]).selectAll();
                        ((EditText)views[position]).setSelectAllOnFocus(true);
                        ((EditText)views[position]).addTextChangedListener(new LoginWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                // A leading dot gets a zero in front, so ".5" parses as 0.5; an
                                // empty field is treated as 0 by the checks below.
                                String et0 = ((EditText)views[0]).getText().toString();
                                if ((et0).startsWith(".")){
                                    et0 = "0" + et0;
                                }
                                String et1 = ((EditText)views[1]).getText().toString();
                                if ((et1).startsWith(".")){
                                    et1 = "0" + et1;
                                }
                                String et2 = ((EditText)views[2]).getText().toString();
                                if ((et2).startsWith(".")){
                                    et2 = "0" + et2;
                                }
                                if (et0.equals("")){
                                    et0="0";
                                }
                                double devicePrice = Double.parseDouble(et0);

                                if (et1.equals("")){
                                    et1="0";
                                }
                                double laborPrice = Double.parseDouble(et1);
                                if (et2.equals("")){
                                    et2="0";
                                }
                                double otherPrice = Double.parseDouble(et2);

                                // Example: fields ".5", "" and "12" give 0.5, 0 and 12, so the
                                // total shows "12.50 元" and the stored prices become "0.50",
                                // "0.00" and "12.00".
                                DecimalFormat df = new DecimalFormat("0.00");
                                ((TextView)views[3]).setText(df.format(devicePrice+laborPrice+otherPrice)+ " 元");
                                // Storing the formatted values means the submit methods parse
                                // plain two-decimal strings without the 元 label.
                                DevicePrice = df.format(devicePrice);
                                LaborPrice = df.format(laborPrice);
                                OtherPrice =df.format(otherPrice);
                            }
                        });
                        break;
                    case 3://执行人
                        // executorList is only set after selectThirdExecutor's request succeeds
                        // with entries, and by then initPopup has already built the popup.
                        if (executorList!=null){
                            showExecutorPopup((TextView) views[4],executorList);
                        }else{
                            ToastUtils.showToast(mContext,"暂无执行员");
                        }
                        break;
                    case 4:
                        // A price change sends the shared paramsMap with the quotation guid; a new
                        // quotation needs the picked executor instead.
                        if (isModifyPrice){
                            putFireTestQuotationModify(dialog,quotationGuid,paramsMap);
                        }else{
                            postFireTestQuotation(dialog);
                        }

                        break;
                }
            }
        }).setSelectHide(isModifyPrice).show();

    }

    @Override
    public void selectThirdExecutor(String thirdPartyGuid) {
        // The popup is built before the request, so it exists by the time the list can be shown;
        // the new paramsMap is the one later submits fill.
        initPopup();
        paramsMap = new HashMap<>();
        this.okHttpImpl.getThirdPartExecutor(mContext, thirdPartyGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Executor executor = new Gson().fromJson(response, Executor.class);
                // Only a successful, non-empty reply replaces the list.
                if (executor.IsSuccess && executor.ReturnObject != null && executor.ReturnObject.size() != 0) {
                    executorList = executor.ReturnObject;
                }
            }
        });
    }

    private void initPopup() {
        // Density is truncated to an int, so 2.75 becomes 2 and the popup is 340 px wide; the
        // margins 14, 35 and 15 are scaled by the same factor.
        int density = (int) DeviceUtils.getDensity(mContext);
        View view = UIUtils.inflate(mContext,R.layout.popupwindow_trouble);
        // The true argument makes the popup focusable, so it takes touches while shown.
        mPopupWindow = new PopupWindow(view ,density * 170,ViewGroup.LayoutParams.WRAP_CONTENT,true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);
        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(14 * density, 0,
                35 * density, 15 * density);
        mLinearLayout.setLayoutParams(params);
        // 点击外部区域可关闭popupWindow
        mPopupWindow.setOutsideTouchable(true);
    }
    /**
     * Shows list in the shared popup; any element that is not an Executor.Bean is shown as
     * "English" and changes nothing when clicked.
     */
    private <T> void showExecutorPopup(final TextView textView, final ArrayList<T> list){
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<T>(mContext, list,true) {
            @Override
            public String getContent(int position) {
                T t = list.get(position);
                return t instanceof Executor.Bean ? ((Executor.Bean) t).EmployeeName : "English";
            }
        });
        mPopupWindow.showAsDropDown(textView,0,0);//显示layout在传入的view正下方
        mPopupWindow.update();
        // 设置item的单击事件
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
                // Picking an executor writes its name into textView and keeps its guid in
                // employeeGuid for postFireTestQuotation, then closes the popup.
                T t = list.get(position);
                if (t instanceof Executor.Bean) {
                    String employeeName = ((Executor.Bean) t).EmployeeName;
                    textView.setText(employeeName);
                    employeeGuid = ((Executor.Bean) t).EmployeeGuid;
                }
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }

            }
        });

    }

    /**
     * mContext is used for every request, toast and finish.
     */
    public FireTestThirdDetailPresentImpl(BaseActivity mContext, String fireTestGuid) {
        this.mContext = mContext;
        this.fireTestGuid = fireTestGuid;
        this.okHttpImpl = OkHttpImpl.getInstance();
    }

    /**Owner 对第三方的报价操作*/
    @Override
    public void postFireTestQuotation(final Dialog dialog) {
        // Device and labor prices must parse and be non-zero; the other price is not checked, so
        // "0.00" there is accepted. Example: DevicePrice "0.00" parses to 0.0 and stops here with
        // a toast. The dialog stays open on these early returns so the values can be corrected.
        double dDevice = 0,lDevice = 0;
        try{
            dDevice = Double.parseDouble(DevicePrice);
            lDevice = Double.parseDouble(LaborPrice);
            if (dDevice==0){
                ToastUtils.showImageToast(mContext,"请填写设备费用");
                return;
            }else if(lDevice==0){
                ToastUtils.showImageToast(mContext,"请填写人工费用");
                return;
            }
        }catch (NumberFormatException e){
            ToastUtils.showToast(mContext,"请正确填写价格");
            return;
        }
        // With no executor picked there is only a toast and the dialog stays open.
        if (StrUtils.isEmpty(employeeGuid)) {
            ToastUtils.showImageToast(mContext, "请选择执行员");
        } else {
            paramsMap.put("FireTestGuid", fireTestGuid);
            paramsMap.put("ThirdPartyEmployeeGuid", employeeGuid);
            // The split only matters for values that still carry 元; formatted values pass through
            // unchanged.
            paramsMap.put("DevicePrice",DevicePrice.split("元")[0]);
            paramsMap.put("LaborPrice",LaborPrice.split("元")[0]);
            paramsMap.put("OtherPrice",OtherPrice.split("元")[0]);
            this.okHttpImpl.postFireTestQuotation(mContext, paramsMap, new HttpUtils.HttpCallback() {
                @Override
                public void onError(String msg) {
                    // The dialog is closed on both outcomes once the server has answered.
                    dialog.dismiss();
                    LogUtil.e(tag, msg);
                    ToastUtils.showToast(mContext, msg);
                }

                @Override
                public void onSuccess(String response) {
                    LogUtil.i(tag, response);
                    dialog.dismiss();
                    final GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                    if (msg.IsSuccess) {
                        // Code 1 tells event subscribers a quotation was posted; the activity then
                        // closes.
                        EventBus.getDefault().post(new EventBusFireTest(1));
                        ToastUtils.showToast(mContext, "确认成功");
                        mContext.finish();
                    } else {
                        ToastUtils.showToast(mContext, msg.Message);
                    }
                }
            });
        }
    }



    /**获取第三方报价信息*/
    @Override
    public void getThirdPartFireTestQuotation(final FireTestQuotationListener listener) {
        // Resets paramsMap, dropping keys from any earlier submit.
        paramsMap = new HashMap<>();
        okHttpImpl.getThirdFireTestQuotationByFireTestOrderGuid(mContext, fireTestGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                FireTestThirdQuotation quotationThird = new Gson().fromJson(response, FireTestThirdQuotation.class);
                // On success the ReturnObject goes to the listener as is, even when null; a
                // failure only shows the server message.
                if (quotationThird.IsSuccess){
                    final FireTestThirdQuotation.Quotation quotation = quotationThird.ReturnObject;
                    if (listener!=null){
                        listener.callBack(quotation);
                    }
                }else{
                    ToastUtils.showToast(mContext, quotationThird.Message);
                }
            }
        });
    }

    /**Owner 对第三方的报价问询操作*/
    @Override
    public void putFireTestQuotationQuery(String fireTestQuotationGuid) {
        // Sends only the quotation guid; on success it posts code 4 and closes the activity.
        this.okHttpImpl.putFireTestQuotationQuery(mContext, fireTestQuotationGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                final GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusFireTest(4));
                    ToastUtils.showToast(mContext, "确认成功");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**Owner 对第三方的报价修改操作*/
    @Override
    public void putFireTestQuotationModify(final Dialog dialog, String fireTestQuotationGuid, HashMap<String,Object> paramsMap) {
        // Same price checks as postFireTestQuotation, but no executor is needed, and the guid sent
        // is the quotation's, not the fire test's.
        double dDevice = 0,lDevice = 0;
        try{
            dDevice = Double.parseDouble(DevicePrice);
            lDevice = Double.parseDouble(LaborPrice);
            if (dDevice==0){
                ToastUtils.showToast(mContext,"请填写设备费用");
                return;
            }else if(lDevice==0){
                ToastUtils.showToast(mContext,"请填写人工费用");
                return;
            }
        }catch (NumberFormatException e){
            ToastUtils.showImageToast(mContext,"请填写正确费用");
            return;
        }

        // This writes into the map passed in, which from the dialog is the paramsMap field, so the
        // field changes too.
        paramsMap.put("FireTestQuotationGuid",fireTestQuotationGuid);
        paramsMap.put("DevicePrice",DevicePrice.split("元")[0]);
        paramsMap.put("LaborPrice",LaborPrice.split("元")[0]);
        paramsMap.put("OtherPrice",OtherPrice.split("元")[0]);
        this.okHttpImpl.putFireTestQuotationModify(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                dialog.dismiss();
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                LogUtil.i(tag, data);
                final GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                if (msg.IsSuccess) {
                    // Code 3 tells subscribers a price was changed.
                    EventBus.getDefault().post(new EventBusFireTest(3));
                    ToastUtils.showToast(mContext, "改价成功");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**Owner 对第三方的报价完成操作*/
    @Override
    public void putFireTestQuotationDone(String fireTestQuotationGuid) {
        finishFireTestOrder(fireTestQuotationGuid);
    }

    /**
     完成维修*/
    private void finishFireTestOrder(String fireTestQuotationGuid) {
        // On success it posts code 5 and closes the activity; a failure only shows a toast.
        this.okHttpImpl.putFireTestQuotationComplete(mContext, fireTestQuotationGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                final GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusFireTest(5));
                    ToastUtils.showToast(mContext, "完成");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    @Override
    public void getChatSessionGuid(String quotationGuid,int type,String orderName,final SessionGuidCallback callback) {
        // type and orderName are passed to the request unchanged.
        this.okHttpImpl.getChatSessionGuid(mContext, quotationGuid,type,orderName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                FireTestChat ftHiddenDanger = new Gson().fromJson(response, FireTestChat.class);
                // The callback gets the session guid only when the reply is successful and carries
                // a ReturnObject; otherwise the server message is shown and the callback is not
                // called.
                if (ftHiddenDanger.IsSuccess && ftHiddenDanger.ReturnObject!=null){
                    String chaterSessionGuid = ftHiddenDanger.ReturnObject.ChaterSessionGuid;
                    if (callback!=null){
                        callback.getSessionGuid(chaterSessionGuid);
                    }
                }else{
                    ToastUtils.showImageToast(mContext,ftHiddenDanger.Message);//获取会话guid失败
                }
            }
        });
    }

}
