/*
 * One manifest category as sent: id, localized title (a string or a language map), icon, colour,
 * sort order and whether it is shown.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;

public final class CategoryDto {
    public static final Companion Companion = new Companion();
    public final String id;
    public final JsonElement title;
    public final String icon;
    public final String color;
    public final int order;
    public final boolean enabled;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public CategoryDto(int seen, String id, JsonElement title, String icon, String color, int order, boolean enabled) {
        this.id = (seen & 1) == 0 ? null : id;
        this.title = (seen & 2) == 0 ? null : title;
        this.icon = (seen & 4) == 0 ? null : icon;
        this.color = (seen & 8) == 0 ? null : color;
        this.order = (seen & 16) == 0 ? 0 : order;
        this.enabled = (seen & 32) == 0 ? true : enabled;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return CategoryDtoSerializer.INSTANCE;
        }
    }
}
