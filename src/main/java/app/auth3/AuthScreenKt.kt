/*
 * Lays out a full-size surface whose background is painted by DecorativeBlobsDrawer, holding a
 * stretched image, a logo, a title and three buttons, each placed by its own constraint lambda.
 * The top button runs onPrimaryClick with AuthScreens.signInContent, the button stacked above the
 * bottom one runs onTertiaryClick with AuthScreens.tryDemoButton, and the bottom button runs
 * onSecondaryClick with AuthScreens.signUpPrompt; a defaulted callback does nothing. Callers pass
 * per-parameter change bits in changed and default bits in defaults. The runtime re-enters through
 * the restart group with the same arguments. Every start group or node call must stay paired with
 * its end call in the same order.
 */
package app.auth3

import androidx.compose.ui.Modifier
import app.theme.AppTextStyles
import com.evdatec.android.R
import s0.*
import p0.*
import x2.a
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.material.Colors
import androidx.compose.ui.unit.Dp

fun WelcomeScreen(modifier: Modifier?, onPrimaryClick: (() -> Unit)?, onSecondaryClick: (() -> Unit)?, onTertiaryClick: (() -> Unit)?, composer: Composer?, changed: Int, defaults: Int) {
	// Each parameter owns three bits of changed and dirty, starting at bit 1: modifier in bits
	// 1-3, onPrimaryClick in 4-6, onSecondaryClick in 7-9 and onTertiaryClick in 10-12. Within a
	// field, 2 means unchanged, 4 changed and 6 is set for a defaulted parameter; 0 means the
	// caller did not know, so the composer is asked.
	var dirty = changed
	val restartComposer = composer!!.startRestartGroup(-1467452602)
	val modifierDefault = defaults and 1
	var currentModifier = modifier
	if (modifierDefault != 0) {
		// The same pattern, shifted by three bits per parameter, gives 0x30, 0x180 and 0xc00 for
		// the three defaulted callbacks.
		dirty = changed or 6
	} else if ((changed and 0xe) == 0) {
		dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
	}
	val primaryDefault = defaults and 2
	var currentPrimary = onPrimaryClick
	if (primaryDefault != 0) {
		dirty = dirty or 0x30
	} else if ((changed and 0x70) == 0) {
		// changedInstance compares lambdas by identity, so a fresh lambda passed on every call
		// counts as changed even if it does the same thing.
		dirty = dirty or (if (restartComposer.changedInstance(onPrimaryClick)) 32 else 16)
	}
	val secondaryDefault = defaults and 4
	var currentSecondary = onSecondaryClick
	if (secondaryDefault != 0) {
		dirty = dirty or 0x180
	} else if ((changed and 0x380) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onSecondaryClick)) 256 else 128)
	}
	val tertiaryDefault = defaults and 8
	var currentTertiary = onTertiaryClick
	if (tertiaryDefault != 0) {
		dirty = dirty or 0xc00
	} else if ((changed and 0x1c00) == 0) {
		dirty = dirty or (if (restartComposer.changedInstance(onTertiaryClick)) 2048 else 1024)
	}
	// Skips the body when no parameter changed since the last composition.
	if ((dirty and 0x16db) == 1170 && restartComposer.skipping) {
		restartComposer.skipToGroupEnd()
	} else {
		// Defaults are filled in only on this branch; when the body is skipped, the current values
		// keep whatever was passed in, including null.
		if (modifierDefault != 0) {
			currentModifier = Modifier
		}
		if (primaryDefault != 0) {
			currentPrimary = {}
		}
		if (secondaryDefault != 0) {
			currentSecondary = {}
		}
		if (tertiaryDefault != 0) {
			currentTertiary = {}
		}
		// Sizes are read from dimension resources at this level, outside the content lambdas, and
		// captured by them; minButtonHeight is also a remember key further down.
		val logoPadding = androidx.compose.foundation.layout.e_2.a(0.0f,
				c2.f_2.a(R.dimen.margin_huge, restartComposer), 0.0f, 0.0f, 13)
		val minButtonHeight = c2.f_2.a(R.dimen.widget_min_height, restartComposer)
		val topButtonPadding = androidx.compose.foundation.layout.e_2.a(0.0f,
				c2.f_2.a(R.dimen.padding_large, restartComposer),
				c2.f_2.a(R.dimen.padding_large, restartComposer), 0.0f, 9)
		val bottomStart = c2.f_2.a(R.dimen.padding_normal, restartComposer)
		val bottomEnd = c2.f_2.a(R.dimen.padding_normal, restartComposer)
		val bottomTop = c2.f_2.a(R.dimen.padding_small, restartComposer)
		val bottomBottom = c2.f_2.a(R.dimen.padding_large, restartComposer)
		// Arguments are passed in start, top, end, bottom order, not in the order the values were
		// declared above.
		val bottomButtonPadding = g0.c1_2(bottomStart, bottomTop, bottomEnd, bottomBottom)
		val mainButtonPadding = androidx.compose.foundation.layout.e_2.a(c2.f_2.a(R.dimen.padding_normal, restartComposer),
				0.0f, c2.f_2.a(R.dimen.padding_normal, restartComposer), 0.0f, 10)
		// The !! throws NullPointerException when a null modifier arrives without bit 1 of
		// defaults set.
		val surfaceModifier = currentModifier!!.fillMaxSize()
		// Copied into vals so the content lambdas capture the callbacks chosen in this pass,
		// defaults included.
		val primaryClick = currentPrimary
		val tertiaryClick = currentTertiary
		val secondaryClick = currentSecondary
		p0.u4_2.a(surfaceModifier, null, 0L, 0L, null, 0.0f, z0.b_2.b(restartComposer, 1461884810) { contentComposer: Composer, contentChanged: Int ->
			if ((contentChanged and 0xb) == 2 && contentComposer.skipping) {
				contentComposer.skipToGroupEnd()
			} else {
				val fillElement = Modifier.fillMaxSize()
				// drawBehind runs DecorativeBlobsDrawer on each draw pass before the children
				// draw, so the drawing sits under the whole layout.
				val layoutModifier = fillElement.drawBehind { DecorativeBlobsDrawer() }
				contentComposer.startReplaceableGroup(733328855)
				val boxMeasurePolicy = g0.i_2.c(Alignment.TopStart, false, contentComposer)
				contentComposer.startReplaceableGroup(-1323940314)
				val compositeKeyHash = contentComposer.F()
				val localMap = contentComposer.currentCompositionLocalMap
				val nodeFactory = x1.e_2.a_2.b_5
				val materializer = v1.t_2.c(layoutModifier)
				if (contentComposer.applier !is androidx.compose.runtime.Applier<*>) {
					s0.h_2.a()
					throw NullPointerException()
				}
				contentComposer.startReusableNode()
				// On first composition a node is created from nodeFactory; on later passes the
				// existing node is reused, and the updates below apply either way.
				if (contentComposer.inserting) {
					contentComposer.createNode(nodeFactory)
				} else {
					contentComposer.useNode()
				}
				s0.w3_2.a(contentComposer, boxMeasurePolicy, x1.e_2.a_2.f_4)
				s0.w3_2.a(contentComposer, localMap, x1.e_2.a_2.e_4)
				val setCompositeKeyHash = x1.e_2.a_2.i
				// The composite key hash is written only on insertion or when the remembered value
				// differs, so an unchanged hash causes no write.
				if (contentComposer.inserting || contentComposer.rememberedValue() != compositeKeyHash) {
					b0.n_2.e(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash)
				}
				b0.j0_2.n(0, materializer, androidx.compose.runtime.SkippableUpdater(contentComposer), contentComposer, 2058660585, -270267587)
				contentComposer.startReplaceableGroup(-3687241)
				// The measurer, scope and state are built only while their slot holds the empty
				// marker, and are then stored with updateRememberedValue. Later passes reuse the stored instances.
				var measurerSlot = contentComposer.rememberedValue()
				val empty = Composer.Empty
				if (measurerSlot === empty) {
					measurerSlot = x2.z_2()
					contentComposer.updateRememberedValue(measurerSlot)
				}
				contentComposer.endReplaceableGroup()
				val measurer = measurerSlot as x2.z_2
				contentComposer.startReplaceableGroup(-3687241)
				var scopeSlot = contentComposer.rememberedValue()
				if (scopeSlot === empty) {
					scopeSlot = x2.p_2()
					contentComposer.updateRememberedValue(scopeSlot)
				}
				contentComposer.endReplaceableGroup()
				val layoutScope = scopeSlot as x2.p_2
				contentComposer.startReplaceableGroup(-3687241)
				var stateSlot = contentComposer.rememberedValue()
				if (stateSlot === empty) {
					stateSlot = mutableStateOf(false)
					contentComposer.updateRememberedValue(stateSlot)
				}
				contentComposer.endReplaceableGroup()
				val (measurePolicy, onHelpersChanged) = x2.n_2.b(layoutScope, stateSlot as androidx.compose.runtime.MutableState<*>, measurer, contentComposer)
				v1.t_2.a(fillElement.semantics(false) { x2.c0_2.a(this, measurer) },
						z0.b_2.b(contentComposer, -819894182) { layoutComposer: Composer, layoutChanged: Int ->
							if ((layoutChanged and 0xb) == 2 && layoutComposer.skipping) {
								layoutComposer.skipToGroupEnd()
							} else {
								// The six results of layoutScope.b() are bound in this order, and
								// each one is passed as the first argument to x2.p_2.a_2 for one
								// child below.
								layoutScope.d()
								layoutScope.c()
								val imageRef = layoutScope.b()
								val titleRef = layoutScope.b()
								val logoRef = layoutScope.b()
								val topButtonRef = layoutScope.b()
								val mainButtonRef = layoutScope.b()
								val bottomButtonRef = layoutScope.b()
								layoutComposer.startReplaceableGroup(1457895995)
								// The image constraints read mainButtonRef, so the remembered
								// lambda is rebuilt when that value differs from the stored one;
								// otherwise the cached lambda instance is reused.
								val imageKeyChanged = layoutComposer.changed(mainButtonRef)
								var imageSlot = layoutComposer.rememberedValue()
								val emptySlot = Composer.Empty
								if (imageKeyChanged || imageSlot === emptySlot) {
									val imageConstraints: (x2.h_2) -> Unit = { scope ->
										scope.b(x2.x_2(x2.t_2.b))
										scope.c(x2.x_2(x2.u_2.b))
										val parent = scope.c
										val parentStart = parent.b
										val mainButtonTop = mainButtonRef.c
										val margin = 0f
										scope.d.a(parentStart, margin, margin)
										scope.f.a(parent.d, margin, margin)
										val tasks = scope.b
										tasks.add(x2.e_2(0.5f, scope))
										scope.e.a(parent.c, margin, margin)
										scope.g.a(mainButtonTop, margin, margin)
										tasks.add(x2.f_2(0.5f, scope))
									}
									imageSlot = imageConstraints
									layoutComposer.updateRememberedValue(imageSlot)
								}
								val imageConstraints = imageSlot as (x2.h_2) -> Unit
								layoutComposer.endReplaceableGroup()
								val imageModifier = x2.p_2.a_2(imageRef, imageConstraints)
								val contentScale = ContentScale.FillBounds
								// FillBounds stretches the image to exactly the area its
								// constraints give it, without keeping the aspect ratio.
								d0.q0_2.a(c2.e_2.a(2131230845, layoutComposer), null, imageModifier, null, contentScale, 0.0f, null, layoutComposer, 24632, 104)
								val topButtonModifier = x2.p_2.a_2(topButtonRef) { scope: x2.h_2 ->
									val parent = scope.c
									m0.c1_2.b(scope.e, parent.c, 0.0f, 6)
									ae.i_2.d(scope.f, parent.d, 0.0f, 6)
								}.padding(topButtonPadding)
								val baseColor = i1.d0_2.f
								val colorsLocal = p0.e0_2.a_6
								val topButtonColors = p0.u_2.a(baseColor, (layoutComposer.o(colorsLocal) as Colors).f(), 0L, 0L, layoutComposer, 6, 12)
								p0.w_2.c(primaryClick, topButtonModifier, topButtonColors, null, AuthScreens.signInContent, layoutComposer, 805306368, 380)
								val logoModifier = x2.p_2.a_2(logoRef) { scope: x2.h_2 ->
									val parent = scope.c
									m0.c1_2.b(scope.e, parent.c, 0.0f, 6)
									x2.h_2.a(scope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 124)
								}.padding(logoPadding)
								d0.q0_2.a(c2.e_2.a(R.drawable.ic_logo, layoutComposer), null, logoModifier, null, null, 0.0f, null, layoutComposer, 56, 120)
								layoutComposer.startReplaceableGroup(1457898474)
								// Keyed on logoRef because the title lambda reads logoRef.e.
								val titleKeyChanged = layoutComposer.changed(logoRef)
								var titleSlot = layoutComposer.rememberedValue()
								if (titleKeyChanged || titleSlot === emptySlot) {
									val titleConstraints: (x2.h_2) -> Unit = { scope ->
										val parent = scope.c
										x2.h_2.a(scope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 124)
										val logoBottom = logoRef.e
										m0.c1_2.b(scope.e, logoBottom, 0.0f, 6)
									}
									titleSlot = titleConstraints
									layoutComposer.updateRememberedValue(titleSlot)
								}
								val titleConstraints = titleSlot as (x2.h_2) -> Unit
								layoutComposer.endReplaceableGroup()
								val titleModifier = androidx.compose.foundation.layout.e_2.h(x2.p_2.a_2(titleRef, titleConstraints), 0.0f,
										c2.f_2.a(R.dimen.padding_large, layoutComposer), 0.0f, 0.0f, 13)
								p0.c6_2.b(c2.h_2.a(R.string.auth_welcome, layoutComposer), titleModifier, 0L, 0L, null, null, null, 0L, null,
										null, 0L, 0, false, 0, 0, null, AppTextStyles.tabLabel, layoutComposer, 0, 1572864, 65532)
								layoutComposer.startReplaceableGroup(1457899032)
								// Unlike ||, or evaluates both changed() calls on every pass. Each
								// call consumes a slot, so short-circuiting would shift the slot
								// table whenever the first key changed.
								val mainKeyChanged = layoutComposer.changed(minButtonHeight) or layoutComposer.changed(bottomButtonRef)
								var mainSlot = layoutComposer.rememberedValue()
								if (mainKeyChanged || mainSlot === emptySlot) {
									val mainConstraints: (x2.h_2) -> Unit = { scope ->
										val width = x2.x_2(x2.t_2.b)
										width.b = Dp(minButtonHeight)
										scope.b(width)
										scope.c(x2.x_2(x2.u_2.b))
										val parent = scope.c
										x2.h_2.a(scope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 124)
										val bottomButtonTop = bottomButtonRef.c
										m0.c1_2.b(scope.g, bottomButtonTop, 0.0f, 6)
									}
									mainSlot = mainConstraints
									layoutComposer.updateRememberedValue(mainSlot)
								}
								val mainConstraints = mainSlot as (x2.h_2) -> Unit
								layoutComposer.endReplaceableGroup()
								val mainButtonModifier = androidx.compose.foundation.layout.d_2.b(x2.p_2.a_2(mainButtonRef,
										mainConstraints).padding(mainButtonPadding), 0, -4)
								val mainButtonColors = p0.u_2.a((layoutComposer.o(colorsLocal) as Colors).f(), (layoutComposer.o(colorsLocal) as Colors).k(), 0L, 0L, layoutComposer, 0, 12)
								p0.w_2.b(tertiaryClick, mainButtonModifier, null, null, mainButtonColors, null, AuthScreens.tryDemoButton, layoutComposer, 805306368, 380)
								layoutComposer.startReplaceableGroup(1457900039)
								// Only minButtonHeight is a key here, because this lambda reads
								// the parent and no other child's value.
								val bottomKeyChanged = layoutComposer.changed(minButtonHeight)
								var bottomSlot = layoutComposer.rememberedValue()
								if (bottomKeyChanged || bottomSlot === emptySlot) {
									val bottomConstraints: (x2.h_2) -> Unit = { scope ->
										scope.c(x2.x_2(x2.u_2.b))
										val width = x2.x_2(x2.t_2.b)
										width.b = Dp(minButtonHeight)
										scope.b(width)
										val parent = scope.c
										x2.h_2.a(scope, parent.b, parent.d, 0.0f, 0.0f, 0.0f, 124)
										m0.c1_2.b(scope.g, parent.e, 0.0f, 6)
									}
									bottomSlot = bottomConstraints
									layoutComposer.updateRememberedValue(bottomSlot)
								}
								val bottomConstraints = bottomSlot as (x2.h_2) -> Unit
								layoutComposer.endReplaceableGroup()
								val bottomButtonModifier = x2.p_2.a_2(bottomButtonRef, bottomConstraints).padding(bottomButtonPadding)
								val bottomButtonColors = p0.u_2.a(baseColor, (layoutComposer.o(colorsLocal) as Colors).f(), 0L, 0L, layoutComposer, 6, 12)
								p0.w_2.c(secondaryClick, bottomButtonModifier, bottomButtonColors, null, AuthScreens.signUpPrompt, layoutComposer, 805306368, 380)
							}
						},
						measurePolicy, contentComposer, 48, 0)
				// These closing calls balance the groups opened earlier in this block. Adding or
				// dropping a startReplaceableGroup(...) call above means changing this list too.
				contentComposer.endReplaceableGroup()
				contentComposer.endReplaceableGroup()
				contentComposer.endNode()
				contentComposer.endReplaceableGroup()
				contentComposer.endReplaceableGroup()
			}
		}, restartComposer, 1572864, 62)
	}
	// A null return means no restart lambda needs registering for this pass.
	val restartScope = restartComposer.endRestartGroup()
	if (restartScope != null) {
		// The captured values include any defaults filled in this pass; defaults is passed again
		// unchanged, so a restart after a skipped pass still applies them.
		val finalModifier = currentModifier
		val finalPrimary = currentPrimary
		val finalSecondary = currentSecondary
		val finalTertiary = currentTertiary
		// Re-invokes this function when the scope is recomposed.
		restartScope.d = { scopeComposer: Composer, _: Int ->
			WelcomeScreen(finalModifier, finalPrimary, finalSecondary, finalTertiary, scopeComposer, ec0.c_2.k(changed or 1), defaults)
		}
	}
}
