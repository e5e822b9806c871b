package com.welvato.peoplesafe.present;

import java.util.ArrayList;

public interface ReformSubmitPresent {


    /**
     * TYPE is a String array, and pictures and videos travel as two separate lists.
     */
    void sendReform(String[] TYPE, String remake, ArrayList<String> picList, ArrayList<String> videoList);
}
