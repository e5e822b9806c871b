/*
 * Single-method view contract whose implementers load their exam data.
 */
package com.welvato.peoplesafe.view;

/***
 * 按照复用的维度来命名，凡是考试类界面初始化
 */

public interface IExamView {
    void loadData();
}
