package com.welvato.peoplesafe.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 精确的小数加减除（避免 0.1 + 0.2 这类浮点误差）
 */
object MathUtils {

    fun sum(a: Double, b: Double): Double = BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).toDouble()

    fun sub(a: Double, b: Double): Double = BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).toDouble()

    /**
     * a ÷ b，保留 scale 位小数，四舍五入
     */
    fun div(a: Double, b: Double, scale: Int): Double =
        BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), scale, RoundingMode.HALF_UP).toDouble()
}
