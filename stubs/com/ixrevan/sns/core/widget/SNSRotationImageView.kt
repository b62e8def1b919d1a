// Stand-in for the KYC vendor SDK's (not served) picture view of its preview screen, which the user
// can turn in steps of 90 degrees.
package com.ixrevan.sns.core.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class SNSRotationImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
