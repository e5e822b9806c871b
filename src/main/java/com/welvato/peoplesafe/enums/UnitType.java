/*
 * Unit kinds, each with an int code from -1 to 4 and a label, held in package-private fields.
 */
package com.welvato.peoplesafe.enums;

/**
 * des: 单位类型
 * <p/>
 */
public enum UnitType {
    RenRen(-1, "人人"), Enterprise(0, "企业"), Supervisor(1, "监督方"), Third(2, "第三方"),
    Agent(3, "代理方"), YunWei(4, "运维方"),;

    int type;
    String des;

    UnitType(int type, String des) {
        this.type = type;
        this.des = des;
    }
}
