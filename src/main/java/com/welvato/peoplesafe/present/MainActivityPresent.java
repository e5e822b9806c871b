/*
 * Declares a single no-argument onLocation call with no result.
 */
package com.welvato.peoplesafe.present;

public interface MainActivityPresent {

    void onLocation();

}
