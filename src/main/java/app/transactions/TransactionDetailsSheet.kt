package app.transactions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.R
import app.coin.Coin
import app.coin.CoinItem
import app.core.holder.ContextHolder
import app.core.holder.TransactionDetailsViewModelFactory
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent2
import app.ui.util.appComponent
import app.ui.util.formatCompactDefault
import app.ui.util.formatCurrencyDefault
import app.withdraw.TxHistoryObject
import app.withdraw.statusColorAttr
import app.withdraw.statusOverlayColor
import app.withdraw.statusTextRes
import ui.binding.TransactionDetailsBinding
import ui.util.ThemeAttrUtils
import ui.util.ViewUtils
import ru.zentano.android.view.base.ui.extension.argument
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import java.math.BigDecimal
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TransactionDetailsSheet : BottomSheetDialogFragment() {

    private val transactionItemHolder = argument<TxHistoryObject>()
    private val balanceItemHolder = argument<CoinItem.CoinBalanceObject>()
    private val pairPriceHolder = argument<BigDecimal>()

    private var transactionItem by transactionItemHolder
    private var balanceItem by balanceItemHolder
    private var pairPrice by pairPriceHolder

    private var viewModelFactory: ViewModelProvider.Factory? = null
    private var viewModel: ContextHolder? = null

    private var binding: TransactionDetailsBinding? = null

    override fun getTheme() = R.style.AppBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent = (requireContext().appComponent as AppComponent2).self
        val tdvmf = TransactionDetailsViewModelFactory(appComponent.eventBus, appComponent.appInfo, 0)
        viewModelFactory = ViewModelFactory(mapOf(
            BurningViewModel::class.java to appComponent.imageLoader,
            ContextHolder::class.java to tdvmf
        ))
        // Scoped to this fragment, so the same ContextHolder instance is returned on every get()
        // while the fragment lives.
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(ContextHolder::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_transaction_details, container, false)

        // every required child must be present; the first missing one is reported by its id
        var missingId = R.id.action
        // return@run leaves the block on the first missing child and falls through to the throw;
        // return view leaves onCreateView itself.
        run {
            val action = ViewBindings.findChildViewById<Button>(view, R.id.action) ?: return@run
            missingId = R.id.confirmation_text_block
            val confirmationTextBlock =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.confirmation_text_block) ?: return@run
            missingId = R.id.confirmation_titles_block
            val confirmationTitlesBlock =
                ViewBindings.findChildViewById<LinearLayout>(view, R.id.confirmation_titles_block) ?: return@run
            missingId = R.id.error_msg
            val errorMsg = ViewBindings.findChildViewById<TextView>(view, R.id.error_msg) ?: return@run
            missingId = R.id.status_bg
            val statusBg = ViewBindings.findChildViewById<View>(view, R.id.status_bg) ?: return@run
            missingId = R.id.status_icon
            val statusIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.status_icon) ?: return@run
            missingId = R.id.tv_address
            val tvAddress = ViewBindings.findChildViewById<TextView>(view, R.id.tv_address) ?: return@run
            missingId = R.id.tv_address_direction
            val tvAddressDirection =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_address_direction) ?: return@run
            missingId = R.id.tv_bottom_separator
            val tvBottomSeparator =
                ViewBindings.findChildViewById<View>(view, R.id.tv_bottom_separator) ?: return@run
            missingId = R.id.tv_confirmations
            // tv_confirmations and tv_confirmations_header are only checked for presence and are
            // not passed to the binding.
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirmations) ?: return@run
            missingId = R.id.tv_confirmations_header
            ViewBindings.findChildViewById<TextView>(view, R.id.tv_confirmations_header) ?: return@run
            missingId = R.id.tv_created
            val tvCreated = ViewBindings.findChildViewById<TextView>(view, R.id.tv_created) ?: return@run
            missingId = R.id.tv_status
            val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status) ?: return@run
            missingId = R.id.tv_subtitle
            val tvSubtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle) ?: return@run
            missingId = R.id.tv_title
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title) ?: return@run
            missingId = R.id.tv_transaction
            val tvTransaction = ViewBindings.findChildViewById<TextView>(view, R.id.tv_transaction) ?: return@run
            missingId = R.id.tv_transaction_header
            val tvTransactionHeader =
                ViewBindings.findChildViewById<TextView>(view, R.id.tv_transaction_header) ?: return@run

            binding = TransactionDetailsBinding(
                view as NestedScrollView,
                action,
                confirmationTextBlock,
                confirmationTitlesBlock,
                errorMsg,
                statusBg,
                statusIcon,
                tvAddress,
                tvAddressDirection,
                tvBottomSeparator,
                tvCreated,
                tvStatus,
                tvSubtitle,
                tvTitle,
                tvTransaction,
                tvTransactionHeader
            )

            return view
        }
        // Reached only when some return@run fired; missingId then holds the id of the lookup that
        // failed, because each id is stored just before its lookup.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        // After this point binding is null, so any binding!! access throws until onCreateView runs
        // again.
        binding = null
        super.onDestroyView()
    }

    /**
     * The fragment view's parent is the sheet container. Its state is set to expanded before
     * super.onStart() shows the dialog, so the sheet opens fully expanded.
     */
    override fun onStart() {
        (view?.parent as? View)?.let {
            val bottomSheetBehaviour = BottomSheetBehavior.from(it)
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
        super.onStart()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ссылка на транзакцию === color_primary
        val td = ThemeAttrUtils.getThemeAttrData(requireContext(), R.attr.colorPrimary)
        binding!!.tvTransaction.setTextColor(td)

        // кнопка
        val chat = transactionItem.status == TxHistoryObject.TxStatus.DECLINED
        binding!!.action.setText(
            if (chat) R.string.transaction_button_chat_title
            else R.string.transaction_button_repeat_title
        )
        binding!!.action.setOnClickListener(ActionClickListener(chat, this))

        // DEPOSIT shows the button only when DECLINED, MERCURYO never shows it, and every other
        // type always shows it.
        binding!!.action.isGone = when (transactionItem.txType) {
            TxHistoryObject.TxType.DEPOSIT -> !chat
            TxHistoryObject.TxType.MERCURYO -> true
            else -> false
        }

        // заголовок
        val amount = formatCurrencyDefault(transactionItem.amount, true, 0, 6)
        // Only WITHDRAW is shown as an outflow; every other type gets "+".
        val sign = if (transactionItem.txType == TxHistoryObject.TxType.WITHDRAW) "-" else "+"
        binding!!.tvTitle.text = sign + amount + " " + transactionItem.assetId

        // доп. заголовок
        if (transactionItem.assetId != Coin.USDT.code) {
            // Fiat estimate is amount × pairPrice, e.g. 2 × 3.5 = 7. USDT itself skips this, so
            // tvSubtitle keeps its layout text.
            val usdtEqText = formatCompactDefault(
                transactionItem.amount * pairPrice,
                2, Coin.USDT.fractionDigits, 3
            )
            // In "~$$usdtEqText" the first $ is a literal and the second starts the template, e.g.
            // "~$7.00".
            binding!!.tvSubtitle.text = "~$$usdtEqText"
        }

        // верхние блоки, если Mercuryo
        if (transactionItem.txType == TxHistoryObject.TxType.MERCURYO) {
            binding!!.confirmationTitlesBlock.visibility = View.GONE
            binding!!.confirmationTextBlock.visibility = View.GONE
            binding!!.tvBottomSeparator.visibility = View.GONE
            binding!!.tvAddressDirection.visibility = View.GONE
            binding!!.tvAddress.visibility = View.GONE
        } else {
            // надпись вместо "FROM/TO"
            val addressDirectionText = when (transactionItem.txType) {
                TxHistoryObject.TxType.DEPOSIT -> R.string.transaction_from
                TxHistoryObject.TxType.MERCURYO -> R.string.transaction_fromCard
                TxHistoryObject.TxType.WITHDRAW -> R.string.transaction_to
                else -> 0
            }
            binding!!.tvAddressDirection.setText(addressDirectionText)

            // адрес/карта
            val address: String
            val cardIcon: Drawable?
            if (transactionItem.txType == TxHistoryObject.TxType.MERCURYO) {
                address = transactionItem.fiatCardNumber
                cardIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_card_buy)
            } else {
                address = transactionItem.address
                cardIcon = null
            }
            binding!!.tvAddress.text = address
            binding!!.tvAddressDirection.setCompoundDrawablesWithIntrinsicBounds(
                cardIcon, null, null, null
            )

            // хеш
            val hash = transactionItem.hash.isNotEmpty()
            // The header and the hash are shown or hidden together, based only on whether the hash
            // is non-empty.
            binding!!.tvTransactionHeader.isVisible = hash
            binding!!.tvTransaction.isVisible = hash
            binding!!.tvTransaction.setOnClickListener {  }
        }

        // ошибка
        binding!!.errorMsg.isGone = true

        // статус
        statusTextRes(transactionItem.status)?.let {
            binding!!.tvStatus.setText(it)
        }
        statusColorAttr(transactionItem.status)?.let {
            binding!!.tvStatus.setTextColor(ContextCompat.getColorStateList(requireContext(), it))
        }

        // Runs after the statusColorAttr step, so when both give a value the overlay colour is the
        // text colour that stays.
        statusOverlayColor(transactionItem.status)?.let {
            binding!!.tvStatus.setTextColor(ContextCompat.getColorStateList(requireContext(),
                ThemeAttrUtils.getThemeAttrResourceId(requireContext(), it)
            ))
        }

        // SUCCESS gives green, IN_PROCESS and INTERNAL_CONTROL give neutral, and any other status
        // gives red.
        val bgColor = when (transactionItem.status) {
            TxHistoryObject.TxStatus.SUCCESS -> R.color.color_overlay_green
            TxHistoryObject.TxStatus.IN_PROCESS -> R.color.color_overlay_neutral
            TxHistoryObject.TxStatus.INTERNAL_CONTROL -> R.color.color_overlay_neutral
            else -> R.color.color_overlay_red
        }
        ViewUtils.setBackgroundTintFromAttr(binding!!.statusBg, bgColor)

        // Follows the same grouping as bgColor, with a clock icon for both pending statuses.
        val statusIcon = when (transactionItem.status) {
            TxHistoryObject.TxStatus.SUCCESS -> R.drawable.ic_positive
            TxHistoryObject.TxStatus.IN_PROCESS -> R.drawable.ic_clock
            TxHistoryObject.TxStatus.INTERNAL_CONTROL -> R.drawable.ic_clock
            else -> R.drawable.ic_negative
        }
        binding!!.statusIcon.setImageResource(statusIcon)

        // дата транзакции
        val time = Date(transactionItem.timestamp * 1000)
        // No year is shown. The time is rendered in the device's current time zone.
        val date: DateFormat = SimpleDateFormat("HH:mm:ss dd.MM", Locale.getDefault())
        date.timeZone = TimeZone.getDefault()
        binding!!.tvCreated.text = date.format(time)
    }

    companion object Factory {
        fun create(
            balanceItem: CoinItem.CoinBalanceObject,
            transactionItem: TxHistoryObject,
            pairPrice: BigDecimal
        ): TransactionDetailsSheet =
            TransactionDetailsSheet().apply { // Instantiate fragment
                // These three values are set only here, so the sheet must be built through create
                // before it is shown.
                this.transactionItem = transactionItem
                this.balanceItem = balanceItem
                this.pairPrice = pairPrice
            }
    }
}
