// The KYC vendor SDK's base view model (stand-in: com.ixrevan.sns.core.presentation.base.BaseViewModel) under its minified name.
package n00

typealias d_2 = com.ixrevan.sns.core.presentation.base.BaseViewModel
