// The KYC vendor SDK's icon names (stand-in: icons.NfcIcon) under the name this package gives them.
package app.icon

typealias NfcIcon = icons.NfcIcon
