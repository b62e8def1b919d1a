// Stand-in for the KYC vendor SDK's (not served) minified base fragment d10.a_2 and view model
// d10.b_2: a_2 shows the layout v0() names, names its view model by z0() and hands the back button
// to A0().
package d10

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

abstract class a_2 : Fragment() {

    abstract fun v0(): Int

    abstract fun z0(): n00.d_2

    /** The back button on this screen. */
    open fun A0() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(v0(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = A0()
        })
    }
}

typealias b_2 = com.ixrevan.sns.core.presentation.base.BaseViewModel
