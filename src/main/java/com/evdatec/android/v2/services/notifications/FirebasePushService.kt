/*
 * Turns an incoming push message's data map into a system notification. onMessageReceived reads
 * each field with a default for missing or unparsable values, rewrites the body with a scaled
 * amount and a formatted date, and packs the results into a PushNotification. That object drives
 * the notification: its type picks the icon and color, its deeplink goes into a MainActivity
 * intent opened through a back stack, and its title and body become the text. onNewToken does
 * nothing with the new token.
 */
package com.evdatec.android.v2.services.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.compose.ui.graphics.toArgb
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import channels.NotificationChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.evdatec.android.R
import com.evdatec.android.view.main.ui.activity.MainActivity
import app.notification.PushNotification
import app.theme.AppColors
import timber.log.Timber
import app.withdraw2.WithdrawMethod
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.util.Date

class FirebasePushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A missing or non-numeric value becomes zero, so "12.5x" yields 0, and the same rule
        // applies to balance below.
        val amount = remoteMessage.data["amount"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // Holds the raw "amount" string; it is the text found in the body and
        // swapped for the formatted amount.
        val amountToken = remoteMessage.data["amount"] ?: ""

        val balance = remoteMessage.data["balance"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO

        // Only these three type strings produce toggle types; any other value, including a missing
        // one, becomes TextType, which later selects the launcher icon and the default color.
        val notificationType =
            when (remoteMessage.data["type"]) {
                "deposit_successful" -> PushNotification.NotificationType.ToggleType(false, "deposit_successful")
                "withdrawal_successful" -> PushNotification.NotificationType.ToggleTextType(true, "withdrawal_successful")
                "withdrawal_failed" -> PushNotification.NotificationType.ToggleTextType(false, "withdrawal_failed")
                else -> PushNotification.NotificationType.TextType(remoteMessage.data["type"])
            }

        // The timestamp is read as seconds and multiplied by 1000 for milliseconds, so "90"
        // becomes 90000 ms; a missing or bad value gives the epoch.
        val date = Date((remoteMessage.data["timestamp"]?.toLongOrNull() ?: 0L) * 1000)
        val sound = remoteMessage.data["sound"] ?: "default"
        val title = remoteMessage.data["title"] ?: ""
        val transactionID = remoteMessage.data["transactionID"]?.toLongOrNull() ?: 0L
        // Unlisted currency codes fall into CustomMethod with the raw code, or with "" when the
        // field is missing.
        val method =
            with(remoteMessage) {
                when (data["currency"]) {
                    "KEX" -> WithdrawMethod.KexMethod
                    "RP" -> WithdrawMethod.RpMethod
                    "KISHU" -> WithdrawMethod.KishuMethod
                    "KICK" -> WithdrawMethod.KickMethod
                    "USDT" -> WithdrawMethod.UsdtMethod
                    else -> WithdrawMethod.CustomMethod(data["currency"] ?: "")
                }
            }

        val formattedTimestampToken = remoteMessage.data["formatted_timestamp"]
        val deeplink =
            try {
                // Only a NullPointerException is caught; it is logged and the deeplink falls back
                // to Uri.EMPTY.
                Uri.parse(remoteMessage.data["deeplink"] ?: "")
            } catch (exception: NullPointerException) {
                Timber.tag("AppNotifications")
                Timber.e(exception)
                Uri.EMPTY
            }

        // The raw amount inside the body is replaced by the amount formatted with the currency's scale
        @Suppress("NestedBlockDepth")
        val bodyText =
            remoteMessage.data["body"]?.let { body ->
                val formattedAmount = amount.setScale(method.typeId, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
                // method.typeId is used as the number of decimal places, rounding down: "1.2399"
                // with a scale of 2 becomes "1.23", and "1.99" with a scale of 0 becomes "1". The
                // empty check matters because replacing an empty string would insert the amount
                // between every character.
                if (amountToken.isEmpty()) body else body.replace(amountToken, formattedAmount)
            }

        // A timestamp token from the payload wins; otherwise the literal {{timestamp}} is
        // replaced. A body with neither is kept as it is.
        val resultBodyText =
            if (formattedTimestampToken != null) {
                // When the body is missing, the result is "" even though a timestamp token was
                // sent.
                bodyText?.replace(formattedTimestampToken, DateFormat.getDateTimeInstance().format(date)) ?: ""
            } else {
                if (bodyText != null && bodyText.contains("{{timestamp}}")) {
                    bodyText.replace("{{timestamp}}", DateFormat.getDateTimeInstance().format(date))
                } else {
                    bodyText ?: ""
                }
            }

        // The arguments are positional, so their order must match PushNotification's constructor.
        val pushNotification =
            PushNotification(
                amount,
                balance,
                resultBodyText,
                notificationType,
                date,
                sound,
                title,
                transactionID,
                method,
                deeplink,
                formattedTimestampToken ?: "",
            )

        // SINGLE_TOP lets an existing MainActivity at the top of the task receive the deeplink
        // instead of starting a new instance.
        val notifyIntent =
            Intent(this, MainActivity::class.java)
                .putExtra(
                    "DEEPLINK_ARGUMENT",
                    pushNotification.deeplink.toString(),
                ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // FLAG_IMMUTABLE is added only on API 23 and later, where the constant exists.
        val pendingFlags =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across messages and
        // replaces its extras with the latest deeplink.
        val notifyPendingIntent =
            TaskStackBuilder.create(this).run {
                // Adds MainActivity's declared parent activities, so Back from the opened screen
                // goes through them.
                addNextIntentWithParentStack(notifyIntent)
                getPendingIntent(0, pendingFlags)
            }

        val channelId = getString(R.string.notification_channel_id_withdraw_deposit)
        // The payload's sound field is kept in PushNotification, but the notification always plays
        // this default sound.
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val icon =
            when (pushNotification.type) {
                is PushNotification.NotificationType.ToggleType -> R.drawable.ic_notifications_deposit_light
                is PushNotification.NotificationType.ToggleTextType -> R.drawable.ic_notifications_withdraw_light
                else -> R.mipmap.ic_launcher
            }

        val color =
            when (pushNotification.type) {
                is PushNotification.NotificationType.ToggleType -> AppColors.depositColor()
                is PushNotification.NotificationType.ToggleTextType -> AppColors.withdrawColor()
                else -> AppColors.defaultColor()
            }

        val notificationBuilder =
            NotificationCompat.Builder(
                this,
                channelId,
            ).apply {
                setSmallIcon(icon)
                setColor(color.toArgb())
                setContentTitle(pushNotification.title)
                setContentText(pushNotification.body)
                setAutoCancel(true)
                setSound(defaultSoundUri)
                setContentIntent(notifyPendingIntent)
            }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating a channel with an existing id again does not
        // add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.notification_channel_name_withdraw_deposit)
            notificationManager.createNotificationChannel(NotificationChannelFactory.create(channelId, channelName))
        }
        // The id comes from the current time in milliseconds, cut to an Int, so messages arriving
        // at different moments post separate notifications instead of replacing one another.
        notificationManager.notify(Date().time.toInt(), notificationBuilder.build())
    }
}
