/*
 * Turns the wallet screen's clicks into navigation: each handler emits a fixed destination through
 * the injected router, and the view model keeps no state of its own.
 */
package app.wallet6

import androidx.lifecycle.ViewModel
import app.wallet.fragments.WalletFragmentProvider
import sa0.CoroutineScopeHolder
import signin.email.SignInWithEmailFragmentFactory
import signup.SignUpFragmentFactory

class WalletViewModel(
  private val router: CoroutineScopeHolder,
) : ViewModel() {

  fun onSettings() {
    router.emit(WalletFragmentProvider)
  }

  fun onSignUp() {
    router.emit(SignUpFragmentFactory)
  }

  fun onSignIn() {
    router.emit(SignInWithEmailFragmentFactory)
  }
}
