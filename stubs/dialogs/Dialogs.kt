// Stand-in for the KYC vendor SDK's (not served) look-and-feel settings: the icon its screens show
// for a name (e.g. "IdentityType/PASSPORT") is the host app's drawable of that name, lower case,
// "sns_icon_" first and "/" as "_" (null when the app has none). The re-typed code names it Dialogs
// in several packages and reaches the one provider under several names.
package dialogs

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object Dialogs {

    class IconProvider {
        fun getIcon(context: Context, name: String?): Drawable? {
            val resName = "sns_icon_" + name.orEmpty().lowercase().replace(Regex("[^a-z0-9]+"), "_")
            val id = context.resources.getIdentifier(resName, "drawable", context.packageName)
            return if (id == 0) null else ContextCompat.getDrawable(context, id)
        }

        fun icon(context: Context, name: String?) = getIcon(context, name)

        fun getDrawable(context: Context, name: String?) = getIcon(context, name)

        fun loadIcon(context: Context, name: String?) = getIcon(context, name)
    }

    private val icons = IconProvider()

    @JvmStatic fun getIconProvider() = icons

    @JvmStatic fun getImageProvider() = icons

    @JvmStatic fun getLoader() = icons

    @JvmStatic fun html() = icons
}
