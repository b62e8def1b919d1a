/*
 * Models the form fields an applicant fills in: either a predefined field keyed by FieldName, or a
 * custom field with its own name and display label. Both kinds are Parcelable and carry Gson
 * @SerializedName keys, so they can be parsed from JSON and then passed between Android
 * components. In each kind, writeToParcel writes the fields in the same order that its CREATOR
 * reads them.
 */
package applicant

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ixrevan.sns.core.data.model.FieldName

/**
 * Sealed, so a when over FormField needs only the StandardField and CustomField branches.
 */
sealed class FormField {

    class StandardField constructor(
        @SerializedName("name") private val name: FieldName,
        @SerializedName("required") private val required: Boolean
    ) : FormField(), Parcelable {

        internal companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<StandardField> = object : Parcelable.Creator<StandardField> {

                // The name is restored with FieldName.valueOf from the constant name that
                // writeToParcel wrote, and any nonzero int counts as required.
                override fun createFromParcel(parcel: Parcel) = StandardField(FieldName.valueOf(parcel.readString()!!), parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<StandardField>(size)
            }
        }

        internal fun getName() = name

        internal fun isRequired() = required

        /**
         * True only for the eight postal-address names from country to postCode. Every other
         * FieldName, including email and phone, returns false.
         */
        internal fun isAddressField() = when (name) {
            FieldName.country, FieldName.street,
            FieldName.subStreet, FieldName.buildingNumber, FieldName.flatNumber,
            FieldName.town, FieldName.state, FieldName.postCode -> true

            else -> false
        }

        /**
         * Whether the field is an e-mail or phone field
         */
        internal fun isContactField() = ContactFields.isContactValue(name.value)

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the enum constant's name, not its value string, because CREATOR reads it back
            // with valueOf.
            out.writeString(name.name)
            out.writeInt(if (required) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherTyped = other as? StandardField ?: return false


            if (name != otherTyped.name) return false
            if (required != otherTyped.required) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (if (required) 1 else 0)
            return result
        }

        override fun toString() = "Field(name=$name, isRequired=$required)"
    }

    class CustomField(
        @SerializedName("name") private val name: String,
        @SerializedName("displayName") private val displayName: String,
        @SerializedName("required") private val required: Boolean
    ) : FormField(), Parcelable {

        internal companion object {

            @Suppress("unused")
            @JvmField
            val CREATOR: Parcelable.Creator<CustomField> = object : Parcelable.Creator<CustomField> {

                // Reads name, then displayName, then the required flag, matching the order in
                // writeToParcel.
                override fun createFromParcel(parcel: Parcel) = CustomField(parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<CustomField>(size)
            }
        }

        internal fun getName() = name

        internal fun getDisplayName() = displayName

        internal fun isRequired() = required

        override fun describeContents() = 0

        /**
         * The order is name, then displayName, then required as 1 or 0. Changing it without
         * changing CREATOR swaps the two strings on the reading side.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(displayName)
            out.writeInt(if (required) 1 else 0)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            val otherTyped = other as? CustomField ?: return false


            if (name != otherTyped.name) return false
            if (displayName != otherTyped.displayName) return false
            if (required != otherTyped.required) return false

            return true
        }

        /**
         * Combines all three fields with the usual multiply-by-31 step, so two fields that are
         * equal under equals always get the same hash.
         */
        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + displayName.hashCode()
            result = 31 * result + (if (required) 1 else 0)
            return result
        }

        override fun toString() = "CustomField(name=$name, displayName=$displayName, isRequired=$required)"
    }
}
