/*
 * A list of ExamCollections.Collections items plus an int total, held in public fields.
 */
package com.welvato.peoplesafe.model;

import com.welvato.peoplesafe.bean.general.exam.ExamCollections;

import java.util.ArrayList;

public class MistakeBean {
    public ArrayList<ExamCollections.Collections> list;
    public int total;
}
