/*
 * A single function object whose integer kind, fixed at construction, picks one of many small
 * unrelated actions. Each case casts its argument to the type it expects, and a wrong type fails
 * with ClassCastException. The cases fall into three groups: semantics setters, navigation queries
 * and option builders, and invalidation requests on layout nodes. Most cases return
 * Unit.INSTANCE. The query cases return a node, an id, a string or null instead.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnedLayer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.compose.ComposeNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Iterator;

public final class DispatchFunction implements Function1 {

    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // This kind ignores its argument and always answers true.
                Modifier.Node it = (Modifier.Node) p0;
                int mask = NodeFlags.mask;
                return Boolean.TRUE;
            }
            case 1:
                SemanticsActions.apply((SemanticsPropertyReceiver) p0);
                return Unit.INSTANCE;
            case 2: {
                SemanticsPropertyReceiver owner = (SemanticsPropertyReceiver) p0;
                KProperty[] properties = SemanticsActions.PROPERTIES;
                owner.set(SemanticsKeys.SELECTABLE_GROUP, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                Range clip = (Range) p0;
                // Formats a half-open range, so a range from 2 to 5 gives "[2, 5)".
                return StringHelpers.concat("[", clip.start, ", ", clip.end, ")");
            }
            case 4: {
                CreationExtras handle = (CreationExtras) p0;
                return new ScopeHolder(UiUtilsKt.savedStateHandleFor(handle));
            }
            case 5:
                return new SavedStateModel(UiUtilsKt.savedStateHandleFor((CreationExtras) p0));
            case 6: {
                Context context = (Context) p0;
                // Unwraps exactly one layer. Any Context that is not a ContextWrapper gives null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 7: {
                NavDestination layout = (NavDestination) p0;
                NavGraph tile = layout.getParent();
                // The parent is returned only when this node is the parent's start destination.
                // Otherwise, and at the root where there is no parent, the result is null. Kind 8
                // behaves identically.
                if (tile != null && tile.getStartDestinationId() == layout.getId()) {
                    return tile;
                }
                return null;
            }
            case 8: {
                NavDestination layout = (NavDestination) p0;
                NavGraph tile = layout.getParent();
                if (tile != null && tile.getStartDestinationId() == layout.getId()) {
                    return tile;
                }
                return null;
            }
            case 9: {
                NavOptionsBuilder deserializer = (NavOptionsBuilder) p0;
                deserializer.setLaunchSingleTop(true);
                return Unit.INSTANCE;
            }
            case 10: {
                NavDestination layout = (NavDestination) p0;
                return layout.getId();
            }
            case 11: {
                NavDestination layout = (NavDestination) p0;
                return layout.getParent();
            }
            case 12: {
                NavDestination layout = (NavDestination) p0;
                // Only group nodes have children, so any other node yields null. A group yields
                // the child whose id matches its start id.
                if (!(layout instanceof NavGraph)) {
                    return null;
                }
                NavGraph children = ((NavGraph) layout);
                return children.findNode(children.getStartDestinationId());
            }
            case 13: {
                AnimatedContentTransitionScope render = (AnimatedContentTransitionScope) p0;
                NavBackStackEntry tile = (NavBackStackEntry) render.getTargetState();
                NavDestination layout = tile.getDestination();
                ComposeNavigator.Destination node = (ComposeNavigator.Destination) layout;
                int defaultId = NavIds.DEFAULT_ID;
                // The loop walks this destination's hierarchy without using the nodes, and this
                // kind always returns null.
                for (Iterator iterator = NavDestination.getHierarchy(node).iterator(); iterator.hasNext();) {
                    NavDestination childOrigin = (NavDestination) iterator.next();
                }
                return null;
            }
            case 14: {
                NavBackStackEntry computeLayout = (NavBackStackEntry) p0;
                return computeLayout.getSavedState$navigation_common_release();
            }
            case 15: {
                NavOptionsBuilder deserializer = (NavOptionsBuilder) p0;
                Class routeClass = RootRoute.class;
                // Pops up to RootRoute with inclusive left true by the later assignment, and asks
                // for saved state to be restored without saving the popped state. Kind 16 sets
                // exactly the same options.
                NavOptionsWriter.setPopUpToRoute(deserializer, Reflection.getOrCreateKotlinClass(routeClass));
                NavOptionsWriter.setInclusive(deserializer, false);
                deserializer.setPopUpToId$navigation_common_release(-1);
                NavOptionsWriter.setInclusive(deserializer, true);
                NavOptionsWriter.setSaveState(deserializer, false);
                deserializer.setRestoreState(true);
                return Unit.INSTANCE;
            }
            case 16: {
                NavOptionsBuilder deserializer = (NavOptionsBuilder) p0;
                Class routeClass = RootRoute.class;
                NavOptionsWriter.setPopUpToRoute(deserializer, Reflection.getOrCreateKotlinClass(routeClass));
                NavOptionsWriter.setInclusive(deserializer, false);
                deserializer.setPopUpToId$navigation_common_release(-1);
                NavOptionsWriter.setInclusive(deserializer, true);
                NavOptionsWriter.setSaveState(deserializer, false);
                deserializer.setRestoreState(true);
                return Unit.INSTANCE;
            }
            case 17: {
                NavOptionsBuilder deserializer = (NavOptionsBuilder) p0;
                deserializer.setRestoreState(true);
                return Unit.INSTANCE;
            }
            case 18: {
                // The launcher may not have been created yet, so unregistering is skipped when it
                // is null.
                ActivityResultLauncher handle = ((ActivityResultLauncherHolder) p0).getLauncher();
                if (handle != null) {
                    handle.unregister();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LayerHostNode child = (LayerHostNode) p0;
                LayerHost owner = child.layoutNode;
                try {
                    // Layers that are no longer valid are left alone. A failure during the update
                    // is handed to the owning node before the case exits by throwing.
                    if (child.isValid()) {
                        child.updateLayer(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable error) {
                    owner.reportError(error);
                    throw null;
                }
            }
            case 20: {
                OwnedLayer layer = ((NodeCoordinator) p0).getLayer();
                // When no layer is attached there is nothing to invalidate.
                if (layer != null) {
                    ((OwnedLayer) layer).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                InitializableNode initializable = (InitializableNode) p0;
                if (initializable.isAttached()) {
                    initializable.owner.initialize();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                SemanticsPropertyReceiver owner = (SemanticsPropertyReceiver) p0;
                KProperty[] properties = SemanticsActions.PROPERTIES;
                owner.set(SemanticsKeys.HEADING, Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 23: {
                SemanticsPropertyReceiver owner = (SemanticsPropertyReceiver) p0;
                return Unit.INSTANCE;
            }
            case 24: {
                // Reads context, density and the provider pair from the current composition
                // locals. A key is built only when a provider pair is present, and null is
                // returned otherwise.
                CompositionLocalAccessorScope digitCount = (CompositionLocalAccessorScope) p0;
                int version = Build.VERSION.SDK_INT;
                CompositionLocal context = AndroidLocals.LocalContext;
                Context farther = (Context) CompositionHelpers.currentValue(digitCount, context);
                CompositionLocal property = AndroidLocals.LocalDensity;
                Object value = CompositionHelpers.currentValue(digitCount, property);
                Density a = (Density) value;
                CompositionLocal key = ProviderLocals.LOCAL_PROVIDER;
                Object value2 = CompositionHelpers.currentValue(digitCount, key);
                ProviderPair provider = (ProviderPair) value2;
                if (provider != null) {
                    return new ServiceKey(farther, a, provider.first, provider.second);
                }
                return null;
            }
            case 25: {
                LayoutNode sequence = (LayoutNode) p0;
                // Kinds 25 to 28 and the default act only on attached nodes, because a detached
                // node has no owner to schedule remeasure, relayout, redraw or semantics work.
                // Kind 28 and the default both invalidate semantics.
                if (sequence.isAttached()) {
                    LayoutNodeCalls.requestRemeasure(sequence, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                LayoutNode sequence = (LayoutNode) p0;
                if (sequence.isAttached()) {
                    LayoutNodeCalls.requestRelayout(sequence, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                LayoutNode sequence = (LayoutNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateLayer$ui_release();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                LayoutNode sequence = (LayoutNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateSemantics$ui_release();
                }
                return Unit.INSTANCE;
            }
            default: {
                LayoutNode sequence = (LayoutNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateSemantics$ui_release();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
