/*
 * Drives the push service as the system would: it feeds the service a data message and reads what
 * the notification manager's shadow recorded. The first test checks the title, the formatted body
 * and the channel. It then fires the notification's tap intent, starts the activity that intent
 * names, and waits until the signed-in app's recorded router commands include a replace to the
 * main screen's wallet tab. The second test checks that a body with no amount or timestamp passes
 * through unchanged.
 */
package com.evdatec.android.v2.services.notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.evdatec.android.SignedInApp
import com.evdatec.android.view.main.navigation.screen.MainScreenTab
import com.evdatec.android.view.main.navigation.screen.MainScreenWithTab
import com.evdatec.android.view.main.ui.activity.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.Replace

/** The push handler as the system hands it a data message, and the way its notification leads back into the app. */
@RunWith(RobolectricTestRunner::class)
class FirebasePushServiceTest {

    /**
     * Holds the signed-in set-up whose recorded router commands the deep link test reads; it is
     * stopped after each test.
     */
    private val app = SignedInApp()

    @After
    fun stop() = app.stop()

    @Test
    fun depositMessagePostsItsNotificationWhoseTapOpensTheWalletTab() {
        val message = RemoteMessage(mapOf(
            "type" to "deposit_successful", "amount" to "12.3456", "currency" to "KEX", "timestamp" to "1700000000",
            "title" to "Deposit received", "body" to "12.3456 KEX arrived on {{timestamp}}", "deeplink" to "evdatec://app#wallet",
        ))
        // Building the service through Robolectric runs its onCreate first; the message is then
        // handed to onMessageReceived directly.
        Robolectric.buildService(FirebasePushService::class.java).create().get().onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails if the service posted no notification or more than one.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Deposit received", notification.extras.getString(Notification.EXTRA_TITLE))
        // The amount at KEX's two places, the timestamp written out.
        val text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        // The text itself is the failure message, so a mismatch shows the body that was actually
        // posted.
        assertTrue(text, text.startsWith("12.34 KEX arrived on ") && "{{timestamp}}" !in text)
        assertEquals("withdraw_deposit", notification.channelId)
        assertEquals("Deposits and withdrawals", manager.getNotificationChannel("withdraw_deposit").name)

        // Sending the pending intent makes the shadow application record the activity start rather
        // than launch it.
        notification.contentIntent.send()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // Started, it reads the link; its routes still reach the navigator the signed-in app's set-up records with.
        val started = Robolectric.buildActivity(MainActivity::class.java, intent).create().start()
        // True once any recorded command is a Replace whose screen is the main screen on its
        // wallet tab.
        val wallet = { app.commands.any { ((it as? Replace)?.screen as? MainScreenWithTab)?.tab == MainScreenTab.WALLET } }
        app.waitUntil(wallet)
        // The activity is stopped and destroyed before the final assertion re-checks the same
        // condition.
        started.stop().destroy()
        assertTrue(wallet())
    }

    @Test
    fun messageWithNeitherAmountNorTimestampShowsItsBodyAsSent() {
        val message = RemoteMessage(mapOf("type" to "news", "title" to "Maintenance", "body" to "Trading pauses at noon"))
        Robolectric.buildService(FirebasePushService::class.java).create().get().onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Trading pauses at noon", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
