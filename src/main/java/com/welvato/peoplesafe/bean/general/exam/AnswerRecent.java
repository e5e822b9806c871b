/*
 * Mirrors a response holding a result code, a success flag, a message and a page of recent answer
 * records, each with paper, score, timing and progress counts.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.util.ArrayList;

public class AnswerRecent {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBean ReturnObject;

    /**
     * These are inner, non-static classes, so an instance can only be created from an enclosing
     * instance.
     */
    public class ReturnObjectBean {

        /**
         * Total is a separate count from the size of List; nothing here keeps the two equal.
         */
        public int Total;
        public ArrayList<Recent> List;

        public class Recent {

            public String AnswerCardGuid;
            public String AppUserName;
            public Object Passwd;
            public Object Phone;
            public String TestPaperGuid;
            public String TestPaperName;
            public int TotalPoint;
            public int PassPoint;
            public int AnswerCount;
            public int CorrectAnswerCount;
            public int Point;
            public int Type;
            public int Year;
            public String Provider;
            public String ParentName;
            public String ChapterGuid;
            public String ChapterName;
            public int TakeMinutes;
            public int Status;
            public String ReleaseTime;
            public int TotalExercise;
            public int Answered;
            public String DifferDay;
            public String CreateTime;
        }
    }
}
