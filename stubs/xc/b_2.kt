// Stand-in for the minified dialog builder xc.b_2 (appcompat 1.7.0 is served): AlertDialog.Builder
// whose message the callers set on its params object (a.f); j = positive button, h = negative button,
// f = show.
package xc

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

class b_2(context: Context, themeResId: Int) : AlertDialog.Builder(context, themeResId) {
    /** The params the callers fill in: f = message. */
    class Params {
        @JvmField var f: CharSequence? = null
    }

    @JvmField val a = Params()

    fun j(text: CharSequence?, listener: DialogInterface.OnClickListener?): b_2 {
        setPositiveButton(text, listener)
        return this
    }

    fun h(text: CharSequence?, listener: DialogInterface.OnClickListener?): b_2 {
        setNegativeButton(text, listener)
        return this
    }

    fun f(): AlertDialog = show()

    override fun create(): AlertDialog {
        setMessage(a.f)
        return super.create()
    }
}
