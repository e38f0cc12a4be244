/*
 * Does Double arithmetic through BigDecimal and truncates each result toward zero, to SCALE places
 * or, in multiply2, to the given scale, so divide2(10.0, 3.0) gives 3.33.
 */
package app.math

import java.math.BigDecimal

object PreciseMath {
    const val SCALE = 2

    @JvmStatic
    fun multiply2(x: Double, y: Double, scale: Int): Double {
        // BigDecimal(Double) keeps each operand's exact binary value, whereas add2 and subtract2
        // use valueOf, which takes the Double's shortest decimal text.
        return BigDecimal(x).multiply(BigDecimal(y)).setScale(scale, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun divide2(x: Double, y: Double): Double {
        // 除法直接截断到 SCALE 位，避免无限小数时抛出异常
        return BigDecimal(x).divide(BigDecimal(y), SCALE, BigDecimal.ROUND_DOWN)
            .setScale(SCALE, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun add2(x: Double, y: Double): Double {
        return BigDecimal.valueOf(x).add(BigDecimal.valueOf(y)).setScale(SCALE, BigDecimal.ROUND_DOWN).toDouble()
    }

    @JvmStatic
    fun subtract2(x: Double, y: Double): Double {
        return BigDecimal.valueOf(x).subtract(BigDecimal.valueOf(y)).setScale(SCALE, BigDecimal.ROUND_DOWN).toDouble()
    }
}
