/*
 * Marks a favorite entry as either a location entry or a plain country entry.
 */
package com.evdatec.android.view.country.model

enum class FavoriteCountryType {
    LOCATION, COUNTRY
}
