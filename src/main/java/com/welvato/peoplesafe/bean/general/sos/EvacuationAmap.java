/*
 * Models a response listing nearby buildings with name, address, distance and an outline given as
 * latitude/longitude points. Points implement Comparable on Sort, so the outline can be sorted
 * into Sort order.
 */
package com.welvato.peoplesafe.bean.general.sos;

import java.util.ArrayList;

public class EvacuationAmap {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<ReturnObjectBean> ReturnObject;

    public class ReturnObjectBean {

        public String BuildingGuid;
        public String BuildingName;
        public double DistanceMeter;
        public String Address;
        public ArrayList<Area> BuildingOutline;

        public class Area implements Comparable<Area>{

            public double PointLatitude;
            public double PointLongitude;
            public int Sort;

            @Override
            public int compareTo(Area o) {
                // Ascending by Sort: points with Sort 1 and 3 compare as 1 - 3 = -2, so the first
                // goes earlier.
                return Sort-o.Sort;
            }
        }
    }
}
