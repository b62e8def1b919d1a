package app.di

import android.content.SharedPreferences
import storage.Clearer

class PrefsClearer(val preferences: SharedPreferences) : Clearer {
    override fun clear() {
        val editor = preferences.edit()
        editor.clear()
        // commit writes synchronously, so the cleared state is persisted before clear returns.
        editor.commit()
    }
}
