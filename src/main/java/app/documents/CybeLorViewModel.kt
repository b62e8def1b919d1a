package app.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.Event
import app.face.CountriesUseCase
import app.face.DocumentsUseCase
import timber.log.Timber
import applicant.IdentityType
import applicant.Applicant2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CybeLorViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val countriesRepository: CountriesUseCase,
    private val selectionUseCase: DocumentsUseCase,
) : BaseViewModel() {
    /**
     * A failure is logged and posted as an Event. The flow then completes without emitting, so the
     * LiveData holds no value.
     */
    val countriesLiveData = flow {
        try {
            emit(countriesRepository.run())
        } catch (e: Exception) {
            Timber.e(e)
            errorLiveData.postValue(Event(e))
        }
    }.asLiveData()

    /**
     * Starts at an empty Result(), so observers get a value before any country is chosen.
     */
    private val selectionState =
        MutableStateFlow(DocumentsUseCase.Result())
    val selectionLiveData: LiveData<DocumentsUseCase.Result> =
        selectionState.asLiveData()

    val selectedCountryState =
        MutableStateFlow<Pair<String, IdentityType>?>(null)
    internal val selectedCountryLiveData: LiveData<Pair<String, IdentityType>?> =
        selectedCountryState.asLiveData()

    private var searchJob: Job? = null

    fun countrySelected(country: String) {
        // Each call cancels the earlier search and launches its own coroutine, so the latest call
        // sets the state. Missing saved-state keys give null for the applicant or document type.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            with(savedStateHandle) {
                try {
                    Timber.d("onCountrySelected: $country")
                    Timber.d("Documents: $selectionLiveData")
                    selectionState.value = selectionUseCase.run(
                        DocumentsUseCase.DocumentsParams(
                            country,
                            get<Applicant2>("extra_applicant"),
                            get<String>("extra_document_type"),
                        )
                    )
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Timber.e(e)
                    errorLiveData.postValue(Event(e))
                }
            }
        }
    }

    /** The footer's support link was tapped: the support screen opens over the selector. */
    val supportFragmentEvent = MutableLiveData<Event<String>>()

    fun onFooterLinkClicked(link: String) {
        supportFragmentEvent.value = Event(link)
    }
}
