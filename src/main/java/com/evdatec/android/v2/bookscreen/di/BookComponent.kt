/*
 * Dagger subcomponent that uses BookModule to inject dependencies into a BookViewFragment.
 */
package com.evdatec.android.v2.bookscreen.di

import com.evdatec.android.v2.bookscreen.ui.BookViewFragment
import dagger.Subcomponent

@Subcomponent(modules = [BookModule::class])
interface BookComponent {
    fun inject(bookViewFragment: BookViewFragment)

    @Subcomponent.Builder
    interface Builder {
        // The builder has no setters, so build() can be called straight away.
        fun build(): BookComponent
    }
}
