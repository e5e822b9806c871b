/*
 * Holds a text entry set by the constructor and a selection flag that starts false.
 */
package com.welvato.peoplesafe.bean.general.trouble;

import java.io.Serializable;

public class TroubleDes implements Serializable {

    public TroubleDes(String des) {
        this.Des = des;
    }

    public String Des;

    public boolean IsSelected;
}
