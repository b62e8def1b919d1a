package app.about2

import kotlin.jvm.internal.Lambda

import p0.h2_2

/**
 * The top bar's navigation icon: an icon button showing AboutComposables.backIcon that runs onClick.
 */
class BackIconButton(@JvmField val onClick: () -> Unit) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            h2_2.a(onClick, null, false, null, AboutComposables.backIcon, composer, 24576, 14)
        }
    }
}
