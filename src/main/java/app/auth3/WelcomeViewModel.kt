/*
 * Holds three dependencies: a session object, a BehaviorSubject of LoginState that replays its
 * latest value to new subscribers, and a MutableStateFlow loading flag. @JvmField exposes each as
 * a plain Java field.
 */
package app.auth3

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow

class WelcomeViewModel(sessionManager: sa0.e_2, userStore: BehaviorSubject<app.login.LoginState>, isLoading: MutableStateFlow<Boolean>) : ViewModel() {
	@JvmField
	val sessionManager: sa0.e_2
	@JvmField
	val userStore: BehaviorSubject<app.login.LoginState>
	@JvmField
	val isLoading: MutableStateFlow<Boolean>

	init {
		this.sessionManager = sessionManager
		this.userStore = userStore
		this.isLoading = isLoading
	}
}
