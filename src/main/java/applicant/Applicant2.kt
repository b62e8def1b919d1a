/*
 * Applicant2 is an Android Parcelable model of an applicant record, holding nested value types for
 * personal info, review outcome, required document sets and metadata pairs. Each of these classes
 * writes its fields into a Parcel in a fixed order, and its Creator reads them back in exactly
 * that order. Nullable nested values and lists get an int flag first (0 for null, 1 for present),
 * and lists also get an element count. Enums travel by constant name and are restored with
 * valueOf. Helper methods look up a document set by type and classify the review outcome for the
 * caller.
 */
package applicant

import android.os.Parcel
import android.os.Parcelable
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.ReviewAnswerType
import com.ixrevan.sns.core.data.model.ReviewRejectType
import com.ixrevan.sns.core.data.model.ReviewStatusType

/**
 * Other code can use the name Applicant for this type, and toString below also prints
 * "Applicant(".
 */
typealias Applicant = Applicant2

/**
 * ApplicantCreator passes constructor arguments in the same order that writeToParcel writes the
 * properties, so adding or reordering a property means changing both places. applicantId,
 * requiredIdDocs and review are non-null and are written without a presence flag. review is a var,
 * so it can be replaced with a new Review after construction.
 */
@Suppress("unused")
data class Applicant2(
    val applicantId: String,
    val type: String?,
    val clientId: String?,
    val createdAt: String?,
    val inspectionId: String?,
    val requiredIdDocs: RequiredIdDocs,
    val externalUserId: String?,
    val agreement: Agreement?,
    var review: Review,
    val env: String?,
    val info: Info?,
    val lang: String?,
    val metadata: List<MetaValue>?,
    val email: String?,
    val phone: String?,
) : Parcelable {

    /**
     * Computed on each access from applicantId, so no second copy is stored.
     */
    val id: String get() = applicantId

    /** The verification flow's settings by section, as the server sends them with the applicant. */
    val settings: Map<String, Map<String, String>>? = null

    /** The server's lists of values by name, e.g. "countries" and "genders" (key to label). */
    val dictionaries: Map<String, Map<String, String>>? = null

    /**
     * Both strings are non-null, so createFromParcel asserts each read with !!.
     */
    data class MetaValue(val key: String, val value: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaValue> = object : Parcelable.Creator<MetaValue> {
                override fun createFromParcel(parcel: Parcel) = MetaValue(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int): Array<MetaValue?> = arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors are written. The other describeContents overrides
         * return 0 in the same way.
         */
        override fun describeContents() = 0

        /**
         * Writes key, then value, which is the order createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(key)
            writeString(value)
        }
    }

    /**
     * Each of the eleven string fields may be null; Parcel.writeString and readString carry null
     * through unchanged.
     */
    data class Info(
        val country: String?,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val legalName: String?,
        val gender: String?,
        val dob: String?,
        val placeOfBirth: String?,
        val countryOfBirth: String?,
        val stateOfBirth: String?,
        val nationality: String?,
        val addresses: List<Map<String, String>>?,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Info> = InfoCreator()
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(country)
            writeString(firstName)
            writeString(lastName)
            writeString(middleName)
            writeString(legalName)
            writeString(gender)
            writeString(dob)
            writeString(placeOfBirth)
            writeString(countryOfBirth)
            writeString(stateOfBirth)
            writeString(nationality)
            // Layout: 0 for null; otherwise 1, the number of maps, then for each map its entry
            // count followed by key and value pairs. Example: [{"city"="X"}] is written as 1, 1,
            // 1, "city", "X".
            if (addresses == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(addresses.size)
                addresses.forEach {
                    writeInt(it.size)
                    it.forEach { entry ->
                        writeString(entry.key)
                        writeString(entry.value)
                    }
                }
            }
        }

        /**
         * Reads the eleven strings in the order writeToParcel wrote them, then decodes addresses
         * from the flag and counts.
         */
        class InfoCreator : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel) = Info(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // This is the map count written after the flag. It is also used as the list's
                    // initial capacity.
                    val rLength = parcel.readInt()
                    val rArray = ArrayList<Map<String, String>>(rLength)
                    (0 until rLength).map {
                        val wLength = parcel.readInt()
                        // Each map's entry count is read first, then that many key and value
                        // pairs. Keys and values are asserted non-null.
                        mutableMapOf<String, String>().apply {
                            (0 until wLength).map {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                            // Each map is appended once its entries are read, so rArray keeps the
                            // written order.
                            rArray.add(this)
                        }
                    }
                    rArray
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Info>(size)
        }
    }

    /**
     * status is required and is written as its constant name. The other fields are nullable and
     * carry presence flags.
     */
    data class Review(
        val notificationFailureCnt: Int?,
        val status: ReviewStatusType,
        val priority: Int?,
        val createDate: String?,
        val result: Result?,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Review> = ReviewCreator()
        }

        data class Result(
            val moderationComment: String?,
            val clientComment: String?,
            val reviewAnswer: ReviewAnswerType,
            val rejectLabels: List<String>,
            val reviewRejectType: ReviewRejectType,
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Result> = ResultCreator()
            }

            override fun describeContents() = 0

            /**
             * reviewAnswer and reviewRejectType are written by constant name. The parcel format
             * therefore depends on the enum names, and valueOf throws IllegalArgumentException on
             * a name that is not a constant.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(moderationComment)
                writeString(clientComment)
                writeString(reviewAnswer.name)
                // Read back with createStringArrayList and asserted non-null, since rejectLabels
                // is non-null.
                writeStringList(rejectLabels)
                writeString(reviewRejectType.name)
            }

            class ResultCreator : Parcelable.Creator<Result> {
                override fun createFromParcel(parcel: Parcel) = Result(
                    parcel.readString(),
                    parcel.readString(),
                    ReviewAnswerType.valueOf(parcel.readString()!!),
                    parcel.createStringArrayList()!!,
                    ReviewRejectType.valueOf(parcel.readString()!!)
                )

                override fun newArray(size: Int) = arrayOfNulls<Result>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // A nullable Int takes one int when null and two when present. Example:
            // notificationFailureCnt = 3 writes 1, 3, and null writes only 0.
            if (notificationFailureCnt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(notificationFailureCnt)
            }
            writeString(status.name)
            if (priority == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(priority)
            }
            writeString(createDate)
            // result is written inline through its own writeToParcel, with no class name. The
            // reader therefore calls Result.CREATOR directly after the flag.
            if (result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                result.writeToParcel(this, flags)
            }
        }

        /**
         * Each flag is read before its value, and the arguments are evaluated in order, matching
         * the write sequence.
         */
        class ReviewCreator : Parcelable.Creator<Review> {
            override fun createFromParcel(parcel: Parcel) = Review(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                ReviewStatusType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Result.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Review>(size)
        }
    }

    /**
     * docSets is non-null and is written as a plain count. The two country sets are nullable and
     * are flagged.
     */
    data class RequiredIdDocs(
        val docSets: List<DocSetsItem>,
        val includedCountries: Set<String>?,
        val excludedCountries: Set<String>?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequiredIdDocs> = RequiredIdDocsCreator()
        }

        /**
         * idDocSetType is written by DocumentType itself. sides is written as a count followed by
         * constant names. fields and customField are flagged lists of FormField entries.
         */
        data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val sides: List<IdentitySide>,
            val videoRequired: String?,
            val fields: List<FormField.StandardField>?,
            val customField: List<FormField.CustomField>?
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DocSetsItem> = DocSetsItemCreator()
            }

            /**
             * True only when idDocSetType.b() is true and videoRequired equals "photoRequired". A
             * null or other videoRequired gives false.
             */
            val isVideoRequired: Boolean
                get() = idDocSetType.b() && videoRequired in listOf("photoRequired")

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                // DocumentType writes itself, and DocSetsItemCreator reads it back first with
                // DocumentType.CREATOR.
                idDocSetType.writeToParcel(this, flags)
                writeStringList(types)
                // The count comes first, so the reader knows how many names to pass to
                // IdentitySide.valueOf.
                writeInt(sides.size)
                sides.forEach { writeString(it.name) }
                writeString(videoRequired)
                // The flag is followed by a count, and then each StandardField writes itself.
                // customField below uses the same layout.
                if (fields == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(fields.size)
                    fields.forEach { it.writeToParcel(this, flags) }
                }
                if (customField == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(customField.size)
                    customField.forEach { it.writeToParcel(this, flags) }
                }
            }

            class DocSetsItemCreator : Parcelable.Creator<DocSetsItem> {
                override fun createFromParcel(parcel: Parcel) = DocSetsItem(
                    DocumentType.CREATOR.createFromParcel(parcel),
                    parcel.createStringArrayList()!!,
                    MutableList(parcel.readInt()) { IdentitySide.valueOf(parcel.readString()!!) },
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MutableList(parcel.readInt()) { FormField.StandardField.CREATOR.createFromParcel(parcel) }
                    },
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        MutableList(parcel.readInt()) { FormField.CustomField.CREATOR.createFromParcel(parcel) }
                    }
                )

                override fun newArray(size: Int) = arrayOfNulls<DocSetsItem>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The docSet count is written with no flag because docSets cannot be null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeInt(docSets.size)
            docSets.forEach { it.writeToParcel(this, flags) }

            // The set is written in its iteration order. The reader rebuilds it as a
            // LinkedHashSet, which keeps that order.
            if (includedCountries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(includedCountries.size)
                includedCountries.forEach(this::writeString)
            }

            if (excludedCountries == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(excludedCountries.size)
                excludedCountries.forEach(this::writeString)
            }
        }

        class RequiredIdDocsCreator : Parcelable.Creator<RequiredIdDocs> {
            override fun createFromParcel(parcel: Parcel) = RequiredIdDocs(
                MutableList(parcel.readInt()) { DocSetsItem.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // The capacity is the written count, and each string is asserted non-null as
                    // it is added.
                    parcel.readInt().let { size ->
                        LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
                    }
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt().let { size ->
                        LinkedHashSet<String>(size).apply { repeat(size) { add(parcel.readString()!!) } }
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<RequiredIdDocs>(size)
        }
    }

    override fun describeContents() = 0

    /**
     * The write order here must match the argument order in ApplicantCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(applicantId)
        writeString(type)
        writeString(clientId)
        writeString(createdAt)
        writeString(inspectionId)
        requiredIdDocs.writeToParcel(this, flags)
        writeString(externalUserId)
        // Agreement writes itself after the flag, and the reader uses Agreement.CREATOR.
        if (agreement == null) {
            writeInt(0)
        } else {
            writeInt(1)
            agreement.writeToParcel(this, flags)
        }
        // review is non-null, so it is written with no flag.
        review.writeToParcel(this, flags)
        writeString(env)
        if (info == null) {
            writeInt(0)
        } else {
            writeInt(1)
            info.writeToParcel(this, flags)
        }
        writeString(lang)
        // The metadata flag is followed by a count and then the key and value pairs.
        if (metadata == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(metadata.size)
            metadata.forEach { it.writeToParcel(this, flags) }
        }
        writeString(email)
        writeString(phone)
    }

    /**
     * Replaces the data-class text so it starts with "Applicant". It lists the constructor
     * properties only, so settings and dictionaries do not appear.
     */
    override fun toString(): String =
        "Applicant(id=$applicantId, type=$type, clientId=$clientId, createdAt=$createdAt, " +
            "inspectionId=$inspectionId, requiredIdDocs=$requiredIdDocs, externalUserId=$externalUserId, " +
            "agreement=$agreement, review=$review, env=$env, info=$info, lang=$lang, metadata=$metadata, " +
            "email=$email, phone=$phone)"

    /**
     * Returns the first doc set whose idDocSetType equals type, or null when none match. Any later
     * set with the same type is not reached.
     */
    fun getDocSet(type: DocumentType): RequiredIdDocs.DocSetsItem? = requiredIdDocs.docSets.firstOrNull { it.idDocSetType == type }

    /**
     * Wraps each type string of the matching set in IdentityType. Gives an empty list when no set
     * matches.
     */
    fun getDocTypes(type: DocumentType): List<IdentityType> = getDocSet(type)?.types?.map { IdentityType(it) } ?: emptyList()

    /**
     * True for a completed review answered Red whose reject type is Final or External. Example:
     * Red, Completed, Retry gives false here and true in isRetryable.
     */
    fun isRejectedFinal(): Boolean = review.result?.reviewAnswer == ReviewAnswerType.Red &&
            review.status == ReviewStatusType.Completed &&
            (
                    review.result?.reviewRejectType == ReviewRejectType.Final ||
                            review.result?.reviewRejectType == ReviewRejectType.External
                    )

    /**
     * The checks match isRejectedFinal except that the reject type must be Retry, so the two
     * methods never both return true.
     */
    fun isRetryable(): Boolean = review.result?.reviewAnswer == ReviewAnswerType.Red &&
            review.status == ReviewStatusType.Completed &&
            review.result?.reviewRejectType == ReviewRejectType.Retry

    /**
     * Reads fields in the order Applicant2.writeToParcel wrote them, decoding each flagged value
     * only when its flag is non-zero.
     */
    class ApplicantCreator : Parcelable.Creator<Applicant2> {
        override fun createFromParcel(parcel: Parcel) = Applicant2(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            RequiredIdDocs.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                Agreement.CREATOR.createFromParcel(parcel)
            },
            Review.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                Info.CREATOR.createFromParcel(parcel)
            },
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                // The metadata count is read, then that many MetaValue entries are rebuilt in
                // order.
                MutableList(parcel.readInt()) {
                    MetaValue.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Applicant2>(size)
    }

    /**
     * This is the static CREATOR that Android uses to rebuild an Applicant2 from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Applicant2> = ApplicantCreator()
    }
}
