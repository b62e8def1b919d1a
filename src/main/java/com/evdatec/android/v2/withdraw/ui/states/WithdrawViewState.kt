/*
 * Carries the complete withdraw-screen state as one immutable snapshot that Android can save and
 * restore through a Parcel. Most parts are sub-states that serialize themselves, and five of them
 * may be null. The companion's initialState is the starting snapshot. writeToParcel and
 * Creator.createFromParcel encode the fields in one fixed order that both must share. Adding,
 * removing or reordering a field means changing both methods in step, or later reads will consume
 * the wrong bytes.
 */
package com.evdatec.android.v2.withdraw.ui.states

import android.os.Parcel
import android.os.Parcelable
import app.viewstate.ErrorState
import app.viewstate.FeeViewState
import app.viewstate.LimitsViewState
import app.viewstate.MessageState
import app.viewstate.StackingViewState
import app.viewstate.TagInputViewState
import app.viewstate.TimerViewState
import kotlinx.parcelize.parcelableCreator

/**
 * createFromParcel passes its values by position, so this parameter order has to match the order
 * that writeToParcel uses.
 */
data class WithdrawViewState(
    val toolbarState: ToolbarState,
    val limitsViewState: LimitsViewState?,
    val blockChainTabViewState: BlockChainTabViewState,
    val stackingViewState: StackingViewState?,
    val coinViewState: CoinViewState,
    val addressViewState: AddressViewState,
    var tagInputViewState: TagInputViewState?,
    val amountViewState: AmountViewState,
    val availableViewState: AvailableViewState,
    val feeViewState: FeeViewState,
    val transferViewState: TransferViewState,
    val withdrawButtonState: WithdrawButtonState,
    val timerViewState: TimerViewState,
    val errorState: ErrorState?,
    val messageState: MessageState?,
    val isWithdrawing: Boolean = false,
    val isLoading: Boolean = false
) : Parcelable {

    companion object {
        /**
         * The starting snapshot shows a loading screen: isLoading is true and isWithdrawing keeps
         * its default of false. Limits, stacking, tag input, error and message start as null, and
         * every other part uses its own initial or default value.
         */
        val initialState = WithdrawViewState(
            toolbarState = ToolbarState.InitialState,
            limitsViewState = null,
            blockChainTabViewState = BlockChainTabViewState.initialState,
            stackingViewState = null,
            coinViewState = CoinViewState.initialState,
            addressViewState = AddressViewState.initialState,
            tagInputViewState = null,
            amountViewState = AmountViewState.initialState,
            availableViewState = AvailableViewState.initialState,
            feeViewState = FeeViewState.DEFAULT,
            transferViewState = TransferViewState.InitialState,
            withdrawButtonState = WithdrawButtonState.InitialState,
            timerViewState = TimerViewState.DEFAULT,
            errorState = null,
            messageState = null,
            isLoading = true
        )

        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawViewState> = Creator()
    }

    /**
     * Each non-null sub-state writes itself in place. Each nullable one is written as an int flag
     * and then its content only when present. For initialState, the three middle flags are 0 for
     * limits, stacking and tag input, and the stream ends 0, 0, 0, 1 for error, message,
     * isWithdrawing and isLoading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        toolbarState.writeToParcel(parcel, flags)
        // A flag of 1 followed by the limits content, or only 0 when limits is null, tells the
        // reader whether to read the content.
        limitsViewState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        blockChainTabViewState.writeToParcel(parcel, flags)
        stackingViewState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        coinViewState.writeToParcel(parcel, flags)
        addressViewState.writeToParcel(parcel, flags)
        tagInputViewState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        amountViewState.writeToParcel(parcel, flags)
        availableViewState.writeToParcel(parcel, flags)
        feeViewState.writeToParcel(parcel, flags)
        transferViewState.writeToParcel(parcel, flags)
        withdrawButtonState.writeToParcel(parcel, flags)
        timerViewState.writeToParcel(parcel, flags)
        errorState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        messageState?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isWithdrawing) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    /**
     * Returns 0, which reports no special content flags for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<WithdrawViewState> {
        /**
         * The constructor arguments are evaluated left to right, so each read consumes the next
         * value in exactly the order writeToParcel produced it. Every presence flag is read just
         * before the sub-state it guards.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawViewState {
            // Nullable states are preceded by a presence flag (0 = null)
            return WithdrawViewState(
                parcelableCreator<ToolbarState>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else LimitsViewState.CREATOR.createFromParcel(parcel),
                parcelableCreator<BlockChainTabViewState>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else StackingViewState.CREATOR.createFromParcel(parcel),
                parcelableCreator<CoinViewState>().createFromParcel(parcel),
                parcelableCreator<AddressViewState>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TagInputViewState.CREATOR.createFromParcel(parcel),
                parcelableCreator<AmountViewState>().createFromParcel(parcel),
                parcelableCreator<AvailableViewState>().createFromParcel(parcel),
                parcelableCreator<FeeViewState>().createFromParcel(parcel),
                parcelableCreator<TransferViewState>().createFromParcel(parcel),
                parcelableCreator<WithdrawButtonState>().createFromParcel(parcel),
                TimerViewState.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<ErrorState>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MessageState.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Supplies an empty, null-filled array of the requested size, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<WithdrawViewState?> {
            return arrayOfNulls(size)
        }
    }
}
