package com.welvato.peoplesafe.bean.general.firemall;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class FireMallTab {
    public boolean IsSuccess;//	True
    public String Code;
    public String Message;
    public TabObject ReturnObject;//	分页
    /**
     * One page of shops. Total is taken from the server as is.
     */
    public class TabObject {
        public int Total;//	Int	总页数

        public ArrayList<Tab> List;

    }
    public class Tab {
        public String Guid;//	String	主键ID
        public String Title;//	String	店铺名称
        public String Address;//	String	地址
        public String Telephone;//	String	联系电话
        public String CoverUrl;//	String	封面Url
        public double Longitude;//	Double	经度
        public double Latitude;//	Double	纬度
        public String ContactMan;//	String	联系人
        public double Distance;//	Double	范围距离


        //单位：m
        public String DISTANCE(double dis){
            DecimalFormat decimalFormat1=new DecimalFormat("#");
            String distance = "";
            if(dis>1000){
                distance += decimalFormat1.format( dis/1000)+"km";
            }else{
                distance += decimalFormat1.format( dis)+"m";
            }
            return  distance;
        }
    }
}
