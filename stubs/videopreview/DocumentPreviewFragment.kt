// Stand-in for the KYC vendor SDK's (not served) preview of a recorded video document, built in code
// (its content group is sns_content).
package videopreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.evdatec.android.R

class DocumentPreviewFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ConstraintLayout(requireContext()).apply { addView(Group(context).apply { id = R.id.sns_content }) }
}
