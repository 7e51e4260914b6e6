/*
 * The graph's entry point for Android services (Hilt's service-component entry). The app declares
 * no services, so it asks for nothing.
 */
package unnamed;

public interface ServiceEntryPoint {
}
