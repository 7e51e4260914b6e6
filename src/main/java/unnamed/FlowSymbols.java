/*
 * kotlinx.coroutines' internal flow symbols and abort exception as Java reaches them (they are Kotlin-internal,
 * public in the bytecode): the flow collectors compare against the library's own objects.
 */
package unnamed;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSymbols {
    /** Stands for a received null in a slot where null means "nothing yet". */
    public static final Object NULL = NullSurrogateKt.NULL;

    /** Marks a finished stream in a shared slot. */
    public static final Object DONE = NullSurrogateKt.DONE;

    /** A shared flow's "no initial value". */
    public static final Object NO_VALUE = SharedFlowKt.NO_VALUE;

    private FlowSymbols() {
    }

    /** The library's exception that stops an upstream collection owned by [owner] (first(), take()...). */
    public static AbortFlowException abortFlow(Object owner) {
        return new AbortFlowException(owner);
    }

    /** A new coroutines Symbol named [name] (StateFlow's NONE/PENDING markers); kind is not used. */
    public static Object symbol(int kind, String name) {
        return new kotlinx.coroutines.internal.Symbol(name);
    }

    /**
     * The library's StateFlowImpl over an initial value already null-substituted: MutableStateFlow(v)
     * is StateFlowImpl(v ?: NULL), so passing NULL itself builds the same state (StateFlowImpl is private).
     */
    public static kotlinx.coroutines.flow.MutableStateFlow<Object> stateFlow(Object initial) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }
}
