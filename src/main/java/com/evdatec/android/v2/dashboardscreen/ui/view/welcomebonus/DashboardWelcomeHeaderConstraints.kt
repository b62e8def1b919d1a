/*
 * Builds the welcome header inside a caller-supplied ConstraintLayout scope: a centred headline,
 * four coin images pinned around it, a timer view below it, and a row of sign-up and sign-in
 * buttons below the timer. Calling the instance as a composable resets the scope, creates seven
 * references and constrains each child against the headline, the timer or the parent. The sign-up
 * and sign-in buttons pass their clicks straight to onSignUp and onSignIn. After composing, the
 * scope's helpers hash is compared with the value read before, and onHelpersChanged runs only when
 * they differ.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.evdatec.android.v2.dashboardscreen.ui.view.welcomebonus

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.evdatec.android.R
import com.evdatec.android.v2.theme.xFF0CC466
import com.evdatec.android.v2.theme.gilroyFamily

/**
 * The scope must belong to the ConstraintLayout that hosts these children, because every reference
 * and constraint is registered on it.
 */
class DashboardWelcomeHeaderConstraints(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onSignUp: () -> Unit,
    private val onSignIn: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Helpers created while composing change the scope's hash; the layout is then notified
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first means each recomposition builds its references and constraints
        // from scratch.
        scope.reset()
        with(scope) {
            // Seven references are used: ref through ref4 are the coins, ref5 the headline, ref6
            // the timer and ref7 the button row.
            val refs = createRefs()
            val ref = refs.component1()
            val ref2 = refs.component2()
            val ref3 = refs.component3()
            val ref4 = refs.component4()
            val ref5 = refs.component5()
            val ref6 = refs.component6()
            val ref7 = refs.component7()
            // Coin 1 sits at the headline's top-left corner at zIndex 1, beneath the headline's
            // zIndex 2.
            Image(
                painterResource(R.drawable.dashboard_coin_1),
                "",
                Modifier.constrainAs(ref) {
                    top.linkTo(ref5.top)
                    start.linkTo(ref5.start)
                }.size(60.dp).zIndex(1.0f)
            )
            // Coin 2 aligns its top with the timer's top and its end with the headline's end, so
            // it sits on the right where headline and timer meet.
            Image(
                painterResource(R.drawable.dashboard_coin_2),
                "",
                Modifier.constrainAs(ref2) {
                    top.linkTo(ref6.top)
                    end.linkTo(ref5.end)
                }.size(45.dp).zIndex(1.0f)
            )
            // Coin 3 sits at the headline's bottom-left corner; its zIndex 3 draws it over the
            // headline but under the timer and buttons at 4.
            Image(
                painterResource(R.drawable.dashboard_coin_3),
                "",
                Modifier.constrainAs(ref3) {
                    bottom.linkTo(ref5.bottom)
                    start.linkTo(ref5.start)
                }.size(50.dp).zIndex(3.0f)
            )
            // Coin 4 sits at the headline's bottom-right corner, beneath the headline.
            Image(
                painterResource(R.drawable.dashboard_coin_4),
                "",
                Modifier.constrainAs(ref4) {
                    bottom.linkTo(ref5.bottom)
                    end.linkTo(ref5.end)
                }.size(45.dp).zIndex(1.0f)
            )
            // Linking start and end to the parent centres the headline horizontally; it anchors
            // all four coins and the timer.
            Text(
                text = makeText(),
                modifier = Modifier.zIndex(2.0f).constrainAs(ref5) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                style = TextStyle(
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = gilroyFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 37.sp
                )
            )
            // The timer hangs from the headline's bottom and is centred in the parent.
            DashboardWelcomeTimerView(
                Modifier.zIndex(4.0f).constrainAs(ref6) {
                    top.linkTo(ref5.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
            // The button row hangs from the timer's bottom, with a padding_normal gap between the
            // buttons.
            Row(
                modifier = Modifier.zIndex(4.0f).constrainAs(ref7) {
                    top.linkTo(ref6.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_normal)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // One style object is shared by both button labels.
                val style = TextStyle(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Normal,
                    fontFamily = gilroyFamily,
                    textAlign = TextAlign.Center
                )
                // Weight 1 on each button splits the row's width equally between the two once the
                // gap is taken out.
                Button(
                    onClick = onSignUp,
                    modifier = Modifier.clip(RoundedCornerShape(2.dp)).weight(1.0f).height(60.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.xFF0CC466,
                        contentColor = Color.White
                    )
                ) {
                    Text("SIGN UP", style = style)
                }
                Button(
                    onClick = onSignIn,
                    modifier = Modifier.clip(RoundedCornerShape(2.dp)).weight(1.0f).height(60.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White,
                        contentColor = Color.Black
                    )
                ) {
                    Text("SIGN IN", style = style)
                }
            }
        }
        // The hash is checked only after every constrainAs call, so a helper created anywhere in
        // this pass is caught.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
