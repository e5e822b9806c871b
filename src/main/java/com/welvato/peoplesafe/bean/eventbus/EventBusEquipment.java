/*
 * Wraps one integer state code as an event payload.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EventBusEquipment {
    public int State;
    public EventBusEquipment(int state)
    {
        State = state;
    }
}
