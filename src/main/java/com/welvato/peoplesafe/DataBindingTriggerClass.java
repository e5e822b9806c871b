package com.welvato.peoplesafe;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {
}
