/*
 * Forwards each scanned text to the shared scan bus, so whatever collects that flow gets every
 * result.
 */
package com.evdatec.android.presentation.scan

import com.evdatec.android.view.injection.qualifiers.ScanBus
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.zentano.android.presentation.base.PresenterBase
import javax.inject.Inject

class ScanPresenter @Inject constructor(
    @ScanBus private val scannerBus: MutableSharedFlow<String>
) : PresenterBase<ScanView>() {
    fun handleScanResult(text: String) {
        scannerBus.tryEmit(text)
    }
}
