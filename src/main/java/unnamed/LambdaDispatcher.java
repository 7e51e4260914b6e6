/*
 * One Function1 class serves many small callbacks: kind picks a branch of invoke, and first
 * and second hold the two values that branch captured, cast to the types it expects. Some branches
 * build further LambdaDispatcher objects, as kind 1 builds a kind 24 key function and kind 27
 * wraps a kind 28 drawing function, so kinds rely on one another's numbers. The branches cover
 * list regrouping, layout placement, drawing, observer and listener registration, inset hiding and
 * touch dispatch. Most return Unit.INSTANCE, while registration branches return a
 * DisposeAction or similar object holding the captured pair. A kind paired with values of the
 * wrong types fails with ClassCastException at the first cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import java.util.function.Consumer;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import coil3.SingletonImageLoader;
import kotlin.ExceptionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

public final class LambdaDispatcher implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Always produces kind 26; factory is not stored, and provider and state become first and
     * second.
     */
    public LambdaDispatcher(Object factory, State provider, MutableState state) {
        kind = 26;
        first = provider;
        second = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        switch (kind) {
            case 0: {
                Object repository = first;
                final Object config = second;
                final Map map = (Map) obj;

                result = new MapResult(repository, map, config);
                break;
            }
            case 1: {
                NavigationViewModel viewModel = (NavigationViewModel) first;
                String groupKey = (String) second;
                final WorkspaceData state = (WorkspaceData) obj;

                // Reads the current AppConfig once, so the kind 24 key function below sees the
                // same config for every entry.
                ServiceCatalog config = (ServiceCatalog) viewModel.webViewHost.providerHolder.catalog.getValue();

                LambdaDispatcher groupKeyOf = new LambdaDispatcher(24, config, state);
                // getClass acts as a null check: a null groupKey throws NullPointerException
                // here, before any list is built.
                groupKey.getClass();

                Iterable items = state.items;
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (TabRecord record : (Iterable<TabRecord>) items) {
                    // The kind 24 function returns each entry's group key, such as "c:news" or
                    // "t:Inbox"; only entries whose key equals groupKey are replaced, and all
                    // entries keep their order.
                    String key = (String) groupKeyOf.invoke(record);
                    if (key.equals(groupKey)) {
                        // Matched entries are replaced by TabRecord.copy with "-" and 255; case 24
                        // treats a group key of "-" like an absent one.
                        record = TabRecord.copy(record, null, null, 0L, "-", 255);
                    }
                    updated.add(record);
                }

                Map groups = state.groups;
                groups.getClass();
                // Copying into a new LinkedHashMap keeps insertion order and leaves state.groups
                // itself unchanged when groupKey's group is removed.
                Map mutableGroups = new LinkedHashMap(groups);
                mutableGroups.remove(groupKey);
                int size = mutableGroups.size();
                // Shrinks the result by size: zero entries become EmptyMaps.EMPTY, one becomes a
                // singletonMap, two or more stay the LinkedHashMap; for example {a, b} minus a
                // leaves singletonMap(b).
                switch (size) {
                    case 0:
                        mutableGroups = Collections.EMPTY_MAP;
                        break;
                    case 1:
                        Map.Entry single = (Map.Entry) mutableGroups.entrySet().iterator().next();
                        mutableGroups = Collections.singletonMap(single.getKey(), single.getValue());
                        mutableGroups.getClass();
                        break;
                }

                result = WorkspaceData.copy(state, updated, null, null, mutableGroups, 6);
                break;
            }
            case 2: {
                KSerializer keySerializer = (KSerializer) first;
                KSerializer valueSerializer = (KSerializer) second;
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;

                builder.getClass();
                // The key descriptor is always written before the value descriptor, under the
                // names "key" and "value".
                EntryWriter.write(builder, "key", keySerializer.getDescriptor());
                EntryWriter.write(builder, "value", valueSerializer.getDescriptor());

                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                ScaleTarget scaleTarget = (ScaleTarget) first;
                Function0 scaleSource = (Function0) second;
                LayerScope layer = (LayerScope) obj;
                float anchor = scaleTarget.state.anchor.value();
                // The low 32 bits of the packed layer size hold the height as raw float bits;
                // other branches read the width from the high 32 bits.
                float height = Float.intBitsToFloat((int) (layer.size & 4294967295L));
                if (!Float.isNaN(anchor) && !Float.isNaN(height)) {
                    // NaN input or zero height skips all updates, which keeps the division below
                    // from yielding infinity or NaN.
                    if (height != 0.0f) {
                        float scale = ((Number) scaleSource.invoke()).floatValue();
                        // anchor 50 and height 100 give ratio (50 + 100) / 100 = 1.5.
                        float ratio = (anchor + height) / height;
                        layer.setX(Computations.scaledX(layer, scale));
                        layer.setY(Computations.scaledY(layer, scale));
                        layer.setOrigin(Scales.origin(0.5f, ratio));
                    }
                }
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                Collector collector = (Collector) first;
                Object callback = second;
                Object item = obj;

                // Appends one entry per call, so the same item passed twice is collected twice.
                collector.items.add(new CollectedItem(item, callback));
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                ItemBase item = (ItemBase) first;
                ItemHolder itemHolder = ((HolderSource) second).holder;
                NavOptionsState layoutState = (NavOptionsState) obj;

                layoutState.getClass();
                Inner inner = layoutState.inner;
                // The inner range is reset to 0..0 on every call, whatever the item's type.
                inner.startIndex = 0;
                inner.endIndex = 0;
                if (item instanceof SubItem) {
                    int typeId = ItemBase.TYPE_ID;
                    // Walks item's parents in order; current is reread each step, and a null
                    // current compares each parent against null.
                    Iterator iterator = Hierarchy.parents(item).iterator();
                    ItemBase parent;
                    ItemBase current;
                    // The state is only updated when no parent matches the current item's key.
                    do {
                        if (!iterator.hasNext()) {
                            int subTypeId = SubItem.TYPE_ID;
                            // Reached only after every parent failed to match: target becomes the
                            // start id of the root of itemHolder's graph, then pending is cleared
                            // and ready set.
                            layoutState.setTarget(Graphs.root(itemHolder.graph()).start.id);
                            layoutState.pending = false;
                            layoutState.ready = true;
                            break;
                        }
                        parent = (ItemBase) iterator.next();
                        current = itemHolder.current();
                    } while (!Intrinsics.areEqual(parent, current != null ? current.key : null));
                }
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                ManifestValidator validator = (ManifestValidator) first;
                final EventHandler holder = (EventHandler) second;

                final DisposableEffectScope scope = (DisposableEffectScope) obj;
                // The holder is attached before the Wrapper of kind 11 is built around that same
                // holder.
                ManifestValidator.addHandler(validator, holder);

                result = new Wrapper(11, holder);
                break;
            }
            case 7: {
                State state = (State) first;
                Object value = second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;

                result = new DisposeAction(4, state, value);
                break;
            }
            case 8: {
                HolderSource holderSource = (HolderSource) first;
                LifecycleOwner newController = (LifecycleOwner) second;
                final DisposableEffectScope scope = (DisposableEffectScope) obj;

                holderSource.getClass();
                newController.getClass();
                ItemHolder itemHolder = holderSource.holder;
                LifecycleObserver observer = itemHolder.observer;
                // Only a different controller triggers the swap; passing the current controller
                // again leaves observer registrations untouched.
                if (!newController.equals(itemHolder.controller)) {
                    LifecycleOwner controller = itemHolder.controller;
                    // The observer is removed from the old lifecycle before controller is replaced,
                    // since afterwards that lifecycle can no longer be reached; a missing old
                    // controller or lifecycle skips removal.
                    if (controller != null) {
                        Lifecycle lifecycle = controller.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    itemHolder.controller = newController;
                    // Unlike the old controller's lifecycle, newController.getLifecycle() is used without
                    // a null check.
                    newController.getLifecycle().addObserver(observer);
                }

                final SimpleAction otherwise = new SimpleAction(3);

                result = otherwise;
                break;
            }
            case 9: {
                WidthBox widthBox = (WidthBox) first;
                Placeable placeable = (Placeable) second;
                final Placer placer = (Placer) obj;

                // rtlAware selects Placer.placeRelative; otherwise place gets the same rounded
                // offsets and 0f as its last argument.
                if (widthBox.rtlAware) {
                    Placer.placeRelative(placer, placeable,
                            placer.roundToPx(widthBox.offsetX),
                            placer.roundToPx(widthBox.offsetY));
                } else {
                    placer.place(placeable,
                            placer.roundToPx(widthBox.offsetX),
                            placer.roundToPx(widthBox.offsetY),
                            0f);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                OffsetBox offsetBox = (OffsetBox) first;
                final Placeable placeable = (Placeable) second;
                final Placer placer = (Placer) obj;

                // The provider returns a packed offset with x in the high 32 bits and y in the low
                // 32 bits as a signed int: 0x0000000A00000014 gives x 10, y 20, and low bits
                // 0xFFFFFFFF give y -1.
                long value = ((PackedOffset) offsetBox.offsetProvider.invoke(placer)).packed;
                if (offsetBox.rtlAware) {
                    Placer.placeRelativeAt(placer, placeable,
                            (int) (value >> 32),
                            (int) (value & 4294967295l));
                } else {
                    Placer.placeWithLayer(placer, placeable,
                            (int) (value >> 32),
                            (int) (value & 4294967295l),
                            null, 12);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                ShiftBox shiftBox = (ShiftBox) first;
                Placeable placeable = (Placeable) second;
                final Placer placer = (Placer) obj;

                // Same placement rule as kind 9, with offsets read from ShiftBox.
                if (shiftBox.rtlAware) {
                    Placer.placeRelative(placer, placeable,
                            placer.roundToPx(shiftBox.offsetX),
                            placer.roundToPx(shiftBox.offsetY));
                } else {
                    placer.place(placeable,
                            placer.roundToPx(shiftBox.offsetX),
                            placer.roundToPx(shiftBox.offsetY),
                            0.0f);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                View view = (View) first;
                View view2 = (View) second;
                ((DisposableEffectScope) obj).getClass();

                InsetsHelper insetsHelper = null;
                Context context = view.getContext();
                Activity activity;
                // Only a context that is itself an Activity yields a window; any other context
                // leaves insetsHelper null, so nothing is hidden and the DisposeAction receives
                // null.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                } else {
                    activity = null;
                }

                Window window;
                if (activity != null) {
                    window = activity.getWindow();
                } else {
                    window = null;
                }
                if (window != null) {
                    insetsHelper = new InsetsHelper(window, view);
                }
                // The behavior is applied before any inset type is hidden, on the same impl.
                if (insetsHelper != null) {
                    ((InsetsImpl) insetsHelper.impl).applyBehavior();
                }
                if (insetsHelper != null) {
                    InsetsImpl impl = (InsetsImpl) insetsHelper.impl;
                    // Hides the inset types in mask 0x207, one by one or through the platform controller.
                    switch (impl.kind) {
                        case 0:
                            // Steps through single bits 1, 2, 4 up to 512; in mask 0x207 only 1
                            // and 2 lead to a call, type 1 through hideLegacy(4) and type 2
                            // through hideLegacy(2), while 4 and 512 match no branch.
                            for (int type = 1; type <= 512; type <<= 1) {
                                if ((0x207 & type) != 0) {
                                    if (type != 1) {
                                        if (type != 2) {
                                            if (type == 8) {
                                                ((KeyboardController) ((KeyboardController) impl.controller).delegate).hide();
                                            }
                                        } else {
                                            impl.hideLegacy(2);
                                        }
                                    } else {
                                        impl.hideLegacy(4);
                                    }
                                }
                            }
                            break;
                        default:
                            ((WindowInsetsController) impl.controller).hide(519);
                            break;
                    }
                }

                result = new DisposeAction(5, insetsHelper, view2);
                break;
            }
            case 13: {
                ManifestValidator validator = (ManifestValidator) first;
                final PointerFilter holder = (PointerFilter) second;
                MotionEvent event = (MotionEvent) obj;

                // Action 0 is MotionEvent.ACTION_DOWN: only the first event of a gesture sets
                // dispatchState from the handler's Boolean result; later events still reach the
                // handler but leave dispatchState as it is.
                if (event.getActionMasked() == 0) {
                    validator.state = ((Boolean) ((Function1) holder.handler()).invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((Function1) holder.handler()).invoke(event);
                }

                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                final Function2 function = (Function2) first;
                final PopupPolicy policy = (PopupPolicy) second;
                final String text = (String) obj;
                // A null string throws NullPointerException here, before handle runs.
                text.getClass();

                function.invoke(policy, text);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                final State colorState = (State) first;
                final State sizeState = (State) second;
                final CanvasScope canvas = (CanvasScope) obj;
                // Stroke width is 2 in pixels and the ring radius is half of Sizes.indicator in
                // pixels minus half the stroke, so the outer edge of the stroke lands on that
                // half: at density 1 with indicator 24, the radius is 11 and the stroke spans 10
                // to 12.
                float width = canvas.toPx(2.0f);
                long color = ((PackedColor) colorState.getValue()).value;
                float radius = canvas.toPx(Sizes.indicator / 2.0f);
                float halfWidth = width / 2.0f;
                CanvasScope.drawCircle(canvas, color, radius - halfWidth, 0L, new StrokeStyle(width, 0.0f, 0, 0, 30), 108);
                // The filled circle is drawn only when sizeState is above zero dp; its radius also
                // subtracts half the stroke width, and both circles use the color read from colorState.
                if (DpValue.compare(((DpValue) sizeState.getValue()).value, 0.0f) > 0) {
                    CanvasScope.drawCircle(canvas, ((PackedColor) colorState.getValue()).value,
                            canvas.toPx(((DpValue) sizeState.getValue()).value) - halfWidth,
                            0L,
                            Fill.INSTANCE,
                            108);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                Consumer sink = (Consumer) first;
                ResultListener callback = (ResultListener) second;
                Object value = obj;
                // The sink always receives the value first; the optional callback gets the same
                // value afterwards.
                sink.accept(value);
                if (callback != null) {
                    callback.onResult(value);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                RecomposerCore recomposer = (RecomposerCore) first;
                Throwable childCause = (Throwable) second;
                Throwable joinCause = (Throwable) obj;
                // Holding recomposer.lock makes closeCause and state change as one step for other
                // code that takes the same lock.
                synchronized (recomposer.lock) {
                    // joinCause becomes a suppressed exception of childCause only when both
                    // exist and joinCause is not a CancellationException; a cancellation is
                    // dropped.
                    if (childCause != null &&
                            joinCause != null &&
                            (!(joinCause instanceof CancellationException))) {
                        ExceptionsKt.addSuppressed(childCause, joinCause);
                    }
                    // closeCause is overwritten even when childCause is null.
                    recomposer.closeCause = childCause;
                    MutableFlag flag = recomposer.state;
                    Recomposer.State shutDown = Recomposer.State.ShutDown;
                    flag.getClass();
                    // updateState with a null expectation is a plain set: state moves to ShutDown
                    // from whatever it was (ShuttingDown, set before the runner job was cancelled).
                    flag.updateState(null, shutDown);
                }
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                FlingDispatcher dispatcher = (FlingDispatcher) first;
                final ScrollConfig scrollConfig = (ScrollConfig) second;
                final FlingEvent event = (FlingEvent) obj;

                // The velocity goes through Offsets.withComponent with selector 1 for a horizontal
                // axis and 2 for any other, and the whole offset is multiplied by -1 when
                // reversed.
                float sign = event.reversed ? -1.0f : 1.0f;
                long velocity = event.velocity;
                dispatcher.dispatch(1, Offsets.times(sign, scrollConfig.axis == Orientation.Horizontal
                        ? Offsets.withComponent(0.0f, 1, velocity)
                        : Offsets.withComponent(0.0f, 2, velocity)));
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                final Context context = (Context) first;
                final MutableState stateHolder = (MutableState) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                scope.getClass();
                // The loaded image is stored at once; the returned EmptyResult carries no captured
                // values.
                stateHolder.setValue(SingletonImageLoader.get(context));
                result = new EmptyResult();
                break;
            }
            case 20: {
                Placeable placeable = (Placeable) first;
                LayerNode layerNode = (LayerNode) second;
                // Places at the origin with the layer block read from layerNode at placement time,
                // passing 4 as the last argument.
                Placer.placeWithLayer((Placer) obj, placeable, 0, 0, layerNode.layerBlock, 4);
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                AnchoredState anchoredState = (AnchoredState) first;
                Function0 listener = (Function0) second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                scope.getClass();
                listener.getClass();
                // Each invoke adds the listener again; the returned DisposeAction of kind 6
                // carries the same state and listener.
                anchoredState.listeners.add(listener);
                result = new DisposeAction(6, anchoredState, listener);
                break;
            }
            case 22: {
                Function0 producer = (Function0) first;
                MutableState stateHolder = (MutableState) second;
                Density density = (Density) obj;
                density.getClass();
                // Subtracts bounds.top from the produced value and rounds; masking with 0xFFFFFFFF
                // keeps only the low 32 bits, so x packs as 0 and y as the result: 130 minus top
                // 30 packs y 100, and -5 packs as 0xFFFFFFFB, which reads back as -5 through an
                // int cast.
                long y = MathKt.roundToInt(((Number) producer.invoke()).floatValue() - ((Bounds) stateHolder.getValue()).top);
                long packed = y & 4294967295l;
                result = new PackedOffset(packed);
                break;
            }
            case 23: {
                AnchoredState anchoredState = (AnchoredState) first;
                MutableState stateHolder = (MutableState) second;
                LayerScope layer = (LayerScope) obj;
                layer.getClass();
                float density = layer.density.scale();
                // The vertical gap is 20 scaled by density, so 40 px at density 2.
                float margin = density * 20.0f;
                // x centres the layer on the anchor, relative to bounds.left: anchor x 200, left 0
                // and layer width 100 give 150.
                float x = Float.intBitsToFloat((int) (anchoredState.position() >> 32))
                        - ((Bounds) stateHolder.getValue()).left
                        - Float.intBitsToFloat((int) (layer.size >> 32)) / 2.0f;
                Bounds bounds = (Bounds) stateHolder.getValue();
                float maxX = bounds.right - bounds.left - Float.intBitsToFloat((int) (layer.size >> 32));
                // maxX is the room left inside bounds; a layer wider than bounds gets 0, which
                // pins it to the left edge.
                if (maxX < 0.0f) {
                    maxX = 0.0f;
                }
                // With bounds width 300 and layer width 100, maxX is 200, so 150 stays; -30 would
                // become 0 and 250 would become 200.
                layer.setOffsetX(RangesKt.coerceIn(x, 0.0f, maxX));
                // y puts the layer's bottom the margin above the anchor; unlike x it is not
                // clamped and may be negative.
                float y = Float.intBitsToFloat((int) (anchoredState.position() & 4294967295l))
                        - ((Bounds) stateHolder.getValue()).top
                        - Float.intBitsToFloat((int) (layer.size & 4294967295l))
                        - margin;
                layer.setOffsetY(y);
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                final ServiceCatalog config = (ServiceCatalog) first;
                final WorkspaceData workspace = (WorkspaceData) second;
                final TabRecord entry = (TabRecord) obj;
                entry.getClass();
                String category = null;
                // A null config, or no ServiceConfig for entry.serviceId, leaves the category null
                // and so forces a title key.
                if (config != null) {
                    ServiceConfig serviceConfig = config.find(entry.serviceId);
                    if (serviceConfig != null) {
                        category = serviceConfig.categoryKey;
                    }
                }
                GroupingMode mode = workspace.mode;
                String title = entry.title;
                mode.getClass();
                // Group key: explicit key, else "c:" + category in category mode, else "t:" + title.
                String key = entry.batchKey;
                // Groupkey null in Category mode with category "news" gives "c:news"; "-" gives
                // "t:" plus the title in any mode; any other key is returned unchanged.
                if (key == null) {
                    if (mode == GroupingMode.Category && category != null) {
                        key = "c:".concat(category);
                    } else {
                        key = "t:" + title;
                    }
                } else if (key.equals("-")) {
                    key = "t:" + title;
                }
                result = key;
                break;
            }
            case 25: {
                final ServiceRegistry registry = (ServiceRegistry) first;
                final MutableState stateHolder = (MutableState) second;
                final String value = (String) obj;

                value.getClass();
                // value is null-checked before the launch; the SuspendBlock receives registry and
                // value, and the Producer stored in stateHolder is called right after launch
                // returns.
                Coroutines.launch(ViewModelKt.getViewModelScope(registry), null, new RegistryBlock(registry, value, null, 24), 3);
                ((Function0) stateHolder.getValue()).invoke();
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                State factorState = (State) first;
                MutableState stateHolder = (MutableState) second;
                SizeValue size = (SizeValue) obj;
                // Both dimensions are multiplied by the current factor: size 100 x 50 with factor
                // 1.5 gives 150 x 75.
                float factor = ((Number) factorState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (size.packed & 4294967295l)) * factor;
                // The state is written only when width or height differs from the stored size, so
                // an unchanged result causes no state write.
                if (Float.intBitsToFloat((int) (((SizeValue) stateHolder.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((SizeValue) stateHolder.getValue()).packed & 4294967295l)) != height) {
                    // Width goes to the high 32 bits and height to the low 32; the mask stops a
                    // negative height's sign bits from overwriting the width half.
                    long newSize = ((long) Float.floatToRawIntBits(width) << 32)
                            | (Float.floatToRawIntBits(height) & 4294967295l);
                    stateHolder.setValue(new SizeValue(newSize));
                }
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                Builder shape = (Builder) first;
                State brushSource = (State) second;
                CacheScope cacheScope = (CacheScope) obj;
                // The outline is built from the target's size and layout direction when this
                // branch runs, and the kind 28 dispatcher captures it for drawing.
                final Outline outline = shape.create(
                        cacheScope.target.size(),
                        cacheScope.target.getLayoutDirection(),
                        cacheScope);
                LambdaDispatcher drawer = new LambdaDispatcher(28, outline, brushSource);
                result = cacheScope.onDraw(new DrawAction(14, drawer));
                break;
            }
            case 28: {
                Outline outline = (Outline) first;
                State brushSource = (State) second;
                // brushSource.getValue() is read each time this branch runs, while the outline stays
                // the one captured in kind 27.
                Renderer.drawOutline((CanvasScope) obj, outline, brushSource.getValue());
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Any kind without a case, including 29 and above or negatives, returns a
                // DisposeAction of kind 7 holding the state and observer.
                MutableState state = (MutableState) first;
                Object observer = second;
                DisposableEffectScope scope = (DisposableEffectScope) obj;
                result = new DisposeAction(7, state, observer);
                break;
            }
        }
        return result;
    }

    /**
     * kind must match how invoke casts first and second for that branch.
     */
    public LambdaDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
