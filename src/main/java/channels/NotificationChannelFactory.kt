package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/** Makes the notification channels the push handler posts on. */
object NotificationChannelFactory {
    @RequiresApi(Build.VERSION_CODES.O)
    fun create(id: String, name: String): NotificationChannel =
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
}
