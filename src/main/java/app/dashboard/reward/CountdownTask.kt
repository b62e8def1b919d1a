/*
 * Ticks once per scheduled period: while the snapshot's expiry lies ahead it publishes the
 * remaining hh:mm:ss text to the owner, and once the expiry has passed it stops ticking and
 * triggers a reload.
 */
package app.dashboard.reward

import app.dashboard.reward.WelcomeBonusViewModel.BonusSnapshot
import app.dashboard.reward.WelcomeBonusViewModel.Companion.formatCountdown
import java.util.Date
import java.util.TimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("MagicNumber")
internal class CountdownTask(
    private val snapshot: BonusSnapshot,
    private val owner: WelcomeBonusViewModel
) : TimerTask() {
    override fun run() {
        val compareTo = snapshot.expiresAt.compareTo(Date())
        if (compareTo > 0) {
            val text = formatCountdown(snapshot.expiresAt)
            owner.timerTextState.value = text
        } else {
            // Expired: stop ticking and reload the bonus after a short pause
            cancel()
            // Clears the owner's timer and resubscribes one second later from the owner's scope
            // rather than the timer thread.
            owner.scope.launch {
                owner.timer?.cancel()
                owner.timer = null
                delay(1000)
                owner.subscribeDataSource()
            }
        }
    }
}
