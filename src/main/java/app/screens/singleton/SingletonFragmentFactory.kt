package app.screens.singleton

import androidx.fragment.app.Fragment
import app.wallet6.WalletFragment
import navigation.Screen

object SingletonFragmentFactory : Screen() {

  override fun createFragment(): Fragment {
    // The factory is one shared object, but each call returns a new WalletFragment.
    return WalletFragment()
  }
}
