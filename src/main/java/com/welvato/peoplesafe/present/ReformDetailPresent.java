package com.welvato.peoplesafe.present;

public interface ReformDetailPresent {
    /**
     * The status is an int here, while most values in these contracts are Strings.
     */
    void sendRepair(int status);
}
