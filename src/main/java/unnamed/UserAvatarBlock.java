/*
 * Restart block of AvatarKt.UserAvatar: re-runs it with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UserAvatarBlock implements Function2<Composer, Integer, Unit> {
    private final ServiceConfig service;
    private final float size;
    private final Modifier modifier;
    /**
     * The changed and defaults flags of the original call, kept so that a restart passes the same
     * parameter state.
     */
    private final int changed;
    private final int defaults;

    public UserAvatarBlock(ServiceConfig service, float size, Modifier modifier, int changed, int defaults) {
        this.service = service;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit, and updateChangedFlags adapts the saved changed flags
        // for a restarted call; defaults is passed unchanged, so a parameter that was left at its
        // default stays at its default. The force argument is not used.
        AvatarKt.UserAvatar(service, size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
