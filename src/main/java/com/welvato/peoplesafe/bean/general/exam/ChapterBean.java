/*
 * Mirrors a response for one chapter answer card: a result envelope whose ReturnObject carries
 * card totals and a list of topics, each topic with its answer options. Topic and Result are
 * Serializable so they can be passed whole, and a topic can turn its numeric exercise type into a
 * display label.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ChapterBean {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ChapterPaper ReturnObject;

    public class ChapterPaper implements Serializable {

        public String AnswerCardGuid;
        public int TotalPoint;
        public int TotalExercise;
        public int CorrectAnswerCount;
        public int Answered;
        public int Point;
        public int TakeMinutes;
        public String CreateTime;
        public ArrayList<Topic> AnswerCardDetailList;

    }

    public class Topic implements Serializable {

        public int ExerciseNo;
        public String TestPaperAreaGuid;
        public String TestPaperAreaName;
        public String Guid;
        public String ExerciseGuid;
        public String ExerciseScene;
        public int ExerciseType;
        public String Analysis;
        public int Point;
        public boolean IsCollected;
        public int Status;
        public String ExerciseContent;
        public String CorrectAnswer;
        public String UserAnswer;
        public ArrayList<Result> AnswerList;
        /**
         * Labels the code passed in, not the ExerciseType field: 0 single-choice, 1
         * multiple-choice, 2 true/false, 3 short answer, 4 material question; any other value,
         * such as 5 or -1, falls to the default label.
         */
        public String getExerciseTypeString(int ExerciseType){
            String result = null;
            switch (ExerciseType){
                case 0:
                    result = "单选题";
                    break;
                case 1:
                    result = "多选题";
                    break;
                case 2:
                    result = "是非题";
                    break;
                case 3:
                    result = "简答题";
                    break;
                case 4:
                    result = "材料题";
                    break;
                default:
                    result = "搞笑题";
                    break;
            }
            return result;
        }
    }

    public class Result implements Serializable {

        public String AnswerGuid;
        public String ExerciseGuid;
        public String AnswerNO;
        public String AnswerContent;
        public boolean IsTrue;
        /**
         * An int starting at 0, where the options in ExamAnswerCard use a boolean.
         */
        public int isChoise = 0;


    }
}
