/*
 * The companion of ReportCount: its serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ReportCountCompanion {
    public final KSerializer serializer() {
        return ReportCountCodec.INSTANCE;
    }
}
