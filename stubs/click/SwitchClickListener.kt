// Stand-in for the KYC vendor SDK's (not served) merged click handler click.SwitchClickListener of
// its phone field: kind 2 opens the country picker of a DropDownAdapter.
package click

import android.view.View
import androidx.fragment.app.FragmentManager
import input.DropDownAdapter

class SwitchClickListener(
    private val kind: Int,
    private val target: Any,
    private val fragmentManager: FragmentManager,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 2) (target as DropDownAdapter).showPicker(fragmentManager)
    }
}
