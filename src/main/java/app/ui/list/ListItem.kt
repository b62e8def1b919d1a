/*
 * Gives the shared list base item a name in this package.
 */
package app.ui.list

import com.evdatec.android.view.base.rv.BaseItem

typealias ListItem = BaseItem
