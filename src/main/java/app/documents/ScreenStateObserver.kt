/*
 * Keeps no state of its own: each emission is handled at once by the branch chosen by kind. Branch
 * 0 ends the selector activity with its result. Branch 1 either opens an intro fragment or
 * continues the flow, and it records what it showed in a collection held by the activity, so the
 * same intro is not shown twice. Branch 2 sets an error on a fragment, and the last branch
 * rebuilds a form from scratch on every emission. The casts on value are unchecked generics for
 * the Pair and List branches, so a wrong element type fails only when an element is used.
 */
package app.documents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import applicant.FormField
import applicant.IdentityType
import app.applicant.form.ApplicantDataFragment
import app.applicant.form.ApplicantFormViewModel
import app.applicant.form.PhoneNumberFilter
import app.intro.IntroScreenFragment
import intro.IntroViewsFactory.IntroKeys as Intro
import app.rotation.CountryItem
import app.rotation.SnsUtils
import app.session.Localization
import app.widget.ApplicantDataDateFieldView
import app.widget.ApplicantDataFieldView
import app.widget.ApplicantDataSelectionFieldView
import com.evdatec.android.R
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.SNSException
import com.ixrevan.sns.core.widget.SNSApplicantDataSelectionCountryFieldView
import com.ixrevan.sns.presentation.screen.SNSAppActivity
import java.text.Collator
import verification.ui.SendVerificationFragment

/**
 * Dispatches on kind. 0 handles a selected country and document pair for
 * SNSCybeLorActivity, 1 an intro selection result for SNSAppActivity, and 2 an error for
 * SendVerificationFragment. Any other kind renders the applicant form on ApplicantDataFragment.
 * target must have the type that goes with kind, or the cast throws ClassCastException.
 */
class ScreenStateObserver(
    val kind: Int,
    val target: Any,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null pair means nothing is selected yet (the view model's starting state), so the
            // activity stays open.
            0 -> {
                val activity = target as SNSCybeLorActivity
                val selection = value as Pair<String, IdentityType>?
                if (selection != null) {
                    // The document type is returned as its value property, not as the IdentityType
                    // object, under the result_selected_id_doc_type extra.
                    activity.setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("result_selected_country", selection.first)
                            .putExtra("result_selected_id_doc_type", selection.second.value),
                    )
                    activity.finish()
                }
            }
            1 -> {
                val activity = target as SNSAppActivity
                val result = value as Intro.SelectionResult
                val step = result.step
                val shownScreens = activity.O
                val scene = result.scene
                val idDocType = result.idDocType
                // The key joins step, scene and document type with "|"; a null document type
                // becomes the text "null", so step "a", scene "b" and no type give "a|b|null".
                if (!shownScreens.contains("$step|$scene|$idDocType") && result.showIntro) {
                    val title = Intro.SceneTitle.title
                    // The keys go from most specific to least specific: this document type, then
                    // no document type, then the "defaults" step, all for the same scene and
                    // title.
                    val introText = SnsUtils.findString(
                        activity,
                        Intro.key(step, scene, title, idDocType ?: ""),
                        Intro.key(step, scene, title, ""),
                        Intro.key("defaults", scene, title, ""),
                    )
                    // An empty text means no intro is opened, and control falls through to the
                    // call after this block.
                    if (introText.length > 0) {
                        val fragment = IntroScreenFragment()
                        val arguments = Bundle()
                        arguments.putString("sns_param_step", step)
                        arguments.putString("sns_param_scene", scene)
                        arguments.putString("sns_param_iddoctype", idDocType)
                        arguments.putBoolean("sns_param_cancel_on_back", result.cancelOnBack)
                        fragment.arguments = arguments
                        activity.Q(fragment, "SNSIntroScreenFragment")
                        // The key is recorded only after the fragment is added. The return skips
                        // the call below, so the flow continues later from the intro screen
                        // instead.
                        shownScreens.add("$step|$scene|$idDocType")
                        return
                    }
                }
                // Reached when this intro was already shown, showIntro is false, or no text was
                // found.
                activity.M?.invoke()
            }
            2 -> {
                val fragment = target as SendVerificationFragment
                val error = value as Exception
                // The message depends on the exception type: Api uses the exception's own field,
                // Network a localized string, and Unknown its localized message. Any other
                // exception gets a fixed English text.
                val message: CharSequence? = when (error) {
                    is SNSException.Api -> error.a
                    is SNSException.Network -> fragment.getLocalizedText(R.string.sns_oops_network_html)
                    is SNSException.Unknown -> error.localizedMessage
                    else -> "Unknown exception"
                }
                // Both layouts get the same message, whichever field the user filled in.
                fragment.getPhoneLayout()?.error = message
                fragment.getEmailLayout()?.error = message
                // The send button is enabled again so the user can retry after the error.
                fragment.getSendButton()?.isEnabled = true
            }
            else -> {
                val fragment = target as ApplicantDataFragment
                val items = value as List<ApplicantFormViewModel.ApplicantData>
                // Old views are removed first, so each emission replaces the whole form instead of
                // adding to it.
                fragment.getContentContainer()?.removeAllViews()
                // An empty list gives -1 here, and the loop below does not run.
                val lastIndex = items.size - 1
                items.forEachIndexed { index, item ->
                    val container = fragment.getContentContainer() ?: return@forEachIndexed
                    val formField = item.field
                    val context = fragment.requireContext()
                    val fieldValue = item.value
                    // As an expression this when must cover every case, so each FormField is
                    // either a StandardField or a CustomField.
                    val fieldView: ApplicantDataFieldView = when (formField) {
                        is FormField.StandardField -> {
                            val view: ApplicantDataFieldView
                            when (formField.getName()) {
                                FieldName.dob -> {
                                    view = ApplicantDataDateFieldView(context)
                                    view.value = fieldValue
                                }
                                FieldName.gender -> {
                                    val genderView = ApplicantDataSelectionFieldView(context)
                                    view = genderView
                                    // Gender choices are the values of documentOptions, sorted
                                    // with a collator for the current locale. The stored value is
                                    // looked up as a key and shown as its display text, or as ""
                                    // when it has no entry.
                                    val collator = Collator.getInstance(Localization.getLocale())
                                    genderView.setItems(fragment.documentOptions.values.sortedWith(collator).toTypedArray())
                                    view.value = fragment.documentOptions[fieldValue] ?: ""
                                }
                                FieldName.country, FieldName.countryOfBirth, FieldName.nationality -> {
                                    val countryView = SNSApplicantDataSelectionCountryFieldView(context)
                                    view = countryView
                                    // The three country fields share one list built from
                                    // fieldOptions. As with gender, the stored value is mapped to
                                    // display text, or to "" when it has no entry.
                                    countryView.setItems(CountryItem.fromMap(fragment.fieldOptions))
                                    view.value = fragment.fieldOptions[fieldValue] ?: ""
                                }
                                FieldName.email -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                    view.editText?.inputType =
                                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                                }
                                FieldName.phone -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                    view.editText?.inputType = InputType.TYPE_CLASS_PHONE
                                    // This replaces all existing input filters with the phone
                                    // filter alone.
                                    view.editText?.filters = arrayOf<InputFilter>(PhoneNumberFilter())
                                }
                                FieldName.firstName, FieldName.lastName, FieldName.middleName -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                    view.editText?.inputType =
                                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                                }
                                FieldName.state, FieldName.street, FieldName.subStreet, FieldName.town,
                                FieldName.stateOfBirth, FieldName.placeOfBirth, FieldName.postCode -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                    view.editText?.inputType =
                                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                                }
                                FieldName.legalName -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                    view.editText?.inputType =
                                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                                }
                                else -> {
                                    view = ApplicantDataFieldView(context)
                                    view.value = fieldValue
                                }
                            }
                            // The field name's value picks the resource; a value of "email" looks
                            // up "sns_data_field_email". The result -1 means there is no such
                            // resource, and the raw value is used as the label.
                            val labelResId = SnsUtils.getStringResId(
                                context,
                                String.format("sns_data_field_%s", formField.getName().value),
                            )
                            val label: CharSequence? =
                                if (labelResId != -1) fragment.getLocalizedString(labelResId) else formField.getName().value
                            // Required fields get " *" added, so a required label "Email" is shown
                            // as "Email *".
                            view.label = StringBuilder().append(label)
                                .append(if (formField.isRequired()) " *" else "")
                                .toString()
                            // The FormField is kept as the view's tag.
                            view.tag = formField
                            view.hint = fragment.getLocalizedString(
                                if (formField.isRequired()) R.string.sns_data_placeholder_required
                                else R.string.sns_data_placeholder_optional
                            )
                            view
                        }
                        is FormField.CustomField -> {
                            val view = ApplicantDataFieldView(context)
                            val customLabel = SnsUtils.getString(
                                context,
                                String.format("sns_data_custom_field_%s", formField.getName()),
                                "",
                            ) as String
                            view.label = customLabel.takeIf { it.isNotEmpty() } ?: formField.getDisplayName()
                            view.tag = formField
                            view.hint = fragment.getLocalizedString(
                                if (formField.isRequired()) R.string.sns_data_placeholder_required
                                else R.string.sns_data_placeholder_optional
                            )
                            view.value = fieldValue
                            view
                        }
                    }
                    // The first field takes focus. With a single item, that same view also gets
                    // the settings for the last field below.
                    if (index == 0) {
                        fieldView.editText?.requestFocus()
                    }
                    if (index == lastIndex) {
                        // On the last field, the keyboard shows a Done action, and submitting it
                        // collects the field values through the fragment.
                        fieldView.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
                        fieldView.onSubmitForm = { fragment.collectFieldValues() }
                    }
                    container.addView(
                        fieldView,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    )
                }
                // The keyboard is hidden after the rebuild, even though the first field has just
                // asked for focus.
                fragment.requireActivity().currentFocus?.let { SnsUtils.hideKeyboard(it) }
                if (fragment.getContentContainer() != null) {
                    // Only references the locale holder; has no further effect
                    Localization
                }
            }
        }
    }
}
