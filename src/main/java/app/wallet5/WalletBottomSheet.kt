/*
 * Shows a bottom sheet with up to three date rows: delisting, deposit and withdraw. Each row's
 * container is visible only when its Date property is non-null. onViewCreated is the only place
 * the dates reach the UI, so they must be set by then. It first fills any still-null date from the
 * saved bundle. onSaveInstanceState writes the non-null dates back as epoch milliseconds.
 * onCreateView resolves each required view by id and keeps the needed ones in
 * WalletBottomSheetBinding, which onDestroyView clears.
 */
package app.wallet5

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.evdatec.android.R
import java.text.DateFormat
import java.util.Date
import ui.bottomsheet.ThemedBottomSheetDialogFragment
import binding.WalletBottomSheetBinding

/**
 * Request code passed to the close-button listener together with this fragment.
 */
private const val DEFAULT_REQUEST = 0

/**
 * Bundle keys. A key is written only when its date is non-null, so an absent key on restore means
 * no date.
 */
private const val STATE_DELISTING_DATE = "wallet_bottom_sheet_delisting_date"
private const val STATE_WITHDRAW_DATE = "wallet_bottom_sheet_withdraw_date"
private const val STATE_DEPOSIT_DATE = "wallet_bottom_sheet_deposit_date"

class WalletBottomSheet : ThemedBottomSheetDialogFragment() {
    var binding: WalletBottomSheetBinding? = null

    /**
     * Stays null unless set on the instance or restored from the bundle. Null hides the delisting
     * container.
     */
    var delistingDate: Date? = null

    /**
     * Same rule as delistingDate, applied to the withdraw container.
     */
    var withdrawDate: Date? = null

    /**
     * Same rule as delistingDate, applied to the deposit container.
     */
    var depositDate: Date? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with no parent and attachToRoot false, so the caller receives the unattached
        // root.
        val root = inflater.inflate(
            R.layout.wallet_bottom_sheet,
            null,
            false
        )

        // Every lookup below follows the same pattern. A missing id throws NullPointerException
        // naming the resource, so a layout change fails during inflation rather than at first use.
        val closeButton = ViewBindings.findChildViewById<Button>(root, R.id.button_close)
        if (closeButton == null) {
            val name = root.resources.getResourceName(R.id.button_close)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val delistingContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.delisting_container)
        if (delistingContainer == null) {
            val name = root.resources.getResourceName(R.id.delisting_container)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        // Inside this method, this local and the other date locals shadow the Date properties of
        // the same names. Here they are TextViews.
        val delistingDate = ViewBindings.findChildViewById<TextView>(root, R.id.delisting_date)
        if (delistingDate == null) {
            val name = root.resources.getResourceName(R.id.delisting_date)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val delistingTitle = ViewBindings.findChildViewById<TextView>(root, R.id.delisting_title)
        if (delistingTitle == null) {
            val name = root.resources.getResourceName(R.id.delisting_title)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val depositContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.deposit_container)
        if (depositContainer == null) {
            val name = root.resources.getResourceName(R.id.deposit_container)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val depositDate = ViewBindings.findChildViewById<TextView>(root, R.id.deposit_date)
        if (depositDate == null) {
            val name = root.resources.getResourceName(R.id.deposit_date)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val depositTitle = ViewBindings.findChildViewById<TextView>(root, R.id.deposit_title)
        if (depositTitle == null) {
            val name = root.resources.getResourceName(R.id.deposit_title)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val indicatorImage = ViewBindings.findChildViewById<ImageView>(root, R.id.indicator_image)
        if (indicatorImage == null) {
            val name = root.resources.getResourceName(R.id.indicator_image)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout. The smart-cast
        // root is what the binding is given.
        root as ConstraintLayout

        val withdrawContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.withdraw_container)
        if (withdrawContainer == null) {
            val name = root.resources.getResourceName(R.id.withdraw_container)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val withdrawDate = ViewBindings.findChildViewById<TextView>(root, R.id.withdraw_date)
        if (withdrawDate == null) {
            val name = root.resources.getResourceName(R.id.withdraw_date)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        val withdrawTitle = ViewBindings.findChildViewById<TextView>(root, R.id.withdraw_title)
        if (withdrawTitle == null) {
            val name = root.resources.getResourceName(R.id.withdraw_title)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }

        // onViewCreated reaches the close button, containers and date views only through this
        // binding.
        binding = WalletBottomSheetBinding(
            root = root,
            closeButton = closeButton,
            delistingContainer = delistingContainer,
            delistingDate = delistingDate,
            depositContainer = depositContainer,
            depositDate = depositDate,
            withdrawContainer = withdrawContainer,
            withdrawDate = withdrawDate,
        )
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Date.time is epoch milliseconds. For example, a date at 1000 ms is stored as 1000L and
        // rebuilt as Date(1000) in onViewCreated.
        delistingDate?.let { outState.putLong(STATE_DELISTING_DATE, it.time) }
        withdrawDate?.let { outState.putLong(STATE_WITHDRAW_DATE, it.time) }
        depositDate?.let { outState.putLong(STATE_DEPOSIT_DATE, it.time) }
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView runs. From then on, every binding?. access in this
        // class is a no-op.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // A property that already holds a date keeps it. The bundle fills only the ones still
        // null, as on an instance recreated with saved state.
        if (savedInstanceState != null) {
            if (delistingDate == null && savedInstanceState.containsKey(STATE_DELISTING_DATE)) {
                delistingDate = Date(savedInstanceState.getLong(STATE_DELISTING_DATE))
            }
            if (withdrawDate == null && savedInstanceState.containsKey(STATE_WITHDRAW_DATE)) {
                withdrawDate = Date(savedInstanceState.getLong(STATE_WITHDRAW_DATE))
            }
            if (depositDate == null && savedInstanceState.containsKey(STATE_DEPOSIT_DATE)) {
                depositDate = Date(savedInstanceState.getLong(STATE_DEPOSIT_DATE))
            }
        }
        binding?.closeButton?.setOnClickListener(
            OnCloseClickListener(
                DEFAULT_REQUEST,
                this
            )
        )
        // Each date toggles its own container. A non-null date shows the container and formats the
        // date in DateFormat's default style for the default locale. A null date sets GONE, so the
        // row takes no space. For example, with only depositDate null, the delisting and withdraw
        // rows show and the deposit row collapses. Dates set after this call do not appear until
        // the view is created again.
        if (delistingDate != null) {
            binding?.delistingContainer?.visibility = View.VISIBLE
            binding?.delistingDate?.text = DateFormat.getDateInstance().format(delistingDate)
        } else {
            binding?.delistingContainer?.visibility = View.GONE
        }
        if (depositDate != null) {
            binding?.depositContainer?.visibility = View.VISIBLE
            binding?.depositDate?.text = DateFormat.getDateInstance().format(depositDate)
        } else {
            binding?.depositContainer?.visibility = View.GONE
        }
        if (withdrawDate != null) {
            binding?.withdrawContainer?.visibility = View.VISIBLE
            binding?.withdrawDate?.text = DateFormat.getDateInstance().format(withdrawDate)
        } else {
            binding?.withdrawContainer?.visibility = View.GONE
        }
    }
}
