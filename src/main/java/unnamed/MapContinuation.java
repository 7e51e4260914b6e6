/*
 * Resumes MapCollector.collect. It holds fields for a source, target, entry map, key and index
 * next to the result, and invokeSuspend stores the result, sets resumeLabel's sign bit and calls
 * collect again with itself.
 */
package unnamed;

import kotlin.DeepRecursiveScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.LinkedHashMap;

public final class MapContinuation extends ContinuationImpl {
    public DeepRecursiveScope source;
    public MapCollector target;
    public LinkedHashMap entries;
    public String key;
    public int index;
    public Object input;
    public int resumeLabel;
    public final MapCollector host;

    public MapContinuation(MapCollector host, Continuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return MapCollector.collect(this.host, null, this);
    }
}
