/*
 * Mirrors a response listing professions, each with name, text, description, cover URL, sort
 * order, status and a deleted flag; only the profession entries are Serializable.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamProfession {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Profession> ReturnObject;

    public class Profession implements Serializable {

        public String Guid;
        public String ProfessionName;
        public String TextContent;
        public String Description;
        public String CoverUrl;
        public String CreateTime;
        public int Sort;
        public int Status;
        public boolean IsDeleted;


    }
}
