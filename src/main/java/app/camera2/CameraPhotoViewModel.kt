/*
 * Turns raw camera bytes into a saved JPEG file and reports it as a CapturedDocument on
 * resultEvents, or sends the failure to the log use case; resultEvent is the separate signal that
 * BaseGalleryActivity observes to open the picker.
 */
package app.camera2

import androidx.lifecycle.viewModelScope
import app.face.GetConfigUseCase
import app.face.RepositoryHolder
import app.face.SendLogUseCase
import applicant.Applicant
import applicant.CapturedDocument
import applicant.LogLevel
import com.google.gson.Gson
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import events.Event
import events.EventLiveData
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger
import strings.StringUtils

abstract class CameraPhotoViewModel(
	applicant: Applicant,
	type: DocumentType,
	country: String?,
	side: IdentitySide?,
	val fileStorage: RepositoryHolder,
	val logger: SendLogUseCase,
	getConfigUseCase: GetConfigUseCase,
	gson: Gson
) : ScanViewModel(
	applicant,
	type,
	country,
	side,
	getConfigUseCase,
	gson,
) {

	val resultEvent = EventLiveData<Event<Any>>()

	final override fun onPictureTaken(byteArray: ByteArray) {
		super.onPictureTaken(byteArray)
		Logger.info("Picture is taken")
		viewModelScope.launch {
			// This logs the error and skips the save for an empty array.
			if (byteArray.isEmpty() == true) {
				// On empty bytes, as on a save error, isProcessing is cleared and
				// captureInProgress set to true.
				isProcessing.value = false
				captureInProgress.value = true
				withContext(Dispatchers.IO) {
					logger.exec(
						SendLogUseCase.LogData(
							LogLevel.Error,
							IllegalArgumentException("An image byte arrays is empty..."),
							extra = null
						)
					)
				}
				return@launch
			}
			try {
				// The name joins .jpg and a random UUID through StringUtils.concat; if that
				// returns null, the call is repeated once with a new UUID.
				val fileName = StringUtils.concat(".jpg", UUID.randomUUID().toString())
					?: StringUtils.concat(".jpg", UUID.randomUUID().toString())
				val file = fileStorage.repository.saveFile(fileName, byteArray)
				// side is the constructor argument also passed to ScanViewModel.
				resultEvents.postValue(Event(CapturedDocument(file, file, side = side)))
			} catch (e: Exception) {
				isProcessing.value = false
				captureInProgress.value = true
				withContext(Dispatchers.IO) {
					logger.exec(SendLogUseCase.LogData(LogLevel.Error, e, "An error while saving a photo..."))
				}
				// Save errors also go to the local Logger, which the empty-array case skips.
				Logger.error(e, "An error while saving a photo...")
			}

		}
	}
}
