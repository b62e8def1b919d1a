/*
 * Three risk levels a country can carry: normal, high risk and restricted.
 */
package com.evdatec.android.domain.profile.model

enum class CountryRisk {
    Normal,
    HighRisk,
    Restricted
}
