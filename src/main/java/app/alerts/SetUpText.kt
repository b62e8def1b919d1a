/*
 * Renders the bold, 18sp, Gilroy-font set-up label from a string resource; its shape takes a
 * RowScope, so it fits row-scoped content slots such as button content without the label using the
 * scope.
 */
package app.alerts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import com.evdatec.android.R

object SetUpText : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(
            text = stringResource(id = R.string.priceAlerts_create_setUp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.gilroyFontFamily
        )
    }
}
