/*
 * Builds the deposit screen as one composable that reads every value from EvdaTecViewState and
 * hands user actions back through its callbacks, keeping no state of its own. A tappable currency
 * header always comes first, and while the currency is blocked a centred spinner replaces
 * everything else. Otherwise chain and address selectors appear depending on list sizes. Then come
 * a QR bitmap encoded with ZXing from the address, the address row with a copy button, and a memo
 * row with its own copy button.
 */
package app.deposit4

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.deposit3.EvdaTecUiAddress
import app.deposit3.EvdaTecViewState
import alerts.screen.ItemList
import app.staking2.SelectCurrencyItem
import app.theme.AppFonts
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.evdatec.android.R

/**
 * Renders the deposit screen from EvdaTecViewState: header, optional selectors, QR code,
 * address row and memo row.
 */
@Composable
fun renderPaymentDetails(
    modifier: Modifier = Modifier,
    state: EvdaTecViewState,
    onSelectCoin: () -> Unit,
    onSelectChain: (String) -> Unit,
    onSelectAddress: (EvdaTecUiAddress) -> Unit,
    onCopyAddress: () -> Unit,
    onCopyTag: () -> Unit
) {
    // The caller's modifier is applied only to this outer Surface; every inner piece builds its
    // own modifier from dimension resources.
    Surface(modifier) {
        // Children are centred horizontally, which places the QR image, whose modifier only wraps
        // its content, in the middle of the screen.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // clickable comes before padding, so the padded area around the title also triggers
            // onSelectCoin.
            SelectCurrencyItem(
                Modifier.clickable(onClick = onSelectCoin).padding(dimensionResource(R.dimen.padding_large)),
                state.selectCurrencyViewState
            )
            // While the currency is blocked, only the header and a spinner are shown.
            // fillMaxSize().wrapContentSize() fills the screen and then centres the spinner in it.
            if (state.isCurrencyBlocked) {
                // The spinner takes the place of the selectors, QR code, address and memo, so none
                // of the copy or select callbacks can fire while blocked.
                Surface(
                    Modifier.fillMaxSize().wrapContentSize(),
                    color = MaterialTheme.colors.primaryVariant
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // Because && binds tighter than ||, this reads as (more than one chain) or (at
                // most one address): 3 chains with 2 addresses shows the list, 1 chain with 1
                // address shows it too, and 1 chain with 2 addresses hides it.
                if (state.availableChains.isNotEmpty() && state.availableChains.size > 1 || state.availableAddresses.size <= 1) {
                    // Each chain string is its own label, a null selectedChain is passed on as an
                    // empty string, onSelectChain is handed over unchanged, and dark theme uses a
                    // fixed colour instead of onSecondary.
                    ItemList(
                        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large)),
                        state.availableChains,
                        state.selectedChain.orEmpty(),
                        if (isSystemInDarkTheme()) Color(0xFF2A2C31) else MaterialTheme.colors.onSecondary,
                        { it },
                        onSelectChain
                    )
                }
                // The address list appears only with two or more addresses, and then
                // selectedAddress must be non-null, since the !! below throws a
                // NullPointerException otherwise.
                if (state.availableAddresses.isNotEmpty() && state.availableAddresses.size > 1) {
                    // Addresses are labelled with their toString() result and use the same
                    // theme-dependent colour as the chain list.
                    ItemList(
                        Modifier.padding(horizontal = dimensionResource(R.dimen.padding_large)),
                        state.availableAddresses,
                        state.selectedAddress!!,
                        if (isSystemInDarkTheme()) Color(0xFF2A2C31) else MaterialTheme.colors.onSecondary,
                        { it.toString() },
                        onSelectAddress
                    )
                }
                // A null addressValue skips both the QR image and the address row, but the memo
                // row below can still appear.
                val address = state.addressValue
                if (address != null) {
                    // Width and height both come from the qr_size dimension converted to pixels
                    // with the current density and truncated to Int, so the request is square; a
                    // qr_size of 200dp at density 2.5 would give 500 by 500.
                    val width = with(LocalDensity.current) { dimensionResource(R.dimen.qr_size).toPx() }.toInt()
                    val height = with(LocalDensity.current) { dimensionResource(R.dimen.qr_size).toPx() }.toInt()
                    val bitmap: Bitmap? = try {
                        // QRCodeWriter throws on an empty address and on content too long for any
                        // QR version; null hints leave error correction and quiet-zone margin at
                        // the library defaults.
                        val bitMatrix = QRCodeWriter().encode(address, BarcodeFormat.QR_CODE, width, height, null)
                        // The buffer, the loops and the bitmap use the matrix's size, which can
                        // exceed the requested width and height.
                        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
                        for (y in 0 until bitMatrix.height) {
                            // offset is the index of row y's first pixel in the flat row-major
                            // array; with a matrix 300 wide, row 2 starts at 600.
                            val offset = bitMatrix.width * y
                            for (x in 0 until bitMatrix.width) {
                                // opaque black for set modules, opaque white otherwise
                                pixels[offset + x] = if (bitMatrix.get(x, y)) -16777216 else -1
                            }
                        }
                        // The stride equals the matrix width, so each row starts at width * y,
                        // matching the offset used when filling.
                        Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888).apply {
                            setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
                        }
                    } catch (e: Exception) {
                        // Any exception while encoding or building the bitmap ends here as null
                        // instead of propagating out of the composable.
                        null
                    }
                    // When encoding failed the image is left out, and the address row below is
                    // still shown.
                    if (bitmap != null) {
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.wrapContentSize().padding(dimensionResource(R.dimen.padding_large))
                        )
                    }
                }
                // currencyCode fills the format argument of both the address title and the memo
                // title.
                val currencyCode = state.currencyCode
                if (address != null) {
                    Row(
                        Modifier.padding(
                            horizontal = dimensionResource(R.dimen.padding_large),
                            vertical = dimensionResource(R.dimen.padding_medium)
                        )
                    ) {
                        Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
                            Text(
                                stringResource(R.string.deposit_address_title, currencyCode),
                                color = MaterialTheme.colors.background,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = AppFonts.gilroyFontFamily
                            )
                            // Addresses of 15 or more characters show their first 8 and last 8
                            // characters; a 34-character address shows characters 1 to 8, the
                            // ellipsis, then 27 to 34, and at exactly 15 characters both parts
                            // include the 8th character.
                            if (address.length > 14) {
                                // long addresses are shown shortened around an ellipsis
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        address.take(8),
                                        color = MaterialTheme.colors.surface,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = AppFonts.gilroyFontFamily,
                                        maxLines = 1
                                    )
                                    Text(
                                        "...",
                                        color = MaterialTheme.colors.surface,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = AppFonts.gilroyFontFamily,
                                        maxLines = 1
                                    )
                                    Text(
                                        address.takeLast(8),
                                        color = MaterialTheme.colors.surface,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = AppFonts.gilroyFontFamily,
                                        maxLines = 1
                                    )
                                }
                            } else {
                                // Addresses of 14 or fewer characters are shown whole, still
                                // limited to a single line.
                                Text(
                                    address,
                                    color = MaterialTheme.colors.surface,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppFonts.gilroyFontFamily,
                                    maxLines = 1
                                )
                            }
                        }
                        // The weighted Spacer takes the row's remaining width, pushing the copy
                        // button to the end of the row.
                        Spacer(Modifier.weight(1f))
                        // onCopyAddress receives no arguments, so the handler has to obtain the
                        // address by itself.
                        IconButton(onClick = onCopyAddress) {
                            Icon(painterResource(R.drawable.ic_copy), contentDescription = null)
                        }
                    }
                }
                val memo = state.memo
                // A null memo and an empty memo both leave out the divider and the memo row.
                if (memo != null) {
                    if (memo.isNotEmpty()) {
                        // The divider is drawn above the memo row even when no address row was
                        // drawn before it.
                        Divider(Modifier.fillMaxWidth())
                        Row(
                            Modifier.padding(
                                horizontal = dimensionResource(R.dimen.padding_large),
                                vertical = dimensionResource(R.dimen.padding_medium)
                            ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small))) {
                                Text(
                                    stringResource(R.string.memo, currencyCode),
                                    color = MaterialTheme.colors.background,
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = AppFonts.gilroyFontFamily
                                )
                                // Unlike the address, the memo is never shortened around an
                                // ellipsis; it is only limited to one line.
                                Text(
                                    memo,
                                    color = MaterialTheme.colors.surface,
                                    fontSize = 20.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = AppFonts.gilroyFontFamily,
                                    maxLines = 1
                                )
                            }
                            Spacer(Modifier.weight(1f))
                            // The memo's copy button reports to onCopyTag, kept separate from
                            // onCopyAddress so the caller can tell the two apart.
                            IconButton(onClick = onCopyTag) {
                                Icon(painterResource(R.drawable.ic_copy), contentDescription = null)
                            }
                        }
                    }
                }
            }
        }
    }
}
