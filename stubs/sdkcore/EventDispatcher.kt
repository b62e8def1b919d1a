// Stand-in for the KYC vendor SDK's (not served) dispatcher of the SDK's events to the host app,
// which registers no listener here.
package sdkcore

class EventDispatcher
