package com.welvato.peoplesafe.bean.general.fireresource;

import java.util.ArrayList;

public class FireResType {
    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Type> ReturnObject;//	消防器械类型集合
    /**
     * A fire equipment category. Sort is the server's ordering value and is not applied here.
     */
    public class Type {
        public String Guid;//	String	主键ID
        public String Name;//	String	消防器材名称
        public String IconUrl;//	String	消防器材图标
        public int Sort;//	Int	排序ID
    }
}
