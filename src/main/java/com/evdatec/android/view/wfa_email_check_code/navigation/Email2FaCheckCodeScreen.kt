/*
 * Cicerone screen that builds the email code-check fragment and hands it the presenter `Action`,
 * which decides what a correct code does (toggle, log in or withdraw).
 */
package com.evdatec.android.view.wfa_email_check_code.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.presentation.wfa_email_send_code.Email2FaCheckCodePresenter
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.Email2FaCheckCodeFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Being a data class, two screens with equal actions compare equal.
 */
data class Email2FaCheckCodeScreen(
    val action: Email2FaCheckCodePresenter.Action
) : SupportAppScreen() {
    override fun getFragment(): Fragment =
        Email2FaCheckCodeFragment.newInstance(action)
}
