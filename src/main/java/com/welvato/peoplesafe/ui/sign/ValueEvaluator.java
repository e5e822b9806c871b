/*
 * Interpolates both ValueObj fields linearly with the same fraction, so the fade and the scale
 * move in step.
 */
package com.welvato.peoplesafe.ui.sign;

import android.animation.TypeEvaluator;

/**
 * Moves alpha and scale together from one ValueObj to the other.
 */
class ValueEvaluator implements TypeEvaluator<ValueObj> {

    @Override
    public ValueObj evaluate(float fraction, ValueObj startValue, ValueObj endValue) {
        // Example: fraction 0.5 from (0, 1) to (1, 2) gives (0.5, 1.5).
        return new ValueObj(startValue.alphaValue + fraction * (endValue.alphaValue - startValue.alphaValue),
                startValue.scaleValue + fraction * (endValue.scaleValue - startValue.scaleValue));
    }
}
