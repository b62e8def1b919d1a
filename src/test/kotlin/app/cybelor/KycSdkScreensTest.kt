/*
 * Robolectric tests of the KYC flow. openDocument starts the SDK host activity with a session
 * extra, adds CybeLorFragment with an applicant and a document as arguments, takes the first
 * Intent the fragment starts for a result, and answers it with a chosen country and document type
 * so the fragment goes on to start the next screen. The first test reads those started Intents,
 * then launches each target activity from its Intent and checks that its views are shown; the
 * second checks the state resolved from an applicant and its sent documents.
 */
package app.cybelor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import applicant.Applicant2
import applicant.resolveState
import com.evdatec.android.R
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.common.SNSSession
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.model.ReviewStatusType
import com.ixrevan.sns.core.data.model.SNSSDKState
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The KYC SDK's document screen opens its three activities (country and document selector, document
 * photo, selfie with document) with Intents of its own making; each starts from its Intent and shows
 * its screen.
 */
@RunWith(RobolectricTestRunner::class)
class KycSdkScreensTest {

    private val session = SNSSession(accessToken = "token", flowName = "basic-kyc")

    /**
     * Each given type becomes one required document set that allows only PASSPORT and the front
     * side; the review status is Init and the language en.
     */
    private fun applicant(vararg types: String) = Applicant2(
        "applicant-1", "individual", null, null, null,
        Applicant2.RequiredIdDocs(types.map { Applicant2.RequiredIdDocs.DocSetsItem(DocumentType(it), listOf("PASSPORT"), listOf(IdentitySide.Front), null, null, null) }, null, null),
        null, null, Applicant2.Review(null, ReviewStatusType.Init, null, null, null), null, null, "en", null, null, null,
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The document screen of [type] in the SDK's host, and the Intent it starts first (the selector). */
    private fun openDocument(type: String): Pair<SNSAppActivity, Intent> {
        // setup() drives the host through creation, start and resume before the fragment is added.
        val host = Robolectric.buildActivity(
            SNSAppActivity::class.java,
            Intent().putExtra("sns_extra_session", session),
        ).setup().get()
        val fragment = CybeLorFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ARGS_APPLICANT", applicant(type))
                putParcelable("ARGS_DOCUMENT", Document(DocumentType(type)))
            }
        }
        // commitNow attaches the fragment at once; idle() then runs what it posted, so the
        // selector's start is queued before it is read.
        host.supportFragmentManager.beginTransaction().add(R.id.sns_container, fragment).commitNow()
        idle()
        // Takes the Intent off Robolectric's queue of activities started for a result, so the next
        // read sees the following one.
        val selector = shadowOf(host).nextStartedActivityForResult
        // The selector answers with the country and document type chosen.
        shadowOf(host).receiveResult(
            selector.intent, Activity.RESULT_OK,
            Intent().putExtra("result_selected_country", "DEU").putExtra("result_selected_id_doc_type", "PASSPORT"),
        )
        // Runs the fragment's handling of that result, after which the next screen's Intent is
        // expected on the queue.
        idle()
        return host to selector.intent
    }

    @Test
    fun `each SDK activity starts from the Intent the SDK builds for it and shows its screen`() {
        val (identityHost, selectorIntent) = openDocument("IDENTITY")
        assertEquals(SNSCybeLorActivity::class.java.name, selectorIntent.component!!.className)
        val photoIntent = shadowOf(identityHost).nextStartedActivityForResult.intent
        assertEquals(SNSPhotoDocumentPickerActivity::class.java.name, photoIntent.component!!.className)
        // Front and PASSPORT match the applicant's single allowed side and the type given in the
        // selector's answer.
        assertEquals("Front", photoIntent.getStringExtra("EXTRA_DOCUMENT_SIDE"))
        assertEquals("PASSPORT", photoIntent.getStringExtra("EXTRA_ONLY_ID_DOC"))
        // A separate host and fragment, with the SELFIE type, to reach the selfie picker's Intent.
        val (selfieHost, _) = openDocument("SELFIE")
        val selfieIntent = shadowOf(selfieHost).nextStartedActivityForResult.intent
        assertEquals(SNSSelfieWithDocumentPickerActivity::class.java.name, selfieIntent.component!!.className)

        // Built from the captured Intent, so the activity starts with exactly the extras the
        // fragment supplied.
        val selector = Robolectric.buildActivity(SNSCybeLorActivity::class.java, selectorIntent).setup().get()
        idle()
        assertTrue(selector.findViewById<View>(R.id.sns_country_selector)!!.isShown)
        assertTrue(selector.findViewById<View>(R.id.sns_toolbar)!!.isShown)

        for (picker in listOf(
            Robolectric.buildActivity(SNSPhotoDocumentPickerActivity::class.java, photoIntent).setup().get(),
            Robolectric.buildActivity(SNSSelfieWithDocumentPickerActivity::class.java, selfieIntent).setup().get(),
        )) {
            idle()
            // Each picker must show its camera and toolbar once its start-up work has run.
            assertTrue(picker.findViewById<View>(R.id.sns_camera)!!.isShown)
            assertTrue(picker.findViewById<View>(R.id.sns_toolbar)!!.isShown)
            // The document's texts are worked out for the side being taken, and the sheet shows them.
            assertTrue(picker.findViewById<View>(R.id.sns_helper)!!.visibility != View.GONE)
        }
    }

    @Test
    fun `an applicant whose every document is sent but none reviewed yet waits for review`() {
        val sent = Document(DocumentType("IDENTITY"), "DEU", Document.b_2(null, "DEU", "PASSPORT", listOf(1), null))
        // IDENTITY is the only required type and its one document is sent, so resolveState is
        // expected to give Pending.
        assertEquals(SNSSDKState.Pending, applicant("IDENTITY").resolveState(listOf(sent)))
    }
}
