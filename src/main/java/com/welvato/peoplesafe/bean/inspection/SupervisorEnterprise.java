/*
 * SupervisorEnterprise wraps a paged list of enterprises, each with a guid and title from the
 * server plus two fields the response sample lacks: a checked flag and a pinyin key. The pinyin
 * key must be filled by assignPY before sorting, since compareTo reads it. Enterprise implements
 * Parcelable, writing those extra fields alongside the server ones.
 */
package com.welvato.peoplesafe.bean.inspection;

import android.os.Parcel;
import android.os.Parcelable;

import com.welvato.peoplesafe.utils.PinYinUtil;

import java.util.ArrayList;

public class SupervisorEnterprise {
    /**
     * ReturnObject : {"Total":int类型，总数量,"List":[{"Guid":"string类型，任务id","EnterpriseTitle":"string类型，企业名称"}]}
     * Message : string类型，失败返回的错误码
     * Code : string类型，通讯校验码
     * IsSuccess : true
     */

    public ReturnObjectBean ReturnObject;
    public String Message;
    public String Code;
    public boolean IsSuccess;

    public static class ReturnObjectBean {
        /**
         * Total : int类型，总数量
         * List : [{"Guid":"string类型，任务id","EnterpriseTitle":"string类型，企业名称"}]
         */

        public int Total;
        public ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> List;

        public static class Enterprise implements Parcelable,Comparable<Enterprise> {
            /**
             * Guid : string类型，任务id
             * EnterpriseTitle : string类型，企业名称
             */
            public String Guid;
            public String EnterpriseTitle;

            public boolean isChecked;
            public String pinYin;// 拼音

            /**
             * 取企业名称首字的拼音，存入pinYin
             */
            public void assignPY() {
                // Takes only the first character of EnterpriseTitle, so two titles sharing a first
                // character get equal keys. The title must be non-null and non-empty or substring
                // throws.
                String substring = EnterpriseTitle.substring(0, 1);
                pinYin = PinYinUtil.getPinyin(substring);
            }

            /**
             * 按照拼音（忽略大小写）比较
             */
            @Override
            public int compareTo(Enterprise other) {
                // Both pinYin values must already be set, for example by assignPY, or toUpperCase
                // throws on null. Upper-casing makes "a" and "A" compare equal, and ties get no
                // secondary order by title.
                String thisTitle = this.pinYin;
                String anotherTitle = other.pinYin;

                thisTitle = thisTitle.toUpperCase();
                anotherTitle = anotherTitle.toUpperCase();
                return thisTitle.compareTo(anotherTitle);
            }

            public Enterprise() {
            }


            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order Guid, EnterpriseTitle, pinYin, isChecked must match the reads in
                // the Parcel constructor exactly, since a Parcel is read back by position.
                dest.writeString(this.Guid);
                dest.writeString(this.EnterpriseTitle);
                dest.writeString(this.pinYin);
                // The boolean goes in as one byte, 1 or 0; the reader treats any non-zero byte as
                // true.
                dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
            }

            protected Enterprise(Parcel in) {
                this.Guid = in.readString();
                this.EnterpriseTitle = in.readString();
                this.pinYin = in.readString();
                this.isChecked = in.readByte() != 0;
            }

            public static final Creator<Enterprise> CREATOR = new Creator<Enterprise>() {
                @Override
                public Enterprise createFromParcel(Parcel source) {
                    return new Enterprise(source);
                }

                @Override
                public Enterprise[] newArray(int size) {
                    return new Enterprise[size];
                }
            };
        }
    }

}
