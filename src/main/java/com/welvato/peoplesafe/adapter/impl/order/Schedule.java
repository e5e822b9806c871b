/*
 * Holds one schedule step's title and whether it shows as selected.
 */
package com.welvato.peoplesafe.adapter.impl.order;

public class Schedule {
    public String title;
    public boolean isTop;

    public Schedule(String title, boolean isTop) {
        this.title = title;
        this.isTop = isTop;
    }
}
