/*
 * Handles the start screen's three actions by navigating with a Cicerone Router; the demo action
 * also updates two shared buses before moving to the main screen.
 */
package com.evdatec.android.v2.startscreen.ui

import androidx.lifecycle.ViewModel

import com.evdatec.android.domain.auth.model.AuthStatus
import com.evdatec.android.view.injection.qualifiers.DemoBus
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.sign_in_with_email.navigation.SignInWithEmailScreen
import com.evdatec.android.view.sign_up_with_email.navigation.SignUpWithEmailScreen

import io.reactivex.processors.BehaviorProcessor

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

import ru.terrakok.cicerone.Router

class StartScreenViewModel
@Inject
constructor(
    private val _router: Router,
    private val _authStatusBus: BehaviorProcessor<AuthStatus>,
    @DemoBus private val _demoBus: MutableStateFlow<Boolean>
) : ViewModel() {
    fun onSignUp() = _router.navigateTo(SignUpWithEmailScreen)

    fun onSignIn() = _router.navigateTo(SignInWithEmailScreen)

    // Order matters: the demo flag becomes true before LOGGED_OUT is published, so a listener
    // reading the flag when that status arrives finds demo mode on; only then does the main screen
    // open on its default tab.
    fun onTryDemo() {
        _demoBus.value = true
        _authStatusBus.onNext(AuthStatus.LOGGED_OUT)
        _router.navigateTo(MainScreenWithTab(MainScreenTab.DEFAULT_SCREEN))
    }
}
