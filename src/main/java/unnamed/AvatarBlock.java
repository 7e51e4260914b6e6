/*
 * Restart block of AvatarKt.Avatar: re-runs it with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The composer keeps this object as the restart block for one Avatar call. It holds a copy of
 * every argument of that call, so invalidating the scope re-runs Avatar with exactly the same
 * values.
 */
public final class AvatarBlock implements Function2<Composer, Integer, Unit> {
    private final String logoUrl;
    private final String label;
    private final String id;
    private final Long color;
    private final float size;
    private final Modifier modifier;
    /**
     * The caller's change flags, stored as given, so the restart can build its own flags from
     * them.
     */
    private final int changed;
    /**
     * Passed through unchanged, so parameters that took their defaults in the first call take them
     * again on restart.
     */
    private final int defaults;

    public AvatarBlock(String logoUrl, String label, String id, Long color, float size, Modifier modifier, int changed, int defaults) {
        this.logoUrl = logoUrl;
        this.label = label;
        this.id = id;
        this.color = color;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored. Setting bit 1 in the saved flags marks the call as
        // forced, so Avatar runs its body instead of skipping it. updateChangedFlags then adjusts
        // the flags before they reach Avatar.
        AvatarKt.Avatar(logoUrl, label, id, color, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
