/*
 * Function object that wraps an inflated row view and a style value into CheckboxItemViews for
 * inflateItem.
 */
package chat.offlineform

import android.view.View
import app.captcha2.CheckboxItemBinding.CheckboxItemViews

object CheckboxViewFactory : (View, Int) -> CheckboxItemViews {

    override fun invoke(root: View, style: Int): CheckboxItemViews = CheckboxItemViews(root, style)
}
