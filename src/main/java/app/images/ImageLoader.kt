package app.images

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView

/** What a result icon stands for, which gives its colour. */
enum class ImageSource(val color: Int) {
    APPROVED(Color.rgb(0x2E, 0x9E, 0x4F)),
    PENDING(Color.rgb(0xE0, 0x9B, 0x1A)),
    REJECTED(Color.rgb(0xD3, 0x3B, 0x3B)),
}

object ImageLoader {
    /** Tints the icon in the colour of what it stands for. */
    @JvmStatic
    fun load(view: ImageView, source: ImageSource?) {
        view.imageTintList = source?.let { ColorStateList.valueOf(it.color) }
    }
}
