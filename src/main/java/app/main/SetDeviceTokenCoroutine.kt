/*
 * Suspends until the Firebase messaging token task completes, then registers the token with the
 * presenter's navigator as an Android push token, logging any exception.
 */
package app.main

import android.util.Log
import app.push.PushToken
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun setDeviceToken(presenter: MainActivityPresenter) {
    // A failed token task resumes with null, which returns before anything is registered.
    val token = suspendCancellableCoroutine<String?> { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(TaskCompleteListener(continuation))
    } ?: return

    try {
        presenter.navigator.addDeviceToken(token, PushToken.PushPlatform.ANDROID)
    } catch (exception: Exception) {
        Log.d("FirebasePushService", exception.toString())
        exception.printStackTrace()
    }
}
