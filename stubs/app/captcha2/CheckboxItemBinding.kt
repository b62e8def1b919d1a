// Stand-in for the chat SDK's (not served) views of one checkbox row of its offline form: the row's
// inflated root and the style it was inflated with (only what its view factory makes).
package app.captcha2

import android.view.View

class CheckboxItemBinding {
    class CheckboxItemViews(val root: View, val style: Int)
}
