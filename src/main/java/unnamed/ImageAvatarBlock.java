/*
 * Restart block of AvatarKt.ImageAvatar: re-runs it with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageAvatarBlock implements Function2<Composer, Integer, Unit> {
    private final String url;
    private final long tint;
    private final float size;
    private final Function2 fallback;
    private final int changed;

    /** kind 0 is registered on the early return without a source, 1 at the end; both re-run ImageAvatar. */
    public ImageAvatarBlock(String url, long tint, float size, Function2 fallback, int changed, int kind) {
        this.url = url;
        this.tint = tint;
        this.size = size;
        this.fallback = fallback;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AvatarKt.ImageAvatar(url, tint, size, fallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
