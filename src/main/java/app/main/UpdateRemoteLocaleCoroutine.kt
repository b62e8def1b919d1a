/*
 * Sends the device's default language to the profile. The system locale's language code is matched
 * against networkStatus's available languages, for example a code absent from that list yields
 * English; the profile is then updated with that language id on the IO dispatcher, blocking there
 * until the Completable ends.
 */
package app.main

import android.util.Log
import app.language2.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException
import account.Profile

@Suppress("BlockingMethodInNonBlockingContext")
internal suspend fun updateRemoteLocale(presenter: MainActivityPresenter) {
    val languageCode = Locale.getDefault().language
    // Falls back to the default language when the list can't be loaded
    var language = Language.ENGLISH
    try {
        language = presenter.networkStatus.getAvailableLanguages().find { it.code == languageCode } ?: Language.ENGLISH
    } catch (exception: CancellationException) {
        return
    } catch (exception: Exception) {
        Log.d("FirebasePushService", exception.toString())
        exception.printStackTrace()
    }

    withContext(Dispatchers.IO) {
        try {
            presenter.profileRepository.updateProfile(Profile(languageId = language.id)).blockingAwait()
        } catch (exception: CancellationException) {
            return@withContext
        } catch (exception: Exception) {
            Log.d("FirebasePushService", exception.toString())
            exception.printStackTrace()
        }
    }
}
