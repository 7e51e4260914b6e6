/*
 * Base for flows backed by a channel, carrying a coroutine context, a buffer capacity and an
 * overflow policy that fuse merges with downstream requests. fuse returns this same instance when
 * nothing would change and otherwise asks the subclass's create for a new one. collect runs
 * collection in a new coroutine scope, while produce starts a producer coroutine that fills a
 * newly created channel. toString lists only the settings that differ from EmptyContext, -3 and
 * SUSPEND.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlin.collections.CollectionsKt;

public abstract class ChannelFlow implements FusibleFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public ChannelFlow(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = capacity;
        this.onBufferOverflow = bufferOverflow;
    }

    public String debugName() {
        return null;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other completion becomes
        // Unit.
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new CoroutineBlock(flowCollector, this, null, 10), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final Flow fuse(CoroutineContext coroutineContext, int newCapacity, BufferOverflow bufferOverflow) {
        CoroutineContext coroutineContext2 = this.context;
        // This flow's context is added after the requested one, so its elements win where keys
        // clash.
        CoroutineContext plus = coroutineContext.plus(coroutineContext2);
        int currentCapacity = this.capacity;
        BufferOverflow bufferOverflow2 = this.onBufferOverflow;
        // With SUSPEND the requested capacity is merged with the current one; -3 and -2 are special markers.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            if (currentCapacity != -3) {
                if (newCapacity != -3) {
                    // Example: current 10 with requested 5 gives 15, and requested -2 keeps 10. A
                    // -3 on either side yields the other side's value, and a current -2 keeps the
                    // request.
                    if (currentCapacity != -2) {
                        if (newCapacity == -2) {
                            newCapacity = currentCapacity;
                        } else {
                            newCapacity = currentCapacity + newCapacity;
                            // A sum past Integer.MAX_VALUE wraps negative and is clamped, so
                            // MAX_VALUE plus 1 stays MAX_VALUE.
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        }
                    }
                } else {
                    newCapacity = currentCapacity;
                }
            }
            // Under SUSPEND the requested policy is dropped and this flow's own policy is kept.
            bufferOverflow = bufferOverflow2;
        }
        // When context, capacity and policy all match, this instance is reused and nothing is
        // allocated.
        if (Intrinsics.areEqual(plus, coroutineContext2) && newCapacity == currentCapacity && bufferOverflow == bufferOverflow2) {
            return this;
        }
        return create(plus, newCapacity, bufferOverflow);
    }

    public Flow produceImpl() {
        return null;
    }

    public ReceiveChannel produce(CoroutineScope coroutineScope) {
        int currentCapacity = this.capacity;
        // createChannel never receives -3; it is turned into -2.
        int channelCapacity = currentCapacity == -3 ? -2 : currentCapacity;
        ProducerFunction producerFunction = new ProducerFunction(18, null, this);
        Channel createChannel = Coroutines.createChannel(channelCapacity, 4, this.onBufferOverflow);
        ProducerCoroutine producerCoroutine = new ProducerCoroutine(CoroutineContextKt.newCoroutineContext(coroutineScope, this.context), createChannel);
        // ATOMIC start means the producer cannot be cancelled before it begins running.
        producerCoroutine.start(CoroutineStart.ATOMIC, producerCoroutine, producerFunction);
        return producerCoroutine;
    }

    public abstract Object collectTo(ProducerCoroutine producerCoroutine, Continuation continuation);

    public abstract ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow);

    @Override
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        String debugName = debugName();
        if (debugName != null) {
            arrayList.add(debugName);
        }
        CoroutineContext coroutineContext = this.context;
        if (coroutineContext != EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + coroutineContext);
        }
        // Example: no debug name, EmptyContext, capacity 64 and SUSPEND print as the simple class
        // name followed by [capacity=64].
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return getClass().getSimpleName() + '[' + CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null) + ']';
    }
}
