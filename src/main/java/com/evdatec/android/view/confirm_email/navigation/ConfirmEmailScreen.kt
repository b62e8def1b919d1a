/*
 * Cicerone screen whose getFragment builds a new ConfirmEmailFragment on every call.
 */
package com.evdatec.android.view.confirm_email.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.confirm_email.ui.ConfirmEmailFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ConfirmEmailScreen : SupportAppScreen() {
    override fun getFragment(): Fragment =
        ConfirmEmailFragment()
}
