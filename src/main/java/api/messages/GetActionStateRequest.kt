/*
 * Gson request holding an id and string-keyed args.
 */
package api.messages

import com.google.gson.annotations.SerializedName

class GetActionStateRequest(
    @SerializedName("id")
    val id: String,

    @SerializedName("args")
    val args: Map<String, String>
) {
    /**
     * Declared in the body, so callers cannot change it, but Gson still writes it.
     */
    @SerializedName("type")
    val type = "acc.getActionState"
}
