// Stand-in for the KYC vendor SDK's (not served) required document: its set type, country and the
// result of its latest upload. The members keep the names its callers use (b_2 = the upload result,
// b_2.b_3 = its review).
package com.ixrevan.sns.core.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val type: DocumentType,
    val country: String? = null,
    val result: b_2? = null,
) : Parcelable {

    /** The review of the latest upload, if it has one. */
    val review: b_2.b_3? get() = result?.a

    /** Something was uploaded for it. */
    fun isSubmitted(): Boolean = result != null

    fun isRejected(): Boolean = review?.reviewAnswer == ReviewAnswerType.Red

    /** The latest upload: a = its review, b = country, c = id document type, d = image ids, e = id document subtype. */
    @Parcelize
    data class b_2(
        val a: b_3?,
        val b: String?,
        val c: String?,
        val d: List<Int>?,
        val e: String?,
    ) : Parcelable {
        val review: b_3? get() = a

        /** a = answer, b = moderation comment, c = client comment, d = reject labels. */
        @Parcelize
        data class b_3(
            val a: ReviewAnswerType?,
            val b: String?,
            val c: String?,
            val d: List<String>?,
        ) : Parcelable {
            val reviewAnswer: ReviewAnswerType? get() = a
        }
    }
}
