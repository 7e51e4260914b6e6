/*
 * Captures every argument of a circular progress indicator call so the composer can replay it
 * later with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedLayoutInvoker implements Function2 {
    public final Modifier modifier;
    public final long offset;
    public final float width;
    public final long color;
    public final int flags;
    public final float alpha;
    public final int changedBits;
    public final int changedBitsHigh;

    public AnimatedLayoutInvoker(Modifier modifier, long offset, float width, long color, int flags, float alpha, int changedBits, int changedBitsHigh) {
        this.modifier = modifier;
        this.offset = offset;
        this.width = width;
        this.color = color;
        this.flags = flags;
        this.alpha = alpha;
        this.changedBits = changedBits;
        this.changedBitsHigh = changedBitsHigh;
    }

    /**
     * The second argument is cast to Integer and checked before use, so a non-Integer fails with
     * ClassCastException and a null with NullPointerException; its value is never read.
     */
    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        // Bit 0 is always forced on before RecomposeScopeImplKt.updateChangedFlags, so stored bits 6 become 7; the
        // high word is passed on unchanged.
        int changed = this.changedBits | 1;
        int changedHigh = this.changedBitsHigh;
        ProgressIndicator.circular(this.modifier, this.offset, this.width, this.color, this.flags, this.alpha, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed), changedHigh);
        return Unit.INSTANCE;
    }
}
