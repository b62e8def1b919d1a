/*
 * Lets code in the core package use the shared base view model under a short name.
 */
package core

typealias BaseViewModel = com.ixrevan.sns.core.presentation.base.BaseViewModel
