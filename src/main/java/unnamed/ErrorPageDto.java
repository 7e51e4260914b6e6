/*
 * A service's error page: its localized message and a help URL.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class ErrorPageDto {
    public static final Companion Companion = new Companion();
    public final JsonElement message;
    public final String helpUrl;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public ErrorPageDto(int seen, JsonElement message, String helpUrl) {
        this.message = (seen & 1) == 0 ? null : message;
        this.helpUrl = (seen & 2) == 0 ? null : helpUrl;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ErrorPageDtoSerializer.INSTANCE;
        }
    }
}
