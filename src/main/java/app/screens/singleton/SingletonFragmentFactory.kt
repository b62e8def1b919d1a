package app.screens.singleton

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.walletdemoscreen.ui.WalletDemoScreenFragment
import navigation.Screen

object SingletonFragmentFactory : Screen() {

  override fun createFragment(): Fragment {
    // The factory is one shared object, but each call returns a new signed-out wallet fragment.
    return WalletDemoScreenFragment.newInstance()
  }
}
