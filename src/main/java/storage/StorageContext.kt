package storage

import android.content.Context
import android.content.SharedPreferences
import com.chibatching.kotpref.PreferencesProvider

/**
 * Opens the named preferences file of the app.* stores; as a Kotpref PreferencesProvider it also
 * serves the stores built on Kotpref (AuthStorage, KycPassedVisibilityStorage).
 */
interface StorageContext : PreferencesProvider {
    fun getPreferences(context: Context, name: String): SharedPreferences
}
