/*
 * The body of a usage report: the counts of one or more days.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class UsageReport {
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(DayReportSerializer.INSTANCE))};
    public final List days;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public UsageReport(int seen, List days) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UsageReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.days = days;
    }

    public UsageReport(List days) {
        this.days = days;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<UsageReport> serializer() {
        return (KSerializer) UsageReportSerializer.INSTANCE;
    }
}
