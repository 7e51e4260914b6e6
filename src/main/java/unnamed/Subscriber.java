/*
 * The subscriber side of DispatchRunnable's default kind (unidentified library pair): until it is
 * disposed, the posted step records its upstream and attaches it. OPEN: nothing in the sources
 * builds one.
 */
package unnamed;

public class Subscriber {
    public volatile boolean disposed;
    public Upstream upstream;
}
