// Stand-in for the chat SDK's (not served) context of its offline-form mapping: the Gson it reads
// form fields with.
package app.chat.form

import com.google.gson.Gson

class FormContext(val gson: Gson)
