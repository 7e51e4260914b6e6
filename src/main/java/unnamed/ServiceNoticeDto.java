/*
 * A notice shown in place of a service: its localized message.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ServiceNoticeDto {
    public static final Companion Companion = new Companion();
    public final JsonElement message;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public ServiceNoticeDto(int seen, JsonElement message) {
        this.message = (seen & 1) == 0 ? null : message;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ServiceNoticeDtoSerializer.INSTANCE;
        }
    }
}
