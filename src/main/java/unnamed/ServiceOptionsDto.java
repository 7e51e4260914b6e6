/*
 * The WebView options of one manifest service as sent; a missing option keeps the app default.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Immutable holder for one decoded service's options. Every field is nullable, and null means the
 * element was absent or was sent as null. The two cases can't be told apart once the object
 * exists.
 */
public final class ServiceOptionsDto {
    /**
     * Gives access to the serializer through Companion.serializer(), which returns the same
     * singleton on each call.
     */
    public static final Companion Companion = new Companion();
    /** Collection elements get their serializers lazily, one slot per element index. */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)), null, null, null, null, null, null};
    /**
     * Element 0, a list of strings decoded with the lazy list serializer in childSerializers slot
     * 0.
     */
    public final List allowedDomains;
    public final Boolean javaScriptEnabled;
    public final Boolean domStorageEnabled;
    /**
     * Nested object decoded by NavigationFlagsDtoSerializer. It is null when absent.
     */
    public final NavigationFlagsDto navigationFlags;
    public final Boolean thirdPartyCookiesEnabled;
    public final Boolean fileUploadsEnabled;
    /**
     * Kept as the raw string that was sent. This class does no checking of its value.
     */
    public final String popupPolicy;
    public final String offDomainNavigation;
    /**
     * Elements 8 and 9 are string lists decoded through childSerializers slots 8 and 9.
     */
    public final List externalDomains;
    public final List externalSchemes;
    public final Boolean downloadsEnabled;
    public final UserAgentDto userAgent;
    public final String cacheMode;
    public final String keepAlive;
    public final Boolean pullToRefreshEnabled;
    public final ErrorPageDto errorPage;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public ServiceOptionsDto(int seen, List allowedDomains, Boolean javaScriptEnabled, Boolean domStorageEnabled, NavigationFlagsDto navigationFlags, Boolean thirdPartyCookiesEnabled, Boolean fileUploadsEnabled, String popupPolicy, String offDomainNavigation, List externalDomains, List externalSchemes, Boolean downloadsEnabled, UserAgentDto userAgent, String cacheMode, String keepAlive, Boolean pullToRefreshEnabled, ErrorPageDto errorPage) {
        // For example, seen = 0x41 (bits 0 and 6) keeps allowedDomains and popupPolicy and nulls
        // the other fourteen. A value passed in with its bit clear is dropped.
        this.allowedDomains = (seen & 1) == 0 ? null : allowedDomains;
        this.javaScriptEnabled = (seen & 2) == 0 ? null : javaScriptEnabled;
        this.domStorageEnabled = (seen & 4) == 0 ? null : domStorageEnabled;
        this.navigationFlags = (seen & 8) == 0 ? null : navigationFlags;
        this.thirdPartyCookiesEnabled = (seen & 16) == 0 ? null : thirdPartyCookiesEnabled;
        this.fileUploadsEnabled = (seen & 32) == 0 ? null : fileUploadsEnabled;
        this.popupPolicy = (seen & 64) == 0 ? null : popupPolicy;
        this.offDomainNavigation = (seen & 128) == 0 ? null : offDomainNavigation;
        this.externalDomains = (seen & 256) == 0 ? null : externalDomains;
        this.externalSchemes = (seen & 512) == 0 ? null : externalSchemes;
        this.downloadsEnabled = (seen & 1024) == 0 ? null : downloadsEnabled;
        this.userAgent = (seen & 2048) == 0 ? null : userAgent;
        this.cacheMode = (seen & 4096) == 0 ? null : cacheMode;
        this.keepAlive = (seen & 8192) == 0 ? null : keepAlive;
        this.pullToRefreshEnabled = (seen & 16384) == 0 ? null : pullToRefreshEnabled;
        // Bit 15 (32768) is the highest bit checked, so any higher bits in seen have no effect.
        this.errorPage = (seen & 32768) == 0 ? null : errorPage;
    }

    public static final class Companion {
        /**
         * Returns the shared stateless instance, so callers need not create their own serializer.
         */
        public final KSerializer serializer() {
            return ServiceOptionsDtoSerializer.INSTANCE;
        }
    }
}
