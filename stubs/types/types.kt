// Stand-in for Gson's TypeToken under the cut-off name types.TypeReference (Gson 2.10.1 is served):
// a subclass keeps its type argument, which TypeToken reads back.
package types

typealias TypeReference<T> = com.google.gson.reflect.TypeToken<T>
