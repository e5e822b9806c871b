/*
 * Carries a list of Recorder entries as one event; the constructor keeps the given list reference.
 */
package com.welvato.peoplesafe.bean.eventbus;

import com.welvato.peoplesafe.model.Recorder;

import java.util.ArrayList;

/**
 * 播报历史列表
 */
public class EBRadioList {
    public ArrayList<Recorder> radioList;

    public EBRadioList(ArrayList<Recorder> radioList) {
        this.radioList = radioList;
    }
}
