/*
 * Lets app.captcha2 code refer to the shared BaseItem row type as ListItem.
 */
package app.captcha2

import com.evdatec.android.view.base.rv.BaseItem

typealias ListItem = BaseItem
