package com.welvato.peoplesafe.bean.general.government;

import java.io.Serializable;
import java.util.ArrayList;

public class Province {
    public boolean IsSuccess;//	True
    public String Code;
    public String Message;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody {
        public ArrayList<ProvinceListBody> ProvinceList;//	省市集合
        public ArrayList<HotCityListBody> HotCityList;//	热门城市显示集合
    }

    public class ProvinceListBody implements Serializable,Comparable<ProvinceListBody>{
        public String Guid;//	String	主键ID
        public String Province;//	String	省市名
        public String Py;//	String	拼音首字母（大写）
        public int Sort;//	Int	排序ID

        /**
         * Sorts provinces by the full Py string, case-sensitive. Py must be non-null.
         */
        @Override
        public int compareTo(ProvinceListBody o) {
            return Py.compareTo(o.Py);
        }
    }

    public class HotCityListBody implements Serializable{
        public String Guid;//	String	主键ID
        public String ProvinceGuid;//	String	所属省市ID
        public String City;//	String	城市名
        public String Py;//	String	拼音首字母（大写）
        public int Sort;//	Int	排序ID
        /**
         * Held as a String here, while the other city beans hold IsRecommend as a boolean, so the
         * 0/1 value arrives as text.
         */
        public String IsRecommend;//	Int	是否推荐|默认：0=不推荐 1=推荐
        public boolean IsHasDistrict;//	Int	是否有地区|默认：0=无 1=有
    }
}
