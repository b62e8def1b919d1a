/*
 * Lists the kinds of favorite entry, a location or a country, held in FavoriteCountry.type.
 */
package app.favorite

enum class FavoriteType {
    LOCATION, COUNTRY,
}
