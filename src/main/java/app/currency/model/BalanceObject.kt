/*
 * Parcelable balance of one currency in one account type. writeToParcel and BalanceObjectCreator
 * must handle fields in the same order: code, name, then total, available and reserved as
 * serialized BigDecimals, then the account type, which writes and reads its enum name.
 */
package app.currency.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BalanceObject(
        val code: String,
        val name: String,
        val total: BigDecimal,
        val available: BigDecimal,
        val reserved: BigDecimal,
        val account: AccountType
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BalanceObject> = BalanceObjectCreator()
  }

  class BalanceObjectCreator : Parcelable.Creator<BalanceObject> {

    /**
     * readString()!! throws if a null string was written; the three BigDecimal values are cast
     * back in the order total, available, reserved.
     */
    override fun createFromParcel(parcel: Parcel) = BalanceObject(parcel.readString()!!,
                                                                  parcel.readString()!!,
                                                                  parcel.readSerializable() as BigDecimal,
                                                                  parcel.readSerializable() as BigDecimal,
                                                                  parcel.readSerializable() as BigDecimal,
                                                                  AccountType.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<out BalanceObject?> = arrayOfNulls(size)
  }

  /**
   * Each account type carries a numeric code; isDefault decides which balance
   * CurrencyListUtils.buildCurrencyItems pairs with a currency.
   */
  enum class AccountType(val code: Int) : Parcelable {
    DEFAULT_ACCOUNT(2401), ECOSYSTEM_ACCOUNT(2411), UNKNOWN(0);

    fun isDefault() = this == DEFAULT_ACCOUNT

    fun isEcosystem() = this == ECOSYSTEM_ACCOUNT

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, p1: Int) {
      parcel.writeString(name)
    }

    class AccountTypeCreator : Parcelable.Creator<AccountType> {
      /**
       * valueOf throws IllegalArgumentException for a name that matches no constant, so the
       * parceled name must match a current constant.
       */
      override fun createFromParcel(parcel: Parcel): AccountType = valueOf(parcel.readString()!!)

      override fun newArray(size: Int): Array<AccountType?> = arrayOfNulls(size)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<AccountType> = AccountTypeCreator()
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, p1: Int) {
    parcel.writeString(code)
    parcel.writeString(name)
    parcel.writeSerializable(total)
    parcel.writeSerializable(available)
    parcel.writeSerializable(reserved)
    account.writeToParcel(parcel, p1)
  }
}
