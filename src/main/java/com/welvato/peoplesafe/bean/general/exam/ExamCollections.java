/*
 * Mirrors a response with a page of exercises: a result envelope whose body gives a total and a
 * list of exercises, each with content, correct answer, analysis, subject data and answer options.
 * All levels are Serializable.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamCollections implements Serializable {

    public String Code;
    public boolean IsSuccess;
    public String Message;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody implements Serializable {

        public int Total;
        /**
         * Total is independent of the size of List; the class does not keep them equal.
         */
        public ArrayList<Collections> List;

    }

    /**
     * Named Collections, which shadows java.util.Collections inside this file; code here that
     * needs the utility class must use its full name.
     */
    public class Collections implements Serializable {

        public String ExerciseGuid;
        public int ExerciseType;
        public String ExerciseScene;
        public String ExerciseContent;
        public String CorrectAnswer;
        public String Analysis;
        public String ProfessionGuid;
        public String SubjectGuid;
        public String SubjectName;
        public ArrayList<Answers> AnswerList;

        /**
         * Maps the argument, not the field: 0 to 4 give the five question labels and any other
         * code gives the fallback label.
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

        public String ExerciseGuid;
        public String AnswerNO;
        public String AnswerGuid;
        public String AnswerContent;
        public boolean IsTrue;
        public int isChoise = 0;


    }
}
