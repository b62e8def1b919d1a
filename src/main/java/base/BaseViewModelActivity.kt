/*
 * Lets this package use the core BaseViewModelActivity by its short name.
 */
package base

typealias BaseViewModelActivity<VM> = com.ixrevan.sns.core.presentation.base.BaseViewModelActivity<VM>
