package serial.encoding

import ob.SerializationStrategy
import ob.Serializer
import qb.SerialDescriptor
import vb.SerializersModule

/**
 * Receives the values of an object being serialized.
 */
interface Encoder {
    val serializersModule: SerializersModule

    public fun encodeBoolean(value: Boolean)

    public fun encodeByte(value: Byte)

    public fun encodeShort(value: Short)

    public fun encodeChar(value: Char)

    public fun encodeInt(value: Int)

    public fun encodeLong(value: Long)

    public fun encodeFloat(value: Float)

    public fun encodeDouble(value: Double)

    public fun encodeString(value: String)

    public fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int)

    public fun encodeInline(descriptor: SerialDescriptor): Encoder

    public fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder

    public fun beginCollection(descriptor: SerialDescriptor): CompositeEncoder

    public fun encodeNull()

    public fun encodeNotNullMark()

    fun <T> encodeSerializableValue(serializer: SerializationStrategy<in T>, value: T)
}


/**
 * Nullable descriptors take the value as it is; otherwise a null is written
 * as a null mark and any other value is preceded by a not-null mark.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Encoder.encodeNullableSerializableValue(serializer: Serializer<T>, value: T?) {
    if (serializer.descriptor.isNullable) {
        encodeSerializableValue(serializer, value as T)
        return
    }
    if (value == null) encodeNull()
    else {
        encodeNotNullMark()
        encodeSerializableValue(serializer, value)
    }
}
