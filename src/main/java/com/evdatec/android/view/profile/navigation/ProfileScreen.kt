/*
 * Cicerone navigation screen that creates a new ProfileFragment whenever the router requests its
 * fragment.
 */
package com.evdatec.android.view.profile.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.profile.ui.fragment.ProfileFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ProfileScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        ProfileFragment()
}
