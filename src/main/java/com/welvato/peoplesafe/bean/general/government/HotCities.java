package com.welvato.peoplesafe.bean.general.government;

import java.util.ArrayList;

public class HotCities {
    public boolean IsSuccess;//	True
    public String Code;
    public String Message;
    public ArrayList<City> ReturnObject;

    /**
     * Same fields as AllCities.City, but neither Serializable nor Comparable, so it cannot go into
     * a Bundle as Serializable or be sorted naturally.
     */
    public class City {
        public String Guid;//	String	主键ID
        public String ProvinceGuid;//	String	省市
        public String City;//	String	城市名
        public String Py;//	String	拼音首字母（大写）
        public int Sort;//	Int	排序
        public boolean IsRecommend;//	Int	是否推荐|默认：0=不推荐 1=推荐
        public boolean IsHasDistrict;//	Int	是否有区（县）|默认：0=否 1=是
    }
}
