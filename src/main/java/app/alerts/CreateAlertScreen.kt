/*
 * Draws the form for creating a price alert: a top bar with a back arrow, a header with the
 * current price, an alert-type picker, a value field with quick percent steps, and a Create button
 * at the bottom. All state comes from three view model flows, headerState, alertType and
 * valueState, which are collected so the screen recomposes on each emission. Every input goes back
 * through a small action object that calls the same view model, and the screen redraws from what
 * the view model then publishes. The containsError flag in valueState sets both the field border
 * color and whether Create is enabled.
 */
package app.alerts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evdatec.android.R
import components.SelectField
import components.SelectFieldState
import alerts.PriceAlert
import p0.e0_2
import p0.p2_2
import app.theme.AppColors
import app.theme.AppFonts
import theme.AppTypography
import pricealerts2.PriceAlertsCreateViewModel
import app.dashboard.ui.PercentChangeLabel

/**
 * The caller supplies the modifier, the bar title and onBack, which runs when the navigation arrow
 * is tapped; all form content comes from viewModel.
 */
@Composable
fun CreateAlertScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    title: String,
    viewModel: PriceAlertsCreateViewModel,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(title)
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = e0_2.a_6.current.onSecondary,
                contentColor = e0_2.a_6.current.surface,
                elevation = 0.dp,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // The header background covers this Box, whose texts use fillMaxWidth, so the band
            // stretches across the full width above the divider.
            Box(
                modifier = Modifier.background(p2_2.a(currentComposer).onSecondary)
            ) {
                // Reading headerState here ties the base currency, price, USDT price and change to
                // the view model's latest header emission.
                val priceState by viewModel.headerState.collectAsState()

                // Title
                Column(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 35.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The base currency is passed as a format argument to the title string
                    // resource.
                    Text(
                        text = stringResource(R.string.markets_price_title, priceState.baseCurrency),
                        modifier = Modifier.fillMaxWidth(),
                        color = p2_2.a(currentComposer).background,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.gilroyFontFamily,
                        textAlign = TextAlign.Center,
                    )

                    // The price string is shown exactly as the view model formats it; no number
                    // formatting happens in this screen.
                    Text(
                        text = priceState.price,
                        modifier = Modifier.fillMaxWidth(),
                        color = p2_2.a(currentComposer).secondary,
                        fontSize = 34.sp,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = AppFonts.gilroyFontFamily,
                        textAlign = TextAlign.Center,
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        Text(
                            text = priceState.usdtPrice,
                            color = p2_2.a(currentComposer).background,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = AppFonts.gilroyFontFamily,
                        )

                        // The trend value goes to PercentChangeLabel unchanged, with a smaller
                        // font and tighter padding so it fits beside the USDT price.
                        PercentChangeLabel(
                            trend = priceState.priceChange,
                            fontSize = 11.sp,
                            contentPadding = PaddingValues(horizontal = 5.dp, vertical = 2.dp),
                        )
                    }
                }
            }

            Divider(modifier = Modifier.height(1.dp))

            // valueState is collected at this outer level because both the input border and the
            // Create button at the bottom read it.
            val valueState by viewModel.valueState.collectAsState()

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 20.dp, end = 25.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The picker shows alertTypeLabel for the current type, and tapping anywhere on it
                // runs SelectAlertTypeAction; the label changes only once the view model emits a
                // new alertType.
                val alertType by viewModel.alertType.collectAsState()

                // Select alert type
                SelectField(
                    Modifier.clickable(onClick = SelectAlertTypeAction(viewModel)),
                    SelectFieldState(
                        null,
                        stringResource(R.string.priceAlerts_create_type),
                        alertTypeLabel(alertType)
                    )
                )

                // Border turns to the error color while the entered value is invalid
                val borderColor = if (valueState.containsError) {
                    AppColors.error
                } else {
                    // Without an error, the outline is the themed secondary color at 15% opacity.
                    p2_2.a(currentComposer).secondary.copy(alpha = 0.15f)
                }

                // Enter price
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(60.dp)
                        .border(1.dp, borderColor, RoundedCornerShape(2.dp))
                ) {
                    // The field is controlled: it shows valueState.value and sends each edit
                    // through UpdateValueAction, so typed text appears only after the view model
                    // writes it back. The number keyboard type only picks the soft keyboard and
                    // does not filter the text. The 9dp downward offset leaves room for the label
                    // drawn over the field, and the transparent indicator colors leave the Box
                    // border as the only outline.
                    TextField(
                        value = valueState.value,
                        onValueChange = UpdateValueAction(viewModel),
                        modifier = Modifier
                            .fillMaxSize()
                            .offset(x = 0.dp, y = 9.dp),
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = AppFonts.gilroyFontFamily,
                        ),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = TextFieldDefaults.textFieldColors(
                            textColor = p2_2.a(currentComposer).secondary,
                            backgroundColor = p2_2.a(currentComposer).primary,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )

                    // Declared after the TextField inside the same Box, this label is drawn on top
                    // of the field at its top-left corner.
                    Text(
                        text = stringResource(R.string.priceAlerts_create_value),
                        modifier = Modifier.padding(start = 16.dp, top = 11.dp),
                        color = p2_2.a(currentComposer).background,
                        style = AppTypography.label,
                    )
                }

                // Quick percent steps on top of the entered price
                Row(modifier = Modifier.fillMaxWidth()) {
                    // Each of the four percents gets a button labelled like "+3%" whose click runs
                    // StepPriceAction with that percent, raising the entered value rather than the
                    // header price.
                    listOf(1, 3, 5, 10).forEach { percent ->
                        TextButton(
                            onClick = StepPriceAction(viewModel, percent),
                            colors = ButtonDefaults.textButtonColors(contentColor = AppColors.accent),
                        ) {
                            PercentLabel(percent)
                        }
                    }
                }
            }

            // The weighted Spacer takes all leftover height in the Column, which keeps the Create
            // button at the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            // Create is enabled only while containsError is false; for example, after a step on
            // text that does not parse, StepPriceAction sets the error and the button stays
            // disabled until the flag is cleared.
            Button(
                onClick = CreateAlertAction(viewModel),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(25.dp),
                enabled = !valueState.containsError,
                shape = RoundedCornerShape(2.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppColors.primary,
                    contentColor = Color.White,
                ),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = 20.dp),
            ) {
                Text(
                    text = stringResource(R.string.priceAlerts_create),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Maps an alert type to its localized label and must be composable because stringResource reads
 * resources from the composition. The when is used as an expression, so it has to cover every
 * PriceAlert.AlertType constant, and adding a constant will not compile until a branch is added
 * here.
 */
@Composable
fun alertTypeLabel(alertType: PriceAlert.AlertType): String {
    return stringResource(
        when (alertType) {
            PriceAlert.AlertType.UP -> R.string.priceAlerts_type_up
            PriceAlert.AlertType.DOWN -> R.string.priceAlerts_type_down
        }
    )
}
