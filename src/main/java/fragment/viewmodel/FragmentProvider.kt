/*
 * Wraps a fixed Fragment as a function that always returns it.
 */
package fragment.viewmodel

import androidx.fragment.app.Fragment

class FragmentProvider(
    val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
