// Stand-in for the KYC vendor SDK's (not served) observer of its preview screen's rotation state:
// the turn buttons show only while the picture can be turned.
package preview

import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer

class RotationButtonsObserver(private val cw: ImageButton?, private val ccw: ImageButton?) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        val visibility = if (value) View.VISIBLE else View.GONE
        cw?.visibility = visibility
        ccw?.visibility = visibility
    }
}
