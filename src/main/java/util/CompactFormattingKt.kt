package util

import app.ui.util.formatCompact
import java.math.BigDecimal

/**
 * formatCompact for this value with the given fraction digits
 */
fun BigDecimal.formatCompactDefault(minimumFractionDigits: Int, maximumFractionDigits: Int): String =
    formatCompact(
        this,
        minimumFractionDigits = minimumFractionDigits,
        maximumFractionDigits = maximumFractionDigits
    )
