/*
 * Shows a deposit or withdrawal limit card. setData turns a total and a used amount into euro
 * strings, a message, a progress bar and a colour state, and then reveals the card. The card stays
 * hidden from construction until the first setData call. The remove-limits button forwards clicks
 * to the supplied action, and a separate spinner takes its place while a removal is in progress.
 */
package com.evdatec.android.view.wallet.ui.delegate

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemDepositLimitsBinding
import com.evdatec.android.view.base.CurrencyFormatter

class LimitsDelegate(
    private val binding: ItemDepositLimitsBinding,
    private val action: () -> Unit
) {
    /**
     * Colours are resolved once at construction; the context getter only reads binding, which the
     * constructor has already set.
     */
    private val bgRedColor =
        AppCompatResources.getColorStateList(context, R.color.color_overlay_red_kyc).defaultColor
    private val progressRedColor: ColorStateList =
        AppCompatResources.getColorStateList(context, R.color.color_overlay_red)
    private val progressPrimaryColor: ColorStateList =
        AppCompatResources.getColorStateList(context, R.color.color_overlay_kyc_progress_tint)

    private val context: Context
        get() = binding.root.context

    init {
        binding.actionRemoveLimits.setOnClickListener { action() }
        binding.itemDepositLimits.isVisible = false
    }

    fun setData(
        depositOrWithdraw: DepositOrWithdraw,
        total: Double,
        used: Double,
        removeLimitsInProgress: Boolean
    ) {
        // The limit counts as reached when used equals or exceeds total, so a zero total with
        // nothing used already counts as reached.
        val limitReached = used >= total
        // Clamped so an overdrawn limit shows nothing left, e.g. total 100 and used 130 give 0
        // rather than -30.
        val left = (total - used).coerceAtLeast(0.0)
        val totalStr = CurrencyFormatter.formatEuros(total, true)
        val usedStr = CurrencyFormatter.formatEuros(used, true)
        val leftStr = CurrencyFormatter.formatEuros(left, true)

        binding.tvLeftLimit.text = context.getString(R.string.left_limit, leftStr)
        binding.tvUsedLimit.text = context.getString(
            when (depositOrWithdraw) {
                DepositOrWithdraw.Deposit -> R.string.deposit_limit
                DepositOrWithdraw.Withdraw -> R.string.withdraw_limit
            },
            usedStr
        )
        binding.tvMessage.text = HtmlCompat.fromHtml(
            if (limitReached) {
                context.getString(
                    when (depositOrWithdraw) {
                        DepositOrWithdraw.Deposit -> R.string.deposit_limit_reached
                        DepositOrWithdraw.Withdraw -> R.string.withdraw_limit_reached
                    }
                )
            } else {
                context.getString(
                    when (depositOrWithdraw) {
                        DepositOrWithdraw.Deposit -> R.string.deposit_limit_description_html
                        DepositOrWithdraw.Withdraw -> R.string.withdraw_limit_description
                    },
                    totalStr,
                    usedStr,
                    leftStr
                )
            },
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // toInt truncates, so 999.99 becomes 999, and the floor of 1 keeps the bar valid when
        // total is below 1, e.g. total 0 gives max 1 and progress 0.
        binding.limitProgress.max = total.toInt().coerceAtLeast(1)
        binding.limitProgress.progress = used.toInt()
        binding.limitProgress.progressTintList = if (limitReached) {
            // Background and tint are set in both branches because the same views are bound again
            // on each call.
            binding.root.setBackgroundColor(bgRedColor)
            progressRedColor
        } else {
            // 0 is a fully transparent colour, which clears a red background left by an earlier
            // reached state.
            binding.root.setBackgroundColor(0)
            progressPrimaryColor
        }

        // isInvisible keeps the button's space, so the layout does not shift while the spinner
        // shows.
        binding.actionRemoveLimits.isInvisible = removeLimitsInProgress
        binding.limitActionProgress.isVisible = removeLimitsInProgress
        binding.itemDepositLimits.isVisible = true
    }

    enum class DepositOrWithdraw { Deposit, Withdraw }
}
