// Stand-in for the KYC vendor SDK's (not served) intro of a capture step: the texts shown before a
// scan, looked up by step, scene and document type, each with a "defaults" fallback.
package intro

import android.content.Context
import android.view.View
import android.widget.TextView
import app.rotation.SnsUtils

class IntroViewsFactory(
    private val context: Context,
    private val step: String,
    private val scene: String,
    private val idDocType: String?,
) {

    /** One text view per intro element that has a text. */
    fun createViews(): List<View> = IntroKeys.SceneTitle.values().mapNotNull { element ->
        SnsUtils.resolveString(
            context,
            IntroKeys.key(step, scene, element, idDocType ?: ""),
            IntroKeys.key(step, scene, element, ""),
            IntroKeys.key("defaults", scene, element, ""),
        ).takeIf { it.isNotEmpty() }?.let { text -> TextView(context).apply { this.text = SnsUtils.toSpannable(context, text) } }
    }

    object IntroKeys {
        enum class SceneType(val sceneName: String) {
            SCAN_FRONTSIDE("scan_frontSide"),
            SCAN_BACKSIDE("scan_backSide"),
            PHOTOSELFIE("photoSelfie"),
        }

        /** The texts of an intro. */
        enum class SceneTitle {
            title, text
        }

        /** e.g. "sns_step_IDENTITY_scan_frontSide_title", with "::" and the document type when one is given. */
        fun key(step: String, scene: String, element: SceneTitle, idDocType: String): String =
            "sns_step_${step}_${scene}_${element.name}" + if (idDocType.isEmpty()) "" else "::$idDocType"

        /** Whether to show the intro of a step before going on. */
        data class SelectionResult(
            val step: String,
            val scene: String,
            val idDocType: String?,
            val showIntro: Boolean,
            val cancelOnBack: Boolean,
        )
    }
}
