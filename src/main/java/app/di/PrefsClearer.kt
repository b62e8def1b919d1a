/*
 * Removes every entry from the given shared preferences. It uses commit, so the clear is written
 * synchronously before clear() returns.
 */
package app.di

import android.content.SharedPreferences
import com.evdatec.android.cache.base.ClearableLocalUserPreferences as Clearer

class PrefsClearer(val preferences: SharedPreferences) : Clearer {
    override fun clear() {
        val editor = preferences.edit()
        editor.clear()
        editor.commit()
    }
}
