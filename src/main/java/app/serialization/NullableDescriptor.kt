package app.serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.elementNames

/**
 * Wraps a descriptor so it reports nullable, while every element query is passed to original
 * unchanged.
 */
public class NullableDescriptor(public val original: SerialDescriptor) : SerialDescriptor {
  /**
   * Appending "?" keeps the name apart from the non-null one, e.g. "Foo" becomes "Foo?".
   */
  override val serialName: String = "${original.serialName}?"

  /**
   * Computed once at construction from original, not on each access.
   */
  val elementNames: Set<String> = original.elementNames.toSet()

  /**
   * Returns the [kind][SerialKind] of this serial descriptor.
   */
  @ExperimentalSerializationApi
  override val kind: SerialKind
    get() = original.kind

  /**
   * Returns the name of the element with the given [index].
   */
  override fun getElementName(index: Int): String = original.getElementName(index)

  /**
   * Returns index of the element with the given [name].
   */
  override fun getElementIndex(name: String): Int = original.getElementIndex(name)

  /**
   * Returns annotations associated with element at given [index].
   */
  @ExperimentalSerializationApi
  override fun getElementAnnotations(index: Int): List<Annotation> = original
    .getElementAnnotations(index)

  /**
   * Returns descriptor of the element at given [index].
   */
  @ExperimentalSerializationApi
  override fun getElementDescriptor(index: Int): SerialDescriptor = original.getElementDescriptor(
      index
  )

  /**
   * Returns `true` if the element at the given [index] is optional, `false` otherwise.
   */
  @ExperimentalSerializationApi
  override fun isElementOptional(index: Int): Boolean = original.isElementOptional(index)

  /**
   * Returns the number of the elements in this descriptor.
   */
  override val elementsCount: Int
    get() = original.elementsCount

  /**
   * Always true, whatever original.isNullable says.
   */
  override val isNullable: Boolean
    get() = true

  /**
   * Returns whether the original descriptor is inline.
   */
  @ExperimentalSerializationApi
  override val isInline: Boolean
    get() = original.isInline

  /**
   * Returns the list of annotations of the original descriptor.
   */
  @ExperimentalSerializationApi
  override val annotations: List<Annotation>
    get() = original.annotations

  /**
   * Equal only to another wrapper around an equal original, never to the bare original itself.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NullableDescriptor) return false

    if (original != other.original) return false

    return true
  }

  /**
   * Scaling by 31 keeps the hash off the original's own (5 becomes 155) while agreeing with
   * equals.
   */
  override fun hashCode(): Int = 31 * original.hashCode()
  override fun toString(): String = "$original?"
}
