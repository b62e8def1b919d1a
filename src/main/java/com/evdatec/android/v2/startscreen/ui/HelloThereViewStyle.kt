/*
 * Three style values, ordered EXPANDED, MEDIUM, COLLAPSED by ordinal.
 */
package com.evdatec.android.v2.startscreen.ui

enum class HelloThereViewStyle {
    EXPANDED,
    MEDIUM,
    COLLAPSED
}
