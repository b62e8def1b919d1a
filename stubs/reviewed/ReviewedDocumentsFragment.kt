// Stand-in for the KYC vendor SDK's (not served) screen of the applicant's reviewed documents (the
// review's answer), which lists the documents of its arguments ("ARGS_DOCUMENTS") by type.
package reviewed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.data.model.Document

open class ReviewedDocumentsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            arguments?.let { BundleCompat.getParcelableArrayList(it, "ARGS_DOCUMENTS", Document::class.java) }.orEmpty()
                .forEach { addView(TextView(context).apply { text = it.type.value }) }
        }
}
