/*
 * Holds the suspended state of RemoteConfigFetcher.fetchConfig between resumptions: the label, the
 * current step, its cached result and an iterator. Resuming stores the incoming result and calls
 * fetchConfig again with this same object.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchConfigContinuation extends ContinuationImpl {
    public boolean isActive;
    public ConfigFailed currentStep;
    public CachedConfigMeta stepResult;
    public Iterator iterator;
    public Object result;
    public int label;
    public final RemoteConfigFetcher owner;

    public FetchConfigContinuation(RemoteConfigFetcher remoteConfigFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteConfigFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping its lower bits, then re-enters fetchConfig with
        // the original first argument replaced by false.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchConfig(false, this);
    }
}
