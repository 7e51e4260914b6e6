/*
 * Marker type that adds no members to javax.inject.Provider.
 */
package unnamed;

import javax.inject.Provider;

public interface ProviderMarker extends Provider {
}
