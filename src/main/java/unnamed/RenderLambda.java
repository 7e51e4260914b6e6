/*
 * Dispatches one render call to one of several composable bodies, picked by the kind value fixed
 * at construction. The bodies are a lazy subcompose layout with optional prefetching (0), a notice
 * card with buttons (1), a labeled slot (2), a filter section (3), a list of settings rows (4) and
 * cache settings groups (5). Any other kind builds a text-input modifier. The four captured
 * objects are stored untyped and cast per kind, so constructor arguments must match what that kind
 * expects. Each body reads the composer's remembered value and rebuilds it when inputs changed or
 * nothing is stored yet.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import android.os.Build;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;

/**
 * Composable content lambda shared by several screens; {@link #kind} selects which body runs.
 */
public final class RenderLambda implements Function3 {
    /**
     * The switch in render branches on this value: 0 to 5 pick a specific body, and any other
     * value falls to the input-modifier branch, which returns a modifier instead of the unit
     * result.
     */
    public final int kind;
    /**
     * The four captured values are cast inside render to the types the selected kind needs, so a
     * wrong argument only fails with a ClassCastException when render runs.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * Builds a kind 2 instance: the label function, slot host, slot content and action fill first
     * to fourth in that order.
     */
    public RenderLambda(Function2 labelFunction, SlotHost slotHost, Function3 content, Function0 action) {
        this.kind = 2;
        this.first = labelFunction;
        this.second = slotHost;
        this.third = content;
        this.fourth = action;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int kindValue = this.kind;
        // Starts at 4 and is lowered to 2 only in kind 2, when the slot scope is reported
        // unchanged.
        int changedBit = 4;
        // Default result of the fallback kind; it is replaced only when the input handler gets
        // attached.
        Modifier emptyModifier = Modifier.Companion;
        // Compared with rememberedValue throughout: equality means nothing is stored at the
        // current slot yet, so the branch creates a value and stores it with
        // updateRememberedValue.
        Object shapeFactory = EmptyMarker.Empty;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        // Only kind 3 sets this, to choose between two title strings.
        boolean flag = false;
        switch (kindValue) {
            case 0: {
                // Kind 0: the prefetch state may be null; the other three are the base modifier,
                // the measure policy and the state fed to the item content factory.
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) firstValue;
                Modifier modifier = (Modifier) secondValue;
                LazyLayoutMeasurePolicy measurePolicy = (LazyLayoutMeasurePolicy) thirdValue;
                State itemProviderState = (State) fourthValue;
                PrefetchScheduler loaded = null;
                SaveableStateHolder stateHolder = (SaveableStateHolder) receiver;
                Composer composer = (Composer) composerObject;
                // The content factory is remembered with no keys, so it is built once for this
                // slot and keeps the first stateHolder and itemProviderState it received.
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == shapeFactory) {
                    LazyLayoutItemContentFactory createdFactory = new LazyLayoutItemContentFactory(stateHolder, new StateLambda(itemProviderState, 19));
                    composer.updateRememberedValue(createdFactory);
                    rememberedFactory = createdFactory;
                }
                LazyLayoutItemContentFactory contentFactory = (LazyLayoutItemContentFactory) rememberedFactory;
                // The subcompose state wraps the content factory and is likewise created only on
                // the first pass through this slot.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == shapeFactory) {
                    SubcomposeLayoutState createdState = new SubcomposeLayoutState(new MultiTypeHolder(new KeySelector(contentFactory)));
                    composer.updateRememberedValue(createdState);
                    rememberedState = createdState;
                }
                SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState) rememberedState;
                // Prefetch wiring runs only when a prefetch state is given; the else branch opens
                // and closes an empty group with another key, so both paths leave a group at this
                // position.
                if (prefetchState != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    String fingerprint = Build.FINGERPRINT;
                    PrefetchScheduler scheduler;
                    // When Build.FINGERPRINT equals the literal "robolectric", a
                    // RobolectricTaskScheduler is remembered once and used instead of a view-bound
                    // scheduler.
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (rememberedScheduler == shapeFactory) {
                            rememberedScheduler = new RobolectricTaskScheduler();
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (RobolectricTaskScheduler) rememberedScheduler;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1345729441);
                        View view = (View) composer.consume(AndroidLocals.LocalView);
                        // The scheduler is resolved again whenever the local view instance
                        // changes, so a new host view gets its own scheduler rather than the old
                        // one.
                        boolean viewChanged = composer.changed(view);
                        Object rememberedScheduler = composer.rememberedValue();
                        if (viewChanged || rememberedScheduler == shapeFactory) {
                            // One scheduler per view, cached in the view's tag.
                            Object tag = view.getTag(2131230771);
                            // If the view's tag already holds a PrefetchScheduler it is reused;
                            // otherwise a new AndroidPrefetchScheduler is created and written into the
                            // tag, so later lookups on the same view find it.
                            if (tag instanceof PrefetchScheduler) {
                                loaded = (PrefetchScheduler) tag;
                            }
                            if (loaded == null) {
                                rememberedScheduler = new AndroidPrefetchScheduler(view);
                                view.setTag(2131230771, rememberedScheduler);
                            } else {
                                rememberedScheduler = loaded;
                            }
                            composer.updateRememberedValue(rememberedScheduler);
                        }
                        scheduler = (PrefetchScheduler) rememberedScheduler;
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    Object[] keys = {prefetchState, contentFactory, subcomposeState, scheduler};
                    // The effect lambda is rebuilt when any of the four inputs changes, so it
                    // always closes over the current prefetch state, factory, subcompose state and
                    // scheduler.
                    boolean invalid = composer.changed(prefetchState) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object rememberedEffect = composer.rememberedValue();
                    if (invalid || rememberedEffect == shapeFactory) {
                        Object effect = new EffectLambda(prefetchState, contentFactory, subcomposeState, scheduler, 5);
                        composer.updateRememberedValue(effect);
                        rememberedEffect = effect;
                    }
                    Function1 effectFunction = (Function1) rememberedEffect;
                    Object[] keysCopy = Arrays.copyOf(keys, 4);
                    // The key count is checked before the keys themselves, so a different number
                    // of keys also counts as a change; with these four keys, swapping only the
                    // scheduler makes keysChanged true and a new DisposableEffectHandle is stored.
                    boolean keysChanged = composer.changed(keysCopy.length);
                    for (Object key : keysCopy) {
                        keysChanged |= composer.changed(key);
                    }
                    Object rememberedHandle = composer.rememberedValue();
                    if (keysChanged || rememberedHandle == shapeFactory) {
                        composer.updateRememberedValue(new DisposableEffectSlot(effectFunction));
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.endReplaceGroup();
                }
                int marker = LazyLayoutDefaults.marker;
                if (prefetchState != null) {
                    // The prefetch element is appended after the caller's modifier; the combined
                    // modifier is kept only when then returns non-null, otherwise the original
                    // stays.
                    Modifier withPrefetch = modifier.then(new PrefetchModifierElement(prefetchState));
                    if (withPrefetch != null) {
                        modifier = withPrefetch;
                    }
                }
                // The measure lambda is rebuilt when the content factory or the measure policy
                // changes, then passed with the subcompose state and modifier to subcomposeLayout.
                boolean policyInvalid = composer.changed(contentFactory) | composer.changed(measurePolicy);
                Object rememberedPolicy = composer.rememberedValue();
                if (policyInvalid || rememberedPolicy == shapeFactory) {
                    Object policy = new MeasureLambda(0, contentFactory, measurePolicy);
                    composer.updateRememberedValue(policy);
                    rememberedPolicy = policy;
                }
                SubcomposeLayouts.subcomposeLayout(subcomposeState, modifier, (Function2) rememberedPolicy, composer, 8);
                return unit;
            }
            case 1: {
                // Kind 1: a notice card. The notice supplies the message and items, the second and
                // third values are the primary and secondary actions, and the Context is captured
                // by the secondary click handler.
                NoticeInfo notice = (NoticeInfo) firstValue;
                Function0 primaryAction = (Function0) secondValue;
                Function0 secondaryAction = (Function0) thirdValue;
                Context context = (Context) fourthValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                scope.getClass();
                // When shouldExecute returns false the whole card is skipped with skipToGroupEnd.
                // The second argument is false only when the masked bits equal exactly 16: flags
                // 16 give false and flags 17 give true.
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    Modifier.Companion base = Modifier.Companion;
                    // The outer row is padded by 12 units on three sides and 0 on the fourth, and
                    // it centers its children vertically.
                    Modifier rowModifier = ScreenModifiers.paddingWithDefaults(base, 12.0F, 12.0F, 12.0F, 0.0F, 8);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = ScreenViews.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    // Each layout node follows the same order: start a reusable node, create it
                    // while inserting or reuse the existing one otherwise, then set the measure
                    // policy, composition locals, key hash and finally the materialized modifier.
                    // A later endGroup(true) closes the node.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = UiNodeFactory.NodeConstructor;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 measurePolicySetter = UiConstants.SetMeasurePolicy;
                    NodeUpdater.set(measurePolicySetter, composer, rowPolicy);
                    Function2 localMapSetter = UiConstants.SetResolvedCompositionLocals;
                    NodeUpdater.set(localMapSetter, composer, localMap);
                    Integer keyHash = hashCode;
                    Function2 keyHashSetter = UiConstants.SetCompositeKeyHash;
                    NodeUpdater.set(keyHashSetter, composer, keyHash);
                    // In this first node reconcile runs between the key hash and modifier setters;
                    // the two later nodes use updateKeyHash for that step instead.
                    NodeUpdater.apply(composer);
                    Function2 modifierSetter = UiConstants.SetModifier;
                    NodeUpdater.set(modifierSetter, composer, rowMaterialized);
                    CompositionLocal colorsKey = Theme.LocalColorScheme;
                    // The leading icon is tinted with the palette's content color and is followed
                    // by a 12-unit horizontal spacer.
                    IconViews.TintedIcon(2131099710, null, null, 0.0F, ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant, composer, 48, 12);
                    SpacerKt.Spacer(composer, LayoutModifiers.width(base, 12.0F));
                    // Weight 1 lets the text column take the row width left over after the icon
                    // and spacer.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy columnPolicy = ScreenViews.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), UiConstants.Start, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicySetter, composer, columnPolicy);
                    NodeUpdater.set(localMapSetter, composer, columnLocalMap);
                    NodeUpdater.setCompositeHash(columnHash, composer, keyHashSetter, composer);
                    NodeUpdater.set(modifierSetter, composer, columnMaterialized);
                    String stringResource = StringResources.stringResource(2131558767, composer);
                    CompositionLocal typographyKey = TypographyLocals.LocalTextStyle;
                    TextStyle titleStyle = ((TextStyleHolder) composer.consume(typographyKey)).titleSmall;
                    TextElements.Text(stringResource, null, ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                    SpacerKt.Spacer(composer, LayoutModifiers.height(base, 2.0F));
                    String message = ResourceViews.resolveText(notice.message, composer);
                    // When the notice message resolves to null, a fallback string resource is read
                    // inside its own group; the non-null path opens an empty group with another
                    // key, so both paths keep the same group shape.
                    if (message == null) {
                        message = ItemComposables.groupedString(composer, -2037371954, 2131558766, composer, false);
                    } else {
                        composer.startReplaceGroup(-2037373070);
                        composer.endReplaceGroup();
                    }
                    TextStyle bodyStyle = ((TextStyleHolder) composer.consume(typographyKey)).bodySmall;
                    TextElements.Text(message, null, ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                    // The first endGroup closes the text column and the second closes the outer
                    // row, so the button row below is a sibling of that row and is not nested
                    // inside it.
                    composer.endNode();
                    composer.endNode();
                    // The button row fills the width, is padded by 8 and 4 units, and spaces its
                    // buttons using its own arrangement.
                    Modifier buttonRowModifier = ItemValues.padding(AlignmentKt.fillWidth, 8.0F, 4.0F);
                    MeasurePolicy buttonRowPolicy = ScreenViews.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), centerVertically, composer, 6);
                    int buttonRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(measurePolicySetter, composer, buttonRowPolicy);
                    NodeUpdater.set(localMapSetter, composer, buttonRowLocalMap);
                    NodeUpdater.setCompositeHash(buttonRowHash, composer, keyHashSetter, composer);
                    NodeUpdater.set(modifierSetter, composer, buttonRowMaterialized);
                    // The primary button is always shown and receives the primary action directly.
                    ScreenViews.textButton(StringResources.stringResource(2131558764, composer), primaryAction, null, ((AppColorScheme) composer.consume(colorsKey)).onSurfaceVariant, composer, 0, 20);
                    // The secondary button appears only when the notice has items; its click
                    // lambda is rebuilt when the secondary action, the context or the notice
                    // changes.
                    if (!notice.items.isEmpty()) {
                        composer.startReplaceGroup(-1359933544);
                        String secondaryLabel = StringResources.stringResource(2131558765, composer);
                        boolean actionInvalid = composer.changed(secondaryAction) | composer.changedInstance(context) | composer.changed(notice);
                        Object rememberedAction = composer.rememberedValue();
                        if (actionInvalid || rememberedAction == shapeFactory) {
                            rememberedAction = new NoticeLambda(secondaryAction, context, notice, 21);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        ScreenViews.textButton(secondaryLabel, (Function0) rememberedAction, null, 0L, composer, 0, 28);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1359739422);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Kind 2: a labeled slot. The label comes from invoking the label function, and
                // the slot content and action are handed on to the default labeled slot.
                Function2 labelFunction = (Function2) firstValue;
                SlotHost slotHost = (SlotHost) secondValue;
                Function3 content = (Function3) thirdValue;
                Function0 action = (Function0) fourthValue;
                SlotScope slotScope = (SlotScope) receiver;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                // When the caller passed no change bits for the slot scope (bits 1 and 2 clear),
                // they are computed here: 4 if the composer reports the scope changed, otherwise
                // 2. For example, flags 0 with an unchanged scope become 2.
                if ((changedFlags & 6) == 0) {
                    if (!composer.changed(slotScope)) {
                        changedBit = 2;
                    }
                    changedFlags |= changedBit;
                }
                // Execution is skipped only when the masked bits equal 18; with flags 2 from
                // above, 2 & 0x13 is 2, so the body runs.
                if (composer.shouldExecute((changedFlags & 0x13) != 18, changedFlags & 1)) {
                    String label = (String) labelFunction.invoke(composer, 0);
                    // A blank label is passed to ArgumentChecks.fail together with its message.
                    if (StringsKt.isBlank(label)) {
                        CheckFailures.failState("Label must not be blank");
                    }
                    slotHost.getClass();
                    // The scope's change bits are shifted left by 9 and masked with 7168, which
                    // moves them into bits 10 to 12 for the content call: 2 becomes 1024 and 4
                    // becomes 2048.
                    LabeledSlots.DEFAULT.content(label, Boolean.TRUE, slotScope, content, action, composer, (changedFlags << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                // Kind 3: a filter section built from the filter model, the current selection, a
                // per-item callback and a state used by the dismiss callback.
                FilterModel model = (FilterModel) firstValue;
                SelectionState selection = (SelectionState) secondValue;
                Function3 onItem = (Function3) thirdValue;
                State dismissState = (State) fourthValue;
                Object listScope = (Object) receiver;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                listScope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // One title string is used when either filter list has entries, and another
                    // when both are empty.
                    if (!model.primaryFilters.isEmpty() || !model.secondaryFilters.isEmpty()) {
                        flag = true;
                    }
                    String title = StringResources.stringResource(flag ? 2131558539 : 2131558540, composer);
                    // Items are read from the model's state each time this body runs; the selected
                    // set is passed on as it is.
                    List items = (List) model.itemsState.getValue();
                    HashSet selected = selection.selected;
                    // The select callback is rebuilt when the model or onItem changes, so it
                    // always refers to the current pair.
                    boolean callbackInvalid = composer.changed(model) | composer.changed(onItem);
                    Object rememberedCallback = composer.rememberedValue();
                    if (callbackInvalid || rememberedCallback == shapeFactory) {
                        CallbackLambda callback = new CallbackLambda(23, model, onItem);
                        composer.updateRememberedValue(callback);
                        rememberedCallback = callback;
                    }
                    Function1 onSelect = (Function1) rememberedCallback;
                    Object rememberedDismiss = composer.rememberedValue();
                    // The dismiss callback has no keys, so it is created once and keeps the
                    // dismissState it received first.
                    if (rememberedDismiss == shapeFactory) {
                        StateCallbackLambda dismiss = new StateCallbackLambda(dismissState, 5);
                        composer.updateRememberedValue(dismiss);
                        rememberedDismiss = dismiss;
                    }
                    // The section is padded by 16 units on one axis and 0 on the other.
                    FilterSections.section(title, items, selected, onSelect, (Function1) rememberedDismiss, ScreenModifiers.symmetricPadding(emptyModifier, 16.0F, 0.0F, 2), composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Kind 4: gathers settings row lambdas into a list and renders them in order. The
                // third value is the action handler shared by the rows, and the fourth is the item
                // state paired with itemData in the first row.
                RowsUiState uiState = (RowsUiState) firstValue;
                ItemData itemData = (ItemData) secondValue;
                State itemState = (State) fourthValue;
                RowActions handler = (RowActions) thirdValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    composer.startReplaceGroup(-1865777401);
                    // The list is built inside its own group. Each optional row emits a group in
                    // both the shown and the hidden case, with different keys for the two cases.
                    List rows = CollectionsKt.createListBuilder();
                    rows.add(ComposeRuntime.rememberLambda(-168418588, new PairLambda(7, itemData, itemState), composer));
                    // The second row needs both optionalRowEnabled and rowsVisible, while the
                    // trailing row needs only trailingRowEnabled, so the list holds two to four
                    // rows.
                    if (!uiState.options.optionalRowEnabled || !uiState.rowsVisible) {
                        composer.startReplaceGroup(-1246536954);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1246990546);
                        rows.add(ComposeRuntime.rememberLambda(-215122433, new SettingsRowLambda(handler, 0), composer));
                        composer.endReplaceGroup();
                    }
                    rows.add(ComposeRuntime.rememberLambda(-1464541989, new SettingsRowLambda(handler, 1), composer));
                    if (!uiState.options.trailingRowEnabled) {
                        composer.startReplaceGroup(-1245598522);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1246048270);
                        rows.add(ComposeRuntime.rememberLambda(897703222, new SettingsRowLambda(handler, 2), composer));
                        composer.endReplaceGroup();
                    }
                    List builtRows = CollectionsKt.build(rows);
                    composer.endReplaceGroup();
                    // Rows render with a running index, and the boolean passed to each row is true
                    // for every index below size minus one: with three rows, indices 0 and 1 pass
                    // true and index 2 passes false. The index goes negative only after passing
                    // Integer.MAX_VALUE; then the loop breaks and throwIndexOverflow is called.
                    ListIterator iterator = builtRows.listIterator(0);
                    int index = 0;
                    while (true) {
                        ListIterator rowIterator = (ListIterator) iterator;
                        if (!rowIterator.hasNext()) {
                            return unit;
                        }
                        Object row = rowIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            break;
                        }
                        // Every row but the last is told to draw a divider.
                        ((Function3) row).invoke(index < builtRows.size() - 1, composer, 0);
                        index = nextIndex;
                    }
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // When shouldExecute is false, all rows are skipped together.
                composer.skipToGroupEnd();
                return unit;
            }
            case 5: {
                // Kind 5: cache settings. The fourth value is the state for the first cache group
                // and the third value is the state for the second.
                CacheUiState settings = (CacheUiState) firstValue;
                Function0 action = (Function0) secondValue;
                State firstState = (State) fourthValue;
                State secondState = (State) thirdValue;
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObject;
                int changedFlags = (Integer) flags;
                scope.getClass();
                if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
                    // A preview comes first. It is followed by an untitled group holding the
                    // action row, a group with title and subtitle strings bound to the first
                    // state, and an untitled group bound to the second state.
                    SettingsScreens.CacheOverview(settings, composer, 0);
                    // The last integer argument is 7 where the first three arguments are null, and
                    // 1 where only the first is null.
                    SettingsGroups.group(null, null, null, ComposeRuntime.rememberLambda(1761962792, new PairLambda(9, settings, action), composer), composer, 3072, 7);
                    SettingsGroups.group(null, StringResources.stringResource(2131558698, composer), StringResources.stringResource(2131558700, composer), ComposeRuntime.rememberLambda(-235799471, new CacheSettingLambda(settings, firstState, 0), composer), composer, 3072, 1);
                    SettingsGroups.group(null, null, null, ComposeRuntime.rememberLambda(-1839803344, new CacheSettingLambda(settings, secondState, 1), composer), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Fallback kind: the receiver is the incoming modifier rather than a scope, and
                // the modifier built here is what render returns.
                KeyboardSetting setting = (KeyboardSetting) firstValue;
                InteractionState interaction = (InteractionState) secondValue;
                TextValue textValue = (TextValue) thirdValue;
                long range = textValue.range;
                InputController controller = (InputController) fourthValue;
                Modifier modifier = (Modifier) receiver;
                Composer composer = (Composer) composerObject;
                composer.startReplaceGroup(-84507373);
                // The consumed platform setting is wrapped in a FlagHolder, and a new holder is
                // made whenever that boolean changes.
                boolean settingValue = (Boolean) composer.consume(PlatformLocals.localSetting);
                boolean settingChanged = composer.changed(settingValue);
                Object rememberedFlag = composer.rememberedValue();
                if (settingChanged || rememberedFlag == shapeFactory) {
                    FlagHolder createdHolder = new FlagHolder(settingValue);
                    composer.updateRememberedValue(createdHolder);
                    rememberedFlag = createdHolder;
                }
                FlagHolder flagHolder = (FlagHolder) rememberedFlag;
                // True whenever the keyboard setting's value differs from 16.
                boolean nonDefaultValue = (16 == setting.value ? 0 : 1) != 0;
                WindowInfo windowState = (WindowInfo) composer.consume(PlatformLocals.localWindow);
                // The handler is attached only when the window is focused, the interaction is
                // active, the text range is collapsed and nonDefaultValue holds. Otherwise an
                // empty group is emitted and the empty modifier is returned in place of the
                // incoming one.
                if (windowState.isWindowFocused() && interaction.isActive() && TextSpan.isCollapsed(range) && nonDefaultValue) {
                    composer.startReplaceGroup(-707487962);
                    AnnotatedString text = textValue.text;
                    TextSpan span = new TextSpan(range);
                    boolean holderChanged = composer.changedInstance(flagHolder);
                    Object rememberedTask = composer.rememberedValue();
                    if (holderChanged || rememberedTask == shapeFactory) {
                        // The effect task is rebuilt when the holder instance changes and is
                        // passed to launchEffect together with the text and span.
                        rememberedTask = new EffectTask(19, null, flagHolder);
                        composer.updateRememberedValue(rememberedTask);
                    }
                    SubcomposeLayouts.launchEffect(text, span, (Function2) rememberedTask, composer);
                    // The input handler is rebuilt when the holder, controller, text value,
                    // interaction or setting changes, and withHandler then combines it with the
                    // incoming modifier.
                    boolean handlerInvalid = composer.changedInstance(flagHolder) | composer.changedInstance(controller) | composer.changed(textValue) | composer.changedInstance(interaction) | composer.changed(setting);
                    Object rememberedHandler = composer.rememberedValue();
                    if (handlerInvalid || rememberedHandler == shapeFactory) {
                        InputHandlerLambda inputHandler = new InputHandlerLambda(flagHolder, controller, textValue, interaction, setting, 5);
                        composer.updateRememberedValue(inputHandler);
                        rememberedHandler = inputHandler;
                    }
                    emptyModifier = SubcomposeLayouts.withHandler(modifier, (Function1) rememberedHandler);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.endReplaceGroup();
                }
                // Closes the outer group that was opened before the setting was read.
                composer.endReplaceGroup();
                return emptyModifier;
            }
        }
    }

    /**
     * Same as the general constructor, except that fourth is typed as State and is passed
     * before third.
     */
    public RenderLambda(Object first, Object second, State fourth, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * General constructor: first to fourth are filled in order, and kind comes last.
     */
    public RenderLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
