/*
 * The source a Subscriber is attached to (DispatchRunnable's default kind).
 */
package unnamed;

public interface Upstream {
    void attach(Subscriber subscriber);
}
