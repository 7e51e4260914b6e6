/*
 * Marker type that adds no members to BaseProvider.
 */
package unnamed;

public interface ProviderMarker extends BaseProvider {
}
