/*
 * Half-up rounding helpers for Double and Float, scoped to DecimalUtils.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

object DecimalUtils {



    /**
     * Double 扩展函数，四舍五入到指定位数
     */
    fun Double.roundDouble(decimalPlaces: Int): Double {
        // Parsing toString() keeps the shown digits: 2.675 becomes 2.68, whereas BigDecimal(2.675)
        // would round to 2.67.
        return BigDecimal(this.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Float 扩展函数，四舍五入到指定位数
     */
    fun Float.roundFloat(decimalPlaces: Int): Float {
        return BigDecimal(this.toString()).setScale(decimalPlaces, RoundingMode.HALF_UP).toFloat()
    }
}
