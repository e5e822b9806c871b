/*
 * Declares a single no-argument init entry point with no result.
 */
package com.welvato.peoplesafe.present;

public interface CitiesPresent {
    void init();
}
