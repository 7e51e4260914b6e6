/*
 * Restart block of AvatarKt.Avatar$LogoAvatar: re-runs it with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Records one LogoAvatar call's arguments in final fields; each invoke calls it again with the
 * composer it is given and returns Unit.
 */
public final class LogoAvatarBlock implements Function2<Composer, Integer, Unit> {
    private final String logoUrl;
    private final String label;
    private final long color;
    private final float size;
    private final int changed;

    public LogoAvatarBlock(String logoUrl, String label, long color, float size, int changed) {
        this.logoUrl = logoUrl;
        this.label = label;
        this.color = color;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is ignored, and bit 0 is ORed into the recorded flags on every
        // call, so a changed of 0 is passed on as 1 before updateChangedFlags.
        AvatarKt.Avatar$LogoAvatar(logoUrl, label, color, size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
