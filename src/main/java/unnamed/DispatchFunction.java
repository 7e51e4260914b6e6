/*
 * A single function object whose integer kind, fixed at construction, picks one of many small
 * unrelated actions. Each case casts its argument to the type it expects, and a wrong type fails
 * with ClassCastException. The cases fall into three groups: semantics setters, navigation queries
 * and option builders, and invalidation requests on layout nodes. Most cases return
 * UnitValue.INSTANCE. The query cases return a node, an id, a string or null instead.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

public final class DispatchFunction implements UnaryFunction {

    public final int kind;

    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                // This kind ignores its argument and always answers true.
                NodeEntry it = (NodeEntry) p0;
                int mask = NodeFlags.mask;
                return Boolean.TRUE;
            }
            case 1:
                SemanticsActions.apply((SemanticsReceiver) p0);
                return UnitValue.INSTANCE;
            case 2: {
                SemanticsReceiver owner = (SemanticsReceiver) p0;
                PropertyRef[] properties = SemanticsActions.PROPERTIES;
                owner.set(SemanticsKeys.TRAVERSAL_GROUP, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 3: {
                Range clip = (Range) p0;
                // Formats a half-open range, so a range from 2 to 5 gives "[2, 5)".
                return StringHelpers.concat("[", clip.start, ", ", clip.end, ")");
            }
            case 4: {
                ExtrasBundle handle = (ExtrasBundle) p0;
                return new ScopeHolder(UiUtilsKt.savedStateHandleFor(handle));
            }
            case 5:
                return new SavedStateHolder(UiUtilsKt.savedStateHandleFor((ExtrasBundle) p0));
            case 6: {
                Context context = (Context) p0;
                // Unwraps exactly one layer. Any Context that is not a ContextWrapper gives null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            }
            case 7: {
                NavNode layout = (NavNode) p0;
                NavGroup tile = layout.parent;
                // The parent is returned only when this node is the parent's start destination.
                // Otherwise, and at the root where there is no parent, the result is null. Kind 8
                // behaves identically.
                if (tile != null && tile.children.startId == layout.info.id) {
                    return tile;
                }
                return null;
            }
            case 8: {
                NavNode layout = (NavNode) p0;
                NavGroup tile = layout.parent;
                if (tile != null && tile.children.startId == layout.info.id) {
                    return tile;
                }
                return null;
            }
            case 9: {
                NavigationOptions deserializer = (NavigationOptions) p0;
                deserializer.launchSingleTop = true;
                return UnitValue.INSTANCE;
            }
            case 10: {
                NavNode layout = (NavNode) p0;
                return layout.info.id;
            }
            case 11: {
                NavNode layout = (NavNode) p0;
                return layout.parent;
            }
            case 12: {
                NavNode layout = (NavNode) p0;
                // Only group nodes have children, so any other node yields null. A group yields
                // the child whose id matches its start id.
                if (!(layout instanceof NavGroup)) {
                    return null;
                }
                NodeCollection children = ((NavGroup) layout).children;
                return children.find(children.startId);
            }
            case 13: {
                EntryWrapper render = (EntryWrapper) p0;
                BackStackEntry tile = (BackStackEntry) render.entry();
                NavNode layout = tile.destination;
                DestinationNode node = (DestinationNode) layout;
                int defaultId = NavNode.DEFAULT_ID;
                // The loop walks this destination's hierarchy without using the nodes, and this
                // kind always returns null.
                for (Iterator iterator = ViewUtils.hierarchy(node).iterator(); iterator.hasNext();) {
                    NavNode childOrigin = (NavNode) iterator.next();
                }
                return null;
            }
            case 14: {
                BackStackEntry computeLayout = (BackStackEntry) p0;
                return computeLayout.savedState;
            }
            case 15: {
                NavigationOptions deserializer = (NavigationOptions) p0;
                Class routeClass = RootRoute.class;
                // Pops up to RootRoute with inclusive left true by the later assignment, and asks
                // for saved state to be restored without saving the popped state. Kind 16 sets
                // exactly the same options.
                deserializer.popUpToRoute = ClassRefs.of(routeClass);
                deserializer.inclusive = false;
                deserializer.setPopUpToId(-1);
                deserializer.inclusive = true;
                deserializer.saveState = false;
                deserializer.restoreState = true;
                return UnitValue.INSTANCE;
            }
            case 16: {
                NavigationOptions deserializer = (NavigationOptions) p0;
                Class routeClass = RootRoute.class;
                deserializer.popUpToRoute = ClassRefs.of(routeClass);
                deserializer.inclusive = false;
                deserializer.setPopUpToId(-1);
                deserializer.inclusive = true;
                deserializer.saveState = false;
                deserializer.restoreState = true;
                return UnitValue.INSTANCE;
            }
            case 17: {
                NavigationOptions deserializer = (NavigationOptions) p0;
                deserializer.restoreState = true;
                return UnitValue.INSTANCE;
            }
            case 18: {
                // The launcher may not have been created yet, so unregistering is skipped when it
                // is null.
                ActivityLauncher handle = ((LauncherHolder) p0).launcher;
                if (handle != null) {
                    handle.unregister();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                LayerNode child = (LayerNode) p0;
                UiNode owner = child.layoutNode;
                try {
                    // Layers that are no longer valid are left alone. A failure during the update
                    // is handed to the owning node before the case exits by throwing.
                    if (child.isValid()) {
                        child.updateLayer(true);
                    }
                    return UnitValue.INSTANCE;
                } catch (Throwable error) {
                    owner.reportError(error);
                    throw null;
                }
            }
            case 20: {
                OwnedLayer layer = ((LayerNode) p0).layer;
                // When no layer is attached there is nothing to invalidate.
                if (layer != null) {
                    ((DrawLayer) layer).invalidate();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                InitializableNode initializable = (InitializableNode) p0;
                if (initializable.isAttached()) {
                    initializable.owner.initialize();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                SemanticsReceiver owner = (SemanticsReceiver) p0;
                PropertyRef[] properties = SemanticsActions.PROPERTIES;
                owner.set(SemanticsKeys.HEADING, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            case 23: {
                SemanticsReceiver owner = (SemanticsReceiver) p0;
                return UnitValue.INSTANCE;
            }
            case 24: {
                // Reads context, density and the provider pair from the current composition
                // locals. A key is built only when a provider pair is present, and null is
                // returned otherwise.
                LocalValues digitCount = (LocalValues) p0;
                int version = Versions.CURRENT;
                LocalKey context = AndroidLocals.LOCAL_CONTEXT;
                Context farther = (Context) CompositionHelpers.currentValue(digitCount, context);
                LocalKey property = UiLocals.LOCAL_DENSITY;
                Object value = CompositionHelpers.currentValue(digitCount, property);
                ScreenDensity a = (ScreenDensity) value;
                LocalKey key = ProviderLocals.LOCAL_PROVIDER;
                Object value2 = CompositionHelpers.currentValue(digitCount, key);
                ProviderPair provider = (ProviderPair) value2;
                if (provider != null) {
                    return new ServiceKey(farther, a, provider.first, provider.second);
                }
                return null;
            }
            case 25: {
                UiNode sequence = (UiNode) p0;
                // Kinds 25 to 28 and the default act only on attached nodes, because a detached
                // node has no owner to schedule remeasure, relayout, redraw or semantics work.
                // Kind 28 and the default both invalidate semantics.
                if (sequence.isAttached()) {
                    UiNode.requestRemeasure(sequence, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                UiNode sequence = (UiNode) p0;
                if (sequence.isAttached()) {
                    UiNode.requestRelayout(sequence, false, 7);
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                UiNode sequence = (UiNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateDraw();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                UiNode sequence = (UiNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateSemantics(false);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiNode sequence = (UiNode) p0;
                if (sequence.isAttached()) {
                    sequence.invalidateSemantics(false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
