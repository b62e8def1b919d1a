/*
 * Declares getters for the chat dependencies: chat, file and push repositories, Gson, Context, the
 * chat database, and a ConfigurationSource and ChatConfig returned by getChatCache and
 * getSocketRepository.
 */
package chat.component

import android.content.Context
import app.chat.api.ChatRepository
import app.configuration.ConfigurationSource
import com.google.gson.Gson
import config.ChatConfig
import files.FileRepository
import push.PushRepository
import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase

interface ChatComponent {
    fun getChatRepository(): ChatRepository
    fun getChatCache(): ConfigurationSource
    fun getContext(): Context
    fun getGson(): Gson
    fun getFileRepository(): FileRepository
    fun getChatDatabase(): ChatDatabase
    fun getSocketRepository(): ChatConfig
    fun getPushRepository(): PushRepository
}
