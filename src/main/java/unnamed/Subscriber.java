/*
 * The subscriber side of DispatchRunnable's default kind: until it is
 * disposed, the posted step records its upstream and attaches it. Nothing builds one.
 */
package unnamed;

public class Subscriber {
    public volatile boolean disposed;
    public Upstream upstream;
}
