package app.session

import java.util.Locale

/**
 * The locale the KYC screens show their texts in: the device's.
 */
object Localization {
    fun getLocale(): Locale = Locale.getDefault()
}
