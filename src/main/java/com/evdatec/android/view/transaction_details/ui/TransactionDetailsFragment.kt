/*
 * Shows one transaction in a bottom sheet: the signed amount, an approximate USDT value, the
 * counterparty address, an explorer link, a status badge and the creation time. newInstance stores
 * the transaction, balance item and pair price in argument-delegated properties. onCreate injects
 * dependencies and obtains the presenter, onCreateView inflates the binding, and onViewCreated
 * fills the views from those stored values. onStart expands the sheet. Clicks are forwarded to the
 * presenter, and the binding exists only between onCreateView and onDestroyView.
 */
package com.evdatec.android.view.transaction_details.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentTransactionDetailsBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.coins.model.CoinItem
import com.evdatec.android.presentation.transaction_details.TransactionDetailsPresenter
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.TxHistoryObject
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitle
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitleColorAttrId
import com.evdatec.android.v2.api.socket.mosaic.model.uplevel.getTitleColorResId
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.resolveResourceIdAttribute
import com.evdatec.android.view.base.extension.toDate
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.extension.setBackgroundTintListRes
import java.math.BigDecimal
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.argument

class TransactionDetailsFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * The values are assigned on the new instance before it is shown, so onViewCreated can
         * read them later.
         */
        fun newInstance(
            balanceItem: CoinItem.CoinBalanceObject,
            transactionItem: TxHistoryObject,
            pairPrice: BigDecimal
        ): TransactionDetailsFragment =
            TransactionDetailsFragment().apply {
                this.transactionItem = transactionItem
                this.balanceItem = balanceItem
                this.pairPrice = pairPrice
            }
    }

    private var transactionItem: TxHistoryObject by argument()
    private var balanceItem: CoinItem.CoinBalanceObject by argument()
    private var pairPrice: BigDecimal by argument()

    private var _binding: FragmentTransactionDetailsBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    val binding: FragmentTransactionDetailsBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var presenter: TransactionDetailsPresenter

    override fun getTheme(): Int = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the next line, since viewModelFactory is lateinit and reading
        // it uninjected throws UninitializedPropertyAccessException.
        injectComponent()
        // Scoping the provider to this fragment returns the same presenter for the fragment's
        // lifetime, including across configuration changes.
        presenter = ViewModelProvider(this, viewModelFactory).get(TransactionDetailsPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().appComponent
            .transactionDetailsComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentTransactionDetailsBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTransaction.setTextColor(requireContext().resolveColorAttribute(R.attr.colorPrimary))
        binding.action.run {
            // This one flag picks both the button label and its click action, and it also feeds
            // the visibility rule below.
            val isDeclined = transactionItem.status == TxHistoryObject.Status.DECLINED
            setText(
                if (isDeclined) {
                    R.string.chat_with_support
                } else {
                    R.string.repeat_transaction
                }
            )
            setOnClickListener {
                if (isDeclined) {
                    presenter.openChat()
                } else {
                    presenter.openWithDraw(balanceItem, transactionItem)
                }
            }
            // The trailing not() inverts the result. A non-declined DEPOSIT is hidden, while a
            // declined DEPOSIT stays visible to offer support chat. MERCURYO is always hidden, and
            // every other type, such as WITHDRAW, is visible.
            isVisible = when(transactionItem.txType) {
                TxHistoryObject.Type.DEPOSIT -> !isDeclined
                TxHistoryObject.Type.MERCURYO -> true
                else -> false
            }.not()
        }

        val amountCurrency = transactionItem.amount.toCurrency(true)
        // Only WITHDRAW gets a minus sign. For example, a 1.5 BTC withdrawal renders as "-", the
        // currency-formatted 1.5, then " BTC".
        val prefix = when (transactionItem.txType) {
            TxHistoryObject.Type.WITHDRAW -> "-"
            else -> "+"
        }
        binding.tvTitle.text = "$prefix$amountCurrency ${transactionItem.assetId}"
        // USDT amounts skip the conversion, so the subtitle keeps its layout text. Otherwise the
        // amount is multiplied by pairPrice; for example, 2 × 30000 shows as "~$" followed by
        // 60000 formatted with USDT's display digits.
        if (transactionItem.assetId != Coin.USDT.code) {
            binding.tvSubtitle.text = "~$${transactionItem.amount.multiply(pairPrice)
                .formatWithGrouping(Coin.USDT.fractionDigitsToDisplay, 2)}"
        }

        // MERCURYO transactions hide the confirmation blocks, the separator and both address rows,
        // so none of the address or hash setup runs for them.
        if(transactionItem.txType == TxHistoryObject.Type.MERCURYO){
            binding.confirmationTitlesBlock.isGone = true
            binding.confirmationTextBlock.isGone = true
            binding.tvBottomSeparator.isGone = true
            binding.tvAddressDirection.isGone = true
            binding.tvAddress.isGone = true
        } else{
            binding.tvAddressDirection.setText(
                when (transactionItem.txType) {
                    TxHistoryObject.Type.WITHDRAW -> R.string.to
                    TxHistoryObject.Type.DEPOSIT -> R.string.from
                    TxHistoryObject.Type.MERCURYO -> R.string.from_card
                    else -> R.string.to_card
                }
            )
            // The Pair is destructured into the text and an optional left icon. A null drawable
            // clears any icon on the direction label.
            val (addressText, addressDrawable) =
                when (transactionItem.txType) {
                    TxHistoryObject.Type.MERCURYO -> {
                        transactionItem.fiatCardNumber to
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_card_buy)
                    }
                    else -> {
                        transactionItem.address to null
                    }
                }
            binding.tvAddress.text = addressText
            binding.tvAddressDirection.setCompoundDrawablesWithIntrinsicBounds(
                addressDrawable, null, null, null
            )

            // An empty hash hides both the header and the link. The listener is still attached,
            // and it opens explorerUrl rather than the hash itself.
            val isHashPresent = transactionItem.hash.isNotEmpty()
            binding.tvTransactionHeader.isVisible = isHashPresent
            binding.tvTransaction.isVisible = isHashPresent
            binding.tvTransaction.setOnClickListener {
                presenter.openTransactionInWeb(transactionItem.explorerUrl)
            }
        }

        binding.errorMsg.isGone = true

        // Each status helper returns a nullable value, and null leaves the layout's default text
        // or color in place.
        transactionItem.status.getTitle()?.let {
            binding.tvStatus.setText(it)
        }
        transactionItem.status.getTitleColorResId()?.let {
            binding.tvStatus.setTextColor(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    it
                )
            )
        }
        // This runs after the resource-id color, so when both helpers return a value, the themed
        // attribute color wins.
        transactionItem.status.getTitleColorAttrId()?.let {
            // The theme attribute is first resolved to a color resource id, which is then loaded
            // as a ColorStateList.
            val id = requireContext().resolveResourceIdAttribute(it)
            binding.tvStatus.setTextColor(
                AppCompatResources.getColorStateList(
                    requireContext(),
                    id
                )
            )
        }
        // SUCCESS is tinted green, IN_PROCESS and INTERNAL_CONTROL are tinted neutral, and any
        // other status is tinted red. The icon below follows the same three-way split.
        binding.statusBg.setBackgroundTintListRes(
            when (transactionItem.status) {
                TxHistoryObject.Status.SUCCESS -> R.color.color_overlay_green
                TxHistoryObject.Status.IN_PROCESS, TxHistoryObject.Status.INTERNAL_CONTROL -> R.color.color_overlay_neutral
                else -> R.color.color_overlay_red
            }
        )
        binding.statusIcon.setImageResource(
            when (transactionItem.status) {
                TxHistoryObject.Status.SUCCESS -> R.drawable.ic_positive
                TxHistoryObject.Status.IN_PROCESS, TxHistoryObject.Status.INTERNAL_CONTROL -> R.drawable.ic_clock
                else -> R.drawable.ic_negative
            }
        )

        // The timestamp is multiplied by 1000 to convert seconds to milliseconds, so 1,700,000,000
        // becomes 1,700,000,000,000. The pattern shows no year.
        binding.tvCreated.text = (transactionItem.timestamp * 1000).toDate("HH:mm:ss dd.MM")
    }

    /**
     * The dialog content view's parent is the sheet container carrying the BottomSheetBehavior,
     * and BottomSheetBehavior.from throws if the view has none. The safe cast skips this step when
     * there is no view or the parent is not a View. Setting STATE_EXPANDED opens the sheet fully
     * instead of at its peek height.
     */
    override fun onStart() {
        (view?.parent as? View)?.let {
            BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
        }
        super.onStart()
    }

    override fun onDestroyView() {
        // Clearing the binding drops its view references once the view is destroyed, even though
        // the fragment object may outlive it.
        _binding = null
        super.onDestroyView()
    }
}
