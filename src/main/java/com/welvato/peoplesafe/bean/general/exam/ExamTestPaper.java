/*
 * Mirrors a response with a page of test papers, each giving its name, total and pass points,
 * total minutes, year, provider, subject and answer counts; every level is Serializable.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamTestPaper implements Serializable {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ReturnObjectBody ReturnObject;

    public class ReturnObjectBody implements Serializable{

        public int Total;
        public ArrayList<TestPaper> List;

    }

    public class TestPaper implements Serializable {

        public String Guid;
        public String TestPaperName;
        public int TotalPoint;
        public int PassPoint;
        public int AnswerCount;
        /**
         * Year is a string here, while the recent-answer records hold it as an int.
         */
        public String Year;
        public String Provider;
        public String SubjectName;
        public int TotalMinutes;
        public String CreateTime;
        public int TotalExercise;
        public int AnsweredCount;


    }
}
