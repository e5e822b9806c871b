/*
 * Wraps one integer state code as an event payload.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EventBusFireTest {
    public int State;
    public EventBusFireTest(int state)
    {
        State = state;
    }
}
