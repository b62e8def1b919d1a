// Stand-in for the chat SDK's (not served) chat screen: the vendor's chat service can't be had, so
// it shows an empty chat.
package chatmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

class ChatMenuFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    companion object {
        @JvmStatic
        fun newInstance(configuration: Any): ChatMenuFragment = ChatMenuFragment()
    }
}
