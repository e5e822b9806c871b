package com.welvato.peoplesafe.present;

import android.widget.ListView;

import com.welvato.peoplesafe.bean.firetest.FireTestDetail;
import com.welvato.peoplesafe.bean.order.OrderDetail;

public interface OrderDetailPresent {
    /**
     * Fills the given ListView directly, and isRebidding and isFireTestService are flags chosen
     * by the caller.
     */
    void initOrderListViewData(ListView orderListView, int orderActStatus, boolean isRebidding, boolean isFireTestService);
    interface OnSuccessCallback {
        void onSuccess(OrderDetail.Order order);
    }
    void getOrderDetailByOrderGuid(String orderGuid, OnSuccessCallback callback);

    void putQuotationComplete(String quotationGuid);

    /**
     * Declared here on its own, apart from the same-named callback in FireTestThirdDetailPresent.
     */
    interface SessionGuidCallback {
        void getSessionGuid(String sessionGuid);
    }

    void putQuotationRepair(String quotationGuid);

    void putExecutorQuotationComplete(String quotationGuid);

    interface OnSuccessListener {
        void onSuccess(FireTestDetail.FireTest fireTestDetail);
    }

    void getFireTestDetailByFireTestGuid(String fireTestGuid, OnSuccessListener onSuccessListener);

    void putFireTestQuotationComplete(String fireTestQuotationGuid);

    /**
     * sessionType is an int, and the session guid comes back through SessionGuidCallback.
     */
    void getChatSessionGuid(String roomGuid, int sessionType, String orderName, SessionGuidCallback chatSessionGuidCallback);
}
