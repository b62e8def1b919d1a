/*
 * Builds a select form field from one JSON object: Gson parses it into e_2.a_2, whose id, name and
 * children become the Field and its options, while parent_field_id is read from the raw JSON.
 */
package app.chat.form

import app.chat.model.Form
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import ru.eltebex.chat_sdk.data.repository.form.entity.e_2

class FormFieldMapper(
    private val context: FormContext,
    private val json: JsonObject,
    private val title: String?,
    private val required: Boolean,
) : () -> Form.Field {
    override fun invoke(): Form.Field {
        val dto = context.gson.fromJson(json, e_2.a_2::class.java)
        return Form.Field.Select(
            dto.id,
            title ?: dto.name,
            required,
            false,
            // A JSON null counts as a missing parent field
            json["parent_field_id"]?.takeIf { it !is JsonNull }?.asString,
            dto.children.map {
                Form.Field.Select.Option(
                    it.id,
                    it.value,
                    it.parentOptionId?.toList() ?: emptyList(),
                )
            },
            null,
        )
    }
}
