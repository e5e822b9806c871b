package com.welvato.peoplesafe.present;

public interface ThirdServicePresent {

    /**
     * All three calls take the same thirdPartyGuid and searchWord pair.
     */
    void init(String thirdPartyGuid, String searchWord);

    void getMoreDataFromServer(String thirdPartyGuid, String searchWord);

    void getThirdPartyFromServer(String thirdPartyGuid, String searchWord);
}
