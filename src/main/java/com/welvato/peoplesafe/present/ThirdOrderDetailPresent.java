package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;

import java.util.ArrayList;
import java.util.HashMap;

public interface ThirdOrderDetailPresent {
    /**
     * partUserGuid is an int, while the other ids are Strings.
     */
    void getChatSessionGuid(String userGuid, int partUserGuid, String partGuid_OrderGuid, SessionGuidCallback callback);

    void offer(String sholetakeout_OrderGuid, String partGuid, String userGuid, String email, String username, boolean isOffer);

    void getThirdPartQuotation(QuotationListener listener);

    void putQuotationSubmit(String sholetakeoutOrderGuid, String orderTitle, String orderRemark, ArrayList<String> picPathList, ArrayList<String> videoPathList);

    /**
     * putQuotationModify and postQuotation take a Dialog alongside their data.
     */
    void putQuotationModify(Dialog dialog, String sholetakeoutOrderGuid, HashMap<String, Object> params);

    void postQuotation(Dialog dialog, int i, boolean modify);

    void putQuotationQuery(String sholetakeoutOrderGuid);

    void selectThirdExecutor(String sholetakeoutOrderGuid);
    interface SessionGuidCallback {
        /**
         * Each callback hands back one value, either a session guid or a quotation bean.
         */
        void getSessionGuid(String guid);
    }

    interface QuotationListener {
        void callBack(QuotationThird.Bean bean);
    }
}
