/*
 * Turns a string-keyed push payload into a typed notification and carries it across Android
 * parcels. The companion's from() parses each entry with fallbacks, so missing or malformed values
 * do not throw. It also formats the amount and timestamp into the body and maps the type string
 * onto a small sealed hierarchy. writeToParcel and CREATOR must keep the same field order, since
 * Parcel values are read back by position. Each Type subclass parcels itself, so the outer parcel
 * restores the right subclass through that subclass's own creator.
 */
package com.evdatec.android.v2.services.notifications.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.evdatec.android.v2.withdraw.model.CryptoCurrency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DateFormat
import java.util.Date
import timber.log.Timber

/**
 * The SerializedName annotations let Gson fill these fields by key, while from() builds the same
 * shape from a plain string map.
 */
data class PushNotification(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("balance") val balance: BigDecimal?,
    @SerializedName("body") val body: String,
    @SerializedName("type") val type: Type,
    @SerializedName("timestamp") val timestamp: Date,
    @SerializedName("sound") val sound: String,
    @SerializedName("title") val title: String,
    @SerializedName("transactionID") val transactionID: Long,
    @SerializedName("currency") val currency: CryptoCurrency,
    @SerializedName("deeplink") val deeplink: Uri,
    @SerializedName("formatted_timestamp") val formattedTimestamp: String,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PushNotification> {
            // Reads fields in exactly the order writeToParcel writes them. The !! calls throw if a
            // non-null field comes back null, so a field added to one method must be added at the
            // same position in the other.
            override fun createFromParcel(parcel: Parcel): PushNotification {
                return PushNotification(
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readString()!!,
                    parcel.readParcelable<Type>(PushNotification::class.java.classLoader)!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readParcelable<CryptoCurrency>(PushNotification::class.java.classLoader)!!,
                    parcel.readParcelable<Uri>(PushNotification::class.java.classLoader)!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<PushNotification?> {
                return arrayOfNulls(size)
            }
        }

        const val TAG = "EvdaTecNotifications"

        /**
         * Unparseable numbers become zero, a missing type becomes Unknown(null) and a missing body
         * becomes an empty string. Balance is therefore never null when built here, even though
         * the property allows it.
         */
        fun from(map: Map<String, String>): PushNotification {
            val rawAmount = map["amount"] ?: ""
            val amount = map["amount"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val balance = map["balance"]?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val notificationType = Type.from(map["type"])
            // The payload carries seconds, so the value is scaled to milliseconds: "1700000000"
            // becomes 1700000000000 ms, and a missing or non-numeric value yields the epoch.
            val timestamp = Date(((map["timestamp"]?.toLongOrNull() ?: 0L) * 1000))
            val sound = map["sound"] ?: "default"
            val title = map["title"] ?: ""
            val transactionID = map["transactionID"]?.toLongOrNull() ?: 0L
            val currency = CryptoCurrency.fromCode(map["currency"] ?: "")
            // This value is also the search text in the body, so when the key is missing, this
            // fixed default is what gets replaced if it appears.
            val formattedTimestamp = map["formatted_timestamp"] ?: "1234567890"

            // A missing deeplink parses the empty string. If parsing throws NullPointerException,
            // the error is logged and Uri.EMPTY is used instead.
            val deeplink = try {
                Uri.parse(map["deeplink"] ?: "")
            } catch (e: NullPointerException) {
                Timber.tag(TAG).e(e)
                Uri.EMPTY
            }

            // The amount is cut, not rounded, to the currency's scale, and trailing zeros are
            // dropped: with a scale of 4, a raw "1.23456" appears as "1.2345" and "2.50000" as
            // "2.5". The amount step is skipped when the raw text is empty, because replacing an
            // empty string would insert the value between every character. Both the
            // formattedTimestamp text and the literal "{{timestamp}}" are then swapped for the
            // default-locale date and time.
            return PushNotification(
                amount = amount,
                balance = balance,
                // Substitute the raw amount and timestamp placeholders with formatted values
                body = map["body"]?.let {
                    (if (rawAmount.isEmpty()) it else it.replace(
                        rawAmount,
                        amount
                            .setScale(currency.scale, RoundingMode.DOWN)
                            .stripTrailingZeros()
                            .toPlainString()
                    ))
                        .replace(
                            formattedTimestamp,
                            DateFormat.getDateTimeInstance().format(timestamp)
                        )
                        .replace(
                            "{{timestamp}}",
                            DateFormat.getDateTimeInstance().format(timestamp)
                        )
                } ?: "",
                type = notificationType,
                timestamp = timestamp,
                sound = sound,
                title = title,
                transactionID = transactionID,
                currency = currency,
                deeplink = deeplink,
                formattedTimestamp = formattedTimestamp,
            )
        }
    }

    /**
     * Known type strings get their own subclass, where successful tells success from failure. The
     * value field keeps the original string for parceling.
     */
    sealed class Type(open val value: String?) : Parcelable {
        companion object {

            /**
             * Only these three strings are recognized. Any other value, including null, is kept as
             * it is in Unknown.
             */
            fun from(value: String?): Type {
                return when (value) {
                    "withdrawal_successful" -> Withdrawal(true, "withdrawal_successful")
                    "withdrawal_failed" -> Withdrawal(false, "withdrawal_failed")
                    "deposit_successful" -> Deposit(true, "deposit_successful")
                    else -> Unknown(value)
                }
            }
        }

        class Unknown(override val value: String?) : Type(value) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(value)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Unknown> {
                    override fun createFromParcel(parcel: Parcel): Unknown {
                        return Unknown(parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Unknown?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Writes the flag as 1 or 0 ahead of the string. Its creator reads them back in that order
         * and treats any nonzero int as true.
         */
        class Withdrawal(val successful: Boolean, override val value: String?) : Type(value) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (successful) 1 else 0)
                parcel.writeString(value)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Withdrawal> {
                    override fun createFromParcel(parcel: Parcel): Withdrawal {
                        return Withdrawal(parcel.readInt() != 0, parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Withdrawal?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Uses the same parcel layout as Withdrawal: an int flag, then the value string.
         */
        class Deposit(val successful: Boolean, override val value: String?) : Type(value) {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (successful) 1 else 0)
                parcel.writeString(value)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Deposit> {
                    override fun createFromParcel(parcel: Parcel): Deposit {
                        return Deposit(parcel.readInt() != 0, parcel.readString())
                    }

                    override fun newArray(size: Int): Array<Deposit?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * amount, balance and timestamp go through Java serialization. Type, currency and deeplink are
     * written as parcelables, which records their concrete class so readParcelable can pick the
     * matching CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(amount)
        parcel.writeSerializable(balance)
        parcel.writeString(body)
        parcel.writeParcelable(type, flags)
        parcel.writeSerializable(timestamp)
        parcel.writeString(sound)
        parcel.writeString(title)
        parcel.writeLong(transactionID)
        parcel.writeParcelable(currency, flags)
        parcel.writeParcelable(deeplink, flags)
        parcel.writeString(formattedTimestamp)
    }
}
