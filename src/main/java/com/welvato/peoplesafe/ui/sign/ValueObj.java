/*
 * Pairs an alpha value with a scale value in one package-private object.
 */
package com.welvato.peoplesafe.ui.sign;

class ValueObj {
    float alphaValue;
    float scaleValue;

     ValueObj(float alphaValue, float scaleValue) {
        this.alphaValue = alphaValue;
        this.scaleValue = scaleValue;
    }
}
