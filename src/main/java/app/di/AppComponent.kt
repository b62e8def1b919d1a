package app.di

/**
 * The application component as the app.* side names it: AppComponent2 is its hand-wired form, and
 * App's Dagger component is one too, so `Context.appComponent` hands out App's component.
 */
interface AppComponent
