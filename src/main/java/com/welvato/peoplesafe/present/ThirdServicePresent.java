package com.welvato.peoplesafe.present;

public interface ThirdServicePresent {

    /**
     * All three calls take the same userGuid and token pair.
     */
    void init(String userGuid, String token);

    void getMoreDataFromServer(String userGuid, String token);

    void getThirdPartyFromServer(String userGuid, String token);
}
