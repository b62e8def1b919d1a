/*
 * Bundles twelve view sub-states into one Parcelable and writes them into a single Parcel one
 * after another. writeToParcel has each present child write itself, and
 * WithdrawCoinViewStateCreator reads the same sequence back, calling each child's creator in turn,
 * so both methods must list the fields identically. Three fields can be null: limits, stacking and
 * tag input. Each of these is preceded by an Int marker, where 0 means absent with nothing
 * following and 1 means the child's data comes next. DEFAULT builds a starting state with those
 * three set to null and every other field at its type's default or empty value.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.parcelize.parcelableCreator

data class WithdrawCoinViewState(val limitsViewState: LimitsViewState?,
                                 val blockChainTabViewState: BlockChainTabViewState,
                                 val stackingViewState: StackingViewState?,
                                 val coinViewState: CoinViewState,
                                 val addressViewState: AddressViewState,
                                 val tagInputViewState: TagInputViewState?,
                                 val amountViewState: AmountViewState,
                                 val availableViewState: AvailableViewState,
                                 val feeViewState: FeeViewState,
                                 val transferViewState: TransferViewState,
                                 val withdrawButtonState: WithdrawButtonState,
                                 val timerViewState: TimerViewState) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawCoinViewState> = WithdrawCoinViewStateCreator()

        /**
         * DEFAULT holds no limits, stacking or tag input state, so writing it puts three 0 markers
         * into the Parcel and no data for those fields.
         */
        @JvmField
        val DEFAULT = WithdrawCoinViewState(
                null,
                BlockChainTabViewState.DEFAULT,
                null,
                CoinViewState.DEFAULT,
                AddressViewState.EMPTY,
                null,
                AmountViewState.DEFAULT,
                AvailableViewState.DEFAULT,
                FeeViewState.DEFAULT,
                TransferViewState.EMPTY,
                WithdrawButtonState.DEFAULT,
                TimerViewState.DEFAULT)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Trace: with limitsViewState null and stacking present, the parcel starts with 0, then
        // the block chain tab data, then 1 followed by the stacking messageRes Int.
        if (limitsViewState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            limitsViewState.writeToParcel(out, flags)
        }
        blockChainTabViewState.writeToParcel(out, flags)
        if (stackingViewState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            stackingViewState.writeToParcel(out, flags)
        }
        coinViewState.writeToParcel(out, flags)
        addressViewState.writeToParcel(out, flags)
        if (tagInputViewState == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tagInputViewState.writeToParcel(out, flags)
        }
        amountViewState.writeToParcel(out, flags)
        availableViewState.writeToParcel(out, flags)
        feeViewState.writeToParcel(out, flags)
        transferViewState.writeToParcel(out, flags)
        withdrawButtonState.writeToParcel(out, flags)
        timerViewState.writeToParcel(out, flags)
    }

    class WithdrawCoinViewStateCreator : Creator<WithdrawCoinViewState> {

        override fun createFromParcel(source: Parcel): WithdrawCoinViewState {
            return WithdrawCoinViewState(
                    if (source.readInt() == 0) {
                        null
                    } else {
                        LimitsViewState.CREATOR.createFromParcel(source)
                    },
                    parcelableCreator<BlockChainTabViewState>().createFromParcel(source),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        StackingViewState.CREATOR.createFromParcel(source)
                    },
                    parcelableCreator<CoinViewState>().createFromParcel(source),
                    parcelableCreator<AddressViewState>().createFromParcel(source),
                    if (source.readInt() != 0) {
                        TagInputViewState.CREATOR.createFromParcel(source)
                    } else {
                        null
                    },
                    parcelableCreator<AmountViewState>().createFromParcel(source),
                    parcelableCreator<AvailableViewState>().createFromParcel(source),
                    parcelableCreator<FeeViewState>().createFromParcel(source),
                    TransferViewState.CREATOR.createFromParcel(source),
                    WithdrawButtonState.CREATOR.createFromParcel(source),
                    TimerViewState.CREATOR.createFromParcel(source))
        }

        override fun newArray(size: Int): Array<WithdrawCoinViewState?> {
            return arrayOfNulls(size)
        }
    }
}
