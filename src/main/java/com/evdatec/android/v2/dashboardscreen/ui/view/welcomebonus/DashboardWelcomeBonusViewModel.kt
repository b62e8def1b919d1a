/*
 * Backs the dashboard welcome-bonus card by publishing a State and a countdown string as read-only
 * flows. subscribeDataSource watches the account's "RP" balance and, whenever that number changes,
 * fetches the welcome bonus again and turns it into a State through State.buildFrom. Each new
 * State also gets a fresh countdown: a single text for a day or more, or a one-second Timer below
 * a day. The subscription job and the timer are shared fields that are replaced on every emission.
 * unsubscribeDataSource stops both, and in demo mode nothing is subscribed.
 */
package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import com.evdatec.android.v2.api.socket.accounting.accounting.model.uplevel.WelcomeBonusObject
import com.evdatec.android.v2.api.socket.accounting.accounting.repository.AccountingRepository
import com.evdatec.android.v2.api.socket.accounting.updates.repository.AccountingUpdatesRepository
import com.evdatec.android.v2.dashboardscreen.ui.DashboardErrorHandler
import com.evdatec.android.v2.depositscreen.navigation.DepositComposeFragmentScreen
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.ixvazo.analytics.AnalyticScreenType
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.fixedRateTimer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import net.time4j.CalendarUnit
import net.time4j.Duration
import net.time4j.PrettyTime
import net.time4j.format.TextWidth
import ru.terrakok.cicerone.Router
import timber.log.Timber

class DashboardWelcomeBonusViewModel(
    private val router: Router,
    private val accountingRepository: AccountingRepository,
    private val accountingUpdatesRepository: AccountingUpdatesRepository,
    private val demoBus: MutableStateFlow<Boolean>,
    private val viewModelScope: CoroutineScope,
    private val errorHandler: DashboardErrorHandler,
) {
    sealed class Bonus {
        data class InProgress(val current: Int, val max: Int) : Bonus()
        data class Collected(val total: Int) : Bonus()
    }

    sealed class Action {
        data class Trade(val amount: Int, val reward: Int) : Action()
        object Deposit : Action()
        object About : Action()
    }

    class State(val bonus: Bonus, val action: Action, val expires: Date) {
        companion object {
            /**
             * Returns null once burnMoment has passed, or after stopMoment while totalBonus is
             * above zero. Before stopMoment, a total below 100 gives InProgress counting down to
             * stopMoment; otherwise the result is Collected(100) expiring at burnMoment. For
             * example, totalBonus 42.7 before stopMoment gives InProgress(42, 100).
             */
            fun buildFrom(bonus: WelcomeBonusObject): State? {
                val now = Date()
                if (now > bonus.burnMoment) return null

                val (b, w) = when {
                    now < bonus.stopMoment -> {
                        if (bonus.totalBonus < 100.toBigDecimal())
                            Pair(
                                Bonus.InProgress(
                                    bonus.totalBonus.toInt(),
                                    max = 100
                                ),
                                bonus.stopMoment
                            )
                        else Pair(Bonus.Collected(100), bonus.burnMoment)
                    }
                    bonus.totalBonus > BigDecimal.ZERO -> return null
                    else -> {
                        Pair(Bonus.Collected(100), bonus.burnMoment)
                    }
                }

                return State(
                    bonus = b,
                    action = when {
                        !bonus.hasDeposit -> Action.Deposit
                        bonus.totalTurnover < 100.toBigDecimal() -> Action.Trade(100, 10)
                        bonus.totalTurnover < 500.toBigDecimal() -> Action.Trade(500, 25)
                        else -> Action.Trade(1000, 50)
                    },
                    expires = w
                )
            }
        }
    }

    private val _state = MutableStateFlow<State?>(null)
    val state = _state.asStateFlow()

    private val _timerState = MutableStateFlow<String?>(null)
    val timerState = _timerState.asStateFlow()

    fun handle(action: Action) {
        when (action) {
            is Action.Trade -> router.newRootScreen(MainScreenWithTab(MainScreenTab.TRADE))
            is Action.Deposit -> router.navigateTo(DepositComposeFragmentScreen(AnalyticScreenType.DASHBOARD))
            is Action.About -> {
            }
        }
    }

    private var timer: Timer? = null
    private var subscriptionJob: Job? = null

    fun subscribeDataSource() {
        // With the demo flag set, neither the state nor the timer is ever filled.
        if (demoBus.value) return

        // Cancelling the previous job keeps repeated calls from running two collectors that would
        // overwrite each other's state and timer.
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            try {
                // The emit(0) from onStart forces one bonus fetch before any update arrives.
                // distinctUntilChanged then skips refetching while the integer RP balance stays
                // the same, so a first real balance of 0 triggers no second fetch.
                accountingUpdatesRepository.getAccountingAndSubscribe()
                    .mapNotNull { it.getOrNull()?.balance?.firstOrNull { b -> b.code == "RP" }?.available?.toInt() }
                    .onStart { emit(0) }
                    .distinctUntilChanged()
                    .collect {
                        // A failed fetch is reported and this emission is dropped, leaving the
                        // previous state and timer running.
                        val newState = try {
                            accountingRepository.getWelcomeBonus()?.let { State.buildFrom(it) }
                        } catch (err: Exception) {
                            errorHandler.handleError(err)
                            return@collect
                        }

                        val newTimer: Timer?
                        if (newState != null) {
                            // updateTimer may write timerState directly and return null when no
                            // per-second ticking is needed.
                            newTimer = updateTimer(newState)
                        } else {
                            newTimer = null
                        }

                        _state.value = newState
                        // The old timer is cancelled only after the new one has started, so only
                        // the newest state drives the countdown.
                        timer?.cancel()
                        timer = newTimer
                    }
            } catch (err: Throwable) {
                errorHandler.handleError(err)
            }
        }
    }

    /**
     * The last published state and countdown text stay in their flows.
     */
    fun unsubscribeDataSource() {
        subscriptionJob?.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * daysUntil is truncated by integer division, so 2.5 days left prints as two days. At one day
     * or more the text is set once and no timer is returned. Below one day, a non-daemon timer
     * updates the text every 1000 ms starting now. On expiry it cancels itself, then restarts the
     * subscription a second later so buildFrom re-evaluates the bonus.
     */
    private fun updateTimer(state: State): Timer? {
        // Дата проще, т.к. нет необходимости обновлять её каждую секунду
        val daysUntil = (state.expires.time - Calendar.getInstance().timeInMillis) / 86400000
        return if (daysUntil >= 1) {
            _timerState.value = try {
                PrettyTime.of(Locale.getDefault()).print(
                    Duration.of(daysUntil, CalendarUnit.DAYS),
                    TextWidth.WIDE
                )
            } catch (err: Throwable) {
                Timber.e(err)
                formatTime(state.expires)
            }
            null
        } else {
            var now: Date = Date()
            fixedRateTimer("WelcomeBonusTimer", false, now, 1000) {
                now = Date()
                val until = state.expires
                if (until > now) {
                    _timerState.value = formatTime(until)
                } else {
                    this.cancel()
                    viewModelScope.launch {
                        unsubscribeDataSource()
                        delay(1000)
                        subscribeDataSource()
                    }
                }
            }
        }
    }

    private fun formatTime(until: Date): String {
        // The hours part is taken modulo a day, which fits because this is only reached for under
        // one day. 1 h 2 min 3 s prints as "01:02:03".
        val diff = java.time.Duration.between(Calendar.getInstance().toInstant(), until.toInstant())
        return String.format("%02d:%02d:%02d", diff.toHoursPart(), diff.toMinutesPart(), diff.toSecondsPart())
    }
}
