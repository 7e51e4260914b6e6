/*
 * A service's user-agent mode (DEFAULT, STRIPWEBVIEWMARKER or CUSTOM) and the custom value.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserAgentDto {
    public static final Companion Companion = new Companion();
    public final String mode;
    public final String value;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public UserAgentDto(int seen, String mode, String value) {
        this.mode = (seen & 1) == 0 ? null : mode;
        this.value = (seen & 2) == 0 ? null : value;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return UserAgentDtoSerializer.INSTANCE;
        }
    }
}
