// Stand-in for BlurView (eightbitlab, not served): a FrameLayout usable from layouts that takes its
// blur settings but does not blur; it shows its children over a plain background.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

class RenderScriptBlur(context: Context) : BlurAlgorithm

interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurViewFacade
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    fun setupWith(rootView: ViewGroup): BlurViewFacade = this

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade = this
    override fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurViewFacade = this
    override fun setBlurRadius(radius: Float): BlurViewFacade = this
    override fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurViewFacade = this
}
