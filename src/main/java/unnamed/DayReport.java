/*
 * The counts of one day (yyyy-MM-dd) in a usage report.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class DayReport {
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ReportCountCodec.INSTANCE))};
    public final String day;
    public final List counts;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public DayReport(int seen, String day, List counts) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DayReportSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.day = day;
        this.counts = counts;
    }

    public DayReport(String day, List counts) {
        this.day = day;
        this.counts = counts;
    }

    @SuppressWarnings("unchecked")
    public static KSerializer<DayReport> serializer() {
        return (KSerializer) DayReportSerializer.INSTANCE;
    }
}
