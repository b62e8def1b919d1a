// Stand-in for the minified landscapist name pz.k_2 (com.github.skydoves:landscapist is served):
// ImageOptions made through its defaults constructor, of which the callers pass only the content
// scale (the alignment and the mask of defaulted parameters stand for the library's defaults).
package pz

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

@Suppress("UNUSED_PARAMETER")
fun k_2(alignment: Alignment?, contentScale: ContentScale, defaults: Int): ImageOptions =
    ImageOptions(contentScale = contentScale)
