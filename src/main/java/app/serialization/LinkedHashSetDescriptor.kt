/*
 * Describes a LinkedHashSet exactly as a list of the element descriptor, changing only the serial
 * name, so formats encode it like a list.
 */
package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

@OptIn(ExperimentalSerializationApi::class)
public class LinkedHashSetDescriptor(elementDesc: SerialDescriptor) :
  SerialDescriptor by listSerialDescriptor(elementDesc) {
    override val serialName: String = "kotlin.collections.LinkedHashSet"
  }
