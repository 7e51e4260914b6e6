/*
 * Comparator, picked by kind. Kind 14 orders per-service web data sizes (DomainCacheSize)
 * by bytes, largest first, as the Cache screen lists them (DownloadCacheTask 6).
 */
package unnamed;

import java.util.Comparator;

public final class OrderComparator implements Comparator<Object> {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 14:
                return Long.compare(((DomainCacheSize) b).getBytes(), ((DomainCacheSize) a).getBytes());
            default:
                throw new IllegalStateException("Unknown comparator kind " + this.kind);
        }
    }
}
