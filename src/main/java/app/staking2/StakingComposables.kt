/*
 * Groups the shared staking screen pieces as composable lambda values: a title, a back-arrow icon
 * and a list header. Because they are values rather than functions, they can be passed directly
 * wherever a composable slot parameter is expected.
 */
package app.staking2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import com.evdatec.android.R

object StakingComposables {
    val StakingTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.staking_title),
            style = AppTextStyles.displayLarge
        )
    }

    /**
     * The icon has no content description, so accessibility services get no label from it.
     */
    val BackIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_left),
            contentDescription = null,
            tint = MaterialTheme.colors.onBackground
        )
    }

    /**
     * Typed as a LazyItemScope extension so it can be handed straight to a lazy list item as its
     * content.
     */
    val HeaderTitle: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.staking_header_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
            color = MaterialTheme.colors.onBackground,
            style = AppTextStyles.titleLarge
        )
    }
}
