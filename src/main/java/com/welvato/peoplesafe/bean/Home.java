/*
 * Response shape for a paged news list, with helpers that give the news type label and photo
 * thumbnails.
 */
package com.welvato.peoplesafe.bean;

import java.util.ArrayList;

public class Home {
    public String Code;
    public String Message;
    public boolean IsSuccess;
    public NewsObject ReturnObject;
    public class NewsObject {
        public int Total;
        public ArrayList<News> List;
    }
    public class News {
        public String Guid;
        public String Title;
        public String Content;
        public int Type;
        public String Author;
        public int ViewCount;
        public String CreateTime;
        public int Sort;
        public ArrayList<NewsPhoto> NewsPhotoList;

        public String getType() {
            // Codes 2 and 3 both show the advertisement label. 0 is news, 1 is industry info, and
            // any other value shows the pending label.
            switch (Type){
                case 0:
                    return "新闻";
                case 1:
                    return "行业资讯";
                case 3:
                case 2:
                    return "广告";
                default:
                    return "待定";
            }
        }
    }
    public class NewsPhoto {
        public String PhotoGuid;
        public String Title;
        public String PhotoUrl;
        public String photoThumbnail(String photoUrl) {
            // Works on the argument rather than PhotoUrl and appends a small-image processing
            // style as a query.
            return photoUrl+ "?x-oss-process=style/PpsMinStyle";
        }
    }
}
