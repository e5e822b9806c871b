/*
 * Mirrors an answer card response: a result envelope whose body holds card totals and a list of
 * exercise details, each with its answer options. Each detail also carries two fields with initial
 * values, a done counter and a list of answer strings, and can turn a type code into a label.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamAnswerCard {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBody ReturnObject;


    public class ReturnObjectBody implements Serializable {

        public String AnswerCardGuid;
        public int TotalPoint;
        public int TotalExercise;
        public int CorrectAnswerCount;
        public int Answered;
        public int Point;
        public int TakeMinutes;
        public String CreateTime;
        public ArrayList<AnswerCardDetail> AnswerCardDetailList;

    }

    public class AnswerCardDetail implements Serializable {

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
        public ArrayList<Answers> AnswerList;
        /**
         * Starts at 0 on each newly constructed detail.
         */
        public int isDone = 0;
        /**
         * Initialised to an empty list, so a detail built through its constructor can be added to
         * without a null check.
         */
        public ArrayList<String> answerd = new ArrayList<>();

        /**
         * Same mapping as the other exam beans: codes 0 to 4 give the five question labels and
         * anything else the fallback. The ExerciseType field itself is not read.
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

    public class Answers implements Serializable {

        public String AnswerGuid;
        public String AnsweExerciseGuidrGuid;
        public String AnswerNO;
        public String AnswerContent;
        public boolean IsTrue;
        /**
         * A boolean here, defaulting to false, where the option classes of the other exam beans
         * use an int starting at 0.
         */
        public boolean isChoise;


    }
}
