// Stand-in for the KYC vendor SDK's (not served) message screen (a status with an icon, a title, a
// text and a progress), built in code. Its callers set what it shows; getMessageText/getTitleText/
// formatStatus give the texts of a status number ("sns_status_<n>_text" / "_title").
package message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.rotation.SnsUtils
import com.evdatec.android.R

class MessageFragment : Fragment() {

    private var content: LinearLayout? = null
    private var iconView: ImageView? = null
    private var messageView: TextView? = null
    private var progressView: ProgressBar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        iconView = ImageView(context)
        messageView = TextView(context)
        progressView = ProgressBar(context)
        content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(iconView)
            addView(TextView(context).apply { id = R.id.sns_title })
            addView(TextView(context).apply { id = R.id.sns_status_title })
            addView(messageView)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(content)
            addView(progressView)
        }
    }

    fun getContentView(): View? = content
    fun getIconView(): ImageView? = iconView
    fun getMessageView(): TextView? = messageView
    fun getProgressView(): View? = progressView

    fun getMessageText(status: Int?): String = SnsUtils.resolveString(requireContext(), "sns_status_${status}_text")
    fun getTitleText(status: Int?): String = SnsUtils.resolveString(requireContext(), "sns_status_${status}_title")
    fun formatStatus(status: Int?): String = getTitleText(status)
}
