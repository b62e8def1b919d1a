/*
 * Starts the phone icon's looping scan motion after being posted to the icon's queue, by which
 * time the icon's size is known. Three animators of 2000 ms each reverse forever and play
 * together: translationX to a third of the width, translationY to a seventh of the height, and
 * rotation to 27 degrees. For a 300 by 700 pixel icon, that moves it 100 px right and 100 px down
 * while it turns. The set is stored in the fragment so that the Listening state can cancel it.
 */
package screen.mrtd

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.widget.ImageView

// Loops the phone icon back and forth while the chip is being read.
class ScanAnimationRunner(view: ImageView, mrtdReadFragment: MrtdReadFragment) : Runnable {

    val fragment = mrtdReadFragment

    override fun run() {
        // When phoneIconView is null, the size falls back to 0, so the end value becomes 0f.
        val animatorX = ObjectAnimator.ofFloat(
            fragment.phoneIconView, "translationX",
            0f, (fragment.phoneIconView?.width ?: 0) / 3f
        )
        animatorX.duration = 2000
        animatorX.repeatMode = ValueAnimator.REVERSE
        animatorX.repeatCount = ValueAnimator.INFINITE

        val animatorY = ObjectAnimator.ofFloat(
            fragment.phoneIconView, "translationY",
            0f, (fragment.phoneIconView?.height ?: 0) / 7f
        )
        animatorY.duration = 2000
        animatorY.repeatMode = ValueAnimator.REVERSE
        animatorY.repeatCount = ValueAnimator.INFINITE

        val animatorRotation =
            ObjectAnimator.ofFloat(fragment.phoneIconView, "rotation", 0f, 27f)
        animatorRotation.duration = 2000
        animatorRotation.repeatMode = ValueAnimator.REVERSE
        animatorRotation.repeatCount = ValueAnimator.INFINITE

        val animatorSet = AnimatorSet()

        animatorSet.play(animatorX)
            .with(animatorY)
            .with(animatorRotation)

        animatorSet.start()

        fragment.animatorSet = animatorSet
    }

}
