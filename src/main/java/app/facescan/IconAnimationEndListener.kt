package app.facescan

import androidx.dynamicanimation.animation.DynamicAnimation

/** The end of the result icon's spring; nothing follows it on this screen. */
class IconAnimationEndListener : DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {}
}
