/*
 * Wraps a response envelope around a list of service types, each with an id, a name and a sort
 * number.
 */
package com.welvato.peoplesafe.bean.general.firemall;

import java.util.ArrayList;

public class FireMallType {
    public boolean IsSuccess;//	True
    public String Code;
    public String Message;
    public ArrayList<Type> ReturnObject;//	服务类型
    public class Type {
        public String Guid;//	String	主键ID
        public String ServiceName;//	String	服务/消防名称
        public int Sort;//		排序ID
    }
}
