/*
 * Cicerone screen singleton that builds a new EditProfileFragment every time the router asks it
 * for its fragment.
 */
package com.evdatec.android.view.edit_profile.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object EditProfileScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = EditProfileFragment.newInstance()
}
