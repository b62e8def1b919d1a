package app.di

/** The hand-wired app.* component as some screens name it. */
typealias AppComponentImpl = AppComponent2
