/*
 * Stateless singleton screen whose createFragment returns a new EditProfileFragment on every call.
 */
package app.security.factory

import androidx.fragment.app.Fragment
import com.evdatec.android.view.edit_profile.ui.fragment.EditProfileFragment
import navigation.Screen

object SecurityFragmentProvider : Screen() {

  override fun createFragment(): Fragment = EditProfileFragment()
}
