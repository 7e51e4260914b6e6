/*
 * The service manifest as the API sends it. Categories, services and compare groups stay JSON
 * elements here: the parser decodes each entry on its own, so one malformed entry does not fail the rest.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class ManifestDto {
    public static final Companion Companion = new Companion();
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new LinkedHashMapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE)), null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(JsonElementSerializer.INSTANCE))};
    public final Integer schemaVersion;
    public final String title;
    public final String assetsBaseUrl;
    public final Long refreshIntervalSeconds;
    public final Map features;
    public final WebConfigDto web;
    public final List categories;
    public final List services;
    public final List compareGroups;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public ManifestDto(int seen, Integer schemaVersion, String title, String assetsBaseUrl, Long refreshIntervalSeconds, Map features, WebConfigDto web, List categories, List services, List compareGroups) {
        this.schemaVersion = (seen & 1) == 0 ? null : schemaVersion;
        this.title = (seen & 2) == 0 ? null : title;
        this.assetsBaseUrl = (seen & 4) == 0 ? null : assetsBaseUrl;
        this.refreshIntervalSeconds = (seen & 8) == 0 ? null : refreshIntervalSeconds;
        this.features = (seen & 16) == 0 ? null : features;
        this.web = (seen & 32) == 0 ? null : web;
        this.categories = (seen & 64) == 0 ? null : categories;
        this.services = (seen & 128) == 0 ? null : services;
        this.compareGroups = (seen & 256) == 0 ? null : compareGroups;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ManifestDtoSerializer.INSTANCE;
        }
    }
}
