/*
 * Feeds WalletStateMapper.createDataState a profile and one fixed wallet snapshot, then checks the
 * items it builds. For a high-risk or restricted country, the first item is a KYC alert. In the
 * high-risk case, the second item is a header with deposit and withdraw locked and with the total
 * funds change.
 */
package com.evdatec.android.presentation.wallet.mapper

import com.evdatec.android.domain.profile.model.Profile
import com.evdatec.android.domain.wallet.model.WalletData
import com.evdatec.android.presentation.wallet.model.WalletItem
import com.evdatec.android.v2.api.socket.accounting.history.model.uplevel.AssetsHistoryObject
import com.evdatec.android.view.sort.model.SortType
import com.evdatec.android.view.sort.model.SortTypeTitle
import java.math.BigDecimal
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class WalletStateMapperTest {

    private val mapper = WalletStateMapper()

    /**
     * Shared by both tests. The chart history holds a single point of 200.00 at time 0 and the
     * current point is 250.00. Balance is empty and there is no ecosystem account.
     */
    private val walletData = WalletData(
        total = BigDecimal("250.00"),
        available = BigDecimal("250.00"),
        reserved = BigDecimal.ZERO,
        chartData = WalletData.ChartData(
            history = listOf(AssetsHistoryObject(Date(0), BigDecimal("200.00"))),
            current = AssetsHistoryObject(Date(), BigDecimal("250.00"))
        ),
        balance = emptyList(),
        sortType = SortType(SortTypeTitle.TOTAL),
        ecosystemAccount = null
    )

    @Test
    fun highRiskCountryWithoutKycGetsActionableAlertAndLockedHeader() {
        val profile = Profile(isEmailConfirmed = true, isCountryHighRisk = true, isCountryRestricted = false)

        val items = mapper.createDataState(profile, walletData).items

        // The second KycAlert argument is true here and false for a restricted country. The tests
        // name it as whether the alert can be acted on.
        assertEquals(WalletItem.KycAlert(WalletItem.KycAlert.Risk.HighRisk, true), items[0])
        val header = items[1] as WalletItem.Header
        // A high-risk country without KYC locks both header actions even though the e-mail is
        // confirmed.
        assertEquals(false, header.canDeposit)
        assertEquals(false, header.canWithdraw)
        // 200 yesterday, 250 now: +25 %
        assertEquals(0, BigDecimal(25).compareTo(header.fundsTotalChange))
    }

    @Test
    fun restrictedCountryGetsAlertThatCannotBeActedOn() {
        // isCountryHighRisk is left at its default, so only the restriction drives the alert.
        val profile = Profile(isEmailConfirmed = true, isCountryRestricted = true)

        val items = mapper.createDataState(profile, walletData).items

        // Only the first item is checked. A restricted country gives a Restricted alert whose flag
        // is false.
        assertEquals(WalletItem.KycAlert(WalletItem.KycAlert.Risk.Restricted, false), items[0])
    }
}
