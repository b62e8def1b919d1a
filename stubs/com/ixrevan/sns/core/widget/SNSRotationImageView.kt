// Stand-in for the KYC vendor SDK's (not served) picture view of its preview screen, which the user
// can turn in steps of 90 degrees.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SNSRotationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /** The turn the user has given the picture, in degrees. */
    @JvmField var e = 0f

    /** Turns the picture to a position (degrees times 1000). */
    @JvmField val f = Turn()

    inner class Turn {
        fun d(position: Float) {
            rotation = position / 1000f
        }
    }

    /** The turn in whole degrees. */
    fun getRotation_2(): Int = e.toInt()
}
