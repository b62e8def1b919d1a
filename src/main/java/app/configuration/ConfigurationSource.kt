/*
 * Abstracts reading and transforming one chat configuration.
 */
package app.configuration

import chat.config.ChatConfig

public interface ConfigurationSource {

  public fun getConfiguration(): ChatConfig?

  public fun updateConfiguration(transform: ChatConfig.() -> ChatConfig)
}
