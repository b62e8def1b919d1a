// The KYC vendor SDK's (not served) view model of its selfie-with-document screen
// (SNSSelfieWithDocumentPickerActivity) and its factory: the stand-ins of its document photo screen's
// (documents.PickerViewModel) under the names this package gives them; a selfie's Intent names no side.
package selfie

typealias SelfieWithDocumentViewModel = documents.PickerViewModel
typealias SelfieWithDocumentViewModelFactory = com.ixrevan.sns.camera.photo.presentation.PickerViewModelFactory
