/*
 * Exposes a ServiceBuilder as a ServiceEntry by keeping it in delegate.
 */
package unnamed;

public final class ServiceHolder implements ServiceEntry {

    public final ServiceBuilder delegate;

    public ServiceHolder(ServiceBuilder serviceBuilder) {
        this.delegate = serviceBuilder;
    }
}
