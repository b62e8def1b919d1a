/*
 * Shows the chip-reading screen and redraws it from each ReadState that MrtdReadViewModel posts.
 * onViewCreated subscribes to stateLiveData with the view lifecycle, then calls showListening so
 * that the first state shown is Listening. For each state it sets the texts, the status drawable
 * and which views are visible, then starts a delayed transition over the content view using
 * visibilityGroups. The Reading state posts a ScanAnimationRunner, which stores its AnimatorSet
 * back into animatorSet so that a later Listening state can cancel it. Button clicks go either
 * back into the view model through showListening or to the hosting activity's
 * DocumentFlowCallbacks through restart.
 */
package screen.mrtd

import android.animation.AnimatorSet
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.base.BaseFragment
import app.rotation.DocumentFlowCallbacks
import app.transition.TextTransition
import com.evdatec.android.R
import com.ixrevan.sns.core.widget.SNSDotsProgressView

class MrtdReadFragment : BaseFragment<MrtdReadViewModel>() {

    companion object {
        /**
         * Progress index the dots view is reset to whenever the screen returns to Listening.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Each view property looks its view up again on every access and is null before the view
     * exists or after it is destroyed, which is why every use goes through a safe call.
     */
    val titleView get() = view?.findViewById<TextView>(R.id.sns_title)
    val subtitleView get() = view?.findViewById<TextView>(R.id.sns_subtitle)
    val statusView get() = view?.findViewById<ImageView>(R.id.sns_status)
    val nfcIconView get() = view?.findViewById<ImageView>(R.id.sns_nfc_icon)
    val phoneIconView get() = view?.findViewById<ImageView>(R.id.sns_phone)
    val hintView get() = view?.findViewById<TextView>(R.id.sns_hint)
    val instructionsGroup get() = view?.findViewById<Group>(R.id.sns_instructions)
    val readingProgressView get() = view?.findViewById<SNSDotsProgressView>(R.id.sns_reading_progress)
    val primaryButton get() = view?.findViewById<Button>(R.id.sns_primary_button)
    val secondaryButton get() = view?.findViewById<Button>(R.id.sns_secondary_button)
    val contentView get() = view?.findViewById<ViewGroup>(R.id.sns_content)

    /**
     * Set by ScanAnimationRunner when the phone-icon animation starts, and cancelled on entering
     * Listening so the icon stops moving.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Transition run after each state change: text changes on the title, subtitle and hint use
     * TextTransition, while visibility and layout changes on the other targets use AutoTransition.
     */
    val visibilityGroups = TransitionSet().apply {
        addTransition(TextTransition().apply {
            mode = 3
            addTargetId(R.id.sns_title)
            addTargetId(R.id.sns_subtitle)
            addTargetId(R.id.sns_hint)
        })
        addTransition(AutoTransition().apply {
            addTarget(R.id.sns_instructions)
            addTarget(R.id.sns_status)
            addTarget(R.id.sns_nfc_icon)
            addTarget(R.id.sns_reading_progress)
            addTarget(R.id.sns_primary_button)
            addTarget(R.id.sns_secondary_button)
        })
    }

    /**
     * Nothing happens when the hosting activity does not implement DocumentFlowCallbacks.
     */
    override fun restoreNavigation() {
        (activity as? DocumentFlowCallbacks)?.setVisible(false)
    }

    /**
     * The factory gets the fragment arguments as defaultArgs, which is how the view model's
     * SavedStateHandle receives ARGS_DOCUMENT.
     */
    private val viewModelDelegate = viewModels<MrtdReadViewModel> {
        MrtdReadViewModelFactory(
            fragment = this,
            component = sessionHolder,
            defaultArgs = arguments
        )
    }

    override val viewModel get() = viewModelDelegate.value

    override val layoutId get() = R.layout.sns_fragment_mrtd_read

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with viewLifecycleOwner, so states are delivered only while the view is at
        // least started, and the observer is dropped when the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ReadState.Listening -> {
                    statusView?.setImageResource(R.drawable.sns_document_selector_none)
                    titleView?.text = state.title
                    subtitleView?.text = state.subtitle
                    hintView?.text = state.hint
                    primaryButton?.text = state.primaryButton
                    secondaryButton?.text = state.secondaryButton
                    // Coming back to Listening after a read resets the progress dots and stops the
                    // scan animation left over from Reading.
                    readingProgressView?.setProgress(DEFAULT_INDEX)

                    animatorSet?.cancel()

                    nfcIconView?.isVisible = true

                    // The primary button is hidden in Listening, and only the Error state shows it
                    // again.
                    primaryButton?.isVisible = false
                    readingProgressView?.isVisible = false
                    instructionsGroup?.isVisible = true

                    primaryButton?.setOnClickListener {
                        viewModel.showListening()
                    }

                    // The Error state does not replace this listener, so the secondary button
                    // keeps restarting the flow there as well.
                    secondaryButton?.setOnClickListener {
                        (activity as? DocumentFlowCallbacks)?.restart()
                    }

                    // The tint takes the session theme's primary colour, and SRC mode replaces the
                    // background colour with it instead of blending the two.
                    secondaryButton?.backgroundTintList =
                        ColorStateList.valueOf(sessionHolder.staticTheme.primaryColor)
                    secondaryButton?.backgroundTintMode = PorterDuff.Mode.SRC
                }

                is ReadState.Error -> {
                    titleView?.text = state.message
                    instructionsGroup?.isVisible = false
                    primaryButton?.text = state.primaryButton
                    secondaryButton?.text = state.secondaryButton
                    statusView?.setImageResource(R.drawable.sns_document_selector_refused)
                    // Retry posts a fresh Listening state through the view model.
                    primaryButton?.setOnClickListener { viewModel.showListening() }

                    primaryButton?.backgroundTintList =
                        ColorStateList.valueOf(sessionHolder.staticTheme.primaryColor)
                    primaryButton?.backgroundTintMode = PorterDuff.Mode.SRC

                    primaryButton?.isVisible = true
                    readingProgressView?.isVisible = false
                    nfcIconView?.isVisible = true
                }

                is ReadState.Complete -> {
                    titleView?.text = state.message
                    instructionsGroup?.isVisible = false
                    // The subtitle is cleared so that only the completion message remains.
                    subtitleView?.text = null
                    statusView?.setImageResource(R.drawable.sns_document_selector_completed)
                    readingProgressView?.isVisible = false
                    primaryButton?.isVisible = false
                    nfcIconView?.isVisible = true
                }

                is ReadState.Reading -> {
                    titleView?.text = state.title
                    hintView?.text = state.hint

                    statusView?.setImageResource(R.drawable.sns_document_selector_none)

                    subtitleView?.text = null
                    instructionsGroup?.isVisible = false

                    // Reading hides the NFC icon and the instructions and shows the dots with the
                    // progress that NfcScanAction reported.
                    readingProgressView?.isVisible = true
                    readingProgressView?.setProgress(state.progress)
                    nfcIconView?.isVisible = false

                    // The runner is posted rather than run directly so the animator reads the
                    // phone icon's measured width and height; each Reading update posts another
                    // runner.
                    phoneIconView?.let { it.post(ScanAnimationRunner(it, this)) }
                }
            }

            // contentView!! relies on the observer only running while the view exists.
            TransitionManager.beginDelayedTransition(
                contentView!!,
                visibilityGroups
            )
        }

        viewModel.showListening()
    }
}
