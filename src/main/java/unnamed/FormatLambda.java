/*
 * Function1 lambdas picked by kind; kind 12 renders a map entry as key=value.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 chosen by kind; only kind 12 is handled, and any other kind throws when invoked
 * rather than when constructed.
 */
public final class FormatLambda implements Function1 {
    public final int kind;

    public FormatLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12: {
                Map.Entry entry = (Map.Entry) obj;
                // The cast fails for anything but a Map.Entry; e.g. an entry with key 3 and value
                // x gives "3=x", and a null key or value prints as "null".
                return entry.getKey() + "=" + entry.getValue();
            }
            default:
                throw new IllegalStateException("Unknown FormatLambda kind " + this.kind);
        }
    }
}
