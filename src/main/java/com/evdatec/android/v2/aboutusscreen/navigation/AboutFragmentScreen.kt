/*
 * Cicerone navigation screen for About; it creates a new AboutFragment each time its fragment is
 * requested.
 */
package com.evdatec.android.v2.aboutusscreen.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.aboutusscreen.ui.AboutFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class AboutFragmentScreen : SupportAppScreen() {
    override fun getFragment(): Fragment {
        return AboutFragment.newInstance()
    }
}
