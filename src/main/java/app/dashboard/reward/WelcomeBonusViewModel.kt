/*
 * Keeps a welcome-bonus snapshot and its countdown text in state flows for observers.
 * subscribeDataSource reduces account updates to distinct available amounts of the "RP" balance,
 * and each new amount makes handleValue refetch the bonus, rebuild the snapshot through
 * BonusSnapshot.fromApi and pick how the expiry is shown. Far expiries get one relative-time
 * string, and near ones get a one-second Timer running CountdownTask, which writes timerTextState
 * and, on expiry, clears timer and calls subscribeDataSource again. Nothing runs until
 * subscribeDataSource is called while stopped is false.
 */
package app.dashboard.reward

import accounting.AccountingRepository
import accounting.updates2.AccountingUpdatesRepository
import app.currency.model.WelcomeBonus
import ru.terrakok.cicerone.Router
import dashboard.ErrorCallback
import java.math.BigDecimal
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.ocpsoft.prettytime.PrettyTime
import timber.log.Timber

internal class WelcomeBonusViewModel(
    private val router: Router,
    private val dataSource: AccountingRepository,
    private val repository: AccountingUpdatesRepository,
    private val stopped: MutableStateFlow<Boolean>,
    val scope: CoroutineScope,
    private val errorHandler: ErrorCallback,
) {
    private val snapshotState: MutableStateFlow<BonusSnapshot?> = MutableStateFlow(null)
    val snapshot: StateFlow<BonusSnapshot?> = snapshotState.asStateFlow()

    /**
     * Public and mutable so that CountdownTask can write it from the timer thread.
     */
    val timerTextState: MutableStateFlow<String?> = MutableStateFlow(null)
    val timerText: StateFlow<String?> = timerTextState.asStateFlow()
    var timer: Timer? = null
    private var subscriptionJob: Job? = null

    /**
     * Cancelling the previous job first keeps a single collection alive, so repeated calls from
     * CountdownTask do not stack handlers. When stopped is true, the call is ignored and any
     * earlier job keeps running.
     */
    fun subscribeDataSource() {
        if (stopped.value) return
        subscriptionJob?.cancel()
        subscriptionJob = scope.launch {
            try {
                // Reacts to changes of the "RP" balance, starting with an initial 0
                repository.getAccountingAndSubscribe(subscribe = false)
                    .mapNotNull { result ->
                        result.getOrNull()
                            ?.balance
                            ?.firstOrNull { it.code == "RP" }
                            ?.available
                            ?.toInt()
                    }
                    .onStart { emit(0) }
                    .distinctUntilChanged()
                    .collect { value ->
                        handleValue(value)
                    }
            } catch (error: Throwable) {
                errorHandler.onError(error)
            }
        }
    }

    /**
     * Loads the welcome bonus and updates the snapshot and the timer text.
     */
    private suspend fun handleValue(value: Int) {
        // A failed fetch or parse reports the error and returns before snapshot or timer are
        // touched, so the last values and any running countdown stay in place.
        val data = try {
            dataSource.fetchWelcomeBonus()
        } catch (error: Exception) {
            errorHandler.onError(error)
            return
        }

        val snap = try {
            data?.let { BonusSnapshot.fromApi(it) }
        } catch (error: Exception) {
            errorHandler.onError(error)
            return
        }
        var newTimer: Timer? = null
        if (snap != null) {
            val deltaMs = snap.expiresAt.time - Calendar.getInstance().timeInMillis
            // Whole days come from integer division: 50 hours left gives 2 and the relative-text
            // branch, while 36 hours gives 1 and falls through to the per-second timer.
            val deltaDay = deltaMs / (24 * 60 * 60 * 1000)
            if (deltaDay > 1) {
                val text = try {
                    // This text is shown once and is not refreshed until the next balance change,
                    // and adding whole days drops the leftover hours from the shown span.
                    PrettyTime(Date(), Locale.getDefault()).format(LocalDateTime.now().plusDays(deltaDay))
                } catch (e: Throwable) {
                    Timber.d(e)
                    // The fallback shows raw hours, for example 50:00:00.
                    formatCountdown(snap.expiresAt)
                }
                timerTextState.value = text
            } else {
                val start = Date()
                // The first tick fires at start, so the text appears at once.
                val tmr = Timer("WelcomeBonusTimer", false)
                tmr.scheduleAtFixedRate(
                    CountdownTask(snap, this),
                    start, 1000L
                )
                newTimer = tmr
            }
        }
        snapshotState.value = snap

        // The old timer is cancelled only after the new one is scheduled, and when no new timer
        // was made this stops any running countdown.
        timer?.cancel()
        timer = newTimer
    }

    class BonusSnapshot(
        val state: WelcomeState,
        val offer: RewardOffer,
        val expiresAt: Date
    ) {
        companion object SnapshotFactory {
            /**
             * Returns null once burnMoment has passed. Before stopMoment, a total of 40 gives
             * InProgress(40) ending at stopMoment, while 100 or more gives Collected ending at
             * burnMoment. After stopMoment, only a zero total still yields Collected, and any
             * positive total gives null.
             */
            fun fromApi(bonus: WelcomeBonus): BonusSnapshot? {
                val now = Date()
                if (now > bonus.burnMoment) return null
                val total = bonus.totalBonus
                val (state, expires) = if (now < bonus.stopMoment) {
                    if (total < BigDecimal(WelcomeState.InProgress.MAX)) {
                        WelcomeState.InProgress(current = total.toInt()) to
                                bonus.stopMoment
                    } else {
                        WelcomeState.Collected() to bonus.burnMoment
                    }
                } else {
                    if (total > BigDecimal.ZERO) return null
                    WelcomeState.Collected() to bonus.burnMoment
                }
                // Turnover tiers for depositors: 50 gives Trade(100, 10), 250 gives Trade(500,
                // 25), and 500 or more gives Trade(1000, 50).
                val offer = if (bonus.hasDeposit) {
                    val turnover = bonus.totalTurnover
                    val threshold = BigDecimal(100)
                    if (turnover < threshold) {
                        RewardOffer.Trade(100, 10)
                    } else if (turnover < BigDecimal(500)) {
                        RewardOffer.Trade(500, 25)
                    } else {
                        RewardOffer.Trade(1000, 50)
                    }
                } else RewardOffer.NoReward
                return BonusSnapshot(state = state, offer = offer, expiresAt = expires)
            }
        }

    }

    sealed class WelcomeState {
        data class InProgress(
            val current: Int,
            val max: Int = MAX
        ) : WelcomeState() {
            companion object {
                const val MAX = 100
            }
        }

        @Suppress("MagicNumber")
        data class Collected(val total: Int = MAX) : WelcomeState() {
            companion object {
                private const val MAX = 100
            }
        }
    }

    sealed class RewardOffer {
        data class Trade(val amount: Int, val reward: Int) : RewardOffer()
        object NoReward : RewardOffer()
    }

    companion object {
        fun formatCountdown(date: Date): String {
            val target = date
            // Hours are not wrapped into days, so 90,061,000 ms remaining gives 25:01:01.
            val milis = target.time - Date().time
            val duration = milis.toDuration(DurationUnit.MILLISECONDS)
            val hour = duration.toLong(DurationUnit.HOURS)
            val minute = duration.toLong(DurationUnit.MINUTES) % 60
            val second = duration.toLong(DurationUnit.SECONDS) % 60
            return String.format("%02d:%02d:%02d", hour, minute, second)
        }
    }
}
