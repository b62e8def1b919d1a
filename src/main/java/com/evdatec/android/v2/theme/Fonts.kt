/*
 * Builds one Compose font family from five bundled Gilroy faces keyed by weight, so text styles
 * pick a face by FontWeight. A weight that isn't listed resolves to the closest listed face.
 */
package com.evdatec.android.v2.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.evdatec.android.R

val gilroyFamily = FontFamily(
    Font(R.font.gilroy_bold, weight = FontWeight.Bold),
    Font(R.font.gilroy_semibold, weight = FontWeight.SemiBold),
    Font(R.font.gilroy_medium, weight = FontWeight.Medium),
    Font(R.font.gilroy_regular, weight = FontWeight.Normal),
    Font(R.font.gilroy_light, weight = FontWeight.Light)
)
