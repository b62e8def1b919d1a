/*
 * Two list modes, each tied to a string resource used as its title.
 */
package com.evdatec.android.view.fiat_coins_list.model

import androidx.annotation.StringRes
import com.evdatec.android.R

enum class FiatCoinsListType(@StringRes val title: Int) {
    PAY(R.string.you_pay),
    GET(R.string.get)
}
