// Stand-in for the minified Brush name (package l1) of the re-typed build: c_2 = Brush of the served
// androidx.compose.ui.graphics 1.7.x.
package l1

typealias c_2 = androidx.compose.ui.graphics.Brush
