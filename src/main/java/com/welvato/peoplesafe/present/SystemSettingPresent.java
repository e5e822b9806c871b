/*
 * Settings contract that reports the cache as a String and clears it.
 */
package com.welvato.peoplesafe.present;

public interface SystemSettingPresent {
    String getCache();

    void clearCache();
}
