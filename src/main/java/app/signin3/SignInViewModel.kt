package app.signin3

import androidx.lifecycle.ViewModel
import app.signin.SignInDestination
import app.signup.SignUpDestination
import sa0.CoroutineScopeHolder

/**
 * Holds no state; each action only passes a destination to repository.navigate.
 */
class SignInViewModel(
    val repository: CoroutineScopeHolder,
) : ViewModel() {

    fun onSignIn() {
        repository.navigate(SignInDestination)
    }

    fun onSignUp() {
        repository.navigate(SignUpDestination)
    }
}
