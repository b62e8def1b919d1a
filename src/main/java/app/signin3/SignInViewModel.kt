/*
 * Turns the sheet's sign-in and sign-up clicks into navigation requests by passing the matching
 * email screen to the injected holder's navigate method.
 */
package app.signin3

import androidx.lifecycle.ViewModel
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen
import sa0.CoroutineScopeHolder

class SignInViewModel(
    val repository: CoroutineScopeHolder,
) : ViewModel() {

    fun onSignIn() {
        repository.navigate(SignInWithEmailScreen)
    }

    fun onSignUp() {
        repository.navigate(SignUpWithEmailScreen)
    }
}
