/*
 * Paints a full-width bar split into a left and a right color at the given proportion, and
 * animates the split when the proportion changes.
 */
package com.evdatec.android.v2.bookscreen.ui.bookview

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
internal fun BookViewItemColor(
    modifier: Modifier = Modifier,
    proportions: Float,
    colorLeft: Color,
    colorRight: Color,
) {
    // A progress of 0.3, for instance, fills the left 30% of the width with colorLeft and leaves
    // the other 70% in colorRight.
    LinearProgressIndicator(
        progress = animateFloatAsState(
            targetValue = proportions,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        ).value,
        modifier = modifier.fillMaxWidth(),
        color = colorLeft,
        backgroundColor = colorRight,
    )
}
