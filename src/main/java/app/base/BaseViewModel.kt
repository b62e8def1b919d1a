/*
 * Lets app.base callers use the core BaseViewModel under this package.
 */
package app.base

typealias BaseViewModel = com.ixrevan.sns.core.presentation.base.BaseViewModel
