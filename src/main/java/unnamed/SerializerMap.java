/*
 * Builds, once at class load, a read-only map from type references to the codecs that encode them.
 * Primitives, their arrays, the unsigned types, Unit and Void are registered unconditionally.
 * Seven more types are each added in their own try block, so a type whose class is absent at run
 * time is left out while the rest still register. The map is frozen only after every put, so no
 * reader ever sees a partly filled builder.
 */
package unnamed;

public abstract class SerializerMap {
    public static final MapBuilder serializersByType;

    static {
        MapBuilder builder = new MapBuilder(8);
        builder.put(TypeRefs.of(String.class), StringCodec.INSTANCE);
        builder.put(TypeRefs.of(char.class), CharCodec.INSTANCE);
        builder.put(TypeRefs.of(char[].class), CharArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(double.class), DoubleCodec.INSTANCE);
        builder.put(TypeRefs.of(double[].class), DoubleArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(float.class), FloatCodec.INSTANCE);
        builder.put(TypeRefs.of(float[].class), FloatArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(long.class), LongCodec.INSTANCE);
        builder.put(TypeRefs.of(long[].class), LongArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(UnsignedLong.class), UnsignedLongCodec.INSTANCE);
        builder.put(TypeRefs.of(int.class), IntCodec.INSTANCE);
        builder.put(TypeRefs.of(int[].class), IntArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(UnsignedInt.class), UnsignedIntCodec.INSTANCE);
        builder.put(TypeRefs.of(short.class), ShortCodec.INSTANCE);
        builder.put(TypeRefs.of(short[].class), ShortArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(UnsignedShort.class), UnsignedShortCodec.INSTANCE);
        builder.put(TypeRefs.of(byte.class), ByteCodec.INSTANCE);
        builder.put(TypeRefs.of(byte[].class), ByteArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(UnsignedByte.class), UnsignedByteCodec.INSTANCE);
        builder.put(TypeRefs.of(boolean.class), BooleanCodec.INSTANCE);
        builder.put(TypeRefs.of(boolean[].class), BooleanArrayCodec.INSTANCE);
        builder.put(TypeRefs.of(Unit.class), UnitCodec.INSTANCE);
        builder.put(TypeRefs.of(Void.class), NothingCodec.INSTANCE);
        // The throw is never taken; it only makes the checked ClassNotFoundException a legal catch
        // target for this block.
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            TypeRef durationType = TypeRefs.of(TimeDuration.class);
            // Touching the class here lets a missing runtime class be caught below.
            TimeDurationCompanion companion = TimeDuration.Companion;
            // The put comes after the class access above, so the entry is added only if that
            // access succeeded.
            builder.put(durationType, DurationCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // If UnsignedLongArray cannot be loaded, the error is swallowed and the map has no
            // entry for that type.
            builder.put(TypeRefs.of(UnsignedLongArray.class), UnsignedLongArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            builder.put(TypeRefs.of(UnsignedIntArray.class), UnsignedIntArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Reading UnsignedShortArrayCodec.instance initializes that class, which in turn reads
            // UnsignedShortCodec.INSTANCE.
            builder.put(TypeRefs.of(UnsignedShortArray.class), UnsignedShortArrayCodec.instance);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            builder.put(TypeRefs.of(UnsignedByteArray.class), UnsignedByteArrayCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            // Each optional block is independent: a failure for UniqueId neither undoes nor skips
            // the entries registered before or after it.
            builder.put(TypeRefs.of(UniqueId.class), UniqueIdCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            TypeRef instantType = TypeRefs.of(TimeInstant.class);
            // Touching the class here lets a missing runtime class be caught below.
            TimeInstant defaultValue = TimeInstant.defaultValue;
            // As with the duration entry, the put follows the field read, so a failed load leaves
            // the map without an instant codec.
            builder.put(instantType, InstantCodec.INSTANCE);
        } catch (NoClassDefFoundError | ClassNotFoundException ignored) {
        }
        // Freezing runs after all the optional blocks, whichever of them failed, so the published
        // map holds every codec that could be loaded.
        serializersByType = Maps.freeze(builder);
    }
}
