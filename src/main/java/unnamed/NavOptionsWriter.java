/*
 * The pop-up target writes of a navOptions block (its fields are private), through the builder's public
 * popUpTo(target) { }: each write re-applies the target with the flag it changes and the one it keeps.
 */
package unnamed;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Writes the pop-up target flags of a navigation options builder without access to its private
 * fields. setPopUpToRoute sets the target with both flags false. setInclusive and setSaveState
 * read the builder's current flags, then call popUpTo again on the same target, changing one flag
 * and keeping the other.
 */
public final class NavOptionsWriter {
    private NavOptionsWriter() {
    }

    /**
     * Both flags start false here, so any inclusive or saveState set earlier is cleared; call this
     * before the two setters.
     */
    public static void setPopUpToRoute(NavOptionsBuilder builder, KClass route) {
        builder.popUpTo(route, flags(false, false));
    }

    public static void setInclusive(NavOptionsBuilder builder, boolean inclusive) {
        // Builds the options as they stand only to read the save-state flag, which is then carried
        // into the re-applied target.
        NavOptions current = builder.build$navigation_common_release();
        reapply(builder, flags(inclusive, current.shouldPopUpToSaveState()));
    }

    public static void setSaveState(NavOptionsBuilder builder, boolean saveState) {
        NavOptions current = builder.build$navigation_common_release();
        reapply(builder, flags(current.isPopUpToInclusive(), saveState));
    }

    private static Function1<PopUpToBuilder, Unit> flags(boolean inclusive, boolean saveState) {
        return popUp -> {
            popUp.setInclusive(inclusive);
            popUp.setSaveState(saveState);
            return Unit.INSTANCE;
        };
    }

    /**
     * Checks the route class, then the string route, then the route object; when none is set, the
     * numeric pop-up id is used instead.
     */
    private static void reapply(NavOptionsBuilder builder, Function1<PopUpToBuilder, Unit> flags) {
        if (builder.getPopUpToRouteClass() != null) {
            builder.popUpTo(builder.getPopUpToRouteClass(), flags);
        } else if (builder.getPopUpToRoute() != null) {
            builder.popUpTo(builder.getPopUpToRoute(), flags);
        } else if (builder.getPopUpToRouteObject() != null) {
            builder.popUpTo(builder.getPopUpToRouteObject(), flags);
        } else {
            builder.popUpTo(builder.getPopUpToId(), flags);
        }
    }
}
