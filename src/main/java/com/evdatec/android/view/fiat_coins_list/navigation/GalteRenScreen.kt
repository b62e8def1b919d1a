package com.evdatec.android.view.fiat_coins_list.navigation

import androidx.fragment.app.Fragment
import com.evdatec.android.view.fiat_coins_list.model.GalteRenType
import com.evdatec.android.view.fiat_coins_list.ui.fragment.GalteRenFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

class GalteRenScreen(val type: GalteRenType) : SupportAppScreen() {
    /**
     * Each navigation builds a new fragment that receives this screen's list type.
     */
    override fun getFragment(): Fragment = GalteRenFragment.newInstance(type)
}
