/*
 * Holds a chapter tree response, a result envelope with a list of parent chapters that each hold
 * their sub-chapters, and makes every level Parcelable so the whole tree can be written to and
 * rebuilt from a Parcel. Writing runs top-down: the envelope writes its fields and then the parent
 * list, and each parent writes its fields and then its typed sub-chapter list. Reading mirrors
 * this through the CREATOR constants, which call the Parcel constructors. Each reader must consume
 * values in exactly the order its writer produced them.
 */
package com.welvato.peoplesafe.bean.general.exam;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ExamChapter implements Parcelable {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Parent> ReturnObject;

    /**
     * Kept so an empty instance can be built without a Parcel, since declaring the Parcel
     * constructor removes the implicit one.
     */
    public ExamChapter() {
    }

    public static class Parent implements Parcelable {

        public String Guid;
        public String ChapterName;
        public String ParentGuid;
        public String ParentName;
        public int Sort;
        public String CreateTime;
        public int AnswerCount;
        public int TotalExercise;
        public int AnsweredCount;
        public ArrayList<SubChapter> SubChapterList;

        /**
         * Reads in write order, which differs from declaration order: Guid, ChapterName, Sort,
         * AnswerCount, ParentGuid, ParentName, sub-chapters, AnsweredCount, TotalExercise,
         * CreateTime. A new field must go in the same slot here and in writeToParcel.
         */
        protected Parent(Parcel in) {
            Guid = in.readString();
            ChapterName = in.readString();
            Sort = in.readInt();
            AnswerCount = in.readInt();
            ParentGuid = in.readString();
            ParentName = in.readString();
            // Rebuilt with SubChapter.CREATOR; a null list written by writeTypedList reads back as
            // null, not as an empty list.
            SubChapterList = in.createTypedArrayList(SubChapter.CREATOR);
            AnsweredCount = in.readInt();
            TotalExercise = in.readInt();
            CreateTime = in.readString();
        }

        public static final Creator<Parent> CREATOR = new Creator<Parent>() {
            @Override
            public Parent createFromParcel(Parcel in) {
                return new Parent(in);
            }

            @Override
            public Parent[] newArray(int size) {
                return new Parent[size];
            }
        };

        /**
         * 0 means the contents hold no special objects such as file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Guid);
            dest.writeString(ChapterName);
            dest.writeInt(Sort);
            dest.writeInt(AnswerCount);
            dest.writeString(ParentGuid);
            dest.writeString(ParentName);
            // Written as a count followed by each sub-chapter's own fields, so the sub-chapter
            // format must also stay in step with its constructor.
            dest.writeTypedList(SubChapterList);
            dest.writeInt(AnsweredCount);
            dest.writeInt(TotalExercise);
            dest.writeString(CreateTime);
        }
    }

    public static class SubChapter implements Parcelable {

        public String Guid;
        public String ChapterName;
        public String ParentGuid;
        public String ParentName;
        public int Sort;
        /**
         * A string here, not a list, so it travels with writeString and readString rather than as
         * a typed list.
         */
        public String SubChapterList;
        public String CreateTime;
        public int AnswerCount;
        public int TotalExercise;
        public int AnsweredCount;

        public SubChapter() {
        }

        /**
         * Same slot order as Parent, with SubChapterList read as a plain string.
         */
        protected SubChapter(Parcel in) {
            Guid = in.readString();
            ChapterName = in.readString();
            Sort = in.readInt();
            AnswerCount = in.readInt();
            ParentGuid = in.readString();
            ParentName = in.readString();
            SubChapterList = in.readString();
            AnsweredCount = in.readInt();
            TotalExercise = in.readInt();
            CreateTime = in.readString();
        }

        public static final Creator<SubChapter> CREATOR = new Creator<SubChapter>() {
            @Override
            public SubChapter createFromParcel(Parcel in) {
                return new SubChapter(in);
            }

            @Override
            public SubChapter[] newArray(int size) {
                return new SubChapter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Guid);
            dest.writeString(ChapterName);
            dest.writeInt(Sort);
            dest.writeInt(AnswerCount);
            dest.writeString(ParentGuid);
            dest.writeString(ParentName);
            dest.writeString(SubChapterList);
            dest.writeInt(AnsweredCount);
            dest.writeInt(TotalExercise);
            dest.writeString(CreateTime);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte((byte) (IsSuccess ? 1 : 0));
        dest.writeString(Code);
        dest.writeString(Message);
        // Each parent is written through its own writeToParcel, which nests its sub-chapters
        // inside.
        dest.writeTypedList(ReturnObject);
    }

    /**
     * Reads the flag byte, Code, Message and then the parent list, matching writeToParcel step for
     * step.
     */
    protected ExamChapter(Parcel in) {
        IsSuccess = in.readByte() != 0;
        Code = in.readString();
        Message = in.readString();
        ReturnObject = in.createTypedArrayList(Parent.CREATOR);
    }

    public static final Parcelable.Creator<ExamChapter> CREATOR = new Parcelable.Creator<ExamChapter>() {
        @Override
        public ExamChapter createFromParcel(Parcel in) {
            return new ExamChapter(in);
        }

        @Override
        public ExamChapter[] newArray(int size) {
            return new ExamChapter[size];
        }
    };
}
