package com.welvato.peoplesafe.present;

import android.app.Dialog;

import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;

import java.util.ArrayList;
import java.util.HashMap;

public interface ExecutorOrderDetailPresent {

    /**
     * The description and the video are Strings, and images and audio are separate lists of strings.
     */
    void putQuotationSubmit(String quotationGuid, String des, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList);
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

    void offer(int quotationType, String quotationGuid, String devicePrice, String otherPrice, String totalPrice, boolean isModifyPrice);

    /**
     * Carries no price itself, unlike offer.
     */
    void postQuotation(Dialog dialog, boolean isOffer, int quotationType);
}
