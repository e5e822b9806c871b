package com.welvato.peoplesafe.present;

public interface EvaluatePresent {
    /**
     * scale is a raw int array, and nothing in this signature fixes its length.
     */
    void putQuotationEvaluate(String quotationGuid, int[] scale);
    void putFireTestQuotationEvaluate(String quotationGuid, int[] scale);
}
