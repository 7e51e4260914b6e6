/*
 * Builds, once at class load, a read-only map from type references to the codecs that encode them.
 * Primitives, their arrays, the unsigned types, Unit and Void are registered unconditionally.
 * Seven more types are each added in their own try block, so a type whose class is absent at run
 * time is left out while the rest still register. The map is frozen only after every put, so no
 * reader ever sees a partly filled builder.
 */
package unnamed;

import java.util.Map;
import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.UInt;
import kotlin.UIntArray;
import kotlin.ULong;
import kotlin.ULongArray;
import kotlin.UShort;
import kotlin.UShortArray;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;
import kotlinx.serialization.internal.BooleanArraySerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ByteArraySerializer;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.CharArraySerializer;
import kotlinx.serialization.internal.CharSerializer;
import kotlinx.serialization.internal.DoubleArraySerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.DurationSerializer;
import kotlinx.serialization.internal.FloatArraySerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.InstantSerializer;
import kotlinx.serialization.internal.IntArraySerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongArraySerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NothingSerializer;
import kotlinx.serialization.internal.ShortArraySerializer;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.UByteArraySerializer;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntArraySerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.internal.ULongArraySerializer;
import kotlinx.serialization.internal.ULongSerializer;
import kotlinx.serialization.internal.UShortArraySerializer;
import kotlinx.serialization.internal.UShortSerializer;
import kotlinx.serialization.internal.UnitSerializer;
import kotlinx.serialization.internal.UuidSerializer;

public abstract class SerializerMap {
    public static final Map serializersByType;

    static {
        MapBuilder builder = new MapBuilder(8);
        builder.put(Reflection.getOrCreateKotlinClass(String.class), StringSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(char.class), CharSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(char[].class), CharArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(double.class), DoubleSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(double[].class), DoubleArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(float.class), FloatSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(float[].class), FloatArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(long.class), LongSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(long[].class), LongArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(ULong.class), ULongSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(int.class), IntSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(int[].class), IntArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(UInt.class), UIntSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(short.class), ShortSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(short[].class), ShortArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(UShort.class), UShortSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(byte.class), ByteSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(byte[].class), ByteArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(UByte.class), UByteSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(boolean.class), BooleanSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(boolean[].class), BooleanArraySerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(Unit.class), UnitSerializer.INSTANCE);
        builder.put(Reflection.getOrCreateKotlinClass(Void.class), NothingSerializer.INSTANCE);
        // The throw is never taken; it only makes the checked ClassNotFoundException a legal catch
        // target for this block.
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass durationType = Reflection.getOrCreateKotlinClass(Duration.class);
            // Touching the class here lets a missing runtime class be caught below.
            Duration.Companion companion = Duration.Companion;
            // The put comes after the class access above, so the entry is added only if that
            // access succeeded.
            builder.put(durationType, DurationSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // If ULongArray cannot be loaded, the error is swallowed and the map has no
            // entry for that type.
            builder.put(Reflection.getOrCreateKotlinClass(ULongArray.class), ULongArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            builder.put(Reflection.getOrCreateKotlinClass(UIntArray.class), UIntArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Reading UShortArraySerializer.INSTANCE initializes that class, which in turn reads
            // UShortSerializer.INSTANCE.
            builder.put(Reflection.getOrCreateKotlinClass(UShortArray.class), UShortArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            builder.put(Reflection.getOrCreateKotlinClass(UByteArray.class), UByteArraySerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Each optional block is independent: a failure for Uuid neither undoes nor skips
            // the entries registered before or after it.
            builder.put(Reflection.getOrCreateKotlinClass(Uuid.class), UuidSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            KClass instantType = Reflection.getOrCreateKotlinClass(Instant.class);
            // Touching the class here lets a missing runtime class be caught below.
            Instant.Companion defaultValue = Instant.Companion;
            // As with the duration entry, the put follows the field read, so a failed load leaves
            // the map without an instant codec.
            builder.put(instantType, InstantSerializer.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Freezing runs after all the optional blocks, whichever of them failed, so the published
        // map holds every codec that could be loaded.
        serializersByType = MapsKt.build(builder);
    }
}
