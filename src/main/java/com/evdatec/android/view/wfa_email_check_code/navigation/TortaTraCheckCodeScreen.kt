package com.evdatec.android.view.wfa_email_check_code.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.presentation.wfa_email_send_code.TortaTraCheckCodePresenter
import com.evdatec.android.view.wfa_email_check_code.ui.fragment.TortaTraCheckCodeFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Being a data class, two screens with equal actions compare equal. The action decides what the
 * check-code fragment does.
 */
data class TortaTraCheckCodeScreen(
    val action: TortaTraCheckCodePresenter.Action
) : SupportAppScreen() {
    override fun getFragment(): Fragment =
        TortaTraCheckCodeFragment.newInstance(action)
}
