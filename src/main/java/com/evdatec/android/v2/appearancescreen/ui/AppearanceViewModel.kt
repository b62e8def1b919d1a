/*
 * Keeps the appearance choice (system, light or dark) in shared preferences under one integer key
 * and applies it app-wide through AppCompatDelegate's default night mode. applyPreferredTheme
 * records the system theme once per process and then applies the stored choice.
 * updateSelectedTheme only loads that choice into Compose state. selectAppearance saves a new
 * choice and applies it.
 */
package com.evdatec.android.v2.appearancescreen.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.evdatec.android.R
import com.evdatec.android.view.injection.qualifiers.AppSharedPreferences
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.isNightModeEnabled

class AppearanceViewModel @Inject constructor(@AppSharedPreferences private val sharedPreferences: SharedPreferences) : ViewModel() {

    /**
     * value is the persisted integer, so renumbering the entries changes how saved preferences are
     * read.
     */
    enum class Appearance(val value: Int) {
        SYSTEM(0),
        LIGHT(1),
        DARK(2);

        val titleId: Int
            get() = when (this) {
                SYSTEM -> R.string.appearance_system
                LIGHT -> R.string.appearance_light
                DARK -> R.string.appearance_dark
            }
    }

    var currentAppearance: MutableState<Appearance> = mutableStateOf(Appearance.SYSTEM)
        private set

    /**
     * Returns LIGHT until applyPreferredTheme has run once in this process.
     */
    val systemAppearance
        get() = SYSTEM_THEME ?: Appearance.LIGHT


    fun updateSelectedTheme() {
        val selectedThemeValue = sharedPreferences.getInt(APPEARANCE_KEY, Appearance.SYSTEM.value)
        // first throws NoSuchElementException if the stored int matches no entry, for example 3.
        currentAppearance.value = Appearance.values().first { it.value == selectedThemeValue }
    }

    fun applyPreferredTheme(context: Context) {
        //Save system theme
        if (SYSTEM_THEME == null) {
            // Set only on the first call, and later calls keep that value.
            SYSTEM_THEME = if (context.isNightModeEnabled) Appearance.DARK else Appearance.LIGHT
        }

        val selectedThemeValue = sharedPreferences.getInt(APPEARANCE_KEY, Appearance.SYSTEM.value)
        val appearance = Appearance.values().first { it.value == selectedThemeValue }
        applyAppearance(appearance)
    }

    fun selectAppearance(appearance: Appearance) {
        // Skips saving when unchanged, and because the state starts as SYSTEM, choosing SYSTEM
        // before updateSelectedTheme does nothing.
        if (currentAppearance.value == appearance) return

        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPreferences.edit().putInt(APPEARANCE_KEY, appearance.value).apply()
        applyAppearance(appearance)
    }

    private fun applyAppearance(appearance: Appearance) {
        currentAppearance.value = appearance
        val appCompatDelegateNightMode = when (appearance) {
            Appearance.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            Appearance.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            Appearance.DARK -> AppCompatDelegate.MODE_NIGHT_YES
        }

        // This setting is process-wide, and AppCompat may recreate running activities to apply it.
        AppCompatDelegate.setDefaultNightMode(appCompatDelegateNightMode)
    }

    private companion object {
        const val APPEARANCE_KEY = "PREFERRED_APPEARANCE"

        // Shared across instances: the system theme seen before any override is applied
        var SYSTEM_THEME: Appearance? = null
    }
}
