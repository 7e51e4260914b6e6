/*
 * The app version policy as the API sends it (api/v1/app/version). Every element is optional;
 * message and optionalMessage are a string or a language map. Its companion is SerializerProvider.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public final class VersionPolicyDto {
    public static final SerializerProvider Companion = new SerializerProvider();
    public final Integer minimumSupportedVersion;
    public final Integer latestVersion;
    public final boolean forceUpdate;
    public final String updateUrl;
    public final JsonElement message;
    public final JsonElement optionalMessage;

    /** Bit i of seen is set when element i was read; an element not read takes its default. */
    public VersionPolicyDto(int seen, Integer minimumSupportedVersion, Integer latestVersion, boolean forceUpdate, String updateUrl, JsonElement message, JsonElement optionalMessage) {
        this.minimumSupportedVersion = (seen & 1) == 0 ? null : minimumSupportedVersion;
        this.latestVersion = (seen & 2) == 0 ? null : latestVersion;
        this.forceUpdate = (seen & 4) == 0 ? false : forceUpdate;
        this.updateUrl = (seen & 8) == 0 ? null : updateUrl;
        this.message = (seen & 16) == 0 ? null : message;
        this.optionalMessage = (seen & 32) == 0 ? null : optionalMessage;
    }
}
