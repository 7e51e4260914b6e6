/*
 * A serializable count for one event together with its dimension list. Deserialized instances come
 * through the bitmask constructor, which requires all three fields; other code uses the plain
 * constructor.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReportCount {
    public static final ReportCountCompanion Companion = new ReportCountCompanion();
    /**
     * Only the dims slot has a child serializer, created lazily by SerializerFactory 7 in
     * publication mode; the other two slots are null.
     */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(7)), null};
    public final String event;
    public final List dims;
    public final long count;

    public ReportCount(int seen, String event, List dims, long count) {
        // All three low bits must be set, one for each field; seen = 5 gives 5 & 7 = 5, so the
        // missing-field error is raised.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ReportCountCodec.INSTANCE.descriptor());
            throw null;
        }
        this.event = event;
        this.dims = dims;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReportCount)) {
            return false;
        }
        ReportCount reportCount = (ReportCount) o;
        if (!Intrinsics.areEqual(this.event, reportCount.event)) {
            return false;
        }
        if (Intrinsics.areEqual(this.dims, reportCount.dims)) {
            return this.count == reportCount.count;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines event's hash times 31 with dims and then adds count's hash, drawing on the same
        // three fields that equals compares.
        int hash = HashUtils.combine(this.event.hashCode() * 31, 31, this.dims);
        return Long.hashCode(this.count) + hash;
    }

    @Override
    public final String toString() {
        return "ReportCount(event=" + this.event + ", dims=" + this.dims + ", n=" + this.count + ")";
    }

    public ReportCount(String event, List dims, long count) {
        // Rejects a null event with NullPointerException; dims is not checked.
        event.getClass();
        this.event = event;
        this.dims = dims;
        this.count = count;
    }
}
