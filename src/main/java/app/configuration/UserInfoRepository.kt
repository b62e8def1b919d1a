/*
 * Keeps chat configurations per user key in memory, loaded once in the background, and serves only
 * the entry for the default configuration's user key. The mutex is locked at construction, so
 * reads and updates wait until loading finishes. Each update writes the whole map back.
 */
package app.configuration

import chat.config.ChatConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import storage.ConfigurationDataSource

public class UserInfoRepository(
  private val defaultConfiguration: ChatConfig,
  private val dataSource: ConfigurationDataSource
) : ConfigurationSource {

  private val userKey: String = defaultConfiguration.userKey
  private val mutex = Mutex()
  private val configurations = mutableMapOf<String, ChatConfig>()

  init {
    runBlocking {
      // The lock stays held until the loading coroutine has filled the map and releases it.
      mutex.lock(configurations)
      CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
        dataSource.getData()?.let { config ->
          configurations.putAll(
              config.associateBy { it.userKey }
          )
        }
        mutex.unlock(configurations)
      }
    }
  }

  /**
   * Returns null, not the default, until an entry for userKey exists.
   */
  override fun getConfiguration(): ChatConfig? = runBlocking {
    mutex.withLock {
      configurations[userKey]
    }
  }

  override fun updateConfiguration(transform: ChatConfig.() -> ChatConfig): Unit = runBlocking {
    mutex.withLock {
      // The first update for a user seeds its entry from the default configuration.
      val currentConfig = configurations[userKey] ?: defaultConfiguration
      val updatedConfig = currentConfig.transform()
      configurations[userKey] = updatedConfig
      dataSource.save(configurations.values.toTypedArray())
    }
  }
}
