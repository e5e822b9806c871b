/*
 * Presenter for a third-party order detail screen. It drives the quotation dialog and sends
 * quotation, price-change, confirmation, execution-submission and chat-session requests through
 * the OkHttpImpl singleton. Results come back as toasts, EventBus events and finishing the hosting
 * activity. Fees typed in the dialog are kept as strings in DevicePrice, LaborPrice and
 * OtherPrice, and the chosen executor in employeeGuid; postQuotation and putQuotationModify read
 * these fields rather than parameters. paramsMap is created only by selectThirdExecutor or
 * getThirdPartQuotation, and the popup views only by selectThirdExecutor, so one of them must run
 * before a quotation is posted or the executor popup is shown.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.text.TextUtils;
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
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.bean.firetest.FireTestChat;
import com.welvato.peoplesafe.bean.thirdpart.Executor;
import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ThirdOrderDetailPresent;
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

public class ThirdOrderDetailPresentImpl implements ThirdOrderDetailPresent {

    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private final String tag = ThirdOrderDetailPresentImpl.class.getSimpleName();
    /**
     * Hosting activity, used as context for requests, toasts and the popup. Every successful write
     * request finishes it.
     */
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Fee strings shared between the dialog listener and the submit methods, each starting as "0".
     * If the dialog is never edited, postQuotation sees a device fee of 0 and stops with the
     * fill-in toast.
     */
    private String DevicePrice = "0", LaborPrice = "0", OtherPrice = "0", orderGuid, employeeGuid;
    private PopupWindow mPopupWindow;
    /**
     * Executors loaded by selectThirdExecutor. It stays null until a successful, non-empty
     * response arrives, and flag 3 of the dialog treats null as no executors.
     */
    private ArrayList<Executor.Bean> executorList;
    private ListView mLvPopupTitle;
    /**
     * paramsMap is the request body for postQuotation and putQuotationModify and is replaced by a
     * new map in selectThirdExecutor and getThirdPartQuotation. paramsHashMap is the body for
     * putQuotationSubmit and is kept across calls.
     */
    private HashMap<String, Object> paramsMap, paramsHashMap;
    /**
     * Attachment entries for putQuotationSubmit, cleared at the start of each call so entries from
     * earlier submissions are not resent.
     */
    private ArrayList<String> paramsList;

    /**
     * orderGuid is later sent with quotations and used to load the order's existing quotation.
     */
    public ThirdOrderDetailPresentImpl(BaseActivity context, String orderGuid) {
        this.mContext = context;
        this.orderGuid = orderGuid;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * 供应商报价
     *
     * @param quotationGuid  报价Guid
     * @param devicePrice    设备费用
     * @param laborPrice     人工费用
     * @param otherPrice     其他费用
     * @param totalPrice     总价格
     * @param isModifyPrice  是否改价
     */
    @Override
    public void offer(final String quotationGuid, final String devicePrice, final String laborPrice,
            final String otherPrice, final String totalPrice, boolean isModifyPrice) {
        // One listener receives every dialog event, and the int flag says which event it is. The
        // fee arguments may carry a 元 suffix, which is cut off for display and for the request
        // body.
        QuotationDialog quotationDialog = new QuotationDialog(mContext, R.style.dialog,
                new QuotationDialog.OnCloserListener() {
                    @Override
                    public void onClick(final Dialog dialog, final View[] views, int flag) {
                        // The setup event fills the fields with the text before the first 元, so
                        // "120.5元" shows as 120.5; the total label gets " 元" appended again.
                        if (flag == -1) {
                            //初始化费用显示
                            ((EditText) views[0]).setText(devicePrice.split("元")[0]);
                            ((EditText) views[1]).setText(laborPrice.split("元")[0]);
                            ((EditText) views[2]).setText(otherPrice.split("元")[0]);
                            ((TextView) views[3]).setText(totalPrice.split("元")[0] + " 元");
                            // The raw arguments are stored unchanged, suffix included, so an
                            // unedited value reaches the submit methods as given; they strip the
                            // suffix again with split("元") when building the request.
                            DevicePrice = devicePrice;
                            LaborPrice = laborPrice;
                            OtherPrice = otherPrice;
                            LogUtil.v(tag, "执行deviceP:" + DevicePrice + "\tlaborP:" + LaborPrice + "\totherP:" + OtherPrice);
                        }
                        /*
                           flag标志，-1为初始化，0 1 2编辑事件中
                           3为执行员选择弹出，4为提交报价或改价
                         */
                        switch (flag) {
                            // Flags 0 to 2 are also the indexes of the three fee EditTexts in
                            // views. Every such event adds another watcher, but each watcher
                            // computes the same total from all three fields, so repeats only redo
                            // the same work.
                            case 0:
                            case 1:
                            case 2:
                                ((EditText) views[flag]).selectAll();
                                ((EditText) views[flag]).setSelectAllOnFocus(true);
                                ((EditText) views[flag]).addTextChangedListener(new LoginWatcher() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                        //实时显示费用之和
                                        String et0 = ((EditText) views[0]).getText().toString();
                                        // A leading dot gets a zero prefix so that input such as
                                        // ".5" is read as 0.5.
                                        if (et0.startsWith(".")) {
                                            et0 = "0" + et0;
                                        }
                                        String et1 = ((EditText) views[1]).getText().toString();
                                        if (et1.startsWith(".")) {
                                            et1 = "0" + et1;
                                        }
                                        String et2 = ((EditText) views[2]).getText().toString();
                                        if (et2.startsWith(".")) {
                                            et2 = "0" + et2;
                                        }
                                        // An empty field counts as 0, so clearing a field gives a
                                        // lower total instead of a parse exception.
                                        if (et0.equals("")) {
                                            et0 = "0";
                                        }
                                        double devicePrice = Double.parseDouble(et0);
                                        if (et1.equals("")) {
                                            et1 = "0";
                                        }
                                        double laborPrice = Double.parseDouble(et1);
                                        if (et2.equals("")) {
                                            et2 = "0";
                                        }
                                        double otherPrice = Double.parseDouble(et2);
                                        // Total and stored fees use two decimals. For example,
                                        // 100, 20.5 and .5 give the label "121.00 元" and store
                                        // "100.00", "20.50" and "0.50", which replaces any
                                        // 元-suffixed value copied at setup.
                                        DecimalFormat df = new DecimalFormat("0.00");
                                        String totalPrice = df.format(devicePrice + laborPrice + otherPrice);
                                        ((TextView) views[3]).setText(totalPrice + " 元");
                                        // The outer-class prefix is needed because the local
                                        // doubles have the same names as the fields.
                                        ThirdOrderDetailPresentImpl.this.DevicePrice = df.format(devicePrice);
                                        ThirdOrderDetailPresentImpl.this.LaborPrice = df.format(laborPrice);
                                        ThirdOrderDetailPresentImpl.this.OtherPrice = df.format(otherPrice);
                                    }
                                });
                                break;
                            // views[4] is the executor label; it anchors the popup and receives
                            // the chosen name.
                            case 3:
                                if (executorList != null) {
                                    //选择执行员的点击事件
                                    showExecutorPopup((TextView) views[4], executorList);
                                } else {
                                    ToastUtils.showToast(mContext, "暂无执行员");
                                }
                                break;
                            // Submit event. Price-change mode sends the field paramsMap with the
                            // quotation guid; otherwise a new quotation of type 0 is posted with
                            // full validation.
                            case 4:
                                if (isModifyPrice) {
                                    putQuotationModify(dialog, quotationGuid, paramsMap);
                                } else {
                                    postQuotation(dialog, 0, true);
                                }
                                break;
                        }
                    }
                });
        // isModifyPrice is handed to the dialog before it is shown. In that mode the submit path
        // never checks employeeGuid.
        quotationDialog.setSelectHide(isModifyPrice).show();
    }

    /**
     * 选择报价的执行员，先取数据
     *
     * @param thirdPartyGuid
     */
    @Override
    public void selectThirdExecutor(String thirdPartyGuid) {
        // Builds the popup views that showExecutorPopup needs. It also starts a fresh paramsMap,
        // dropping keys left from an earlier request.
        initPopup();
        paramsMap = new HashMap<>();
        okHttpImpl.getThirdPartExecutor(mContext, thirdPartyGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Executor executor = new Gson().fromJson(response, Executor.class);
                // Only a successful, non-empty list replaces executorList. An error or an empty
                // list keeps whatever was loaded before, which may still be null.
                if (executor.IsSuccess && executor.ReturnObject != null && (executor.ReturnObject.size() != 0)) {
                    executorList = executor.ReturnObject;
                }
            }
        });
    }

    //选择执行员弹出框的items
    public ArrayList<Executor.Bean> getExecutorList() {
        // Returns the shared list as is; it is null until the executor request succeeds with data.
        return executorList;
    }

    //初始化PopupWindow
    private void initPopup() {
        // Density converts dp to pixels and is truncated to int first, so 2.75 becomes 2. At
        // density 3 the popup is 510 px wide, with margins of 42, 0, 105 and 45 px.
        int density = (int) DeviceUtils.getDensity(mContext);
        View inflate = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // Focusable is true, and together with outside touch this lets a tap outside the popup
        // close it.
        mPopupWindow = new PopupWindow(inflate, density * 170, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mLvPopupTitle = ((ListView) inflate.findViewById(R.id.lv_pop_title));
        FrameLayout mLinearLayout = ((FrameLayout) inflate.findViewById(R.id.pop_layout));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(14 * density, 0, 35 * density, 15 * density);
        mLinearLayout.setLayoutParams(params);
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * 选择执行员
     *
     * @param textView  弹出框框显示页面
     * @param list      选择列表
     * @param <T>       目前为Executor.Bean
     */
    public <T> void showExecutorPopup(final TextView textView, final ArrayList<T> list) {
        // A new adapter is set on each call. Rows show EmployeeName for Executor.Bean items and a
        // fixed text for any other type.
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<T>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                T t = list.get(position);
                if (t instanceof Executor.Bean) {
                    return ((Executor.Bean) t).EmployeeName;
                }
                return "English";
            }
        });
        // The popup drops down directly under the label without offset.
        mPopupWindow.showAsDropDown(textView, 0, 0);
        mPopupWindow.update();
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row updates the label and employeeGuid, which postQuotation later
                // requires, and then closes the popup.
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
     * 提交报价
     *
     * @param dialog         dialog 有报价时用到
     * @param quotationType  报价类型
     * @param isOffer        是否是报价
     */
    @Override
    public void postQuotation(final Dialog dialog, int quotationType, boolean isOffer) {
        // Only offers are validated. With isOffer false, the request goes out with price values of
        // integer 0 and whatever employeeGuid holds.
        if (isOffer) {
            try {
                // Device and labor fees must parse and be non-zero, while the other fee may be
                // zero. A value that does not parse as a number ends in the correct-fee toast.
                double dDevice = Double.parseDouble(DevicePrice);
                double lDevice = Double.parseDouble(LaborPrice);
                if (dDevice == 0) {
                    ToastUtils.showToast(mContext, "请填写设备费用");
                    return;
                } else if (lDevice == 0) {
                    ToastUtils.showToast(mContext, "请填写人工费用");
                    return;
                } else if (StrUtils.isEmpty(employeeGuid)) {
                    ToastUtils.showImageToast(mContext, "请选择执行员");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showImageToast(mContext, "请填写正确费用");
                return;
            }
        }
        // Fills the shared paramsMap, so the order guid, type and executor are always sent. Prices
        // are the text before 元 for offers, else integer 0.
        paramsMap.put("OrderGuid", orderGuid);
        paramsMap.put("QuotationType", quotationType);
        paramsMap.put("ThirdPartyEmployeeGuid", employeeGuid);
        paramsMap.put("DevicePrice", isOffer ? DevicePrice.split("元")[0] : 0);
        paramsMap.put("LaborPrice", isOffer ? LaborPrice.split("元")[0] : 0);
        paramsMap.put("OtherPrice", isOffer ? OtherPrice.split("元")[0] : 0);
        okHttpImpl.postQuotation(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // dialog is null when this is called outside the quotation dialog, so it is
                // checked before dismissing.
                if (dialog != null) dialog.dismiss();
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i(tag, response);
                if (dialog != null) dialog.dismiss();
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                // On success, listeners get NO_OR_YES_OFFER, and the activity closes; the success
                // toast appears only for real offers.
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.NO_OR_YES_OFFER));
                    if (isOffer) ToastUtils.showToast(mContext, "报价成功");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**
     * 获取供应商报价
     *
     * @param listener 接口
     */
    @Override
    public void getThirdPartQuotation(final QuotationListener listener) {
        // A fresh paramsMap here gives a later price change an empty body to fill.
        paramsMap = new HashMap<>();
        okHttpImpl.getThirdQuotationByOrderGuid(mContext, orderGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                QuotationThird quotationThird = new Gson().fromJson(response, QuotationThird.class);
                // The listener receives ReturnObject as parsed, which may be null, and only when
                // the server reports success.
                if (quotationThird.IsSuccess) {
                    QuotationThird.Bean quotation = quotationThird.ReturnObject;
                    if (listener != null) listener.callBack(quotation);
                } else {
                    ToastUtils.showToast(mContext, quotationThird.Message);
                }
            }
        });
    }

    /**
     * 客服确认已报价
     *
     * @param quotationGuid 报价id
     */
    @Override
    public void putQuotationQuery(String quotationGuid) {
        // Customer service confirms the quotation. On success it posts CONFIRM_OFFER and closes
        // the activity.
        okHttpImpl.putQuotationQuery(mContext, quotationGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.CONFIRM_OFFER));
                    ToastUtils.showToast(mContext, "确认成功");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**
     * 客服改价
     *
     * @param dialog            dialog，弹框消失
     * @param quotationGuid     报价id
     * @param paramsMap         参数集合
     */
    @Override
    public void putQuotationModify(final Dialog dialog, String quotationGuid,
                                   HashMap<String, Object> paramsMap) {
        // Same fee rules as an offer, but no executor check is made. A failure only shows a toast
        // and leaves the dialog open.
        try {
            double dDevice = Double.parseDouble(DevicePrice);
            double lDevice = Double.parseDouble(LaborPrice);
            if (dDevice == 0) {
                ToastUtils.showToast(mContext, "请填写设备费用");
                return;
            } else if (lDevice == 0) {
                ToastUtils.showToast(mContext, "请填写人工费用");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showImageToast(mContext, "请填写正确费用");
            return;
        }
        // Writes into the caller's map. From offer, this is the field map created by
        // selectThirdExecutor or getThirdPartQuotation.
        paramsMap.put("QuotationGuid", quotationGuid);
        paramsMap.put("DevicePrice", DevicePrice.split("元")[0]);
        paramsMap.put("LaborPrice", LaborPrice.split("元")[0]);
        paramsMap.put("OtherPrice", OtherPrice.split("元")[0]);
        okHttpImpl.putQuotationModify(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // The dialog is dismissed on both outcomes, so callers must pass a non-null
                // dialog.
                dialog.dismiss();
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                LogUtil.i(tag, data);
                GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.CHANGE_OFFER));
                    ToastUtils.showToast(mContext, "改价成功");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**
     * 执行员提交执行
     *
     * @param quotationGuid          报价id
     * @param des                    提交说明
     * @param videoUrl               视频url
     * @param imageUrlList           图片集合
     * @param audioUrlList           音频url
     */
    @Override
    public void putQuotationSubmit(String quotationGuid, String des, String videoUrl,
                                   ArrayList<String> imageUrlList, ArrayList<String> audioUrlList) {
        // The map and list are created once and reused. Description is overwritten on each call,
        // and paramsList is emptied before the entries are rebuilt.
        if (paramsHashMap == null) paramsHashMap = new HashMap<>();
        if (paramsList == null) paramsList = new ArrayList<>();
        if (paramsList.size() != 0) paramsList.clear();
        paramsHashMap.put("Description", des);
        // Entry type marks the media: 0 for images, 1 for the video, 2 for audio, added in that
        // order. Two images and one audio give three entries with types 0, 0 and 2.
        for (String imageUrl : imageUrlList) {
            String jsonarray = "{\"Guid\":,\"Type\":" + 0 + ",\"Url\":\"" + imageUrl + "\"}";
            paramsList.add(jsonarray);
        }
        // The video is optional and adds at most one entry; a null or empty URL is skipped.
        if (!TextUtils.isEmpty(videoUrl)) {
            String jsonarray = "{\"Guid\":,\"Type\":" + 1 + ",\"Url\":\"" + videoUrl + "\"}";
            paramsList.add(jsonarray);
        }
        for (String audioUrl : audioUrlList) {
            String jsonarray = "{\"Guid\":,\"Type\":" + 2 + ",\"Url\":\"" + audioUrl + "\"}";
            paramsList.add(jsonarray);
        }
        paramsHashMap.put("paramsList", paramsList);
        // Any single attachment allows the request, even though the toast asks for a photo. With
        // none, nothing is sent.
        if (paramsList.size() == 0) {
            ToastUtils.showToast(mContext, "请至少上传一张照片");
        } else {
            okHttpImpl.putQuotationSubmit(mContext, quotationGuid, paramsHashMap, new HttpUtils.HttpCallback() {
                @Override
                public void onError(String msg) {
                    LogUtil.e(tag, msg);
                    ToastUtils.showToast(mContext, msg);
                }

                @Override
                public void onSuccess(String data) {
                    LogUtil.i(tag, data);
                    GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                    if (msg.IsSuccess) {
                        // SUBMIT_QUOTATION tells subscribers the execution was submitted before
                        // the activity closes.
                        EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.SUBMIT_QUOTATION));
                        ToastUtils.showToast(mContext, "提交成功");
                        mContext.finish();
                    } else {
                        ToastUtils.showToast(mContext, msg.Message);
                    }
                }
            });
        }
    }

    /**
     * Requests a chat session for a quotation. The callback is invoked only when the response is
     * successful and carries a ReturnObject.
     */
    @Override
    public void getChatSessionGuid(String quotationGuid, int type, String orderName,
                                   final SessionGuidCallback callback) {
        okHttpImpl.getChatSessionGuid(mContext, quotationGuid, type, orderName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                FireTestChat chat;
                // sessionGuid is passed on as parsed and may be null if the returned object lacks
                // the field.
                String sessionGuid = null;
                chat = new Gson().fromJson(response, FireTestChat.class);
                if (chat.IsSuccess && chat.ReturnObject != null) {
                    sessionGuid = chat.ReturnObject.ChaterSessionGuid;
                    if (callback != null) callback.getSessionGuid(sessionGuid);
                } else {
                    // Failure is reported with an image toast, and the callback is not invoked.
                    ToastUtils.showImageToast(mContext, chat.Message);
                }
            }
        });
    }
}
