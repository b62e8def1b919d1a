// Stand-in for the KYC vendor SDK's (not served) minified helpers of package yz: i_2 = its text
// helpers (handing on to the app's SnsUtils), u_2 = the host activity's contract.
package yz

import android.content.Context
import app.rotation.SnsUtils

object i_2 {
    /** The string with this id. */
    @JvmStatic fun h(context: Context, resId: Int): String = SnsUtils.getStringRes(context, resId)

    /** HTML as styled text. */
    @JvmStatic fun a(context: Context, html: String): CharSequence = SnsUtils.toSpannable(context, html)
}

/** The SDK's host activity: m() = the user closed the current screen. */
interface u_2 {
    fun m()
}
