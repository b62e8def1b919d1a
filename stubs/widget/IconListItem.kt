// Stand-in for the KYC vendor SDK's (not served) list row with an icon at each end and a title.
package widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class IconListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val start = ImageView(context)
    private val title = TextView(context)
    private val end = ImageView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(start)
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(end)
    }

    fun setTitle(text: CharSequence?) {
        title.text = text
    }

    fun setIconStart(icon: Drawable?) = start.setImageDrawable(icon)

    fun setIconEnd(icon: Drawable?) = end.setImageDrawable(icon)
}
