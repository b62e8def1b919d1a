/*
 * Checks that a QR code read on the scan screen ends up in the withdraw screen's address field. A
 * signed-in wallet opens WithdrawCoinScreen for BTC, the camera permission is granted, and the QR
 * action opens ScanFragment in the main container. handleResult is then called directly with a
 * built QR Result, with no camera involved. The test waits for the withdraw fragment to be resumed
 * with a new view and reads the address through a fresh binding.
 */
package com.evdatec.android.view.scan.ui.fragment

import android.Manifest
import com.evdatec.android.R
import com.evdatec.android.wallet.SignedInWallet
import com.evdatec.android.databinding.FragmentWithdrawCoinBinding
import com.evdatec.android.v2.withdraw.model.WithdrawCoinData
import com.evdatec.android.v2.withdraw.navigation.WithdrawCoinScreen
import com.evdatec.android.wallet.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {

    /**
     * Each test instance starts its own signed-in wallet when it is constructed; stop() below ends
     * it.
     */
    private val app = SignedInWallet().start()

    @After
    fun stop() = app.stop()

    @Test
    fun aScannedAddressLandsInTheWithdrawAddressField() {
        val withdraw = app.show(WithdrawCoinScreen(WithdrawCoinData("Bitcoin", "BTC")))
        val binding = FragmentWithdrawCoinBinding.bind(withdraw.requireView())
        // Granted before the click, so the QR action runs with camera access.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.CAMERA)

        binding.actionQr.performClick()
        val fragments = app.activity.supportFragmentManager
        waitUntil { fragments.findFragmentById(R.id.main_container) is ScanFragment }
        (fragments.findFragmentById(R.id.main_container) as ScanFragment).handleResult(Result("bc1qscannedaddress", null, null, BarcodeFormat.QR_CODE))

        // Back on the withdraw screen, whose view was made anew.
        waitUntil { withdraw.isResumed && withdraw.requireView() !== binding.root }
        // The first binding still points at the replaced view, so the new view is bound again.
        val address = FragmentWithdrawCoinBinding.bind(withdraw.requireView()).inputAddress
        // The field may be filled after the fragment resumes, so the test polls for the text.
        waitUntil { address.text.toString() == "bc1qscannedaddress" }
        assertEquals("bc1qscannedaddress", address.text.toString())
    }
}
