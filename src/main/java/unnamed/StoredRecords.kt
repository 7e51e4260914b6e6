/*
 * Hand-written serializers for the stored data classes (the build has no serialization plugin),
 * in the form of the generated ones: a class descriptor with one element per field, elements read
 * in any order, every field written. A field missing from the input takes its value from the
 * record's default instance; a record without one needs every field.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** One stored property: its JSON name, its serializer and how to read it from a record. */
class RecordField<T, V>(val name: String, val serializer: KSerializer<V>, val get: (T) -> V)

class RecordSerializer<T>(
    serialName: String,
    private val fields: List<RecordField<T, *>>,
    private val defaults: T?,
    private val create: (List<Any?>) -> T,
) : KSerializer<T> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName) {
        for (field in fields) {
            element(field.name, field.serializer.descriptor, isOptional = defaults != null)
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        encoder.encodeStructure(descriptor) {
            fields.forEachIndexed { index, field ->
                @Suppress("UNCHECKED_CAST")
                encodeSerializableElement(descriptor, index, field.serializer as KSerializer<Any?>, field.get(value))
            }
        }
    }

    override fun deserialize(decoder: Decoder): T = decoder.decodeStructure(descriptor) {
        val values = arrayOfNulls<Any?>(fields.size)
        val seen = BooleanArray(fields.size)
        while (true) {
            val index = decodeElementIndex(descriptor)
            if (index == CompositeDecoder.DECODE_DONE) break
            if (index !in fields.indices) throw SerializationException("Unexpected element index $index")
            values[index] = decodeSerializableElement(descriptor, index, fields[index].serializer)
            seen[index] = true
        }
        fields.forEachIndexed { index, field ->
            if (!seen[index]) {
                values[index] = field.get(defaults ?: throw SerializationException("Field '${field.name}' is required"))
            }
        }
        create(values.asList())
    }
}

/** An enum stored by its constant name; an unknown name fails like any other bad input. */
class EnumNameSerializer<E : Enum<E>>(serialName: String, private val values: Array<E>) : KSerializer<E> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(serialName, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: E) = encoder.encodeString(value.name)

    override fun deserialize(decoder: Decoder): E {
        val name = decoder.decodeString()
        return values.firstOrNull { it.name == name } ?: throw SerializationException("Unknown ${descriptor.serialName} '$name'")
    }
}
