package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;

import java.util.ArrayList;
import java.util.HashMap;

public interface ExecutorOrderDetailPresent {

    /**
     * Price is passed as a String, and images and files are separate lists of strings.
     */
    void putQuotationSubmit(String equipCodes, String price, String remark, ArrayList<String> images, ArrayList<String> files);
    void putQuotationQuery(String quotationGuid);
    /**
     * The dialog is passed in with the request, and params may hold values of any type.
     */
    void putQuotationModify(final Dialog dialog,String quotationGuid,  HashMap<String, Object> params);

    // 获取第三方确认参加的报价
    interface QuotationListener {
        void callBack(QuotationThird.Bean quotation);
    }

    void getThirdPartQuotation(String orderGuid, QuotationListener quotationListener);

    void offer(int repairType, String relationGuid, String quotationPrice, String quotationRemark, String quotationScheduleDate, boolean isEnterprise);

    /**
     * Carries no price or remark itself, unlike offer.
     */
    void postQuotation(Dialog dialog, boolean isEnterprise, int relationType);
}
