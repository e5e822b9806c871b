/*
 * Declares a single no-argument initHotCity entry point with no result.
 */
package com.welvato.peoplesafe.present;

public interface GovernmentPresent {
    void initHotCity();
}
