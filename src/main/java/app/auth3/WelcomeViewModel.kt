package app.auth3

import androidx.lifecycle.ViewModel

class WelcomeViewModel(sessionManager: sa0.e_2, userStore: io.reactivex.subjects.BehaviorSubject<app.login.LoginState>, isLoading: kotlinx.coroutines.flow.MutableStateFlow<Boolean>) : ViewModel() {
	@JvmField
	val sessionManager: sa0.e_2
	@JvmField
	val userStore: io.reactivex.subjects.BehaviorSubject<app.login.LoginState>
	@JvmField
	val isLoading: kotlinx.coroutines.flow.MutableStateFlow<Boolean>

	init {
		this.sessionManager = sessionManager
		this.userStore = userStore
		this.isLoading = isLoading
	}
}
