package com.welvato.peoplesafe.present;

import java.util.ArrayList;

public interface ReformSubmitPresent {


    /**
     * strings is a String array, and pictures and audio travel as two separate lists.
     */
    void sendReform(String[] strings, String videoUrl, ArrayList<String> fileUrl, ArrayList<String> radioUrl);
}
