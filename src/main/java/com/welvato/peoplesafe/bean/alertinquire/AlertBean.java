/*
 * Pairs an integer type with a content string in a Serializable holder that the constructor fills
 * in one step.
 */
package com.welvato.peoplesafe.bean.alertinquire;

import java.io.Serializable;

public class AlertBean implements Serializable {

    public int type;
    public String content;


    public AlertBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

}
