/*
 * Maps a response whose ReturnObject is a list of track points, each with coordinates, a creation
 * timestamp and an avatar URL, plus a helper that makes the timestamp readable.
 */
package com.welvato.peoplesafe.bean.polling;

import java.util.ArrayList;

public class PollPeopleTrack {

    /**
     * Message : 操作成功！
     * IsSuccess : true
     * ReturnObject : [{"Longitude":4.9E-324,"Latitude":4.9E-324,"CreateTime":"2019-05-15T11:24:17.443","AvatarUrl":""}]
     * Code : 0
     */

    public String Message;
    public boolean IsSuccess;
    public String Code;
    public ArrayList<Point> ReturnObject;

    public class Point {

        /**
         * Longitude : 4.9E-324
         * Latitude : 4.9E-324
         * CreateTime : 2019-05-15T11:24:17.443
         * AvatarUrl :
         */

        public double Longitude;
        public double Latitude;
        public String CreateTime;
        public String AvatarUrl;

        /**
         * The argument must not be null, because contains is called on it directly. An ISO-style
         * value such as "2019-05-15T11:24:17.443" becomes "2019-05-15 11:24:17.443", and text
         * without "T" is returned as is.
         */
        public String time(String create) {
            if (create.contains("T")) {
                String[] time = create.split("T");
                return time[0] + " " + time[1];
            } else {
                return create;
            }
        }
    }
}
