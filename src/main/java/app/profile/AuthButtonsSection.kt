/*
 * Lays out a padded row that holds a sign-up button and a sign-in button, wired to signUpClick and
 * signInClick. The function first folds changed and default into a dirty bitmask, with one bit
 * field per parameter, so that an unchanged recomposition can skip the whole body. Otherwise it
 * reads its spacing from dimension resources and emits the row node. It then adds the two buttons
 * with label content from AuthButtonComposables and, at the end, registers a restart lambda that
 * reruns the function with the same arguments.
 */
package app.profile

import app.theme.AppColors
import com.evdatec.android.R
import s0.*
import g0.a
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

fun AuthButtonsSection(
  modifier: Modifier?,
  signInClick: () -> Unit,
  signUpClick: () -> Unit,
  composer: Composer,
  changed: Int,
  default: Int
) {
  // dirty gains one field per parameter: 0xe for modifier, 0x70 for signInClick and 0x380 for
  // signUpClick. In each field, 2, 16 or 128 means "same" and 4, 32 or 256 means "changed".
  var dirty = changed
  val restartComposer = composer.startRestartGroup(-136021935)
  val modifierDefault = default and 1
  var resolvedModifier: Modifier?
  if (modifierDefault != 0) {
    // For a defaulted modifier, 6 is set in the 0xe field. After the 0x2db mask this leaves 2, the
    // same value as an unchanged modifier.
    dirty = changed or 6
    resolvedModifier = modifier
  } else if ((changed and 0xe) == 0) {
    resolvedModifier = modifier
    // If the caller left bits 0xe unset, this fills them with 4 when changed is true for the modifier
    // and 2 otherwise.
    dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
  } else {
    resolvedModifier = modifier
  }
  // When bits 2 and 4 of default are set, the handlers are marked 0x30 and 0x180, and both mask
  // down to the "same" values.
  if ((default and 2) != 0) {
    dirty = dirty or 0x30
  } else if ((changed and 0x70) == 0) {
    // The composer is queried only when the caller left this field empty: 32 marks a new handler
    // instance and 16 marks the same one.
    dirty = dirty or if (restartComposer.changedInstance(signInClick)) 32 else 16
  }
  if ((default and 4) != 0) {
    dirty = dirty or 0x180
  } else if ((changed and 0x380) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(signUpClick)) 256 else 128
  }
  // Skips when none of the inputs changed
  if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
    // Example with changed = 0 and default = 0 and nothing new: 2 + 16 + 128 = 146 matches and the
    // body is skipped. If signInClick is a new instance, dirty = 162, which masks to 130, so the
    // body runs. Bit 0 also survives the mask, so a set bit 0 always forces a run.
    restartComposer.skipToGroupEnd()
  } else {
    val companion = Modifier
    // The default is applied only after the skip check. A skipped pass therefore hands the restart
    // lambda the caller's value, null when defaulted, and the next run applies the default again.
    if (modifierDefault != 0) {
      resolvedModifier = companion
    }
    val padding = c2.f_2.a(R.dimen.padding_normal, restartComposer)
    // A null modifier is allowed only together with bit 1 of default; in any other case the !!
    // throws NullPointerException.
    val paddedModifier = resolvedModifier!!.padding(
      g0.c1_2(padding, padding, padding, padding)
    )
    val verticalAlignment = Alignment.CenterVertically
    Arrangement.Start
    val arrangement = g0.c_2.g(c2.f_2.a(R.dimen.padding_normal, restartComposer))

    // Row layout node
    restartComposer.startReplaceableGroup(693286680)
    val measurePolicy = g0.j1_2.a(arrangement, verticalAlignment, restartComposer)
    restartComposer.startReplaceableGroup(-1323940314)
    val compositeKeyHash = restartComposer.F()
    val localMap = restartComposer.currentCompositionLocalMap
    val constructor = x1.e_2.a_2.b_5
    val skippableContent = v1.t_2.c(paddedModifier)
    if (restartComposer.applier !is androidx.compose.runtime.Applier<*>) {
      s0.h_2.a()
    }
    restartComposer.startReusableNode()
    // A node is created only on first insertion, and later passes reuse the existing one.
    if (restartComposer.inserting) {
      restartComposer.createNode(constructor)
    } else {
      restartComposer.useNode()
    }
    s0.w3_2.a(restartComposer, measurePolicy, x1.e_2.a_2.f_4)
    s0.w3_2.a(restartComposer, localMap, x1.e_2.a_2.e_4)
    val setCompositeKeyHash = x1.e_2.a_2.i
    // The composite key hash is written only when the node is being inserted or the remembered
    // value differs from it.
    if (restartComposer.inserting || restartComposer.rememberedValue() != compositeKeyHash) {
      b0.d_2.g(compositeKeyHash, restartComposer, compositeKeyHash, setCompositeKeyHash)
    }
    b0.e_2.c(0, skippableContent, androidx.compose.runtime.SkippableUpdater<Any?>(restartComposer), restartComposer, 2058660585)
    val rowScope = g0.m1_2.a

    // Sign-up button
    val signUpSizeModifier = androidx.compose.foundation.layout.f_2.e(
      rowScope.a(companion, 1.0f, true),
      c2.f_2.a(R.dimen.widget_min_height, restartComposer)
    )
    val decorationDp = 8f
    val signUpModifier = a0.e_2.B(signUpSizeModifier, decorationDp, null, 30)
    p0.u_2.a
    val contentColor = i1.d0_2.c
    // (dirty shr 6) and 0xe moves the signUpClick field into the 0xe slot, so 256 becomes 4 and
    // 128 becomes 2. The sign-in call below uses shr 3 for its 0x70 field, so 32 becomes 4.
    p0.w_2.b(
      signUpClick, signUpModifier, null, null,
      p0.u_2.a(AppColors.buttonBackground(), contentColor, 0L, 0L, restartComposer, 48, 12),
      null, AuthButtonComposables.signUpButtonContent, restartComposer,
      ((dirty shr 6) and 0xe) or 0x30000000, 380
    )

    // Sign-in button
    p0.w_2.b(
      signInClick,
      a0.e_2.B(
        androidx.compose.foundation.layout.f_2.e(
          rowScope.a(companion, 1.0f, true),
          c2.f_2.a(R.dimen.widget_min_height, restartComposer)
        ),
        decorationDp, null, 30
      ),
      null, null, null, null,
      AuthButtonComposables.signInButtonContent, restartComposer,
      ((dirty shr 3) and 0xe) or 0x30000000, 508
    )
    b0.l_2.f(restartComposer, false, true, false, false)
  }
  val finalModifier = resolvedModifier
  val scope = restartComposer.endRestartGroup()
  // The lambda captures finalModifier, both callbacks and default, so a rerun sees the same
  // arguments. Bit 0 is added to changed before it is passed through ec0.c_2.k.
  if (scope != null) {
    // Recomposes with the same arguments
    scope.d = { nextComposer: Composer, _: Int ->
      AuthButtonsSection(finalModifier, signInClick, signUpClick, nextComposer, ec0.c_2.k(changed or 1), default)
    }
  }
}
