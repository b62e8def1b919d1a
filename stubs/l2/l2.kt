// Stand-in for the minified text-input names (package l2) of the re-typed build, handing on to the served
// androidx.compose.ui.text 1.7.x: b_2 CommitTextCommand, f0_2 SetSelectionCommand, f_2 EditCommand,
// g0_2 TextFieldValue (a = annotatedString, b = selection), u_2 OffsetMapping (b = originalToTransformed,
// a = transformedToOriginal).
package l2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue

typealias b_2 = CommitTextCommand
typealias f0_2 = SetSelectionCommand
typealias f_2 = EditCommand
typealias g0_2 = TextFieldValue
typealias u_2 = OffsetMapping

val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: TextRange get() = selection

fun OffsetMapping.b(offset: Int): Int = originalToTransformed(offset)
fun OffsetMapping.a(offset: Int): Int = transformedToOriginal(offset)
