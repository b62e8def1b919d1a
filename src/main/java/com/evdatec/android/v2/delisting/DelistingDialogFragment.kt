/*
 * Shows a bottom sheet with up to three dates (delisting, deposit, withdraw), each in its own
 * container with a close button. `newInstance` puts the dates in private fields,
 * `onSaveInstanceState` writes them to the bundle as epoch milliseconds and `onCreate` reads them
 * back. `onCreateView` inflates the binding, `onViewCreated` fills or hides each container from
 * the fields, and `onDestroyView` drops the binding.
 */
package com.evdatec.android.v2.delisting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evdatec.android.databinding.WalletBottomSheetBinding
import java.text.DateFormat
import java.util.Date
import ru.zentano.android.view.base.ui.dialog.RoundedBottomSheetDialogFragment

class DelistingDialogFragment : RoundedBottomSheetDialogFragment() {

    companion object {
        /**
         * Every date is optional, and a null date hides its section. The dates live in this
         * instance's fields and its saved state, so an instance the system rebuilds gets them back.
         */
        fun newInstance(delistingDate: Date? = null, withdrawDate: Date? = null, depositDate: Date? = null): DelistingDialogFragment {
            val fragment = DelistingDialogFragment()
            fragment._depositDate = depositDate
            fragment._delistingDate = delistingDate
            fragment._withdrawDate = withdrawDate
            return fragment
        }
    }

    private var _delistingDate: Date? = null
    private var _withdrawDate: Date? = null
    private var _depositDate: Date? = null
    /**
     * Holds the binding only between `onCreateView` and `onDestroyView`; the safe-call chains
     * below do nothing when it is null.
     */
    private var _binding: WalletBottomSheetBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so the fields set by `newInstance` are kept; a key
        // is absent for a date that was null when saved, so that date stays null.
        savedInstanceState?.run {
            if (containsKey("delistingDate")) _delistingDate = Date(getLong("delistingDate"))
            if (containsKey("withdrawDate")) _withdrawDate = Date(getLong("withdrawDate"))
            if (containsKey("depositDate")) _depositDate = Date(getLong("depositDate"))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A date is stored as its millisecond time, so `Date(1000)` is saved as 1000L and rebuilt
        // to the same instant; a null date writes no key.
        _delistingDate?.let { outState.putLong("delistingDate", it.time) }
        _withdrawDate?.let { outState.putLong("withdrawDate", it.time) }
        _depositDate?.let { outState.putLong("depositDate", it.time) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = WalletBottomSheetBinding.inflate(inflater)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.buttonClose?.setOnClickListener { dismiss() }

        // Each section is shown with its formatted date, or hidden when no date was given
        _delistingDate?.let {
            _binding?.delistingContainer?.visibility = View.VISIBLE
            // Uses the default locale's default date style, read each time the view is created.
            _binding?.delistingDate?.text = DateFormat.getDateInstance().format(it)
        } ?: run {
            _binding?.delistingContainer?.visibility = View.GONE
        }

        _depositDate?.let {
            _binding?.depositContainer?.visibility = View.VISIBLE
            _binding?.depositDate?.text = DateFormat.getDateInstance().format(it)
        } ?: run {
            _binding?.depositContainer?.visibility = View.GONE
        }

        _withdrawDate?.let {
            _binding?.withdrawContainer?.visibility = View.VISIBLE
            _binding?.withdrawDate?.text = DateFormat.getDateInstance().format(it)
        } ?: run {
            _binding?.withdrawContainer?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        // Cleared before `super` so the fragment, which can outlive its view, holds no view
        // references.
        _binding = null
        super.onDestroyView()
    }
}
