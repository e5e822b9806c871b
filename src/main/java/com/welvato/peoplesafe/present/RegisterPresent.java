/*
 * Registration contract with only an init step and a cancel step.
 */
package com.welvato.peoplesafe.present;

public interface RegisterPresent {

    void init();

    void cancel();

}
