/*
 * Writes Timber log calls to Android's Log. Assert-priority messages go through Log.wtf with their
 * own tag, and all others use the fixed tag "SNS".
 */
package app.rotation

import android.annotation.SuppressLint
import android.util.Log

/**
 * Baseline [SnsLogTree] implementation based on [android.util.Log].
 */
class SnsLogTree : BaseLogTree() {

  @SuppressLint("LogNotTimber")
  override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
    if (priority == Log.ASSERT) {
      Log.wtf(tag, message)
    } else {
      Log.println(priority, "SNS", message)
    }
  }
}
