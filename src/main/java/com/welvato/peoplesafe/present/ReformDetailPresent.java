package com.welvato.peoplesafe.present;

public interface ReformDetailPresent {
    /**
     * The report id is an int here, while most ids in these contracts are Strings.
     */
    void sendRepair(int troubleReportGuid);
}
