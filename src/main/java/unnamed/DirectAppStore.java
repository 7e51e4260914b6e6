/*
 * Field-less value type for the direct app-store channel: every instance equals every other, all
 * share one constant hash, and toString always prints the same fixed description.
 */
package unnamed;

public final class DirectAppStore {
    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        return this == other || (other instanceof DirectAppStore);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int v = ((1670504759 * 31) + 0) * 31;
        return v + 0;
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "AppStore(channel=direct, listingUri=null, storePackage=null, listingWebUrl=null)";
    }
}
