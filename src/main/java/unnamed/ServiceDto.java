/*
 * One manifest service as sent. Texts are JSON elements (a string or a language map); the parser
 * checks and normalizes every field.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

/**
 * Built by ServiceDtoSerializer.deserialize, which passes the mask of elements it read. The fields
 * are public and final and are set only here; serialize reads them directly when writing.
 */
public final class ServiceDto {
    public static final Companion Companion = new Companion();
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null};
    public final String id;
    public final JsonElement name;
    public final JsonElement description;
    public final String category;
    public final String startUrl;
    public final String logo;
    public final String brandColor;
    public final boolean pinned;
    public final int priority;
    public final boolean isNew;
    public final JsonElement badge;
    public final String compatibility;
    /**
     * Raw List for element 12, decoded as a list of strings through the lazy serializer in
     * childSerializers slot 12, or null when absent.
     */
    public final List tags;
    public final ServiceNoticeDto notice;
    public final ServiceOptionsDto options;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public ServiceDto(int seen, String id, JsonElement name, JsonElement description, String category, String startUrl, String logo, String brandColor, boolean pinned, int priority, boolean isNew, JsonElement badge, String compatibility, List tags, ServiceNoticeDto notice, ServiceOptionsDto options) {
        // The bit for each field is 1 shifted by its element index. Example: seen = 0x1 | 0x100 =
        // 257 keeps id and priority, and every other field gets null, false or 0, even if a
        // non-null argument was passed for it.
        this.id = (seen & 1) == 0 ? null : id;
        this.name = (seen & 2) == 0 ? null : name;
        this.description = (seen & 4) == 0 ? null : description;
        this.category = (seen & 8) == 0 ? null : category;
        this.startUrl = (seen & 16) == 0 ? null : startUrl;
        this.logo = (seen & 32) == 0 ? null : logo;
        this.brandColor = (seen & 64) == 0 ? null : brandColor;
        this.pinned = (seen & 128) == 0 ? false : pinned;
        // priority falls back to 0, and pinned and isNew fall back to false. These match the
        // values serialize treats as defaults and skips.
        this.priority = (seen & 256) == 0 ? 0 : priority;
        this.isNew = (seen & 512) == 0 ? false : isNew;
        this.badge = (seen & 1024) == 0 ? null : badge;
        this.compatibility = (seen & 2048) == 0 ? null : compatibility;
        this.tags = (seen & 4096) == 0 ? null : tags;
        this.notice = (seen & 8192) == 0 ? null : notice;
        this.options = (seen & 16384) == 0 ? null : options;
    }

    /**
     * serializer() returns the one shared ServiceDtoSerializer.INSTANCE.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return ServiceDtoSerializer.INSTANCE;
        }
    }
}
