/*
 * Carries the detail of one reform record in a response envelope whose ReturnObjectBean holds the
 * record's text fields and six media lists, three named Reform… and three named DoReform…. Only
 * ReturnObjectBean and its media classes are Parcelable, so the bean, not the envelope, is what
 * can travel in a Parcel. Each media class holds a file-type number and a URL, parcels them the
 * same way, and has its own CREATOR that is used to rebuild its list.
 */
package com.welvato.peoplesafe.bean.reform;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ReformRecord {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBean ReturnObject;

    /**
     * The public no-argument constructor lets this bean be created outside Parcel unmarshalling,
     * while the protected one rebuilds it from a Parcel.
     */
    public static class ReturnObjectBean implements Parcelable {

        public String ReformGuid;
        public String ReformContent;
        public String CheckTime;
        public String DoReformTime;
        public String EnterpriseName;
        public String SupervisorName;
        public String DoReformContent;
        public ArrayList<Photo> ReformPhotoList;
        public ArrayList<Video> ReformVideoList;
        public ArrayList<Audio> ReformAudioList;
        public ArrayList<Photo2> DoReformPhotoList;
        public ArrayList<Video2> DoReformVideoList;
        public ArrayList<Audio2> DoReformAudioList;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings are written first and then six typed lists, in the order the Parcel
            // constructor reads them, so any reordering here must be mirrored there.
            dest.writeString(this.ReformGuid);
            dest.writeString(this.ReformContent);
            dest.writeString(this.CheckTime);
            dest.writeString(this.DoReformTime);
            dest.writeString(this.EnterpriseName);
            dest.writeString(this.SupervisorName);
            dest.writeString(this.DoReformContent);
            // writeTypedList writes the size and then each element's own writeToParcel output, and
            // writes -1 for a null list, so that list reads back as null.
            dest.writeTypedList(this.ReformPhotoList);
            dest.writeTypedList(this.ReformVideoList);
            dest.writeTypedList(this.ReformAudioList);
            dest.writeTypedList(this.DoReformPhotoList);
            dest.writeTypedList(this.DoReformVideoList);
            dest.writeTypedList(this.DoReformAudioList);
        }

        public ReturnObjectBean() {
        }

        /**
         * Reads the seven strings and then the six lists, in the order writeToParcel wrote them.
         */
        protected ReturnObjectBean(Parcel in) {
            this.ReformGuid = in.readString();
            this.ReformContent = in.readString();
            this.CheckTime = in.readString();
            this.DoReformTime = in.readString();
            this.EnterpriseName = in.readString();
            this.SupervisorName = in.readString();
            this.DoReformContent = in.readString();
            // Each list must be read with the CREATOR of its own element type; because all six
            // media classes share one layout, pairing the wrong CREATOR would still read without
            // error but would produce objects of the wrong class.
            this.ReformPhotoList = in.createTypedArrayList(Photo.CREATOR);
            this.ReformVideoList = in.createTypedArrayList(Video.CREATOR);
            this.ReformAudioList = in.createTypedArrayList(Audio.CREATOR);
            this.DoReformPhotoList = in.createTypedArrayList(Photo2.CREATOR);
            this.DoReformVideoList = in.createTypedArrayList(Video2.CREATOR);
            this.DoReformAudioList = in.createTypedArrayList(Audio2.CREATOR);
        }

        /**
         * Static CREATOR required by Parcelable, which rebuilds the bean through the protected
         * Parcel constructor.
         */
        public static final Creator<ReturnObjectBean> CREATOR = new Creator<ReturnObjectBean>() {
            @Override
            public ReturnObjectBean createFromParcel(Parcel source) {
                return new ReturnObjectBean(source);
            }

            @Override
            public ReturnObjectBean[] newArray(int size) {
                return new ReturnObjectBean[size];
            }
        };

        /**
         * Photo, Video, Audio and their 2 counterparts are separate classes with the same two
         * fields, written as an int and then a string; Photo entries fill ReformPhotoList.
         */
        public static class Photo implements Parcelable {

            public int RiskFileType;
            public String Url;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // RiskFileType is written before Url, and the constructor below reads them back in
                // that order.
                dest.writeInt(this.RiskFileType);
                dest.writeString(this.Url);
            }

            /**
             * The only declared constructor reads a Parcel, in the order writeToParcel wrote it.
             */
            protected Photo(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            /**
             * createTypedArrayList calls this CREATOR once per element to rebuild ReformPhotoList.
             */
            public static final Creator<Photo> CREATOR = new Creator<Photo>() {
                @Override
                public Photo createFromParcel(Parcel source) {
                    return new Photo(source);
                }

                @Override
                public Photo[] newArray(int size) {
                    return new Photo[size];
                }
            };
        }

        /**
         * Element type of ReformVideoList, rebuilt through Video.CREATOR, with the same layout as
         * Photo.
         */
        public static class Video implements Parcelable {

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

            protected Video(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            public static final Creator<Video> CREATOR = new Creator<Video>() {
                @Override
                public Video createFromParcel(Parcel source) {
                    return new Video(source);
                }

                @Override
                public Video[] newArray(int size) {
                    return new Video[size];
                }
            };
        }

        /**
         * Element type of ReformAudioList, rebuilt through Audio.CREATOR.
         */
        public static class Audio implements Parcelable {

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

            protected Audio(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            public static final Creator<Audio> CREATOR = new Creator<Audio>() {
                @Override
                public Audio createFromParcel(Parcel source) {
                    return new Audio(source);
                }

                @Override
                public Audio[] newArray(int size) {
                    return new Audio[size];
                }
            };
        }

        /**
         * Element type of DoReformPhotoList; it has its own class, so that list is rebuilt through
         * Photo2.CREATOR.
         */
        public static class Photo2 implements Parcelable {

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

            protected Photo2(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            public static final Creator<Photo2> CREATOR = new Creator<Photo2>() {
                @Override
                public Photo2 createFromParcel(Parcel source) {
                    return new Photo2(source);
                }

                @Override
                public Photo2[] newArray(int size) {
                    return new Photo2[size];
                }
            };
        }

        /**
         * Element type of DoReformVideoList, rebuilt through Video2.CREATOR.
         */
        public static class Video2 implements Parcelable {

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

            protected Video2(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            public static final Creator<Video2> CREATOR = new Creator<Video2>() {
                @Override
                public Video2 createFromParcel(Parcel source) {
                    return new Video2(source);
                }

                @Override
                public Video2[] newArray(int size) {
                    return new Video2[size];
                }
            };
        }

        /**
         * Element type of DoReformAudioList, the last list in the Parcel, rebuilt through
         * Audio2.CREATOR.
         */
        public static class Audio2 implements Parcelable {

            public int RiskFileType;
            public String Url;

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Uses the same int-then-string order as the other five media classes.
                dest.writeInt(this.RiskFileType);
                dest.writeString(this.Url);
            }

            protected Audio2(Parcel in) {
                this.RiskFileType = in.readInt();
                this.Url = in.readString();
            }

            public static final Creator<Audio2> CREATOR = new Creator<Audio2>() {
                @Override
                public Audio2 createFromParcel(Parcel source) {
                    return new Audio2(source);
                }

                @Override
                public Audio2[] newArray(int size) {
                    return new Audio2[size];
                }
            };
        }
    }
}
