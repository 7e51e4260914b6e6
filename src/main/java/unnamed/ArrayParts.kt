/*
 * Own copies of the unsigned arrays and array builders the serializer copies use (kotlin's
 * UShortArray/ULongArray keep their storage private; kotlinx's builders are internal).
 */
package unnamed

/** A growable primitive buffer: its filled size, room for more, and the built array. */
abstract class PrimitiveArrayBuffer {
    abstract fun size(): Int

    abstract fun ensureCapacity(requiredCapacity: Int)

    abstract fun build(): Any
}

object ArrayBuilders {
    /** Room for one more element. */
    @JvmStatic
    fun ensureRoom(buffer: PrimitiveArrayBuffer) {
        buffer.ensureCapacity(buffer.size() + 1)
    }
}

/** An unsigned short array over its backing shorts. */
class UnsignedShortArray(@JvmField val storage: ShortArray)

class ShortArrayBuffer : PrimitiveArrayBuffer() {
    @JvmField
    var data: ShortArray = ShortArray(0)

    @JvmField
    var position = 0

    override fun size(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) data = data.copyOf(maxOf(requiredCapacity, data.size * 2))
    }

    override fun build(): Any = UnsignedShortArray(data.copyOf(position))
}

/** An unsigned long array over its backing longs. */
class UnsignedLongArray(@JvmField val storage: LongArray)

/** Long buffer: data holds the longs, position is the filled size, grow(n) makes room for n. */
class LongArrayBuffer : PrimitiveArrayBuffer() {
    @JvmField
    var data: LongArray = LongArray(0)

    @JvmField
    var position = 0

    fun grow(requiredCapacity: Int) {
        if (data.size < requiredCapacity) data = data.copyOf(maxOf(requiredCapacity, data.size * 2))
    }

    override fun size(): Int = position

    override fun ensureCapacity(requiredCapacity: Int) = grow(requiredCapacity)

    override fun build(): Any = UnsignedLongArray(data.copyOf(position))
}
