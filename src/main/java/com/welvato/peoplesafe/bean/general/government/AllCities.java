package com.welvato.peoplesafe.bean.general.government;

import java.io.Serializable;
import java.util.ArrayList;

public class AllCities {
    public boolean IsSuccess;//	True
    public String Code;//	200
    public String Message;//	操作成功
    public ArrayList<City> ReturnObject;

    /**
     * Serializable so a city can be carried in a Bundle or Intent.
     */
    public class City implements Serializable,Comparable<City>{
        public String Guid;//	String	主键ID
        public String ProvinceGuid;//	String	省市
        public String City;//	String	城市名
        public String Py;//	String	拼音首字母（大写）
        public int Sort;//	Int	排序
        public boolean IsRecommend;//	Int	是否推荐|默认：0=不推荐 1=推荐
        public boolean IsHasDistrict;//	Int	是否有区（县）|默认：0=否 1=是
        @Override
        public int compareTo(City o) {
            String data1=this.Py.substring(0, 1).toUpperCase();
            String data2=o.Py.substring(0,1).toUpperCase();
            return  data1.compareTo(data2);
        }
    }
}
