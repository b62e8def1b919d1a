/*
 * Renders a LimitsListItem as a row with a progress bar and the total, used and remaining amounts
 * formatted in euros. onCreateViewHolder inflates the row binding and passes the click callback to
 * a ViewHolder, which wires the raise-limits link once in its init block. On each bind, onBind
 * picks the title, the usage/limit pair and the used-amount label by subtype. It then hands them
 * to setupViews, which derives the remaining amount, the exceeded flag and the bar range from that
 * pair.
 */
package com.evdatec.android.view.profile_limits.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.evdatec.android.R
import com.evdatec.android.databinding.ItemProfileLimitsBinding
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.profile_limits.model.LimitsListItem

import kotlin.ranges.coerceAtLeast

import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class ProfileLimitsAdapterDelegate(
    private val onRaiseLimitsClick: () -> Unit
) : AdapterDelegate<LimitsListItem, DelegateViewHolder<LimitsListItem>>() {
    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<LimitsListItem> {
        val binding = ItemProfileLimitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onRaiseLimitsClick)
    }

    /**
     * Claims every item regardless of position or subtype.
     */
    override fun isForViewType(position: Int, data: LimitsListItem): Boolean =
        true

    private class ViewHolder(
        val binding: ItemProfileLimitsBinding,
        private val onRaiseLimitsClick: () -> Unit
    ) : DelegateViewHolder<LimitsListItem>(binding.root) {
        /**
         * Both tint lists are resolved once per holder and reused on every bind.
         */
        private val redColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_red)
        private val primaryColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_kyc_progress_tint)

        init {
            binding.tvRaiseLimits.setOnClickListener { onRaiseLimitsClick() }
        }

        override fun onBind(data: LimitsListItem) {
            // Only deposit rows show the bottom divider.
            binding.bottomDivider.isVisible = data is LimitsListItem.Deposit
            when (data) {
                is LimitsListItem.Withdraw -> {
                    binding.tvTitle.setText(R.string.profile_limits_section_withdraw_title)
                    setupViews(data.limits.withdrawUsage.toDouble(), data.limits.withdrawLimit.toDouble(), R.string.withdraw_limit)
                }
                is LimitsListItem.Deposit -> {
                    binding.tvTitle.setText(R.string.profile_limits_section_deposit_title)
                    setupViews(data.limits.depositUsage.toDouble(), data.limits.depositLimit.toDouble(), R.string.deposit_limit)
                }
            }
        }

        private fun setupViews(usage: Double, limit: Double, usedLimitTitle: Int) {
            // Usage equal to the limit already counts as exceeded, which shows the raise-limits
            // link and tints the bar red.
            val isLimitExceeded = usage >= limit
            // Clamped so an overrun never shows a negative amount. Example: limit 1000 and usage
            // 1200 give 0 left, not -200.
            val leftLimit = (limit - usage).coerceAtLeast(0.0)
            val limitText = CurrencyFormatter.formatEuros(limit, true)
            val usageText = CurrencyFormatter.formatEuros(usage, true)
            val leftText = CurrencyFormatter.formatEuros(leftLimit, true)
            binding.tvRaiseLimits.isInvisible = !isLimitExceeded
            // toInt truncates, and any limit below 1, including 0, still gives a max of 1.
            // Example: limit 0.5 and usage 0.3 give max 1 and progress 0.
            binding.limitProgress.max = limit.toInt().coerceAtLeast(1)
            // Usage above the limit is clamped by the progress bar to its max, so an overrun shows
            // a full bar.
            binding.limitProgress.progress = usage.toInt()
            binding.limitProgress.progressTintList = if (isLimitExceeded) redColor else primaryColor
            binding.tvLimit.text = limitText
            binding.tvUsedLimit.text = context.getString(usedLimitTitle, usageText)
            binding.tvLeftLimit.text = context.getString(R.string.left_limit, leftText)
        }
    }
}
