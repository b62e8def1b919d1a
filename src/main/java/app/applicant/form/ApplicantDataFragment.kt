/*
 * Shows the applicant-data step of a form. It sets the localized title, prompt and submit text,
 * and wires the submit button. It subscribes helper observers to the view model's genders,
 * countries, loading, applicant data and field-error streams for as long as the view exists. When
 * values are collected, each field view becomes ApplicantData. Gender and country-type fields are
 * mapped from their displayed text back to an option key through documentOptions or fieldOptions.
 * The result is then submitted from a coroutine in the view model's scope.
 */
package app.applicant.form

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import app.applicant.base.BaseApplicantFragment
import applicant.FormField
import app.common.ActionClickListener
import app.facescan.observers.EventObserver
import app.facescan.observers.FaceScanObserver
import app.camera2.StateObserver
import app.documents.ScreenResultListener
import app.documents.ScreenStateObserver
import app.documents.SwitchObserver

import app.applicant.form.ApplicantFormViewModel.ApplicantData

import app.widget.TextFieldView

import com.evdatec.android.R

import com.ixrevan.sns.core.data.model.FieldName

import y3.k0_2

class ApplicantDataFragment : BaseApplicantFragment<ApplicantFormViewModel>() {
    @JvmField
    var documentOptions: Map<String, String> = emptyMap()
    @JvmField
    var fieldOptions: Map<String, String> = emptyMap()
    @JvmField
    val viewModel: androidx.lifecycle.ViewModelLazy<ApplicantFormViewModel>

    /**
     * The factory lambda reads getServiceLocator() and arguments only when it is invoked, so the
     * view model is built on the first read of viewModel.value through getViewModel, not when the
     * fragment is constructed.
     */
    init {
        val factoryProducer = {
            ApplicantDataViewModelFactory(this, getServiceLocator(), arguments)
        }
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        viewModel = n4.q0_2.b(this, ApplicantFormViewModel::class, { ownerProducer().viewModelStore }, factoryProducer)
    }

    fun getContentContainer(): ViewGroup? {
        return view?.findViewById<ViewGroup>(R.id.sns_content)
    }

    final override fun getLayoutId(): Int {
        return R.layout.sns_fragment_applicant_data_document
    }

    final override fun getViewModel(): ApplicantFormViewModel {
        return viewModel.value
    }

    fun collectFieldValues() {
        // Without a view there are no fields, so nothing is submitted.
        val container = getContentContainer() ?: return
        val model = getViewModel()
        // Select fields submit the option key matching the shown value, other fields their text
        val fieldValues = k0_2(container).mapNotNull { child: View ->
            val field = child as TextFieldView
            // Tags other than StandardField or CustomField leave data null, and mapNotNull drops
            // those fields.
            val tag = field.tag
            var data: ApplicantData? = null
            if (tag is FormField.StandardField) {
                data = when (tag.getName()) {
                    FieldName.gender -> {
                        // Example: with documentOptions {"M" to "Male"} and a field showing
                        // "Male", ApplicantData gets "M"; a shown value with no match is sent as
                        // an empty string.
                        val entry = documentOptions.entries.firstOrNull { it.value == field.value }
                        ApplicantData(tag, entry?.key ?: "")
                    }
                    FieldName.country, FieldName.countryOfBirth, FieldName.nationality -> {
                        val entry = fieldOptions.entries.firstOrNull { it.value == field.value }
                        ApplicantData(tag, entry?.key ?: "")
                    }
                    else -> ApplicantData(tag, field.value)
                }
            } else if (tag is FormField.CustomField) {
                data = ApplicantData(tag, field.value)
            }
            data
        }
        // fieldValues is a finished List before the launch, so the coroutine submits that
        // snapshot; viewModelScope cancels it only when the view model is cleared, not when the
        // view goes away.
        model.viewModelScope.launch { model.submitApplicantData(fieldValues.asSequence()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup tolerates a missing id, and absent views are simply left unchanged.
        val titleView = getView()?.findViewById<TextView?>(R.id.sns_title)
        if (titleView != null) {
            titleView.setText(getLocalizedString(R.string.sns_step_APPLICANT_DATA_title))
        }
        val subtitleView = getView()?.findViewById<TextView?>(R.id.sns_subtitle)
        if (subtitleView != null) {
            subtitleView.setText(getLocalizedString(R.string.sns_step_APPLICANT_DATA_prompt))
        }
        val primaryButton = getView()?.findViewById<Button?>(R.id.sns_primary_button)
        if (primaryButton != null) {
            primaryButton.setText(getLocalizedString(R.string.sns_data_action_submit))
        }
        val submitButton = getView()?.findViewById<Button?>(R.id.sns_primary_button)
        if (submitButton != null) {
            submitButton.setOnClickListener(ActionClickListener(7, this))
        }
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again on the next onViewCreated without piling up.
        getViewModel().genders.observe(getViewLifecycleOwner(), EventObserver(3, this))
        getViewModel().countries.observe(getViewLifecycleOwner(), FaceScanObserver(2, this))
        getViewModel().isLoading.observe(getViewLifecycleOwner(), ScreenResultListener(4, this))
        getViewModel().applicantData.observe(getViewLifecycleOwner(), ScreenStateObserver(4, this))
        getViewModel().isLoading.observe(getViewLifecycleOwner(), SwitchObserver(4, this))
        getViewModel().fieldErrors.observe(getViewLifecycleOwner(), StateObserver(2, this))
    }
}
