/*
 * Holds the label content for the two buttons of AuthButtonsSection and two preview entries for
 * that section. Each content object looks at its changed bits and, when they report nothing new
 * and the composer is skipping, jumps to the group end instead of emitting anything.
 * AuthButtonsSection reads the sign-up and sign-in content through the signUpButtonContent and
 * signInButtonContent fields. The two preview objects call AuthButtonsSection with empty click
 * handlers.
 */
package app.profile

import app.theme.AppTextStyles
import com.evdatec.android.R
import s0.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object AuthButtonComposables {
  val signUpButtonContent: z0.a_2 = z0.b_2.c(1077972923, SignUpButtonContent, false)

  val signInButtonContent: z0.a_2 = z0.b_2.c(-1695977692, SignInButtonContent, false)

  init {
    // Instances that show the section with no-op click handlers
    z0.b_2.c(-106709618, FirstAuthButtonsPreview, false)
    z0.b_2.c(1365234066, SecondAuthButtonsPreview, false)
  }

  object SignUpButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
      rowScope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      // The 0x51 mask keeps three bits of changed, and only a result of exactly 16 allows the
      // skip: changed = 16 gives 16 and skips, while changed = 17 gives 17 and recomposes.
      if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The auth_signUp string resource is resolved through c2.h_2.a and passed with
        // AppTextStyles.hintText. The sign-in content below differs only in its string resource.
        p0.c6_2.b(
          c2.h_2.a(R.string.auth_signUp, composer), null, 0L, 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, AppTextStyles.hintText, composer, 0, 1572864, 65534
        )
      }
    }
  }

  object SignInButtonContent : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
      rowScope: RowScope,
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0x51) == 16 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        p0.c6_2.b(
          c2.h_2.a(R.string.auth_signIn, composer), null, 0L, 0L, null, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, null, AppTextStyles.hintText, composer, 0, 1572864, 65534
        )
      }
    }
  }

  object FirstAuthButtonsPreview : (Composer, Int) -> Unit {
    override fun invoke(
      composer: Composer,
      changed: Int
    ) {
      // This content has no RowScope parameter and uses the 0xb mask with an expected value of 2:
      // changed = 2 skips, while changed = 3 gives 3 and recomposes.
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        s0.f0_2.a
        // default = 1 lets AuthButtonsSection replace the null modifier with Modifier. changed =
        // 432 (0x1b0) already fills the 0x70 and 0x380 fields, so the section never asks the
        // composer about these handler objects.
        AuthButtonsSection(null, FirstPreviewSignInClick, FirstPreviewSignUpClick, composer, 432, 1)
      }
    }
  }

  object SecondAuthButtonsPreview : (Composer, Int) -> Unit {
    override fun invoke(
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        s0.f0_2.a
        // This is the same call as the first preview and differs only in which empty handler
        // objects it passes.
        AuthButtonsSection(null, SecondPreviewSignInClick, SecondPreviewSignUpClick, composer, 432, 1)
      }
    }
  }
}
