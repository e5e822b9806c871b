/*
 * Maps role kinds to display labels, and getDescription appends a full-width colon to each one.
 * For example, CompanyExecutor gives "巡检员：".
 */
package com.welvato.peoplesafe.enums;

/**
 * Des : 角色签名类型
 */

public enum RoleListType {
    /**
     * Default stands for an unrecognised role. Three manager constants share the same label text.
     */
    Default("类型错误"),
    /**
     * 用户签名类型
     */
    CompanyManager("管理员"),
    CompanyExecutor("巡检员"),
    SupervisorManager("管理员"),
    SupervisorExecutor("监督员"),
    SupervisorGridMember("网格员"),
    ThirdPartyManager("管理员"),
    ThirdPartyExecutor("执行员");

    private String description;

    RoleListType(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description + "：";
    }
}
