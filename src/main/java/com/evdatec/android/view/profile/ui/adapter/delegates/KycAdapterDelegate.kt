/*
 * Renders the identity verification banner row of the profile list and passes taps on it to the
 * supplied action. The delegate claims only ProfileListItem.Kyc entries. Each holder resolves its
 * colors once when it is built. Each bind then picks warning or processing styling, resets the
 * texts and colors a reused row may carry, and walks an ordered set of cases to choose the title,
 * subtitle and optional action label.
 */
package com.evdatec.android.view.profile.ui.adapter.delegates

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import com.evdatec.android.R
import com.evdatec.android.databinding.ItemProfileKycBinding
import com.evdatec.android.domain.profile.model.KycStatus
import com.evdatec.android.view.base.extension.resolveColorAttribute
import com.evdatec.android.view.base.extension.resolveResourceIdAttribute
import com.evdatec.android.view.profile.ui.model.ProfileListItem
import ru.zentano.android.ui.adapterdelegates.AdapterDelegate
import ru.zentano.android.ui.adapterdelegates.DelegateViewHolder

class KycAdapterDelegate(
    private val action: (ProfileListItem.Kyc) -> Unit
) : AdapterDelegate<ProfileListItem, DelegateViewHolder<ProfileListItem>>() {
    override fun isForViewType(position: Int, data: ProfileListItem): Boolean =
        data is ProfileListItem.Kyc

    override fun onCreateViewHolder(parent: ViewGroup): DelegateViewHolder<ProfileListItem> {
        val binding = ItemProfileKycBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemProfileKycBinding
    ) : DelegateViewHolder<ProfileListItem>(binding.root) {
        /**
         * Colors are resolved once per holder from its context, so theme lookups are not repeated
         * on every bind. The two backgrounds are kept as plain ints for setBackgroundColor.
         */
        private val warningColor = AppCompatResources.getColorStateList(context, R.color.color_overlay_kyc_bg).defaultColor
        private val processingColor = ColorStateList.valueOf(
            context.resolveColorAttribute(R.attr.colorSurface)
        ).defaultColor

        private val textColorWhite = AppCompatResources.getColorStateList(context, R.color.white)
        private val textColorPrimary = AppCompatResources.getColorStateList(
            context,
            context.resolveResourceIdAttribute(android.R.attr.textColorPrimary)
        )
        private val textColorSecondary = AppCompatResources.getColorStateList(
            context,
            context.resolveResourceIdAttribute(android.R.attr.textColorSecondary)
        )
        private val textColorWhiteAlpha = AppCompatResources.getColorStateList(context, R.color.white_alpha_80)

        init {
            // The item is read from itemData when the tap happens rather than captured here.
            // Non-Kyc data is ignored instead of throwing.
            binding.root.setOnClickListener { (itemData as? ProfileListItem.Kyc)?.let(action) }
        }

        override fun onBind(data: ProfileListItem) {
            super.onBind(data)
            data as ProfileListItem.Kyc

            // Styling kyc item
            val isWarning = !data.isEmailConfirmed || data.kycStatus != KycStatus.PENDING && data.kycStatus != KycStatus.APPLICANT || data.isCountryRestricted
            // isWarning groups as !email || (status is neither PENDING nor APPLICANT) ||
            // restricted, since && binds tighter than ||. For example, a confirmed email with
            // PENDING status and no restriction gives false, so the row gets the surface color and
            // the processing icon. RED status gives the warning color and the attention icon.
            itemView.setBackgroundColor(if (isWarning) warningColor else processingColor)
            binding.icon.setImageResource(if (isWarning) R.drawable.ic_attention else R.drawable.ic_processing)

            val isBanned = data.isKycBanned
            val isRed = !data.isKycBanned && data.kycStatus == KycStatus.RED

            // Text colors and the action text are reset on every bind because holders are reused.
            // Only the pending branch below overrides the white colors, and an empty action text
            // keeps the label hidden unless a branch fills it.
            binding.tvTitle.setTextColor(textColorWhite)
            binding.tvSubtitle.setTextColor(textColorWhiteAlpha)
            binding.tvAction.text = ""

            // Branch order sets priority: an unconfirmed email outranks a country restriction,
            // which outranks an in-progress check. So a banned user whose status is still PENDING
            // sees the processing texts.
            val (titleRes, subtitleRes) = when {
                !data.isEmailConfirmed -> {
                    binding.tvAction.setText(R.string.kyc_confirm_email_warning)
                    R.string.kyc_email_unconfirmed_title to R.string.kyc_email_unconfirmed_msg
                }
                data.isCountryRestricted -> {
                    binding.tvAction.setText(R.string.terms_conditions)
                    R.string.kyc_country_restricted_title to R.string.kyc_country_restricted_msg
                }
                data.kycStatus == KycStatus.APPLICANT || data.kycStatus == KycStatus.PENDING -> {
                    binding.tvTitle.setTextColor(textColorPrimary)
                    binding.tvSubtitle.setTextColor(textColorSecondary)
                    R.string.kyc_processing to R.string.kyc_processing_msg
                }
                isBanned -> {
                    R.string.kyc_canceled to R.string.kyc_error_msg
                }
                isRed -> {
                    binding.tvAction.setText(R.string.kyc_verify_again)
                    R.string.kyc_rejected to R.string.kyc_error_msg
                }
                else -> {
                    // When no case matches, the nulls leave the title and subtitle with whatever
                    // text they held before.
                    null to null
                }
            }

            if (titleRes != null) {
                binding.tvTitle.setText(titleRes)
            }
            if (subtitleRes != null) {
                binding.tvSubtitle.setText(subtitleRes)
            }

            // The action label shows only when a branch set its text, which happens for the
            // unconfirmed email, country restriction and RED cases.
            binding.tvAction.isVisible = binding.tvAction.text.isNotEmpty()
            binding.tvAction.setTextColor(textColorWhite)
        }
    }
}
