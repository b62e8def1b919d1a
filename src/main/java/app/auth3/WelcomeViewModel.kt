package app.auth3

import androidx.lifecycle.m1_2

class WelcomeViewModel(sessionManager: sa0.e_2, userStore: x30.a_2<app.login.LoginState>, isLoading: a80.q0_2<Boolean>) : m1_2() {
	@JvmField
	val sessionManager: sa0.e_2
	@JvmField
	val userStore: x30.a_2<app.login.LoginState>
	@JvmField
	val isLoading: a80.q0_2<Boolean>

	init {
		this.sessionManager = sessionManager
		this.userStore = userStore
		this.isLoading = isLoading
	}
}
