/*
 * Wraps a response envelope around a list of district entries. The entries are Serializable and
 * sort by their Py string with case-sensitive String.compareTo; Sort is not consulted.
 */
package com.welvato.peoplesafe.bean.general.government;

import java.io.Serializable;
import java.util.ArrayList;

public class Districts {
    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<DistrictBody> ReturnObject;

    public class DistrictBody implements Serializable,Comparable<DistrictBody> {
        public String Guid;//	String	主键ID
        public String CityGuid;//	City主键ID
        public String District;//	String	地区（县）
        public String Py;//	String	拼音首字母（大写）
        public int Sort;//	Int	排序ID

        @Override
        public int compareTo(DistrictBody o) {
            return  this.Py.compareTo(o.Py);
        }
    }
}
