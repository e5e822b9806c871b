package com.welvato.peoplesafe.present;

public interface EvaluatePresent {
    /**
     * evaluateArrays is a raw int array, and nothing in this signature fixes its length.
     */
    void putQuotationEvaluate(String quotationGuid, int[] evaluateArrays);
    void putFireTestQuotationEvaluate(String fireTestQuotationGuid, int[] evaluateArrays);
}
