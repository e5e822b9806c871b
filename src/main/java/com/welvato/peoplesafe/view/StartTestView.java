/*
 * Single-method view contract whose implementers carry out their initial setup.
 */
package com.welvato.peoplesafe.view;

public interface StartTestView {
    void init();
}
