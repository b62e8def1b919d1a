/*
 * Checks under Robolectric that choosing the dark appearance on an AppearanceFragment, opened
 * through SignedInApp, sets AppCompat's default night mode to MODE_NIGHT_YES at once. It then
 * resets the mode to follow the system and checks that a freshly created MainActivity sets it back
 * to MODE_NIGHT_YES, so the stored choice is applied again at the next start.
 */
package com.evdatec.android.v2.appearancescreen.ui

import androidx.appcompat.app.AppCompatDelegate
import com.evdatec.android.R
import com.evdatec.android.SignedInApp
import com.evdatec.android.v2.appearancescreen.navigation.AppearanceScreen
import com.evdatec.android.view.main.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppearanceViewModelTest {

    init {
        // Activities that earlier tests left open stay registered with AppCompat, which would re-apply
        // their own (older) appearance when the night mode changes: only this test's activities count.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()
    }

    private val app = SignedInApp()

    @After
    fun stop() {
        // The night mode is process-wide static state in AppCompat, and resetting it keeps the
        // dark choice from leaking into later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.stop()
    }

    @Test
    fun `a chosen appearance switches the night mode at once and again at the next start`() {
        val fragment = app.open<AppearanceFragment>(AppearanceScreen)
        app.clickText(fragment, app.activity.getString(R.string.appearance_dark))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // Resetting first means the next assertion can pass only if MainActivity's start reapplies
        // the stored choice.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The extra MainActivity goes through pause, stop and destroy so it does not stay
        // registered with AppCompat for later tests.
        next.pause().stop().destroy()
    }
}
