/*
 * One manifest compare group as sent: id, localized title (a string or a language map) and the
 * ids of the services to compare. Every element is optional; its companion is CompareGroupSerializerProvider.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

public final class CompareGroupDto {
    public static final CompareGroupSerializerProvider Companion = new CompareGroupSerializerProvider();
    /** Only serviceIds (slot 2) has a child serializer, made on first use. */
    public static final Lazy[] childSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final String id;
    public final JsonElement title;
    public final List serviceIds;

    /** Bit i of seen is set when element i was read; an element not read stays null. */
    public CompareGroupDto(int seen, String id, JsonElement title, List serviceIds) {
        this.id = (seen & 1) == 0 ? null : id;
        this.title = (seen & 2) == 0 ? null : title;
        this.serviceIds = (seen & 4) == 0 ? null : serviceIds;
    }
}
