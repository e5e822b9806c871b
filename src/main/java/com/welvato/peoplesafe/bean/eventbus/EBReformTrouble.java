/*
 * Wraps one integer state code as an event payload.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EBReformTrouble {
    public int State;
    public EBReformTrouble(int state)
    {
        State = state;
    }
}
