/*
 * Runs one passport chip read for a detected IsoDep tag and reports each step as a ReadState. It
 * takes its inputs from the fragment's arguments, posts a Reading state at progress 0, then runs
 * ReadMrtdContinuation on the IO dispatcher inside the view model's scope. Progress callbacks post
 * further Reading states, and the final ReadOutcome becomes either Complete or Error. Every state
 * goes through postValue, so it reaches the fragment's observer on the main thread.
 */
package screen.mrtd

import android.nfc.tech.IsoDep
import androidx.lifecycle.viewModelScope
import app.passport.PassportReader.ReadOutcome
import app.passport.ReadMrtdContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NfcScanAction(mrtdReadFragment: MrtdReadFragment) : (IsoDep) -> Unit {

    val fragment = mrtdReadFragment

    override operator fun invoke(isoDep: IsoDep) {

        // If any of the five arguments is missing, the call ends before any state is posted, so
        // the screen stays on Listening.
        val applicantId = fragment.arguments?.getString("ARGS_APPLICANT") ?: return

        val mrtdSeed = fragment.arguments?.getString("ARGS_MRTDSEED") ?: return

        val country = fragment.arguments?.getString("ARGS_COUNTRY") ?: return

        val idDocType = fragment.arguments?.getString("ARGS_IDDOCTYPE") ?: return

        val imageId = fragment.arguments?.getString("ARGS_IMAGE_ID") ?: return

        val resources = fragment.viewModel.resources

        fragment.viewModel.apply {
            stateLiveData.postValue(
                ReadState.Reading(
                    title = resources.translate("sns_mrtdscan_hint_scanning"), //title
                    subtitle = null,  //subtitle
                    hint =  resources.translate("sns_mrtdscan_reader_prompt"), //hint
                    primaryButton = null,
                    secondaryButton = resources.translate("sns_alert_action_cancel"),
                    progress = 0
                )
            )
        }


        // viewModelScope ties the read to the view model, so it outlives recreation of the view
        // and is cancelled when the view model is cleared.
        fragment.viewModel.viewModelScope.launch {
            val readResult = withContext(
                Dispatchers.IO) {
                ReadMrtdContinuation(
                    mrtdSeed,
                    isoDep,
                    fragment.viewModel.repository,
                    applicantId,
                    imageId,
                    country,
                    idDocType
                ) { progress ->
                    fragment.viewModel.apply {
                        // Uses the same texts as the first Reading state, and only progress
                        // changes; postValue can be called even if this callback runs off the main
                        // thread.
                        stateLiveData.postValue(
                            ReadState.Reading(
                                title = resources.translate("sns_mrtdscan_hint_scanning"), //title
                                subtitle = null,  //subtitle
                                hint =  resources.translate("sns_mrtdscan_reader_prompt"), //hint
                                primaryButton = null,
                                secondaryButton = resources.translate("sns_alert_action_cancel"),
                                progress = progress
                            )
                        )
                    }
                }.invoke()
            }
            // Only Completed and Stopped change the screen; any other outcome leaves the last
            // Reading state showing.
            if (readResult == ReadOutcome.Completed) {
                fragment.viewModel.stateLiveData.postValue(
                    ReadState.Complete(resources.translate("sns_general_dataSubmited"))
                )
            } else if (readResult == ReadOutcome.Stopped) {
                // Error shows the reader error as the title, with retry as the primary label and
                // skip as the secondary label.
                fragment.viewModel.stateLiveData.postValue(
                    ReadState.Error(
                        resources.translate("sns_mrtdscan_reader_error"),
                        resources.translate("sns_mrtdscan_action_retry"),
                        resources.translate("sns_mrtdscan_action_skip")
                    )
                )
            }
        }

    }

}
