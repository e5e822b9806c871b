/*
 * Takes a webApi String at init and fetches the user agreement.
 */
package com.welvato.peoplesafe.present;

public interface UserAgreementPresent {

    void init(String webApi);

    void getUserAgreement();


}
