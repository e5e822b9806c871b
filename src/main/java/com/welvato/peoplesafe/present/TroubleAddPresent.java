package com.welvato.peoplesafe.present;

import java.util.ArrayList;
import java.util.HashMap;

public interface TroubleAddPresent {


    /**
     * The report fields go in a loose map, and address, the media lists and hasPosition are passed
     * as separate arguments.
     */
    void sendTroubleReport(HashMap<String,Object> troubleReportParams, String address, ArrayList<String> picList, ArrayList<String> videoList,boolean hasPosition);
}
