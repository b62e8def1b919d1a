/*
 * A navigation screen that builds an EmailCodeFragment carrying its action encoded as a JSON
 * string.
 */
package tortatra.screen

import androidx.fragment.app.Fragment
import ml.Email2FaCheckCodePresenter
import app.twofactor.code.EmailCodeFragment
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import navigation.Screen

data class Email2FaCheckCodeScreen(val action: Email2FaCheckCodePresenter.Action) : Screen() {
  override fun createFragment(): Fragment = EmailCodeFragment().apply {
    // encodeToString needs a compile-time serializer for the action type, and each createFragment
    // call builds a new fragment.
    presenterActionDelegate = Json.encodeToString(action)
  }
}
