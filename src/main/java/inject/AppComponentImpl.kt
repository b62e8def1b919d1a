package inject

/** The hand-wired app.* component as some screens name it. */
typealias AppComponentImpl = app.di.AppComponent2
