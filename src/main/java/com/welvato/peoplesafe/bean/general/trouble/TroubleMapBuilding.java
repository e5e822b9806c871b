/*
 * Models a response listing enterprises with distance, address and coordinates. Each enterprise
 * holds its buildings, which have their own coordinates, distance, address and outline points.
 * Outline points compare by Sort, so a list of them can be put into ascending Sort order with
 * Collections.sort.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import java.util.ArrayList;

public class TroubleMapBuilding {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Enterprise> ReturnObject;

    public class Enterprise {

        public String EnterpriseGuid;
        public String EnterpriseName;
        public double Distance;
        public String Address;
        public double Latitude;
        public double Longitude;
        public ArrayList<Building> BuildingList;

        public class Building {

            public String BuildingGuid;
            public String BuildingName;
            public double DistanceMeter;
            public String Address;
            public double BuildLatitude;
            public double BuildLongitude;
            public ArrayList<OutLine> BuildingOutline;

            public class OutLine implements Comparable<OutLine> {

                public double PointLatitude;
                public double PointLongitude;
                public int Sort;

                @Override
                public int compareTo(OutLine o) {
                    // Returns the Sort difference: Sort 4 against Sort 2 gives 2, which orders the
                    // first after the second.
                    return Sort - o.Sort;
                }

            }
        }
    }
}
