/*
 * Wraps one integer state code as an event payload.
 */
package com.welvato.peoplesafe.bean.eventbus.location;

public class EBSOSContactOrHelp {
    public int State;

    public EBSOSContactOrHelp(int state)
    {
        State = state;
    }
}
