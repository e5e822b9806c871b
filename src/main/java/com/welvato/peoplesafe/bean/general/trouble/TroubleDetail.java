/*
 * Models a response for one reported risk. The envelope is a plain object, while its ReturnObject
 * (TroubleResponse) and the nested file and reply types are Parcelable. TroubleResponse writes its
 * scalar fields, then its file and reply lists with writeTypedList, and reading rebuilds those
 * lists through the CREATOR of RisKFilesBeam and RiskReplyBean. Each reply can carry its own file
 * list, so the file type is reused at two levels. Each type reads fields back in the order it
 * writes them, which the Parcel format depends on.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TroubleDetail {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public TroubleResponse ReturnObject;


    /**
     * Static nested class so the static CREATOR and the Parcel constructor can create instances
     * without an enclosing TroubleDetail.
     */
    public static class TroubleResponse implements Parcelable {
        /**
         * Empty constructor for building an instance field by field; both lists stay null until
         * assigned.
         */
        public TroubleResponse() {
        }

        public String RiskGuid;
        public String RiskType;
        public String ProvincialCity;
        public String District;
        public String RiskDescription;
        public String RiskSupervisorName;
        public String RiskEnterpriseName;
        public String RiskUserName;
        public String RiskCreateTime;
        public int Status;
        public ArrayList<RisKFilesBeam> RiskFiles;
        public ArrayList<RiskReplyBean> RiskReplies;

        // Replaces the "T" date/time separator with a space
        public String createTime(String RiskCreateTime) {

            // Formats the passed string rather than the RiskCreateTime field, so the caller must
            // hand the value in, and it must be non-null. Input 12T34 yields 12 34; input without
            // T is returned as is.
            String format = "";
            if (RiskCreateTime.contains("T")) {

                String[] split = RiskCreateTime.split("T");
                format = split[0] + " " + split[1];
            } else {
                format = RiskCreateTime;
            }
            return format;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order defines the Parcel layout: nine strings, the Status int, then the two
            // typed lists. The Parcel constructor must read them back in the same order.
            dest.writeString(this.RiskGuid);
            dest.writeString(this.RiskType);
            dest.writeString(this.ProvincialCity);
            dest.writeString(this.District);
            dest.writeString(this.RiskDescription);
            dest.writeString(this.RiskSupervisorName);
            dest.writeString(this.RiskEnterpriseName);
            dest.writeString(this.RiskUserName);
            dest.writeString(this.RiskCreateTime);
            dest.writeInt(this.Status);
            // writeTypedList writes a length marker that also covers a null list, and
            // createTypedArrayList reads that marker back as null.
            dest.writeTypedList(this.RiskFiles);
            dest.writeTypedList(this.RiskReplies);
        }

        protected TroubleResponse(Parcel in) {
            this.RiskGuid = in.readString();
            this.RiskType = in.readString();
            this.ProvincialCity = in.readString();
            this.District = in.readString();
            this.RiskDescription = in.readString();
            this.RiskSupervisorName = in.readString();
            this.RiskEnterpriseName = in.readString();
            this.RiskUserName = in.readString();
            this.RiskCreateTime = in.readString();
            this.Status = in.readInt();
            // Needs RisKFilesBeam.CREATOR and RiskReplyBean.CREATOR to decode each element written
            // by writeTypedList.
            this.RiskFiles = in.createTypedArrayList(RisKFilesBeam.CREATOR);
            this.RiskReplies = in.createTypedArrayList(RiskReplyBean.CREATOR);
        }

        public static final Parcelable.Creator<TroubleResponse> CREATOR = new Parcelable.Creator<TroubleResponse>() {
            @Override
            public TroubleResponse createFromParcel(Parcel source) {
                return new TroubleResponse(source);
            }

            @Override
            public TroubleResponse[] newArray(int size) {
                return new TroubleResponse[size];
            }
        };

    }

    /**
     * One attached file, given by an integer type code and a Url; it is parcelled as the int, then
     * the string.
     */
    public static class RisKFilesBeam implements Parcelable {
        public RisKFilesBeam() {
        }

        public int RiskFileType;
        public String Url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.RiskFileType);
            dest.writeString(this.Url);
        }

        protected RisKFilesBeam(Parcel in) {
            this.RiskFileType = in.readInt();
            this.Url = in.readString();
        }

        public static final Parcelable.Creator<RisKFilesBeam> CREATOR = new Parcelable.Creator<RisKFilesBeam>() {
            @Override
            public RisKFilesBeam createFromParcel(Parcel source) {
                return new RisKFilesBeam(source);
            }

            @Override
            public RisKFilesBeam[] newArray(int size) {
                return new RisKFilesBeam[size];
            }
        };
    }

    /**
     * One reply to the risk, with its own attached files that reuse RisKFilesBeam.
     */
    public static class RiskReplyBean implements Parcelable {
        public RiskReplyBean() {
        }

        public String ReplyGuid;
        public int Type;
        public String ReplyContent;
        public String ReplyName;
        public String Name;

        public String CreateTime;
        public ArrayList<RisKFilesBeam> RiskFiles;

        // Replaces the "T" date/time separator with a space
        public String replyTime(String CreateTime) {

            // Same conversion as createTime: it formats the argument, not the CreateTime field,
            // and expects non-null input.
            String format = "";
            if (CreateTime.contains("T")) {

                String[] split = CreateTime.split("T");
                format = split[0] + " " + split[1];
            } else {
                format = CreateTime;
            }
            return format;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in an order different from field declaration (ReplyGuid, ReplyName, Name,
            // then Type). The constructor below follows this same order, so any change must be
            // mirrored there.
            dest.writeString(this.ReplyGuid);
            dest.writeString(this.ReplyName);
            dest.writeString(this.Name);
            dest.writeInt(this.Type);
            dest.writeString(this.ReplyContent);
            dest.writeString(this.CreateTime);
            dest.writeTypedList(this.RiskFiles);
        }

        protected RiskReplyBean(Parcel in) {
            this.ReplyGuid = in.readString();
            this.ReplyName = in.readString();
            this.Name = in.readString();
            this.Type = in.readInt();
            this.ReplyContent = in.readString();
            this.CreateTime = in.readString();
            // Reply file lists are decoded with the same RisKFilesBeam.CREATOR used for the
            // top-level RiskFiles.
            this.RiskFiles = in.createTypedArrayList(RisKFilesBeam.CREATOR);
        }

        public static final Parcelable.Creator<RiskReplyBean> CREATOR = new Parcelable.Creator<RiskReplyBean>() {
            @Override
            public RiskReplyBean createFromParcel(Parcel source) {
                return new RiskReplyBean(source);
            }

            @Override
            public RiskReplyBean[] newArray(int size) {
                return new RiskReplyBean[size];
            }
        };
    }
}
