/*
 * Pairs the country map with a current key taken from it, or null.
 */
package app.face

data class CountryResultData(
    val countriesMap: Map<String, String>?,
    val currentCountryKey: String?
)
