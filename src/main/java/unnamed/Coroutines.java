/*
 * Coroutine helpers: launch with its defaults, and Channel with a default overflow, in the
 * shapes the Java callers use (mask bits mark the arguments left to their defaults).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch(scope, context, block): mask bit 1 leaves the context empty; the start is DEFAULT. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Job launchWith(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Channel(capacity, overflow): mask bit 2 leaves the overflow at SUSPEND. */
    public static Channel createChannel(int capacity, int mask, BufferOverflow overflow) {
        BufferOverflow used = (mask & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND : overflow;
        return ChannelKt.Channel(capacity, used, null);
    }

    public static Channel channel(int capacity, int mask, BufferOverflow overflow) {
        return createChannel(capacity, mask, overflow);
    }

    public static Channel newChannel(int capacity, int mask, BufferOverflow overflow) {
        return createChannel(capacity, mask, overflow);
    }

    /** A panel's title and text while it is shown (LambdaWrapper tag 11's restart calls it). */
    public static void display(PanelState state, PanelValues values, androidx.compose.runtime.Composer composer, int changed) {
        PanelViews.Panel(state, values, composer, changed);
    }
}
