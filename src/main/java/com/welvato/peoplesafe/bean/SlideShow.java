/*
 * Carousel response whose ReturnObject is a list of slides, each with a photo, link, sort order
 * and title.
 */
package com.welvato.peoplesafe.bean;

import java.util.ArrayList;

public class SlideShow {

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ArrayList<SlideImages> ReturnObject;

    public class SlideImages {

        public String PhotoUrl;
        public String LinkUrl;

        public String photo(String photoUrl) {
            // Appends the full-size processing style to the given URL, not to PhotoUrl.
            return photoUrl + "?x-oss-process=style/PpsStyle";
        }

        public int Sort;
        public String Title;
    }
}
