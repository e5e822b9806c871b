package com.welvato.peoplesafe.present;

import java.util.ArrayList;
import java.util.HashMap;

public interface TroubleAddPresent {


    /**
     * The report fields go in a loose map, and videoUrl, the media lists and fromPopToTrouble are
     * passed as separate arguments.
     */
    void sendTroubleReport(HashMap<String,Object> troubleReportParams, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList,boolean fromPopToTrouble);
}
