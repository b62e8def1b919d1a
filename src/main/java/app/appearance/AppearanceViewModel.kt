/*
 * Keeps the chosen appearance as Compose state and, through setAppearance, applies it app-wide as
 * AppCompatDelegate's default night mode.
 */
package app.appearance

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evdatec.android.R

class AppearanceViewModel(
    val preferences: SharedPreferences,
) : ViewModel() {

    companion object {
        @JvmField
        var currentAppearance: Appearance? = null
    }

    val selectedAppearance: MutableState<Appearance> = mutableStateOf(
        Appearance.SYSTEM,
    )

    fun setAppearance(appearance: Appearance) {
        selectedAppearance.value = appearance
        // -1, 1 and 2 are AppCompatDelegate's MODE_NIGHT_FOLLOW_SYSTEM, MODE_NIGHT_NO and
        // MODE_NIGHT_YES. The choice is not written to preferences here.
        val nightMode = when (appearance) {
            Appearance.SYSTEM -> -1
            Appearance.LIGHT -> 1
            Appearance.DARK -> 2
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * value is the int that the fragment reads under PREFERRED_APPEARANCE and matches back with
     * first. titleId is the string resource for the option's label.
     */
    enum class Appearance(
        val value: Int,
        val titleId: Int,
    ) {
        SYSTEM(0, R.string.appearance_system),
        LIGHT(1, R.string.appearance_light),
        DARK(2, R.string.appearance_dark);
    }
}
