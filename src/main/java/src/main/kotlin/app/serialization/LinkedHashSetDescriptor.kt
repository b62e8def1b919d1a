package app.serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Describes a LinkedHashSet of elements following elementDesc, under a fixed serial name.
 */
public class LinkedHashSetDescriptor(elementDesc: SerialDescriptor) :
  CollectionDescriptor(elementDesc) {
    override val serialName: String = "kotlin.collections.LinkedHashSet"
  }
