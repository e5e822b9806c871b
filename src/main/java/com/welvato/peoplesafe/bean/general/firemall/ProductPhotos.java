package com.welvato.peoplesafe.bean.general.firemall;

import java.util.ArrayList;

//商城产品轮播图片类
public class ProductPhotos {
    public boolean IsSuccess;//	True
    public String Code;
    public String Message;
    public ArrayList<Photo> ReturnObject;
    /**
     * One carousel item, linked to its product through ProductionGuid. Type 1 is an image and 2 a
     * video.
     */
    public class Photo {
        public String Guid;//	String	主键ID
        public String ProductionGuid;//	String	商品ID
        public int Type;//		1=图片 2=视频
        public String Url;//	String	封面Url
    }
}
