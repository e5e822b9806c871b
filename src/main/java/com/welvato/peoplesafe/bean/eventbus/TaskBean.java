/*
 * An empty type with no fields or methods; its instances carry no data.
 */
package com.welvato.peoplesafe.bean.eventbus;

public class TaskBean {
}
