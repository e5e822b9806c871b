/*
 * Mirrors a practice response: a result envelope whose ReturnObject is a plain list of exercises,
 * each with content, points, correct and user answers, analysis, a collected flag and answer
 * options. Unlike most of the other exam beans, none of its classes is Serializable.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.util.ArrayList;

public class ExamPractice {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Topic> ReturnObject;

    public class Topic {

        public int ExerciseType;
        public int Status;
        public String ExerciseContent;
        public int Point;
        public String CorrectAnswer;
        public String UserAnswer;
        public String TestPaperAreaName;
        public int ExerciseNo;
        public String Guid;
        public String ExerciseScene;
        public String Analysis;
        public boolean IsCollected;
        public ArrayList<Answers> AnswerList;

        /**
         * Turns the passed type code into a label. For example, 1 gives the multiple-choice label
         * and 7 the fallback; the instance's own ExerciseType is ignored.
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

    public class Answers {

        public String AnswerGuid;
        public String ExerciseGuid;
        public String AnswerNO;
        public String AnswerContent;
        public boolean IsTrue;
        /**
         * Starts at 0 for each newly constructed option.
         */
        public int isChoise = 0;


    }
}
