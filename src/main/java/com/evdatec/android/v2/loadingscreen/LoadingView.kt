/*
 * Shows a full-screen loading indicator: the app logo spins at the center of a surface filled with
 * the theme background. An infinite transition drives a rotation angle, and the Image reads that
 * angle on each frame.
 */
package com.evdatec.android.v2.loadingscreen

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import com.evdatec.android.R

@Composable
fun LoadingView(modifier: Modifier = Modifier) {
	val infiniteTransition = rememberInfiniteTransition()
	// Linear easing over 700 ms keeps the spin speed constant. The jump from 360 back to 0 on each
	// repeat is invisible because both angles give the same orientation.
	val angle by infiniteTransition.animateFloat(
			initialValue = 0f,
			targetValue = 360f,
			animationSpec = infiniteRepeatable(
					animation = tween(700, easing = LinearEasing)
			)
	)
	// The caller's modifier applies only to the surface. The inner box always fills the surface.
	Surface(
			modifier = modifier.fillMaxSize(),
			color = MaterialTheme.colors.background
	) {
		Box(
				modifier = Modifier.fillMaxSize(),
				contentAlignment = Alignment.Center
		) {
			Image(
					modifier = Modifier.rotate(angle),
					painter = painterResource(id = R.drawable.ic_logo),
					contentDescription = null
			)
		}
	}
}
