package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.firetest.FireTestThirdQuotation;

import java.util.HashMap;

public interface FireTestThirdDetailPresent {

    void selectThirdExecutor(String quotationGuid);

    /**
     * context is an int, and the session guid comes back through SessionGuidCallback.
     */
    void getChatSessionGuid(String employeeGuid, int context, String title, SessionGuidCallback chatSessionGuidCallback);

    interface SessionGuidCallback {
        void getSessionGuid(String sessionGuid);
    }

    void putFireTestQuotationQuery(String fireTestQuotationGuid);

    void putFireTestQuotationModify(final Dialog dialog, String fireTestQuotationGuid, HashMap<String, Object> params);

    void putFireTestQuotationDone(String fireTestQuotationGuid);

    interface FireTestQuotationListener {
        void callBack(FireTestThirdQuotation.Quotation quotation);
    }

    /**
     * Takes only a listener, so which quotation is fetched rests on the implementation's own
     * state.
     */
    void getThirdPartFireTestQuotation(FireTestQuotationListener quotationListener);

    /**
     * quotationPrice and quotationScheduleDate are Strings, and extra is passed through as given.
     */
    void offerFireTest(String fireTestGuid, String quotationPrice, String quotationRemark, String quotationScheduleDate, String extra, boolean isEnterprise);
    void postFireTestQuotation(Dialog dialog);

}
