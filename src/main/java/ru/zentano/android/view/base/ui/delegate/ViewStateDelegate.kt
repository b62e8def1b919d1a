package ru.zentano.android.view.base.ui.delegate

import android.view.View

/**
 * Shows the views added for the state it is switched to and hides (GONE) every other added view.
 * A view added for several states stays visible in each of them.
 */
class ViewStateDelegate<S : Any> {

    private val viewsByState = LinkedHashMap<Class<out S>, List<View>>()

    fun addState(stateClass: Class<out S>, vararg views: View) {
        viewsByState[stateClass] = views.toList()
    }

    inline fun <reified T : S> addState(vararg views: View) {
        addState(T::class.java, *views)
    }

    fun switchState(state: S) {
        val shown = viewsByState.filterKeys { it.isInstance(state) }.values.flatten().toSet()
        viewsByState.values.flatten().forEach { view ->
            view.visibility = if (view in shown) View.VISIBLE else View.GONE
        }
    }
}
