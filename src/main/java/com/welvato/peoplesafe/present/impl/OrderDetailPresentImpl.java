/*
 * Drives an order or fire-test detail screen. Each network method hands the BaseActivity and a
 * GUID to the shared OkHttpImpl singleton, and its callback parses the JSON reply with Gson and
 * reports failures as toasts. The lookups pass the parsed object to a caller-supplied listener.
 * The three quotation actions share returnMessage, which on success posts an EventBusQuotation
 * code, shows a hint and finishes the activity. initOrderListViewData builds a read-only progress
 * list from an order status code without any request, and getChatSessionGuid resolves a chat
 * session GUID and returns it through a callback.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.order.Schedule;
import com.welvato.peoplesafe.adapter.impl.order.ScheduleAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.bean.firetest.FireTestChat;
import com.welvato.peoplesafe.bean.firetest.FireTestDetail;
import com.welvato.peoplesafe.bean.order.OrderDetail;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailPresentImpl implements OrderDetailPresent {

    private final String tag = OrderDetailPresentImpl.class.getSimpleName();
    /**
     * The activity serves as context for requests and toasts, and it is also the screen that the
     * completion actions close with finish().
     */
    private BaseActivity mContext;
    /**
     * Shared client instance, fetched once in the constructor and used by every request below.
     */
    private OkHttpImpl okHttpImpl;

    public OrderDetailPresentImpl(BaseActivity baseActivity) {
        this.mContext = baseActivity;
        okHttpImpl = OkHttpImpl.getInstance();
    }
    /**
     * 通过工单guid获取工单详情
     *
     * @param orderGuid
     * @param listener
     */
    @Override
    public void getOrderDetailByOrderGuid(String orderGuid, final OnSuccessCallback listener) {
        okHttpImpl.getOrderDetailByOrderGuid(mContext, orderGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                // Network errors are only logged and toasted; the listener is not called, so
                // callers get no failure signal.
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                // The raw reply is logged before parsing, so it is visible whichever branch
                // follows.
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                OrderDetail orderDetail = gson.fromJson(response, OrderDetail.class);
                OrderDetail.Order returnObject = orderDetail.ReturnObject;
                // Success needs both IsSuccess and a non-null ReturnObject; only the inner Order
                // reaches the listener, and a null listener just drops it.
                if (orderDetail.IsSuccess && returnObject != null) {
                    if (listener != null) {
                        listener.onSuccess(returnObject);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, orderDetail.Message);
                }
            }
        });
    }

    /**
     * 初始化 订单 状态
     *
     * @param orderListView
     * @param orderActStatus 0:待报价，1：已报价，2：维修中/检测中，3：待企业确认完成，4：待企业评价，5：已完成
     */

    @Override
    public void initOrderListViewData(ListView orderListView, int orderActStatus, boolean isRebidding, boolean isFireTestService) {
        // 设置无法点击
        orderListView.setEnabled(false);

        // 维修报价
        final String strQuotation = "[维修报价]暂无";
        // 重新报价
        final String strReQuotation = "重新报价";
        // 已报价
        final String strQuotationed = "已报价";
        // 维修中 -- 或者是 检测中
        final String strUnderMaintenance = isFireTestService ? "检测中" : "维修中";
        // 待甲方确认完成
        final String strFirstParty = "待企业确认完成";
        // 待甲方评价
        final String strWaitFirstPartyEvaluation = "待企业评价";
        // 已完成
        final String strComplete = "已完成";

        // Entries are added newest stage first, so the list reads top-down from the current status
        // back to 已报价, and only the current stage is flagged isTop.
        ArrayList<Schedule> list = new ArrayList<>();

        // 显示所有的进度
        Schedule schedule0 = new Schedule(strQuotation, false);
        // All seven stages are built, but schedule0 and schedule1 appear only for status 0, and
        // schedule2 ends every list from status 1 upward.
        Schedule schedule1 = new Schedule(strReQuotation, false);
        Schedule schedule2 = new Schedule(strQuotationed, false);
        Schedule schedule3 = new Schedule(strUnderMaintenance, false);
        Schedule schedule4 = new Schedule(strFirstParty, false);
        Schedule schedule5 = new Schedule(strWaitFirstPartyEvaluation, false);
        Schedule schedule6 = new Schedule(strComplete, false);

        // Worked example: status 3 gives [待企业确认完成 (top), 维修中 or 检测中, 已报价]. A status outside 0..5
        // matches no case and leaves the adapter with an empty list.
        switch (orderActStatus) {
            // 待报价
            case 0:
                // For status 0 exactly one entry shows: 重新报价 when rebidding, otherwise the 暂无
                // placeholder.
                if (isRebidding){
                    // 置顶
                    schedule1.isTop = true;
                    list.add(schedule1);
                }else{
                    schedule0.isTop = true;
                    list.add(schedule0);
                }
                break;

            // 已报价
            case 1:
                schedule2.isTop = true;
                list.add(schedule2);
                break;

            // 维修中
            case 2:
                schedule3.isTop = true;
                list.add(schedule3);
                list.add(schedule2);
                break;
            // 待甲方确认完成
            case 3:
                schedule4.isTop = true;
                list.add(schedule4);
                list.add(schedule3);
                list.add(schedule2);
                break;
            // 待甲方评价
            case 4:
                schedule5.isTop = true;
                list.add(schedule5);
                list.add(schedule4);
                list.add(schedule3);
                list.add(schedule2);
                break;
            // 订单完成
            case 5:
                schedule6.isTop = true;
                list.add(schedule6);
                list.add(schedule5);
                list.add(schedule4);
                list.add(schedule3);
                list.add(schedule2);
                break;
        }
        // A new adapter is set on each call and replaces any earlier one.
        ScheduleAdapter adapter = new ScheduleAdapter(list, mContext);
        orderListView.setAdapter(adapter);
    }

    /**
     * 通过消防检测guid查找详情
     *
     * @param fireTestGuid
     * @param listener
     */
    @Override
    public void getFireTestDetailByFireTestGuid(String fireTestGuid, final OnSuccessListener listener) {
        okHttpImpl.getFireTestDetailByFireTestGuid(mContext, fireTestGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                FireTestDetail detail = gson.fromJson(response, FireTestDetail.class);
                FireTestDetail.FireTest returnObject = detail.ReturnObject;
                // Unlike the order lookup, success here needs only IsSuccess, so the listener is
                // handed ReturnObject whether or not it is null.
                if (detail.IsSuccess) {
                    if (listener != null) {
                        listener.onSuccess(returnObject);
                    }
                } else {
                    if (!detail.IsSuccess) {
                        ToastUtils.showImageToast(mContext, detail.Message);
                        // After the toast, the reply's Code is passed to AccessCodeError, a step
                        // the order lookup above does not take.
                        AccessCodeError.enterLoginExitMainActivity(mContext, detail.Code);
                    }
                }
            }
        });
    }

    /**
     * 甲方 确认报价完成（交易完成）
     *
     * @param quotationGuid
     */
    @Override
    public void putQuotationComplete(String quotationGuid) {
        // Uses the plain StringCallback with onError and onResponse rather than
        // StringCallbackImpl, unlike the other two quotation actions.
        okHttpImpl.putQuotationComplete(mContext, quotationGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                // Outcome handling is shared with the executor and repair actions through
                // returnMessage; only the event code and the hint text differ.
                returnMessage(response, EventBusQuotation.CONFIRM_QUOTATION, "确认完成");
            }
        });
    }

    /**
     * 执行/乙方： 明确订单，报价完成
     *
     * @param quotationGuid 报价 guid号
     */
    @Override
    public void putExecutorQuotationComplete(String quotationGuid) {
        okHttpImpl.putExecutorQuotationComplete(mContext, quotationGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                // A network failure leaves the screen open and posts no event.
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                returnMessage(response, EventBusQuotation.FINISH_QUOTATION, "内部订单确认完成");
            }
        });

    }

    /**
     * 再次通知维修人员进行维修
     *
     * @param quotationGuid
     */
    @Override
    public void putQuotationRepair(String quotationGuid) {
        okHttpImpl.putQuotationRepair(mContext, quotationGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                // Same flow as the executor action, but it posts the TO_REPAIR code with its own
                // hint.
                returnMessage(response, EventBusQuotation.TO_REPAIR, "发布重新维修成功");
            }
        });
    }

    /**
     * 完成所有消防检测
     *
     * @param fireTestQuotationGuid
     */
    @Override
    public void putFireTestQuotationComplete(String fireTestQuotationGuid) {
        // Calls the submit-done endpoint and repeats returnMessage's steps, but posts
        // EventBusFireTest with code 6 instead of an EventBusQuotation.
        okHttpImpl.putFireTestQuotationSubmitDone(mContext, fireTestQuotationGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gs = new Gson();
                GlobalMsg msg = gs.fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    // 通知列表刷新数据
                    EventBus.getDefault().post(new EventBusFireTest(6));
                    ToastUtils.showToast(mContext, "确认完成");
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**
     * 提取相同操作
     *
     * @param response
     * @param resCode
     * @param hintMessage
     */
    private void returnMessage(String response, int resCode, String hintMessage) {
        // Parses a GlobalMsg reply. On IsSuccess it broadcasts resCode, shows hintMessage and
        // closes the activity; otherwise it shows the server's Message and leaves the screen open.
        Gson gs = new Gson();
        GlobalMsg msg = gs.fromJson(response, GlobalMsg.class);
        if (msg.IsSuccess) {
            // 通知列表刷新数据
            EventBus.getDefault().post(new EventBusQuotation(resCode));
            ToastUtils.showToast(mContext, hintMessage);
            // The activity is finished only after the event is posted and the toast is shown, and
            // only when the server accepted the action.
            mContext.finish();
        } else {
            ToastUtils.showToast(mContext, msg.Message);
        }
    }


    /**
     * 获取sessionGuid
     *
     * @param roomGuid
     * @param sessionType
     * @param orderName   订单名称
     */
    @Override
    public void getChatSessionGuid(String roomGuid, int sessionType, String orderName, final SessionGuidCallback callback) {
        // Also uses the plain StringCallback; only ChaterSessionGuid from the reply reaches the
        // callback.
        okHttpImpl.getChatSessionGuid(mContext, roomGuid, sessionType, orderName, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Gson gs = new Gson();
                FireTestChat fireTestChat = gs.fromJson(response, FireTestChat.class);
                // Both IsSuccess and a non-null ReturnObject are required before the nested field
                // is read; otherwise the server Message is toasted and the callback is skipped.
                if (fireTestChat.IsSuccess && fireTestChat.ReturnObject != null) {
                    String sessionGuid = fireTestChat.ReturnObject.ChaterSessionGuid;
                    if (callback != null) {
                        callback.getSessionGuid(sessionGuid);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, fireTestChat.Message);
                }
            }
        });
    }

}
