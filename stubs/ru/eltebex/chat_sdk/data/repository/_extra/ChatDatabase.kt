// Stand-in for the chat SDK's (not served) Room database. The app only opens it by name and calls
// none of its members, so it declares none.
package ru.eltebex.chat_sdk.data.repository._extra

import androidx.room.RoomDatabase

abstract class ChatDatabase : RoomDatabase()
