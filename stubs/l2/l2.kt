// Stand-in for the minified text-input names (package l2) of the re-typed build, handing on to the served
// androidx.compose.ui.text 1.7.x: TextFieldValue (a = annotatedString, b = selection), OffsetMapping
// (b = originalToTransformed, a = transformedToOriginal).
package l2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: TextRange get() = selection

fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
fun OffsetMapping.a(offset: Int): Int = transformedToOriginal(offset)
