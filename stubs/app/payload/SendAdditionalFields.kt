// Stand-in for the chat SDK's (not served) request that posts a client's additional fields: only
// the type its request function names.
package app.payload

class SendAdditionalFields {
    class Request
}
