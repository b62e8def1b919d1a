/*
 * Updates Android screens from LiveData values: one Observer class serves four screens, and caseId
 * decides how target and each new value are cast and handled. Case 0 drives the camera bottom
 * sheet from a ScanViewModel.ScanState, case 1 sets a MessageFragment title from an Integer, case
 * 2 forwards a Boolean progress flag to the host activity, and any other caseId redraws
 * MrtdReadFragment from a ReadState. Every view lookup is null-checked, so a missing view is
 * skipped rather than causing a failure. The target and the observed value must match the types
 * the chosen case casts to, or onChanged throws ClassCastException.
 */
package app.camera2;

import android.animation.Animator;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.evdatec.android.R;
import com.ixrevan.sns.core.widget.SNSDotsProgressView;

import app.ui.click.ClickHandler;
import clicks.ClickDispatcher;
import app.rotation.DocumentFlowCallbacks;
import app.rotation.SnsUtils;
import handlers.ActionClickListener;
import icons.NfcIcon;
import icons.ResultIcon;
import intro.IntroViewsFactory;
import app.ui.ClickListener;
import logging.Logger;
import message.MessageFragment;
import screen.mrtd.MrtdReadFragment;
import screen.mrtd.NfcScanAction;
import screen.mrtd.ReadState;
import screen.mrtd.ScanAnimationRunner;
import preview.PreviewPhotoDocumentFragment;
import app.images.ImageLoader;
import app.images.ImageSource;
import tasks.DispatchRunnable;
import text.StringUtils;
import transition.TransitionUtils;
import dialogs.Dialogs;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import layout.PreDrawRunner;

/**
 * The only state is the two final fields set at construction. Each onChanged call looks its views
 * up again instead of caching them, so the current view hierarchy of the target is always used.
 */
public final class StateObserver2 implements Observer {
    // Selects which screen's state this observer handles.
    public final int caseId;
    /**
     * The screen object the chosen case casts to: BaseCameraActivity for 0, MessageFragment for 1,
     * PreviewPhotoDocumentFragment for 2, and MrtdReadFragment for any other number.
     */
    public final Object target;

    /**
     * Stores the case number and target without checking that they fit together, so a mismatched
     * pair fails only when the first value arrives and the cast runs.
     */
    public StateObserver2(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        // Used only by case 1 for its second title lookup. It stays null when the fragment has no
        // view, and the visibility step is then skipped.
        TextView textView = null;
        // Filled only in the Complete and Error branches. Each call runs a single branch, so the
        // variable starts null on every call.
        DocumentFlowCallbacks documentFlowCallbacks = null;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BaseCameraActivity cameraActivity = (BaseCameraActivity) obj2;
                ScanViewModel.ScanState scanState = (ScanViewModel.ScanState) obj;
                // Intro replaces the sheet content with a freshly built list of intro views and
                // hides the brief-details block.
                if (scanState instanceof ScanViewModel.ScanState.Intro) {
                    ScanViewModel.ScanState.Intro intro = (ScanViewModel.ScanState.Intro) scanState;
                    String str = intro.getStep();
                    View findViewById = cameraActivity.findViewById(R.id.sns_brief_details);
                    if (findViewById != null) {
                        // GONE (8) rather than INVISIBLE, so the hidden details take no room in
                        // the sheet while the intro list is shown.
                        findViewById.setVisibility(8);
                    }
                    ViewGroup viewGroup = (ViewGroup) cameraActivity.findViewById(R.id.sns_intro_content);
                    if (viewGroup != null) {
                        viewGroup.setVisibility(0);
                    }
                    // The factory is built and its views are created even when the container is
                    // missing; in that case the views are simply never attached.
                    IntroViewsFactory introViewsFactory = new IntroViewsFactory(cameraActivity, str, intro.getScene(), intro.getIdDocType());
                    if (viewGroup != null) {
                        // Old children are cleared before the new ones are added, so a repeated
                        // Intro value replaces the list instead of appending a second copy.
                        viewGroup.removeAllViews();
                    }
                    for (View next : introViewsFactory.createViews()) {
                        if (viewGroup != null) {
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Each intro
                            // view also gets a bottom margin of sns_margin_medium, read in pixels
                            // from resources.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                            marginLayoutParams.bottomMargin = cameraActivity.getResources().getDimensionPixelSize(R.dimen.sns_margin_medium);
                            viewGroup.addView(next, marginLayoutParams);
                        }
                    }
                    ViewGroup bottomSheetView = cameraActivity.getBottomSheetView();
                    if (bottomSheetView != null) {
                        // The peek update goes through PreDrawRunner on the sheet view and is
                        // queued only after the new intro views are attached. It is not run at
                        // once.
                        PreDrawRunner.runOnPreDraw(bottomSheetView, new SheetPeekUpdater(bottomSheetView, cameraActivity));
                        return;
                    }
                    return;
                } else if (scanState instanceof ScanViewModel.ScanState.BriefDetails) {
                    ScanViewModel.ScanState.BriefDetails briefDetails = (ScanViewModel.ScanState.BriefDetails) scanState;
                    CharSequence charSequence = briefDetails.getTitle();
                    ViewGroup bottomSheetView2 = cameraActivity.getBottomSheetView();
                    // Nothing in this branch runs without the bottom sheet view, so when the sheet
                    // is missing the texts keep whatever they showed before.
                    if (bottomSheetView2 != null) {
                        View findViewById2 = cameraActivity.findViewById(R.id.sns_brief_details);
                        if (findViewById2 != null) {
                            // This mirrors the Intro branch: brief details become VISIBLE (0) and
                            // the intro content becomes GONE (8).
                            findViewById2.setVisibility(0);
                        }
                        View findViewById3 = cameraActivity.findViewById(R.id.sns_intro_content);
                        if (findViewById3 != null) {
                            findViewById3.setVisibility(8);
                        }
                        TextView statusTextView = cameraActivity.getStatusTextView();
                        if (statusTextView != null) {
                            // The title goes to the status text, the brief goes to the collapsed
                            // text and the details go to the expanded text. Each text view is set
                            // only if it exists.
                            statusTextView.setText(charSequence);
                        }
                        TextView collapsedTextView = cameraActivity.getCollapsedTextView();
                        if (collapsedTextView != null) {
                            collapsedTextView.setText(briefDetails.getBrief());
                        }
                        TextView expandedTextView = cameraActivity.getExpandedTextView();
                        if (expandedTextView != null) {
                            expandedTextView.setText(briefDetails.getDetails());
                        }
                        TextView collapsedTextView2 = cameraActivity.getCollapsedTextView();
                        if (collapsedTextView2 != null) {
                            // Queued after the brief text is set, so SheetHeightUpdater works with
                            // the new collapsed text rather than the previous one.
                            PreDrawRunner.runOnPreDraw(collapsedTextView2, new SheetHeightUpdater(collapsedTextView2, cameraActivity));
                        }
                        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView2);
                        // With hideable off, the sheet cannot be moved into the hidden state while
                        // brief details are on screen.
                        bottomSheetBehavior.setHideable(false);
                        SheetStateListener sheetStateListener = new SheetStateListener(cameraActivity);
                        // The listener is added only when the behavior holds no equal callback, which
                        // keeps repeated BriefDetails states from stacking duplicates as far as
                        // SheetStateListener's equality allows.
                        bottomSheetBehavior.addBottomSheetCallback(sheetStateListener);
                        return;
                    }
                    return;
                } else if (!(scanState instanceof ScanViewModel.ScanState.EmptyState)) {
                    return;
                } else {
                    return;
                }
            case 1:
                MessageFragment messageFragment = (MessageFragment) obj2;
                Integer num = (Integer) obj;
                View view = messageFragment.getView();
                TextView textView2 = view != null ? (TextView) view.findViewById(R.id.sns_title) : null;
                if (textView2 != null) {
                    SpannableStringBuilder spannableStringBuilder = null;
                    // Text is built only for a null or non-zero value. For 0,
                    // spannableStringBuilder stays null and setText(null) clears the title.
                    // Example: num = 0 gives an empty title, while num = 5 or null passes that
                    // value to getTitleText and shows the result as a spannable.
                    if (num == null || num.intValue() != 0) {
                        spannableStringBuilder = SnsUtils.toSpannable(messageFragment.requireContext(), messageFragment.getTitleText(num));
                    }
                    textView2.setText(spannableStringBuilder);
                }
                // The title view is looked up a second time for the visibility step. Both lookups
                // use sns_title in the same fragment view.
                View view2 = messageFragment.getView();
                if (view2 != null) {
                    textView = (TextView) view2.findViewById(R.id.sns_title);
                }
                if (textView != null) {
                    // 4 is INVISIBLE, so a zero value hides the title but keeps its layout space.
                    // A null or non-zero value shows it with 0 (VISIBLE), matching the text rule
                    // above.
                    int visibility = 4;
                    if (num == null || num.intValue() != 0) {
                        visibility = 0;
                    }
                    textView.setVisibility(visibility);
                    return;
                }
                return;
            case 2:
                PreviewPhotoDocumentFragment previewFragment = (PreviewPhotoDocumentFragment) obj2;
                Boolean bool = (Boolean) obj;
                FragmentActivity activity = previewFragment.getActivity();
                // The Boolean is forwarded unchanged, including null. A host activity that does
                // not implement DocumentFlowCallbacks, or a detached fragment whose getActivity()
                // is null, receives nothing.
                DocumentFlowCallbacks documentFlowCallbacks3 = activity instanceof DocumentFlowCallbacks ? (DocumentFlowCallbacks) activity : null;
                if (documentFlowCallbacks3 != null) {
                    documentFlowCallbacks3.showProgress(bool);
                    return;
                }
                return;
            default:
                // Any caseId other than 0, 1 or 2 lands here, so an unexpected number is also cast
                // to MrtdReadFragment.
                MrtdReadFragment mrtdFragment = (MrtdReadFragment) obj2;
                ReadState readState = (ReadState) obj;
                // Every ReadState is logged before any branching, including states that no branch
                // below handles.
                Logger.log(StringUtils.withPrefix(readState, "MRDT screen: state="));
                Animator animator = mrtdFragment.getAnimatorSet();
                // The fragment's animator is cancelled first on every state, so an animation from
                // an earlier state does not run on into the new layout. Listening queues a new
                // ScanAnimationRunner further down.
                if (animator != null) {
                    animator.cancel();
                }
                // Listening shows the title, subtitle, hint, secondary button and instructions
                // group. It hides the primary button, status image, NFC icon and reading progress.
                if (readState instanceof ReadState.Listening) {
                    ReadState.Listening listening = (ReadState.Listening) readState;
                    ViewGroup contentView = mrtdFragment.getContentView();
                    if (contentView != null) {
                        // The delayed transition starts on the content view before any visibility
                        // change in this branch, and the fragment's visibility groups are passed
                        // along with it. The Reading, Complete and Error branches follow the same
                        // order.
                        TransitionUtils.beginDelayed(contentView, mrtdFragment.getVisibilityGroups());
                    }
                    View titleView = mrtdFragment.getTitleView();
                    if (titleView != null) {
                        titleView.setVisibility(0);
                    }
                    TextView textView3 = mrtdFragment.getTitleView();
                    if (textView3 != null) {
                        textView3.setText(listening.getTitle());
                    }
                    View subtitleView = mrtdFragment.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setVisibility(0);
                    }
                    TextView textView4 = mrtdFragment.getSubtitleView();
                    if (textView4 != null) {
                        textView4.setText(listening.getSubtitle());
                    }
                    View hintView = mrtdFragment.getHintView();
                    if (hintView != null) {
                        hintView.setVisibility(0);
                    }
                    TextView textView5 = mrtdFragment.getHintView();
                    if (textView5 != null) {
                        textView5.setText(listening.getHint());
                    }
                    View primaryButton = mrtdFragment.getPrimaryButton();
                    if (primaryButton != null) {
                        // INVISIBLE (4) rather than GONE. In all four states, hidden views keep
                        // their space in the layout.
                        primaryButton.setVisibility(4);
                    }
                    View secondaryButton = mrtdFragment.getSecondaryButton();
                    if (secondaryButton != null) {
                        secondaryButton.setVisibility(0);
                    }
                    TextView textView6 = mrtdFragment.getSecondaryButton();
                    if (textView6 != null) {
                        textView6.setText(listening.getSecondaryButton());
                    }
                    View secondaryButton2 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton2 != null) {
                        // A new listener object is set on every Listening value. It replaces
                        // whatever a Reading or Error state put on the same button.
                        secondaryButton2.setOnClickListener(new ClickDispatcher(12, mrtdFragment));
                    }
                    Group instructionsGroup = mrtdFragment.getInstructionsGroup();
                    if (instructionsGroup != null) {
                        instructionsGroup.setVisibility(0);
                    }
                    ImageView phoneIconView = mrtdFragment.getPhoneIconView();
                    if (phoneIconView != null) {
                        // ScanAnimationRunner is queued through PreDrawRunner on the phone icon,
                        // after the instructions group has been made visible.
                        PreDrawRunner.runOnPreDraw(phoneIconView, new ScanAnimationRunner(phoneIconView, mrtdFragment));
                    }
                    ImageView statusView = mrtdFragment.getStatusView();
                    if (statusView != null) {
                        statusView.setVisibility(4);
                    }
                    ImageView nfcIconView = mrtdFragment.getNfcIconView();
                    if (nfcIconView != null) {
                        nfcIconView.setVisibility(4);
                    }
                    View readingProgressView = mrtdFragment.getReadingProgressView();
                    if (readingProgressView != null) {
                        readingProgressView.setVisibility(4);
                    }
                    FragmentActivity activity2 = mrtdFragment.getActivity();
                    DocumentFlowCallbacks documentFlowCallbacks4 = activity2 instanceof DocumentFlowCallbacks ? (DocumentFlowCallbacks) activity2 : null;
                    if (documentFlowCallbacks4 != null) {
                        // Only Listening reports a status to the host, passing an NfcScanAction
                        // bound to this fragment. Without a DocumentFlowCallbacks host, this step
                        // is skipped.
                        documentFlowCallbacks4.onStatusUpdated(new NfcScanAction(mrtdFragment));
                        return;
                    }
                    return;
                } else if (readState instanceof ReadState.Reading) {
                    // Reading keeps the texts and secondary button of Listening, but it hides the
                    // instructions group and shows the NFC icon together with the dots progress.
                    ReadState.Reading reading = (ReadState.Reading) readState;
                    ViewGroup contentView2 = mrtdFragment.getContentView();
                    if (contentView2 != null) {
                        TransitionUtils.beginDelayed(contentView2, mrtdFragment.getVisibilityGroups());
                    }
                    View titleView2 = mrtdFragment.getTitleView();
                    if (titleView2 != null) {
                        titleView2.setVisibility(0);
                    }
                    TextView textView7 = mrtdFragment.getTitleView();
                    if (textView7 != null) {
                        textView7.setText(reading.getTitle());
                    }
                    View subtitleView2 = mrtdFragment.getSubtitleView();
                    if (subtitleView2 != null) {
                        subtitleView2.setVisibility(0);
                    }
                    TextView textView8 = mrtdFragment.getSubtitleView();
                    if (textView8 != null) {
                        textView8.setText(reading.getSubtitle());
                    }
                    View hintView2 = mrtdFragment.getHintView();
                    if (hintView2 != null) {
                        hintView2.setVisibility(0);
                    }
                    TextView textView9 = mrtdFragment.getHintView();
                    if (textView9 != null) {
                        textView9.setText(reading.getHint());
                    }
                    View primaryButton2 = mrtdFragment.getPrimaryButton();
                    if (primaryButton2 != null) {
                        primaryButton2.setVisibility(4);
                    }
                    View secondaryButton3 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton3 != null) {
                        secondaryButton3.setVisibility(0);
                    }
                    TextView textView10 = mrtdFragment.getSecondaryButton();
                    if (textView10 != null) {
                        textView10.setText(reading.getSecondaryButton());
                    }
                    View secondaryButton4 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton4 != null) {
                        // The secondary button gets a different listener class here than in
                        // Listening, and that listener is also bound to the fragment.
                        secondaryButton4.setOnClickListener(new ClickListener(6, mrtdFragment));
                    }
                    Group instructionsGroup2 = mrtdFragment.getInstructionsGroup();
                    if (instructionsGroup2 != null) {
                        instructionsGroup2.setVisibility(4);
                    }
                    ImageView statusView2 = mrtdFragment.getStatusView();
                    if (statusView2 != null) {
                        statusView2.setVisibility(4);
                    }
                    ImageView nfcIconView2 = mrtdFragment.getNfcIconView();
                    if (nfcIconView2 != null) {
                        nfcIconView2.setVisibility(0);
                    }
                    ImageView nfcIconView3 = mrtdFragment.getNfcIconView();
                    if (nfcIconView3 != null) {
                        // The drawable comes from the shared image provider, looked up by
                        // NfcIcon.NFC's image name, and it is set again on every Reading value.
                        nfcIconView3.setImageDrawable(Dialogs.getImageProvider().getDrawable(mrtdFragment.requireContext(), NfcIcon.NFC.getImageName()));
                    }
                    View readingProgressView2 = mrtdFragment.getReadingProgressView();
                    if (readingProgressView2 != null) {
                        readingProgressView2.setVisibility(0);
                    }
                    SNSDotsProgressView snsDotsProgressView = mrtdFragment.getReadingProgressView();
                    if (snsDotsProgressView != null) {
                        // The state's progress value goes to the dots view as it is; no range
                        // check happens in this method.
                        snsDotsProgressView.setProgress(reading.getProgress());
                        return;
                    }
                    return;
                } else if (readState instanceof ReadState.Complete) {
                    // Complete and Error both stop the NFC scan on the host before touching any
                    // view. They then hide the title and subtitle and leave only the hint, which
                    // shows the state's message.
                    ReadState.Complete complete = (ReadState.Complete) readState;
                    FragmentActivity activity3 = mrtdFragment.getActivity();
                    if (activity3 instanceof DocumentFlowCallbacks) {
                        documentFlowCallbacks = (DocumentFlowCallbacks) activity3;
                    }
                    if (documentFlowCallbacks != null) {
                        documentFlowCallbacks.stopNfcScan();
                    }
                    ViewGroup contentView3 = mrtdFragment.getContentView();
                    if (contentView3 != null) {
                        TransitionUtils.beginDelayed(contentView3, mrtdFragment.getVisibilityGroups());
                    }
                    View titleView3 = mrtdFragment.getTitleView();
                    if (titleView3 != null) {
                        titleView3.setVisibility(4);
                    }
                    View subtitleView3 = mrtdFragment.getSubtitleView();
                    if (subtitleView3 != null) {
                        subtitleView3.setVisibility(4);
                    }
                    View hintView3 = mrtdFragment.getHintView();
                    if (hintView3 != null) {
                        hintView3.setVisibility(0);
                    }
                    TextView textView11 = mrtdFragment.getHintView();
                    if (textView11 != null) {
                        textView11.setText(complete.getMessage());
                    }
                    View primaryButton3 = mrtdFragment.getPrimaryButton();
                    if (primaryButton3 != null) {
                        primaryButton3.setVisibility(4);
                    }
                    View secondaryButton5 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton5 != null) {
                        secondaryButton5.setVisibility(4);
                    }
                    Group instructionsGroup3 = mrtdFragment.getInstructionsGroup();
                    if (instructionsGroup3 != null) {
                        instructionsGroup3.setVisibility(4);
                    }
                    ImageView nfcIconView4 = mrtdFragment.getNfcIconView();
                    if (nfcIconView4 != null) {
                        nfcIconView4.setVisibility(4);
                    }
                    View readingProgressView3 = mrtdFragment.getReadingProgressView();
                    if (readingProgressView3 != null) {
                        readingProgressView3.setVisibility(4);
                    }
                    ImageView statusView3 = mrtdFragment.getStatusView();
                    if (statusView3 != null) {
                        statusView3.setVisibility(0);
                    }
                    ImageView statusView4 = mrtdFragment.getStatusView();
                    if (statusView4 != null) {
                        // ImageLoader.load with APPROVED is called first. A drawable looked up by
                        // ResultIcon.SUCCESS's image name is then set on the same view.
                        ImageLoader.load(statusView4, ImageSource.APPROVED);
                    }
                    ImageView statusView5 = mrtdFragment.getStatusView();
                    if (statusView5 != null) {
                        statusView5.setImageDrawable(Dialogs.getImageProvider().getDrawable(mrtdFragment.requireContext(), ResultIcon.SUCCESS.getImageName()));
                    }
                    View view3 = mrtdFragment.getView();
                    if (view3 != null) {
                        // After 2 seconds (TimeUnit.SECONDS.toMillis(2) = 2000 ms), a
                        // DispatchRunnable bound to the fragment runs from the view's message
                        // queue. If the fragment has no view, nothing is scheduled and the screen
                        // stays on the success layout.
                        view3.postDelayed(new DispatchRunnable(8, mrtdFragment), TimeUnit.SECONDS.toMillis(2L));
                        return;
                    }
                    return;
                } else if (!(readState instanceof ReadState.Error)) {
                    return;
                } else {
                    // Error follows the Complete layout but shows both buttons, with texts from
                    // the state. It loads REJECTED and the failure icon, and unlike Complete it
                    // posts no delayed action.
                    ReadState.Error error = (ReadState.Error) readState;
                    FragmentActivity activity4 = mrtdFragment.getActivity();
                    if (activity4 instanceof DocumentFlowCallbacks) {
                        documentFlowCallbacks = (DocumentFlowCallbacks) activity4;
                    }
                    if (documentFlowCallbacks != null) {
                        documentFlowCallbacks.stopNfcScan();
                    }
                    ViewGroup contentView4 = mrtdFragment.getContentView();
                    if (contentView4 != null) {
                        TransitionUtils.beginDelayed(contentView4, mrtdFragment.getVisibilityGroups());
                    }
                    View titleView4 = mrtdFragment.getTitleView();
                    if (titleView4 != null) {
                        titleView4.setVisibility(4);
                    }
                    View subtitleView4 = mrtdFragment.getSubtitleView();
                    if (subtitleView4 != null) {
                        subtitleView4.setVisibility(4);
                    }
                    View hintView4 = mrtdFragment.getHintView();
                    if (hintView4 != null) {
                        hintView4.setVisibility(0);
                    }
                    TextView textView12 = mrtdFragment.getHintView();
                    if (textView12 != null) {
                        textView12.setText(error.getMessage());
                    }
                    View primaryButton4 = mrtdFragment.getPrimaryButton();
                    if (primaryButton4 != null) {
                        primaryButton4.setVisibility(0);
                    }
                    TextView textView13 = mrtdFragment.getPrimaryButton();
                    if (textView13 != null) {
                        textView13.setText(error.getPrimaryButton());
                    }
                    View primaryButton5 = mrtdFragment.getPrimaryButton();
                    if (primaryButton5 != null) {
                        // Each button gets its own listener object bound to the fragment,
                        // replacing any listener set on it by an earlier state.
                        primaryButton5.setOnClickListener(new ActionClickListener(9, mrtdFragment));
                    }
                    View secondaryButton6 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton6 != null) {
                        secondaryButton6.setVisibility(0);
                    }
                    TextView textView14 = mrtdFragment.getSecondaryButton();
                    if (textView14 != null) {
                        textView14.setText(error.getSecondaryButton());
                    }
                    View secondaryButton7 = mrtdFragment.getSecondaryButton();
                    if (secondaryButton7 != null) {
                        secondaryButton7.setOnClickListener(new ClickHandler(9, mrtdFragment));
                    }
                    Group instructionsGroup4 = mrtdFragment.getInstructionsGroup();
                    if (instructionsGroup4 != null) {
                        instructionsGroup4.setVisibility(4);
                    }
                    ImageView nfcIconView5 = mrtdFragment.getNfcIconView();
                    if (nfcIconView5 != null) {
                        nfcIconView5.setVisibility(4);
                    }
                    View readingProgressView4 = mrtdFragment.getReadingProgressView();
                    if (readingProgressView4 != null) {
                        readingProgressView4.setVisibility(4);
                    }
                    ImageView statusView6 = mrtdFragment.getStatusView();
                    if (statusView6 != null) {
                        statusView6.setVisibility(0);
                    }
                    ImageView statusView7 = mrtdFragment.getStatusView();
                    if (statusView7 != null) {
                        ImageLoader.load(statusView7, ImageSource.REJECTED);
                    }
                    ImageView statusView8 = mrtdFragment.getStatusView();
                    if (statusView8 != null) {
                        statusView8.setImageDrawable(Dialogs.getImageProvider().getDrawable(mrtdFragment.requireContext(), ResultIcon.FAILURE.getImageName()));
                        return;
                    }
                    return;
                }
        }
    }
}
