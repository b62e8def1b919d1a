package relay

import app.login.LoginState
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import io.reactivex.BackpressureStrategy
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The socket's logged-in lifecycle of the app.* graph: started while the user is logged in or
 * entering the PIN, and always in demo mode; stopped when logged out.
 */
class RelayCollector @JvmOverloads constructor(
    loginState: BehaviorSubject<LoginState>,
    private val demo: MutableStateFlow<Boolean>,
    private val registry: LifecycleRegistry = LifecycleRegistry(),
) : Lifecycle by registry {
    init {
        loginState
            .map {
                // The demo flag is read only when the login state emits.
                if (!demo.value) {
                    when (it) {
                        LoginState.LOGGED_IN, LoginState.PIN_INPUT -> Lifecycle.State.Started
                        LoginState.LOGGED_OUT -> Lifecycle.State.Stopped.WithReason()
                    }
                } else {
                    Lifecycle.State.Started
                }
            }
            .toFlowable(BackpressureStrategy.LATEST)
            .subscribe(registry)
    }
}
