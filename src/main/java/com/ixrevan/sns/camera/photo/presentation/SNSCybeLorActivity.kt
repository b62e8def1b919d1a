/*
 * Shows a country picker for one document type, with the prompt, placeholder and footer text taken
 * from localized strings keyed by that type, falling back to the "defaults" keys. The view model
 * is built from the launching intent's extras, and the activity feeds it footer link clicks. Its
 * support event opens a support fragment once. Its country list, selection and selected country
 * LiveData go to observers that are handed this activity. Each view is looked up again on every
 * access and may be null.
 */
package com.ixrevan.sns.camera.photo.presentation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import base.BaseViewModelActivity
import com.evdatec.android.R
import com.ixrevan.sns.core.widget.SNSCountrySelectorView
import com.ixrevan.sns.core.widget.SNSToolbarView
import app.rotation.CountryItem
import app.rotation.SnsUtils
import app.documents.CybeLorViewModel
import app.documents.CybeLorViewModelFactory
import app.documents.ScreenStateObserver
import app.documents.ScreenResultListener
import app.documents.SwitchObserver
import support.SupportFragment

class SNSCybeLorActivity : BaseViewModelActivity<CybeLorViewModel>() {

    override val viewModel: CybeLorViewModel by viewModels {
        CybeLorViewModelFactory(this, serviceLocator, intent.extras)
    }

    override fun getLayoutId() = R.layout.sns_activity_document_selector

    /**
     * A missing extra gives an empty string, so a key like
     * "sns_step_${documentType}_selector_country_prompt" becomes
     * "sns_step__selector_country_prompt". For "idCard" it becomes
     * "sns_step_idCard_selector_country_prompt".
     */
    val documentType get() = intent.getStringExtra("extra_document_type").orEmpty()

    val countrySelector get() = findViewById<SNSCountrySelectorView?>(R.id.sns_country_selector)

    val listContainer get() = findViewById<ViewGroup?>(R.id.sns_list)

    /**
     * A null country clears the editor text, since the name passed is null.
     */
    fun setSelectedCountry(country: CountryItem?) {
        // From API 28 the text is set at once. Below that it is set after config_shortAnimTime
        // milliseconds, and the delayed block looks up the selector again when it runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            countrySelector?.editor?.setText(country?.name, false)
        } else {
            // Older platforms need the text applied after the dropdown animation finishes
            countrySelector?.editor?.postDelayed(
                { countrySelector?.editor?.setText(country?.name, false) },
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        run {
            val textViewResId = "sns_step_${documentType}_selector_country_prompt"
            // The inner template is the literal "defaults", so this is the fallback key used when
            // the type-specific one has no string.
            val defaultsStringResId = "sns_step_${"defaults"}_selector_country_prompt"
            findViewById<TextView?>(R.id.sns_country_title)?.apply {
                text = SnsUtils.getLocalizedString(
                    this@SNSCybeLorActivity,
                    textViewResId,
                    defaultsStringResId,
                    null,
                )
            }
        }

        run {
            val placeholderResId = "sns_step_${documentType}_selector_country_placeholder"
            val defaultsPlaceholderResId = "sns_step_${"defaults"}_selector_country_placeholder"
            countrySelector?.editor?.hint =
                SnsUtils.getLocalizedString(this, placeholderResId, defaultsPlaceholderResId, null)
        }

        // Clearing the action bar title leaves the custom toolbar as the only header.
        supportActionBar?.title = null

        findViewById<SNSToolbarView?>(R.id.sns_toolbar)?.apply {
            setOnCloseButtonClickListener { finish() }
        }

        val footerString = SnsUtils.getLocalizedString(
            this,
            "sns_step_${documentType}_selector_footerHtml",
            "sns_step_${"defaults"}_selector_footerHtml",
            null,
        )
        // The footer is only filled and made visible when the localized HTML is non-empty.
        // Otherwise the view keeps its layout visibility.
        footerString.takeIf { it.isNotEmpty() }?.let { footer ->
            findViewById<TextView?>(R.id.sns_footer)?.apply {
                text = SnsUtils.fromHtml(this@SNSCybeLorActivity, footer)
                visibility = View.VISIBLE
                SnsUtils.setLinkClickListener(this) { link ->
                    viewModel.onFooterLinkClicked(link)
                }
                // Without a LinkMovementMethod, the links in the HTML spans would not react to
                // taps.
                movementMethod = LinkMovementMethod()
            }
        }


        // getContentIfNotHandled lets each event open the fragment at most once. The tag lookup
        // stops a second copy from stacking while one is already shown, and the back stack entry
        // lets Back remove it.
        viewModel.supportFragmentEvent.observe(this) { event ->
            if (event?.getContentIfNotHandled() != null) {
                val fragment = supportFragmentManager.findFragmentByTag("SNSSupportFragment")
                if (fragment == null) {
                    val supportFragment = SupportFragment()
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.sns_container, supportFragment, "SNSSupportFragment")
                        .addToBackStack(null)
                        .commit()
                }
            }
        }

        viewModel.countriesLiveData.observe(this, ScreenResultListener(0, this))
        viewModel.selectionLiveData.observe(this, SwitchObserver(0, this))
        viewModel.selectedCountryLiveData.observe(this, ScreenStateObserver(0, this))

        // Set last, so closing the screen without a later setResult reports a cancel.
        setResult(Activity.RESULT_CANCELED)
    }
}
