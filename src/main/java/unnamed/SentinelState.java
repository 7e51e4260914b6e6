/*
 * A named marker object compared by identity (kotlinx.coroutines' Symbol, built from a kind and a name).
 */
package unnamed;

public final class SentinelState {
    public final int kind;
    public final String symbol;

    public SentinelState(int kind, String symbol) {
        this.kind = kind;
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
