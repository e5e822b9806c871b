/*
 * Pairs a list of EBLocation entries with a Total count; Total is stored as given, not taken from
 * the list size.
 */
package com.welvato.peoplesafe.bean.eventbus.location;

import java.util.ArrayList;

public class LocationResult {
    public ArrayList<EBLocation> List;
    public int Total;

    public LocationResult(ArrayList<EBLocation> list, int total) {
        List = list;
        Total = total;
    }
}
