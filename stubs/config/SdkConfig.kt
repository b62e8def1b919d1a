// Stand-in for the KYC vendor SDK's (not served) settings of the SDK itself (its servers' addresses,
// which can't be had here); the liveness client is handed it.
package config

class SdkConfig
