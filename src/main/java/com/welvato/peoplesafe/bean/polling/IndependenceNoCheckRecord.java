/*
 * Maps a response holding one check record: its id, the task content, a description, a numeric
 * CheckResult and a list of attached media. Both the record and each media item implement
 * Android's Parcelable, and the record nests its media list inside its own parcel. Each
 * writeToParcel must stay in the same order as the matching Parcel constructor. Media.CREATOR is
 * used by the record's constructor, so the two types must change together.
 */
package com.welvato.peoplesafe.bean.polling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class IndependenceNoCheckRecord {

    /**
     * Code : 0
     * Message : 成功
     * IsSuccess : true
     * ReturnObject : {"CheckRecordGuid":"6ab5c704-fe3c-4915-ba87-29c0acc6c39d","SingleTaskContent":"单次任务2","Description":"不漏检设备说明","MediaList":[{"Guid":"7a2425f0-2393-4dd7-97d2-0cca14b724ab","Type":0,"Url":"123456789"}],"CheckResult":2}
     */

    public String Code;
    public String Message;
    public boolean IsSuccess;
    public ITD ReturnObject;

    /**
     * The record itself; it is Parcelable, so it can be handed to another screen in one piece.
     */
    public static class ITD implements Parcelable {
        /**
         * CheckRecordGuid : 6ab5c704-fe3c-4915-ba87-29c0acc6c39d
         * SingleTaskContent : 单次任务2
         * Description : 不漏检设备说明
         * MediaList : [{"Guid":"7a2425f0-2393-4dd7-97d2-0cca14b724ab","Type":0,"Url":"123456789"}]
         * CheckResult : 2
         */

        public String CheckRecordGuid;
        public String SingleTaskContent;
        public String Description;
        public int CheckResult;
        public ArrayList<Media> MediaList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.CheckRecordGuid);
            dest.writeString(this.SingleTaskContent);
            dest.writeString(this.Description);
            // MediaList goes between Description and CheckResult, and ITD(Parcel) reads it at the
            // same point; a null list is written as a length of -1 and read back as null.
            dest.writeTypedList(this.MediaList);
            dest.writeInt(this.CheckResult);
        }

        public ITD() {
        }

        protected ITD(Parcel in) {
            this.CheckRecordGuid = in.readString();
            this.SingleTaskContent = in.readString();
            this.Description = in.readString();
            // Rebuilds each media item through Media.CREATOR; this must come after Description and
            // before CheckResult to match the write order.
            this.MediaList = in.createTypedArrayList(Media.CREATOR);
            this.CheckResult = in.readInt();
        }

        public static final Creator<ITD> CREATOR = new Creator<ITD>() {
            @Override
            public ITD createFromParcel(Parcel source) {
                return new ITD(source);
            }

            @Override
            public ITD[] newArray(int size) {
                return new ITD[size];
            }
        };

        /**
         * One attachment; Type is held in a byte and parcelled with writeByte/readByte, so values
         * must fit in -128..127.
         */
        public static class Media implements Parcelable {
            /**
             * Guid : 7a2425f0-2393-4dd7-97d2-0cca14b724ab
             * Type : 0
             * Url : 123456789
             */

            public String Guid;
            public byte Type;
            public String Url;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Guid, Type and Url are written in this order; Media(Parcel) reads them back in
                // the same order.
                dest.writeString(this.Guid);
                dest.writeByte(this.Type);
                dest.writeString(this.Url);
            }

            public Media() {
            }

            protected Media(Parcel in) {
                this.Guid = in.readString();
                this.Type = in.readByte();
                this.Url = in.readString();
            }

            public static final Creator<Media> CREATOR = new Creator<Media>() {
                @Override
                public Media createFromParcel(Parcel source) {
                    return new Media(source);
                }

                @Override
                public Media[] newArray(int size) {
                    return new Media[size];
                }
            };
        }
    }
}
