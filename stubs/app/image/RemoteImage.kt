// Landscapist's Glide image (com.skydoves.landscapist.glide.GlideImage) under the name this package
// gives it; the placeholder drawable shows while loading and on failure.
package app.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun RemoteImage(url: String, modifier: Modifier = Modifier, options: ImageOptions = ImageOptions(), placeholder: Int) =
    GlideImage(
        imageModel = { url },
        modifier = modifier,
        imageOptions = options,
        loading = { Image(painterResource(placeholder), contentDescription = null) },
        failure = { Image(painterResource(placeholder), contentDescription = null) }
    )
