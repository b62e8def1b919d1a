/*
 * Holds the deposit screen's UI state (optional limits, selected tab, per-currency deposit
 * details, history and a loading flag) and makes it Parcelable by hand. writeToParcel and
 * DepositViewStateCreator.createFromParcel must handle the fields in the same order: a presence
 * int and then the limits, the tab name, the two nested states, and the loading flag as an int.
 * The companion holds preset instances for the starting state and for sample states.
 */
package app.deposit3

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes

import com.evdatec.android.R

import app.history.HistoryViewState
import app.limits3.LimitsViewState

data class DepositViewState(
    val limitsViewState: LimitsViewState?,
    val selectedTab: DepositTab,
    val evdaTecViewState: EvdaTecViewState,
    val depositHistoryViewState: HistoryViewState,
    val isDataLoading: Boolean
) : Parcelable {

    /**
     * Each tab carries a string resource id for its title.
     */
    enum class DepositTab(@StringRes val title: Int) {
        DEPOSIT(R.string.deposit_title),
        HISTORY(R.string.myOrders_history),
    }

    override fun toString(): String {
        return "DepositViewState(" +
            "limitsViewState=$limitsViewState, " +
            "selectedTab=$selectedTab, " +
            "evdaTecViewState=$evdaTecViewState, " +
            "depositHistoryViewState=$depositHistoryViewState, " +
            "isDataLoading=$isDataLoading" +
            ")"
    }

    companion object {
        /**
         * Starting state: no limits yet, the Deposit tab, empty nested states, and loading set to
         * true.
         */
        val DEFAULT = DepositViewState(
            null,
            DepositTab.DEPOSIT,
            EvdaTecViewState.EMPTY,
            HistoryViewState.EMPTY,
            isDataLoading = true,
        )

        val WITH_LIMITS = DepositViewState(
            LimitsViewState.DEPOSIT_AVAILABLE,
            DepositTab.DEPOSIT,
            EvdaTecViewState.BTC,
            HistoryViewState.SAMPLE,
            isDataLoading = false,
        )

        /**
         * Same as WITH_LIMITS except that isDataLoading is true.
         */
        val LOADING_WITH_LIMITS = DepositViewState(
            LimitsViewState.DEPOSIT_AVAILABLE,
            DepositTab.DEPOSIT,
            EvdaTecViewState.BTC,
            HistoryViewState.SAMPLE,
            isDataLoading = true,
        )

        /**
         * History tab selected, with the limits showing deposits as unavailable.
         */
        val HISTORY_STATE = DepositViewState(
            LimitsViewState.DEPOSIT_UNAVAILABLE,
            DepositTab.HISTORY,
            EvdaTecViewState.BTC,
            HistoryViewState.SAMPLE,
            isDataLoading = false,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<DepositViewState> = DepositViewStateCreator()
    }

    class DepositViewStateCreator : Parcelable.Creator<DepositViewState> {
        override fun createFromParcel(parcel: Parcel): DepositViewState {
            return DepositViewState(
                limitsViewState = if (parcel.readInt() == 0) {
                    null
                } else {
                    LimitsViewState.CREATOR.createFromParcel(parcel)
                },
                selectedTab = DepositTab.valueOf(requireNotNull(parcel.readString())),
                evdaTecViewState = EvdaTecViewState.CREATOR.createFromParcel(parcel),
                depositHistoryViewState = HistoryViewState.CREATOR.createFromParcel(parcel),
                isDataLoading = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DepositViewState?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The marker tells the reader whether to parse a nested state. For example, null limits
        // write only a single 0, while present limits write a 1 followed by their own fields.
        limitsViewState.let { state ->
            if (state == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                state.writeToParcel(parcel, flags)
            }
        }
        // The enum name is stored instead of the ordinal, so reordering the constants does not
        // change which tab is restored.
        parcel.writeString(selectedTab.name)
        evdaTecViewState.writeToParcel(parcel, flags)
        depositHistoryViewState.writeToParcel(parcel, flags)
        parcel.writeInt(if (isDataLoading) 1 else 0)
    }
}
