// Stand-in name for the minified AndroidX view helper layout.PreDrawRunner (core is served):
// runOnPreDraw = OneShotPreDrawListener.add.
package layout

import android.view.View
import androidx.core.view.OneShotPreDrawListener

object PreDrawRunner {
    @JvmStatic
    fun runOnPreDraw(view: View, action: Runnable): OneShotPreDrawListener = OneShotPreDrawListener.add(view, action)
}
