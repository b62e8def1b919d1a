/*
 * Defines what the presenter can ask of its screen: show one of four states, show a dialog
 * described by a token, or show a message.
 */
package com.evdatec.android.presentation.pelredor

import androidx.annotation.StringRes
import com.evdatec.android.R
import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.wfa.model.WfaImplemented
import com.evdatec.android.view.profile.ui.model.ProfileListItem

interface Select2FaView {
  sealed class DialogToken {
    class BeforeDisableWfaAlert(
      val wfaToDisable: WfaImplemented,
      val state: State,
      val positiveAction: (BeforeDisableWfaAlert) -> Unit,
    ): DialogToken() {
      /**
       * Passes the token itself, so the callback knows which type the confirmation was about.
       */
      fun doPositiveAction() {
        positiveAction(this)
      }
    }
  }

  sealed class State {
    /**
     * Idle holds before any load and after a forced load was redirected to captcha; Loading
     * appears only during a forced load.
     */
    object Idle: State()
    data class Data(
      val profile: Profile,
      val items: List<ProfileListItem>,
    ): State()
    object Loading: State()
    object Error : State()
  }

  fun setState(state: State)

  fun showDialog(dialogToken: DialogToken)

  fun showMessage(
    message: String?,
    @StringRes textResId: Int = R.string.error_generic,
    errorAction: (() -> Unit)? = null
  )
}
