package app.wallet6

import androidx.lifecycle.ViewModel
import app.wallet.fragments.WalletFragmentProvider
import sa0.CoroutineScopeHolder
import signin.email.SignInWithEmailFragmentFactory
import signup.SignUpFragmentFactory

/**
 * Each handler only emits a target on events. Nothing here waits for or checks delivery.
 */
class WalletViewModel(
  private val events: CoroutineScopeHolder,
) : ViewModel() {

  fun onSettings() {
    events.emit(WalletFragmentProvider)
  }

  fun onSignUp() {
    events.emit(SignUpFragmentFactory)
  }

  fun onSignIn() {
    events.emit(SignInWithEmailFragmentFactory)
  }
}
