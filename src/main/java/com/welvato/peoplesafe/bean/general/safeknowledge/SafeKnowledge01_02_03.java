/*
 * Models a paged response of safety knowledge items: ReturnObject holds a total and a list of
 * ListBody entries. ListBody is Parcelable, so a single item can be passed through an Android
 * Parcel. It also offers PublishTime() to turn the stored publish time into display text.
 */
package com.welvato.peoplesafe.bean.general.safeknowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SafeKnowledge01_02_03 {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public SafeBody ReturnObject;

    public class SafeBody {

        public int Total;
        public ArrayList<ListBody> List;
    }
    /**
     * Static nested class, unlike SafeBody, so the static CREATOR and the Parcel constructor can
     * create instances without an enclosing object.
     */
    public static class ListBody  implements Parcelable {

        public String Guid;
        public String Title;
        public String CoverUrl;
        public int ViewCount;
        public String SafetyKnowledgeTypeGuid;
        public String SafetyKnowledgeTypeName;
        public String TextContent;
        public String Publisher;
        public String PublishTime;
        public String CreateTime;

        /**
         * No-argument constructor for an empty item; fields stay null or zero until set.
         */
        public ListBody() {
        }

        // Replaces the "T" date/time separator with a space
        public String PublishTime() {
            // Expects PublishTime to be non-null. Input 12T34 splits into 12 and 34 and returns 12
            // 34, while input with no T is returned unchanged.
            String time = "";
            if (PublishTime.contains("T")) {
                String[] split = PublishTime.split("T");
                time = split[0] + " " + split[1];
            } else {
                time = PublishTime;
            }
            return time;
        }


        /**
         * Reads fields in exactly the order writeToParcel writes them, with ViewCount as an int in
         * fourth place, so adding or moving a field means changing both methods together.
         */
        protected ListBody(Parcel in) {
            Guid = in.readString();
            Title = in.readString();
            CoverUrl = in.readString();
            ViewCount = in.readInt();
            SafetyKnowledgeTypeGuid = in.readString();
            SafetyKnowledgeTypeName = in.readString();
            TextContent = in.readString();
            Publisher = in.readString();
            PublishTime = in.readString();
            CreateTime = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Guid);
            dest.writeString(this.Title);
            dest.writeString(this.CoverUrl);
            dest.writeInt(this.ViewCount);
            dest.writeString(this.SafetyKnowledgeTypeGuid);
            dest.writeString(this.SafetyKnowledgeTypeName);
            dest.writeString(this.TextContent);
            dest.writeString(this.Publisher);
            dest.writeString(this.PublishTime);
            dest.writeString(this.CreateTime);
        }

        public static final Creator<ListBody> CREATOR = new Creator<ListBody>() {
            @Override
            public ListBody createFromParcel(Parcel source) {
                return new ListBody(source);
            }

            @Override
            public ListBody[] newArray(int size) {
                return new ListBody[size];
            }
        };
    }
}
