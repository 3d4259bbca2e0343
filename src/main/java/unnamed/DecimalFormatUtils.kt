package unnamed

import java.math.BigDecimal
import java.math.RoundingMode

/** 金额格式化。 */
object DecimalFormatUtils {
    /** [value] rounded half up to [scale] decimals, all of them shown: 12.5 with 2 gives "12.50". */
    fun formatDecimal(value: Double, scale: Int): String =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString()
}
