// Stand-in for the R8-merged holder class c3_2 (no real counterpart): the minified build merged Dagger's
// MapBuilder (made with its expected size) and a one-view binding (root view a) into one class. Each
// constructor sets up the part its callers use; the map part hands on to dagger.internal.MapBuilder.
package com.google.android.gms.measurement.internal

import android.view.View
import androidx.lifecycle.ViewModel
import dagger.internal.MapBuilder
import javax.inject.Provider

class c3_2 private constructor(private val builder: MapBuilder<Any, Any>?, @JvmField val a: View?) {

    /** A map builder of view-model providers for the given number of entries. */
    constructor(size: Int) : this(MapBuilder.newMapBuilder(size), null)

    /** A binding of the given root view. */
    constructor(root: View) : this(null, root)

    /** put */
    fun d(key: Any, value: Any): c3_2 {
        builder!!.put(key, value)
        return this
    }

    /** build: the providers by view-model class. */
    @Suppress("UNCHECKED_CAST")
    fun b(): Map<Class<out ViewModel>, Provider<ViewModel>> = builder!!.build() as Map<Class<out ViewModel>, Provider<ViewModel>>
}
