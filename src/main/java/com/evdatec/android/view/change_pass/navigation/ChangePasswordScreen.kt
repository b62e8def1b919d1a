/*
 * Registers the change-password destination for Cicerone navigation, building a new
 * ChangePasswordFragment each time the screen is opened.
 */
package com.evdatec.android.view.change_pass.navigation

import androidx.fragment.app.Fragment

import com.evdatec.android.view.change_pass.ui.fragment.ChangePasswordFragment

import ru.terrakok.cicerone.android.support.SupportAppScreen

object ChangePasswordScreen : SupportAppScreen() {
    override fun getFragment(): Fragment = ChangePasswordFragment.newInstance()
}
