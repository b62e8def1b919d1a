/*
 * Zero-argument function that returns the same stored fragment on every call.
 */
package app.trade.viewmodel

import androidx.fragment.app.Fragment

class FragmentProvider1(val fragment : Fragment) : kotlin.jvm.internal.Lambda<Fragment>(0), Function0<Fragment> {
	final override fun invoke() : Fragment = this.fragment
}
