// Stand-in for the KYC vendor SDK's (not served) detail screen of one document, built in code;
// onFocusGained is its answer to its field taking the focus (it scrolls the field into view).
package widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.fragment.app.Fragment

open class DocumentDetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ScrollView(requireContext())

    fun onFocusGained() {
        (view as? ScrollView)?.let { scroll -> scroll.findFocus()?.let { scroll.requestChildFocus(it, it) } }
    }
}
