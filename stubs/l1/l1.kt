// Stand-in for the minified Painter name (package l1, androidx.compose.ui.graphics.painter) of the
// re-typed build: c_2 = Painter of the served androidx.compose.ui.graphics 1.7.x (the callers hand it to
// Image as its painter; RewardCardContent passes painterResource).
package l1

typealias c_2 = androidx.compose.ui.graphics.painter.Painter
