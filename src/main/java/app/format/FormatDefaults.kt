/*
 * Holds the default display decimal-place count, copied from the dollar coin.
 */
package app.format

import app.coin.Coin

/**
 * Default formatter settings.
 */
object FormatDefaults {
    val DECIMAL_PLACES = Coin.DOLLAR.fractionDigitsToDisplay
}
