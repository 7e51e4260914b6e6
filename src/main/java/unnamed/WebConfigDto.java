/*
 * The manifest's web section: the payment domains and the URL schemes that open outside the app.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class WebConfigDto {
    public static final Companion Companion = new Companion();
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final List paymentDomains;
    public final List externalSchemes;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public WebConfigDto(int seen, List paymentDomains, List externalSchemes) {
        this.paymentDomains = (seen & 1) == 0 ? null : paymentDomains;
        this.externalSchemes = (seen & 2) == 0 ? null : externalSchemes;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return WebConfigDtoSerializer.INSTANCE;
        }
    }
}
