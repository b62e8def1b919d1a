/*
 * Holds the copy-icon content and two preview entries that render CopyableField with
 * CopyableFieldPreviewData.sample and an empty action. The icon content loads the ic_copy drawable
 * and draws it tinted with AppColors.iconTint(). Like the previews, it skips to the group end when
 * changed masked with 0xb equals 2 and the composer is skipping.
 */
package app.profile

import app.theme.AppColors
import com.evdatec.android.R
import s0.*
import androidx.compose.runtime.Composer

internal object CopyIconComposables {
  val copyIconContent: z0.a_2 = z0.b_2.c(373676168, CopyIconContent, false)

  init {
    // Instances that show the field with no-op actions
    z0.b_2.c(461261746, FirstCopyFieldPreview, false)
    z0.b_2.c(238548815, SecondCopyFieldPreview, false)
  }

  object CopyIconContent : (Composer, Int) -> Unit {
    override fun invoke(
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        val painter = c2.e_2.a(R.drawable.ic_copy, composer)
        i1.d0_2.h
        p0.i2_2.a(painter, null, null, AppColors.iconTint(), composer, 56, 4)
      }
    }
  }

  object FirstCopyFieldPreview : (Composer, Int) -> Unit {
    override fun invoke(
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        s0.f0_2.a
        // Both previews pass the same sample data, so they show the same field and differ only in
        // the action object.
        CopyableField(null, CopyableFieldPreviewData.sample, FirstFieldPreviewAction, composer, 432, 1)
      }
    }
  }

  object SecondCopyFieldPreview : (Composer, Int) -> Unit {
    override fun invoke(
      composer: Composer,
      changed: Int
    ) {
      if ((changed and 0xb) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        s0.f0_2.a
        CopyableField(null, CopyableFieldPreviewData.sample, SecondFieldPreviewAction, composer, 432, 1)
      }
    }
  }
}
