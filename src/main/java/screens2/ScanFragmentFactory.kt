/*
 * Navigation screen whose createFragment returns a new ScanFragment from
 * ScanFragment.newInstance() each time it is called.
 */
package screens2

import androidx.fragment.app.Fragment
import com.evdatec.android.view.scan.ui.fragment.ScanFragment
import navigation.Screen

object ScanFragmentFactory : Screen() {
    override fun createFragment(): Fragment {
        return ScanFragment.newInstance()
    }
}
