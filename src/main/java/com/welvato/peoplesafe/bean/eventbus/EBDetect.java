/*
 * Carries a detection State code and, set separately through its setter, an exception-device
 * total; toString prints only State and leaves the total out.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class EBDetect {
    public int State;
    public int ExceptionDeviceTotal;
    public EBDetect(int state)
    {
        State = state;
    }

    @Override
    public String toString() {
        return "{" +
                "State=" + State +
                '}';
    }

    public void setExceptionDeviceTotal(int exceptionDeviceTotal) {
        ExceptionDeviceTotal = exceptionDeviceTotal;
    }
}
