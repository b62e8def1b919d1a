// The KYC vendor SDK's look-and-feel settings (stand-in: dialogs.Dialogs) under the name this package gives them.
package app.dialogs

typealias Dialogs = dialogs.Dialogs
