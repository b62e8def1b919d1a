/*
 * Fills the address section of the deposit screen binding from an Address row. This covers the
 * coin selector input, the selected address and its QR code, and an optional tag. The presenter's
 * picked wallet currency and picked address positions choose which address is shown, so both must
 * be valid before setData runs. Tapping the coin input calls changeCoin, and the copy buttons put
 * the address or tag on the clipboard.
 */
package com.evdatec.android.view.deposit_coin.ui.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentEvdaTecBinding
import com.evdatec.android.presentation.deposit_coin.EvdaTecPresenter
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.DepositAddress
import com.evdatec.android.view.base.extension.encodeAsBitmap
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.deposit_coin.model.DepositListItem
import java.math.BigDecimal

class DepositAddressDelegate(
    val binding: FragmentEvdaTecBinding,
    val presenter: EvdaTecPresenter,
    val changeCoin: () -> Unit
) {

    private val context: Context
        get() = binding.root.context

    /**
     * Read once at construction and used for both width and height, so the QR bitmap is always
     * square.
     */
    val qrSize = context.resources.getDimensionPixelSize(R.dimen.qr_size)

    fun setData(data: DepositListItem.Address) {
        // Falls back to zero when there is no deposit item or balance, so a zero amount is still
        // formatted.
        val balance = data.depositItem?.balance?.total ?: BigDecimal.ZERO
        binding.inputGet.setRightArrowVisibility(View.VISIBLE)
        binding.inputGet.setOnClickListener { changeCoin.invoke() }
        binding.inputGet.hint = data.depositItem?.currency?.name ?: ""
        binding.inputGet.text =
            balance.toCurrency(true) + " " + (data.depositItem?.currency?.code ?: "")
        data.depositItem?.currency?.code?.let { binding.inputGet.setCoinIcon(it) }
        val position = presenter.pickedWalletCurrency.value
        val addressPosition = presenter.pickedDepositAddress.value
        // The first index picks the currency's address list and the second picks the address. An
        // index past either list's end throws IndexOutOfBoundsException, for example a position of
        // 2 when there are only two currencies.
        val address = data.addresses[position][addressPosition]
        binding.tvAddress.text = address.address
        binding.tvAddressTitle.text = context.getString(
            R.string.deposit_address,
            data.depositItem?.currency?.code ?: ""
        )
        val bitmap = MultiFormatWriter().encodeAsBitmap(
            address.address,
            BarcodeFormat.QR_CODE,
            qrSize,
            qrSize
        )
        binding.qrImage.setImageBitmap(bitmap)
        binding.actionCopy.setOnClickListener {
            copyToClipboard(address.address)
        }

        // An empty tag hides every tag view and installs a do-nothing copy listener, so a tag from
        // an earlier bound address cannot still be copied.
        if (address.tag.isEmpty()) {
            binding.divider.visibility = View.GONE
            binding.tvTagTitle.visibility = View.GONE
            binding.llTagContainer.visibility = View.GONE
            binding.tvTag.text = ""
            binding.actionCopyTag.setOnClickListener { }
        } else {
            binding.divider.visibility = View.VISIBLE
            binding.tvTagTitle.visibility = View.VISIBLE
            binding.llTagContainer.visibility = View.VISIBLE
            binding.tvTag.text = address.tag
            binding.actionCopyTag.setOnClickListener {
                copyToClipboard(address.tag)
            }
        }
    }

    private fun copyToClipboard(text: String) {
        // The lookup may return null, in which case nothing is copied but the toast still appears.
        val clipboard: ClipboardManager? =
            ContextCompat.getSystemService(context, ClipboardManager::class.java)
        val clip = ClipData.newPlainText(text, text)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
    }
}
