// Stand-in for the KYC vendor SDK's (not served) names of the icons its screens show; the host app
// supplies the pictures (see dialogs.Dialogs).
package icons

enum class NfcIcon(val imageName: String) {
    TORCH_ON("Torch/On"),
    TORCH_OFF("Torch/Off"),
    NFC("Nfc"),
}

enum class ResultIcon(val imageName: String) {
    SUCCESS("Result/Success"),
    FAILURE("Result/Failure"),
    SUBMITTED("Result/Submitted"),
}
