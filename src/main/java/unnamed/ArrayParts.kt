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
class l93(@JvmField val f: LongArray)

/** Long buffer: a holds the longs, b is the filled size, b(n) makes room for n. */
class m93 : PrimitiveArrayBuffer() {
    @JvmField
    var a: LongArray = LongArray(0)

    @JvmField
    var b = 0

    fun b(requiredCapacity: Int) {
        if (a.size < requiredCapacity) a = a.copyOf(maxOf(requiredCapacity, a.size * 2))
    }

    override fun size(): Int = b

    override fun ensureCapacity(requiredCapacity: Int) = b(requiredCapacity)

    override fun build(): Any = l93(a.copyOf(b))
}
