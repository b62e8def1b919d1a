/*
 * Builds and binds list rows that show a withdraw or deposit transfer limit as a progress bar with
 * used, allowed and remaining euro amounts. The factory inflates the row, resolves its child views
 * into an OrderPanelBinding and passes that, with the refresh action, to a view holder. On each
 * bind, the holder picks the limit pair by TransferLimit subtype and hands it to bindLimit. The
 * header appears only once usage reaches the limit, and tapping it runs the refresh action.
 */
package app.limits2

import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.limits.TransferLimit
import app.profile.limits.RefreshAction
import app.recycler.ItemViewHolder
import app.recycler.ViewHolderFactory
import app.ui.util.formatCurrencyDouble
import com.evdatec.android.R
import compat.ResourceCompat
import ui.binding.OrderPanelBinding

class ProfileLimitsAdapter
constructor(
    private val limitsAction: RefreshAction
) : ViewHolderFactory<TransferLimit, ItemViewHolder<TransferLimit>>() {
    // Accepts any item, whatever its type, so this factory claims every row it is asked about.
    override fun matches(item: Any?): Boolean {
        return true
    }

    override fun createViewHolder(parent: RecyclerView): ItemViewHolder<TransferLimit> {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_profile_limits, parent, false)
        // Looks up every required child view; the id being looked up is reported if it is missing
        var missingId = R.id.bottom_divider
        val bottomDivider = ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottom_divider)
        if (bottomDivider != null) {
            missingId = R.id.limit_progress
            val limitProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.limit_progress)
            if (limitProgress != null) {
                missingId = R.id.tv_left_limit
                val leftLimit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_left_limit)
                if (leftLimit != null) {
                    missingId = R.id.tv_limit
                    val limit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_limit)
                    if (limit != null) {
                        missingId = R.id.tv_raise_limits
                        val raiseLimits = ViewBindings.findChildViewById<Button>(view, R.id.tv_raise_limits)
                        if (raiseLimits != null) {
                            missingId = R.id.tv_title
                            val title = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                            if (title != null) {
                                missingId = R.id.tv_used_limit
                                val usedLimit = ViewBindings.findChildViewById<TextView>(view, R.id.tv_used_limit)
                                if (usedLimit != null) {
                                    // The root view is cast to LinearLayout, so a layout with a
                                    // different root type throws ClassCastException here instead
                                    // of the error below.
                                    val binding = OrderPanelBinding(
                                        view as LinearLayout, bottomDivider, limitProgress, leftLimit,
                                        limit, raiseLimits, title, usedLimit
                                    )
                                    return ProfileLimitsViewHolder(binding, limitsAction)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tv_limit is absent, missingId
        // still holds tv_limit, and that resource name goes into the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    class ProfileLimitsViewHolder(
        private val binding: OrderPanelBinding,
        private val limitsAction: () -> Unit
    ) : ItemViewHolder<TransferLimit>(binding.root) {

        /**
         * Both tints are resolved once per holder and reused on every bind.
         */
        private val overlayRedTint = ResourceCompat.getColorStateList(context, R.color.color_overlay_red)
        private val kycProgressTint =
                ResourceCompat.getColorStateList(context, R.color.color_overlay_kyc_progress_tint)

        init {
            binding.header.setOnClickListener { handleClick() }
        }

        /**
         * Only a Deposit shows the body view. A Withdraw or a Deposit rebinds the label and the
         * limits, while any other subtype changes nothing except the body visibility.
         */
        override fun bind(t: TransferLimit) = with(binding) {
            body.isVisible = t is TransferLimit.Deposit
            val isWithdraw = t is TransferLimit.Withdraw
            if (isWithdraw) {
                label.setText(R.string.limits_withdraw_title)
                bindLimit(
                    t.limits.usedLimit.toDouble(),
                    t.limits.allowedLimit.toDouble(),
                    R.string.withdraw_limit
                )
            } else if (t is TransferLimit.Deposit) {
                label.setText(R.string.limits_deposit_title)
                bindLimit(
                    t.limits.depositUsedLimit.toDouble(),
                    t.limits.depositAllowedLimit.toDouble(),
                    R.string.deposit_limit
                )
            }
        }

        private fun handleClick() {
            limitsAction.invoke()
        }

        /**
         * Example: used 300 and allowed 1000 give 700 left, a hidden header, progress 300 of 1000
         * and the progress tint. Used 1200 gives isOverlay true, a remaining amount of -200
         * formatted as 0, a visible header and the red tint.
         */
        private fun bindLimit(usedLimit: Double, allowedLimit: Double, hint: Int) =
                with(binding) {

                    val isOverlay = usedLimit >= allowedLimit
                    val leftLimit = allowedLimit - usedLimit
                    val leftLimitStr = "€${formatCurrencyDouble(if (leftLimit < 0) 0.0 else leftLimit, true, 2, 4)}"
                    val usedLimitStr = "€${formatCurrencyDouble(usedLimit, true, 2, 4)}"
                    val allowedLimitStr = "€${formatCurrencyDouble(allowedLimit, true, 2, 4)}"

                    header.isInvisible = !isOverlay
                    // The max is floored at 1, so an allowed amount below 1, such as 0.5
                    // truncating to 0, still gives the bar a positive range.
                    icon.max = allowedLimit.toInt().let { if (it < 1) 1 else it }
                    // Progress is truncated to an Int, and ProgressBar clamps values above max, so
                    // an overspent limit shows a full bar.
                    icon.progress = usedLimit.toInt()
                    icon.progressTintList = if (isOverlay) overlayRedTint else kycProgressTint
                    subtitle.text = allowedLimitStr
                    this.hint.text = context.getString(hint, usedLimitStr)
                    title.text = context.getString(R.string.left_limit, leftLimitStr)
                }
    }
}
