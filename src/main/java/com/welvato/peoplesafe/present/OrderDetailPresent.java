package com.welvato.peoplesafe.present;

import android.widget.ListView;

import com.welvato.peoplesafe.bean.firetest.FireTestDetail;
import com.welvato.peoplesafe.bean.order.OrderDetail;

public interface OrderDetailPresent {
    /**
     * Fills the given ListView directly, and isUnFinish and isThree are flags chosen by the
     * caller.
     */
    void initOrderListViewData(ListView orderListView, int newPageNo, boolean isUnFinish, boolean isThree);
    interface OnSuccessCallback {
        void onSuccess(OrderDetail.Order order);
    }
    void getOrderDetailByOrderGuid(String orderGuid, OnSuccessCallback callback);

    void putQuotationComplete(String equipmentGuid);

    /**
     * Declared here on its own, apart from the same-named callback in FireTestThirdDetailPresent.
     */
    interface SessionGuidCallback {
        void getSessionGuid(String sessionGuid);
    }

    void putQuotationRepair(String equipmentGuid);

    void putExecutorQuotationComplete(String equipmentGuid);

    interface OnSuccessListener {
        void onSuccess(FireTestDetail.FireTest fireTestDetail);
    }

    void getFireTestDetailByFireTestGuid(String fireTestGuid, OnSuccessListener onSuccessListener);

    void putFireTestQuotationComplete(String fireTestGuid);

    /**
     * context is an int, and the session guid comes back through SessionGuidCallback.
     */
    void getChatSessionGuid(String employeeGuid, int context, String title, SessionGuidCallback chatSessionGuidCallback);
}
