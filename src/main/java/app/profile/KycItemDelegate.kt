/*
 * Builds and fills the KYC row of a RecyclerView list of SecurityListItem values. createViewHolder
 * inflates item_profile_kyc, looks up its child views and wraps them in a TradeIntentBinding held
 * by a KycViewHolder. bind then reads the KycItem's status, email and country flags to pick a
 * background, an icon, text colors, and the title, subtitle and action texts. Every holder shares
 * the two constructor lambdas: onKycClick fires on a row tap, and profileIdProvider is called only
 * while binding a cancelled status.
 */
package app.profile

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.security.model.SecurityListItem
import account.VerificationStatus
import com.evdatec.android.R
import ui.binding.TradeIntentBinding
import ui.util.ThemeAttrUtils

class KycItemDelegate(
    private val profileIdProvider: () -> String,
    private val onKycClick: (SecurityListItem.KycItem) -> Unit
) : ViewHolderFactory<SecurityListItem, ItemViewHolder<SecurityListItem>>()
{
    /**
     * Only KycItem entries are routed here, so the casts in bind and in the click listener rely on
     * this check.
     */
    override fun matches(item: Any?): Boolean {
        return item is SecurityListItem.KycItem
    }

    /**
     * The lookups run in a fixed order and stop at the first null, so the thrown message names the
     * first required child missing from the inflated layout. The root is cast to ConstraintLayout
     * and passed twice, as the binding's root and as its container.
     */
    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<SecurityListItem> {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_kyc, parent, false)
        // id of the view that is looked up last, reported if it is missing
        var missingId = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
        if (icon != null) {
            val layout = view as ConstraintLayout
            missingId = R.id.tv_action
            val action = ViewBindings.findChildViewById<TextView>(view, R.id.tv_action)
            if (action != null) {
                missingId = R.id.tv_subtitle
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_subtitle)
                if (subtitle != null) {
                    missingId = R.id.tv_title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                    if (title != null) {
                        return KycViewHolder(
                            TradeIntentBinding(layout, icon, layout, action, subtitle, title)
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Inner so that it can call the delegate's onKycClick and profileIdProvider.
     */
    inner class KycViewHolder(
        private val binding: TradeIntentBinding
    ) : ItemViewHolder<SecurityListItem>(binding.root) {

        init {
            // The listener reads item when the row is tapped, not when the holder is made, so a
            // recycled holder reports the item it was last bound to.
            binding.root.setOnClickListener {
                onKycClick(item as SecurityListItem.KycItem)
            }
        }

        /**
         * Colors are resolved once per holder from its own context and reused on each bind. The !!
         * makes construction throw if either overlay color resource resolves to null.
         */
        private val overlayBgColor: Int = ContextCompat.getColorStateList(context, R.color.color_overlay_kyc_bg)!!.defaultColor
        private val surfaceCardColor: Int = ColorStateList.valueOf(
            ThemeAttrUtils.getThemeAttrData(context, R.attr.colorSurface)
        ).defaultColor
        private val greenColor: Int = ContextCompat.getColorStateList(context, R.color.color_overlay_green)!!.defaultColor
        private val whiteColor: ColorStateList? = ContextCompat.getColorStateList(context, R.color.white)
        private val greyColor: ColorStateList? = ContextCompat.getColorStateList(context, ThemeAttrUtils.getThemeAttrResourceId(context, android.R.attr.textColorPrimary))
        private val defilColor: ColorStateList? = ContextCompat.getColorStateList(context, ThemeAttrUtils.getThemeAttrResourceId(context, android.R.attr.textColorSecondary))
        private val greyOnWhite80Color: ColorStateList? = ContextCompat.getColorStateList(context, R.color.white_alpha_80)

        override fun bind(item: SecurityListItem) {
            val kycItem = item as SecurityListItem.KycItem

            val status = kycItem.kycStatus
            val restricted = kycItem.isCountryRestricted

            // Any status other than GREEN, PENDING or APPLICANT gets the overlay, and so do an
            // unconfirmed email and a restricted country. For example, GREEN with restricted =
            // true still gets the overlay.
            val overlayNeeded =
                restricted || !kycItem.isEmailConfirmed || (status != VerificationStatus.GREEN
                        && status != VerificationStatus.PENDING
                        && status != VerificationStatus.APPLICANT)

            val passedKyc = status == VerificationStatus.GREEN

            // The overlay wins over the verified look: GREEN with an unconfirmed email gets
            // overlayBgColor and ic_attention, not greenColor and ic_profile_verified.
            itemView.setBackgroundColor(
                when {
                    overlayNeeded -> overlayBgColor
                    passedKyc -> greenColor
                    else -> surfaceCardColor
                }
            )

            binding.buyIntent.setImageResource(when {
                overlayNeeded -> R.drawable.ic_attention
                passedKyc -> R.drawable.ic_profile_verified
                else -> R.drawable.ic_processing
            })

            val kycBanned = kycItem.isKycBanned
            // A banned item never counts as cancelled, so RED with isKycBanned true falls through
            // to the rejected branch instead.
            val cancelledKyc = !kycBanned && (status == VerificationStatus.RED)

            // Text colors and the action text are reset on every bind because the PENDING branch
            // below overrides both text colors and most branches set rootLayout. Without the
            // reset, a recycled holder would keep the previous item's look.
            with(binding) {
                with(buyText) {
                    setTextColor(whiteColor)
                }
                with(sellText) {
                    setTextColor(greyOnWhite80Color)
                }

                rootLayout.text = ""

                val kycTitleStatusPair = with(root.context) {
                    with(container) {
                        // The first matching branch wins, in this order: unconfirmed email,
                        // restricted country, APPLICANT, PENDING, GREEN, cancelled, banned. So a
                        // restricted GREEN item shows the restricted texts, and a banned item with
                        // PENDING status shows processing. APPLICANT hides container and returns
                        // no texts.
                        when {
                            // email not confirmed
                            !kycItem.isEmailConfirmed -> {
                                isVisible = true
                                rootLayout.setText(R.string.kyc_status_unconfirmed_acitonTitle)
                                Pair(
                                    R.string.kyc_status_unconfirmed_title,
                                    getString(R.string.empty)
                                )
                            }
                            // restricted countries
                            restricted                             -> {
                                isVisible = true
                                rootLayout.setText(R.string.termsAndConditions)
                                Pair(
                                    R.string.kyc_status_restricted_title,
                                    getString(R.string.kyc_status_restricted_subtitle)
                                )
                            }
                            // applicant
                            status == VerificationStatus.APPLICANT -> {
                                isVisible = false
                                Pair(null, null)
                            }
                            // in progress
                            status == VerificationStatus.PENDING   -> {
                                isVisible = true
                                buyText.setTextColor(greyColor)
                                sellText.setTextColor(defilColor)
                                Pair(
                                    R.string.kyc_status_processing_title,
                                    getString(R.string.kyc_status_processing_subtitle),
                                )
                            }
                            // verified
                            status == VerificationStatus.GREEN     -> {
                                isVisible = true
                                Pair(
                                    R.string.kyc_status_passed_title,
                                    this@KycViewHolder.context.getString(R.string.kyc_status_passed_subtitle),
                                )
                            }
                            // cancelled
                            cancelledKyc                           -> {
                                // Example: status RED, not banned, email confirmed and country
                                // allowed gives the overlay background, the ic_attention icon, the
                                // cancelled title, and a subtitle formatted with the id
                                // profileIdProvider returns at this moment.
                                isVisible = true
                                rootLayout.setText(R.string.kyc_status_cancelled_acitonTitle)
                                Pair(
                                    R.string.kyc_status_cancelled_title,
                                    getString(
                                        R.string.kyc_status_canceled_subtitle,
                                        profileIdProvider.invoke()
                                    )
                                )
                            }
                            // rejected
                            kycBanned                              -> {
                                isVisible = true
                                rootLayout.setText(R.string.kyc_status_cancelled_acitonTitle)
                                Pair(
                                    R.string.kyc_status_rejected_title,
                                    getString(R.string.kyc_status_rejected_subtitle)
                                )
                            }
                            // others
                            else                                   -> Pair(null, null)
                        }
                    }
                }

                // A null title leaves buyText as it was, while a null subtitle clears sellText,
                // since TextView.setText treats null as empty.
                kycTitleStatusPair.first?.let(buyText::setText)
                sellText.setText(kycTitleStatusPair.second)

                // The action text shows only if a branch above set it. With GREEN, email confirmed
                // and country allowed, it stays empty and is hidden.
                with(rootLayout) {
                    isVisible = text.isNotEmpty()
                    setTextColor(whiteColor)
                }
            }
        }
    }
}
