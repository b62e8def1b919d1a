/*
 * Gives BaseItem the name ListItem within app.liveness code.
 */
package app.liveness

import com.evdatec.android.view.base.rv.BaseItem

typealias ListItem = BaseItem
