/*
 * Compose statics for Java: navigation-compose NavHost in a shorter form (the default mask is built
 * from the omitted arguments), rememberComposableLambda, and the stdlib's Result.throwOnFailure.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /**
     * NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit,
     * sizeTransform, typeMap, builder) in this order; a null among the defaultable arguments takes NavHost's default.
     */
    public static void navHost(Object controller, Object startDestination, Modifier modifier, Alignment contentAlignment, KClass route, Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, Function1 sizeTransform, Map typeMap, Function1 builder, Composer composer, int changed) {
        NavHostController navController = controller instanceof BrowserState ? ((BrowserState) controller).controller : (NavHostController) controller;
        int defaults = (modifier == null ? 1 << 2 : 0) | (contentAlignment == null ? 1 << 3 : 0) | (route == null ? 1 << 4 : 0) | (typeMap == null ? 1 << 5 : 0)
                | (enterTransition == null ? 1 << 6 : 0) | (exitTransition == null ? 1 << 7 : 0) | (popEnterTransition == null ? 1 << 8 : 0)
                | (popExitTransition == null ? 1 << 9 : 0) | (sizeTransform == null ? 1 << 10 : 0);
        NavHostKt.NavHost(navController, startDestination, modifier == null ? Modifier.Companion : modifier, contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, route, typeMap == null ? kotlin.collections.MapsKt.emptyMap() : typeMap, enterTransition, exitTransition, popEnterTransition, popExitTransition, sizeTransform, builder, composer, 0, 0, defaults);
    }

    /**
     * rememberComposableLambda(key, tracked, block), typed as the content parameter it is passed to. A block that is
     * already a composable lambda (a Kotlin @Composable lambda made outside a composition) is passed on as it is: a
     * wrapper would check its arity as a plain FunctionN and fail for content with a receiver.
     */
    @SuppressWarnings("unchecked")
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        if (block instanceof androidx.compose.runtime.internal.ComposableLambda) {
            return (T) block;
        }
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** For WrappedLayoutNode: the alignment line's position recorded on the delegate, or MIN_VALUE if none. */
    public static int alignmentPosition(LookaheadDelegate delegate, AlignmentLine alignmentLine) {
        Integer position = delegate.alignmentPositions.get(alignmentLine);
        return position != null ? position : Integer.MIN_VALUE;
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
