// Stand-in for the KYC vendor SDK's (not served) support screen, which shows the vendor's support
// contacts; they can't be had here, so it shows the SDK's support text from the app's strings
// ("sns_support_text", none by default).
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.rotation.SnsUtils

class SupportFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = SnsUtils.resolveString(requireContext(), "sns_support_text") }
}
