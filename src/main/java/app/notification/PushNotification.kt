/*
 * Holds one push notification as Gson maps it from JSON, and passes it between Android components
 * through a hand-written Parcel layout. A Parcel stores no field names, so writeToParcel and
 * createFromParcel must visit the fields in the same order with matching types. Each
 * NotificationType variant keeps the same rule for its own fields and has its own CREATOR.
 */
package app.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.withdraw2.WithdrawMethod
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * formattedTimestamp is the only field whose JSON key differs from its name. balance is the only
 * nullable field, and a null balance survives the Parcel round trip.
 */
data class PushNotification(
    @SerializedName("amount") val amount: BigDecimal,
    @SerializedName("balance") val balance: BigDecimal?,
    @SerializedName("body") val body: String,
    @SerializedName("type") val type: NotificationType,
    @SerializedName("timestamp") val timestamp: Date,
    @SerializedName("sound") val sound: String,
    @SerializedName("title") val title: String,
    @SerializedName("transactionID") val transactionID: Long,
    @SerializedName("currency") val currency: WithdrawMethod,
    @SerializedName("deeplink") val deeplink: Uri,
    @SerializedName("formatted_timestamp") val formattedTimestamp: String,
) : Parcelable {

    /**
     * Declares no CREATOR; a Parcel rebuilds a concrete subclass through that subclass's CREATOR.
     */
    sealed class NotificationType() : Parcelable {
        class TextType(
            val label: String?,
        ): NotificationType() {
            /**
             * Writes just the label; a null label comes back as null from readString.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) =
                with(parcel) { writeString(label) }
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TextType> = object : Parcelable.Creator<TextType> {
                    override fun createFromParcel(parcel: Parcel): TextType = with(parcel) {
                        TextType(
                            readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<out TextType?> = arrayOfNulls(size)
                }
            }
        }

        class ToggleType(
            val enabled: Boolean,
            val label: String?,
        ): NotificationType() {
            /**
             * The Boolean goes out as 1 or 0, then the label. createFromParcel reads them in that
             * order and takes any non-zero Int as true.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeInt(if (enabled) 1 else 0)
                writeString(label)
            }
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToggleType> = object : Parcelable.Creator<ToggleType> {
                    override fun createFromParcel(parcel: Parcel): ToggleType = with(parcel) {
                        ToggleType(
                            readInt() != 0,
                            readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<out ToggleType?> = arrayOfNulls(size)
                }
            }
        }

        class ToggleTextType(
            val enabled: Boolean,
            val label: String?,
        ): NotificationType() {
            /**
             * Same layout as ToggleType, so only the class name written by writeParcelable tells
             * the two apart.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeInt(if (enabled) 1 else 0)
                writeString(label)
            }
            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ToggleTextType> = object : Parcelable.Creator<ToggleTextType> {
                    override fun createFromParcel(parcel: Parcel): ToggleTextType = with(parcel) {
                        ToggleTextType(
                            readInt() != 0,
                            readString(),
                        )
                    }

                    override fun newArray(size: Int): Array<out ToggleTextType?> = arrayOfNulls(size)
                }
            }
        }

    }

    /**
     * This order is the contract with createFromParcel below. Adding or moving a field means
     * changing both together, or every later read gets the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeSerializable(amount)
        writeSerializable(balance)
        writeString(body)
        // writeParcelable stores the variant's class name before its fields, which is how
        // readParcelable picks TextType, ToggleType or ToggleTextType again.
        writeParcelable(type, flags)
        writeSerializable(timestamp)
        writeString(sound)
        writeString(title)
        writeLong(transactionID)
        writeParcelable(currency, flags)
        writeParcelable(deeplink, flags)
        writeString(formattedTimestamp)
    }
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotification> = object : Parcelable.Creator<PushNotification> {
            // Each !! makes a null string or parcelable in the stream throw NullPointerException
            // here. PushNotification's class loader is the one used to find each parcelable's
            // CREATOR.
            override fun createFromParcel(parcel: Parcel): PushNotification = with(parcel) {
                PushNotification(
                    readSerializable() as BigDecimal,
                    readSerializable() as BigDecimal?,
                    readString() !!,
                    readParcelable(
                        PushNotification::class.java.classLoader
                    ) !!,
                    readSerializable() as Date,
                    readString() !!,
                    readString() !!,
                    readLong(),
                    readParcelable(
                        PushNotification::class.java.classLoader
                    ) !!,
                    readParcelable(
                        PushNotification::class.java.classLoader
                    ) !!,
                    readString() !!
                )
            }

            override fun newArray(size: Int): Array<out PushNotification?> = arrayOfNulls(size)
        }
    }
}
