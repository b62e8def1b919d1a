// Stand-in for the chat SDK's (not served) callbacks to the activity hosting its screens.
package chatui

import android.widget.FrameLayout

interface ContainerHost {
    fun setFullscreen(fullscreen: Boolean)
    fun getFullscreenLayout(): FrameLayout
}

interface ErrorListener {
    fun onError(exception: Exception)
}

interface UrlOpener {
    fun openUrl(url: String)
}
