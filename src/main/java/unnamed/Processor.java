/*
 * Single-method callback taking a value and a Continuation and returning an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Processor {
    Object process(Object obj, Continuation continuation);
}
