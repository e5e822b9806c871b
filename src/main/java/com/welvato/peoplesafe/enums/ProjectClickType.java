/*
 * Lists the kinds of click a project screen passes along: start or end date, interval pattern,
 * interval type and start or end time. Each constant carries its display text, read through
 * getDescription.
 */
package com.welvato.peoplesafe.enums;

/**
 * des: 项目点击传递枚举
 */

public enum ProjectClickType {
    /**
     * 起始，结束日期
     */
    StartOrEndDate("起始，结束日期"),
    /**
     * 周期方式
     */
    IntervalPattern("周期方式"),
    /**
     * 间隔周期类型
     */
    IntervalType("间隔周期类型"),
    /**
     * 起始，结束时间
     */
    StartOrEndTime("起始，结束时间");

    private ProjectClickType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    private String description;

}
