// Stand-in for the minified AndroidX appcompat name n.a_2 (appcompat 1.7.0 is served): AppCompatResources.
package n

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources

/** AppCompatResources: a = getDrawable. */
object a_2 {
    @JvmStatic fun a(context: Context, id: Int): Drawable? = AppCompatResources.getDrawable(context, id)
}
