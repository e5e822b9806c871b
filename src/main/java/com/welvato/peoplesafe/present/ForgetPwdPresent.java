/*
 * Declares init and cancel, both without arguments or results.
 */
package com.welvato.peoplesafe.present;

public interface ForgetPwdPresent {

    void init();

    void cancel();

}
