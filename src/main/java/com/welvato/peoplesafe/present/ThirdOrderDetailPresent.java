/*
 * Contract for a third-party order's quotation: offer prices with a modify flag, submit, modify,
 * post and query quotations, pick a third-party executor, and fetch a chat session guid. Results
 * come back through SessionGuidCallback and QuotationListener, and the modify and post calls also
 * receive a Dialog.
 */
package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;

import java.util.ArrayList;
import java.util.HashMap;

public interface ThirdOrderDetailPresent {
    /**
     * type is an int, while the guid and the order name are Strings.
     */
    void getChatSessionGuid(String quotationGuid, int type, String orderName, SessionGuidCallback callback);

    /**
     * All four prices, including the total, are passed as Strings.
     */
    void offer(String quotationGuid, String devicePrice, String laborPrice, String otherPrice, String totalPrice, boolean isModifyPrice);

    void getThirdPartQuotation(QuotationListener listener);

    void putQuotationSubmit(String quotationGuid, String des, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList);

    void putQuotationModify(Dialog dialog, String quotationGuid, HashMap<String, Object> params);

    void postQuotation(Dialog dialog, int quotationType, boolean isOffer);

    void putQuotationQuery(String quotationGuid);

    void selectThirdExecutor(String thirdPartyGuid);
    interface SessionGuidCallback {
        void getSessionGuid(String guid);
    }

    interface QuotationListener {
        void callBack(QuotationThird.Bean bean);
    }
}
