/*
 * View contract that sets up from answer-card details, then hands in over HTTP.
 */
package com.welvato.peoplesafe.view;

import com.welvato.peoplesafe.bean.general.exam.ExamAnswerCard;

import java.util.ArrayList;

public interface HandInView {
    void init(ArrayList<ExamAnswerCard.AnswerCardDetail> list);

    void handInOKHttp();
}
