/*
 * Groups detection items under a tab number, a title and a description.
 */
package com.welvato.peoplesafe.bean.detect;

import java.util.ArrayList;

public class Finish {

    public int Tab;
    public String Title;
    public String Des;
    public ArrayList<Detects.DetectBean.DetectItem> Child;
}
