/*
 * Holds composable lambdas as single shared instances for the notification warning UI. Two of them
 * are padded button labels in the attention text style, and the third calls
 * NotificationWarningView with sample inputs.
 */
package com.evdatec.android.v2.notificationwarning.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdatec.android.v2.theme.attentionButtonTextStyle
import java.math.BigDecimal

object ComposableSingletonsNotificationWarningViewKt {
	internal var lambda1: @Composable RowScope.() -> Unit = {
		Text(
				text = "Согласиться",
				modifier = Modifier.padding(10.dp),
				style = attentionButtonTextStyle
		)
	}

	internal var lambda2: @Composable RowScope.() -> Unit = {
		Text(
				text = "Не сейчас",
				modifier = Modifier.padding(10.dp),
				style = attentionButtonTextStyle
		)
	}

	/**
	 * Passes callbacks that do nothing and a small amount built from a double, floored to eight
	 * decimal places.
	 */
	internal var lambda3: @Composable () -> Unit = {
		NotificationWarningView(
				value = BigDecimal(0.0000048).setScale(8, BigDecimal.ROUND_FLOOR),
				actionApprove = {},
				actionCancel = {},
				collapseRequested = {}
		)
	}
}
