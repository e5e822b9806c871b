/*
 * Wraps one int so EventBus subscribers can branch on State.
 */
package com.welvato.peoplesafe.bean.eventbus;

/**
 * EventBus message shared by the patrol screens; State tells which step happened.
 */
public class EBAll {
    public int State;

    public EBAll(int state) {
        State = state;
    }
}
