// Stand-in name for the minified AndroidX view helper views.ViewCallbacks (core is served): attach =
// OneShotPreDrawListener.add, running the action once before the view's next draw.
package views

import android.view.View
import androidx.core.view.OneShotPreDrawListener

object ViewCallbacks {
    @JvmStatic
    fun attach(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
