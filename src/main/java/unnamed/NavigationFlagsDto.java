/*
 * Which navigation buttons a service shows: back, forward and reload.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NavigationFlagsDto {
    public static final Companion Companion = new Companion();
    public final boolean showBack;
    public final boolean showForward;
    public final boolean showReload;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public NavigationFlagsDto(int seen, boolean showBack, boolean showForward, boolean showReload) {
        this.showBack = (seen & 1) == 0 ? true : showBack;
        this.showForward = (seen & 2) == 0 ? true : showForward;
        this.showReload = (seen & 4) == 0 ? true : showReload;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return NavigationFlagsDtoSerializer.INSTANCE;
        }
    }
}
