/*
 * DispatchLambda case 15: what the composition-trace lookup reads from a composer (the runtime's
 * composer keeps these private): its slot table, whether it collects source information, and the
 * trace of its parent compositions.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionImpl;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class TraceComposer {
    public final SlotStore slotTable;
    public final boolean collectingSourceInfo;
    private final Composer composer;

    /** composer is the runtime's composer; the slot table is its composition's. */
    public TraceComposer(Composer composer, boolean collectingSourceInfo) {
        this.composer = composer;
        this.slotTable = new SlotStore(((CompositionImpl) composer.getComposition()).getSlotTable$runtime());
        this.collectingSourceInfo = collectingSourceInfo;
    }

    /** The trace of the compositions above this one (ComposerImpl.parentStackTrace), empty when there is none. */
    public List parentTrace() {
        try {
            Method method = composer.getClass().getMethod("parentStackTrace");
            return (List) method.invoke(composer);
        } catch (NoSuchMethodException e) {
            return Collections.emptyList();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
