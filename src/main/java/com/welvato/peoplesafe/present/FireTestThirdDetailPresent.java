/*
 * Declares third-party quotation actions on a fire test: choosing an executor, opening a chat
 * session, querying, modifying, completing and fetching a quotation, and submitting a price offer.
 * Calls that return data do so through the nested callback interfaces.
 */
package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.firetest.FireTestThirdQuotation;

import java.util.HashMap;

public interface FireTestThirdDetailPresent {

    void selectThirdExecutor(String thirdPartyGuid);

    /**
     * type is an int, and the session guid comes back through SessionGuidCallback.
     */
    void getChatSessionGuid(String quotationGuid, int type, String orderName, SessionGuidCallback chatSessionGuidCallback);

    interface SessionGuidCallback {
        void getSessionGuid(String sessionGuid);
    }

    void putFireTestQuotationQuery(String fireTestQuotationGuid);

    /**
     * Takes a Dialog along with the edits as a map from name to Object.
     */
    void putFireTestQuotationModify(final Dialog dialog, String fireTestQuotationGuid, HashMap<String, Object> params);

    void putFireTestQuotationDone(String fireTestQuotationGuid);

    interface FireTestQuotationListener {
        void callBack(FireTestThirdQuotation.Quotation quotation);
    }

    /**
     * Takes no guid, unlike the other quotation calls here.
     */
    void getThirdPartFireTestQuotation(FireTestQuotationListener quotationListener);

    /**
     * The prices are Strings, passed through as given.
     */
    void offerFireTest(String quotationGuid, String devicePrice, String laborPrice, String otherPrice, String totalPrice, boolean isModifyPrice);
    /**
     * Takes only a Dialog, while offerFireTest carries the prices.
     */
    void postFireTestQuotation(Dialog dialog);

}
