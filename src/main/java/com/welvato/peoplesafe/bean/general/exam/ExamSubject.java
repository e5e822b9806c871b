/*
 * Mirrors a response listing subjects, each tied to a profession by ProfessionGuid and carrying a
 * name, creation time and sort order.
 */
package com.welvato.peoplesafe.bean.general.exam;

import java.io.Serializable;
import java.util.ArrayList;

public class ExamSubject {

    public boolean IsSuccess;
    public String Code;
    public String Message;
    public ArrayList<Subject> ReturnObject;

    public class Subject implements Serializable {

        public String Guid;
        public String ProfessionGuid;
        public String SubjectName;
        public String CreateTime;
        public int Sort;



    }
}
