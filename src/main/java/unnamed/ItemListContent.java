/*
 * Composable content with two variants that share one uiState holding an ItemListState. Variant 0
 * shows a padded empty state while the list is not ready. Once ready, it shows a title and a
 * titled section whose body is a new variant 1 of this class. While fewer than five items exist,
 * variant 0 also shows an add card whose action is remembered and acts on primaryState. Variant 1
 * walks the items and emits one SectionItem per entry. Each SectionItem carries a name, an
 * optional subtitle, an icon, a divider flag and ItemLambdas trailing content.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ItemListContent implements Function3 {
    public final int variant;
    public final State uiState;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public ItemListContent(State uiState, MutableState primaryState, MutableState secondaryState, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // The group runs only when the changed bits require it. When (changed & 0x11)
                    // == 16, bit 0 is clear and the second argument is false, so composer.skipToGroupEnd skips
                    // the group.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        if (!((ItemListState) uiState.getValue()).ready) {
                            // Each branch opens a group under its own key with startReplaceGroup and closes it
                            // with endReplaceGroup. The slot table therefore keeps a consistent shape
                            // whichever branch runs.
                            composer.startReplaceGroup(1128100273);
                            Modifier modifier = UiUtilsKt.paddingValuesDefault(AlignmentKt.fillWidth, 0.0F, 48.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.Center, false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                            // This block emits a layout node by hand. startReusableNode starts the node. On first
                            // composition, when getInserting is true, createNode creates the node with UiNodeFactory.NodeConstructor;
                            // otherwise useNode reuses the existing one. The NodeUpdater.set calls then set the
                            // measure policy, the local map, the compound key and the modifier.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(UiNodeFactory.NodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, measurePolicy);
                            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, localMap);
                            Integer compoundKey = hashCode;
                            NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, compoundKey);
                            NodeUpdater.apply(composer);
                            NodeUpdater.set(UiConstants.SetModifier, composer, materialized);
                            ItemComposables.emptyState(2131099676, StringResources.stringResource(2131558654, composer), null,
                                    StringResources.stringResource(2131558653, composer), 0L, 0L, null, false, null, composer, 0, 500);
                            // endNode closes the emitted node, and the following endReplaceGroup closes
                            // the group opened by startReplaceGroup.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1128512542);
                            composer.endReplaceGroup();
                            String title = StringResources.stringResource(2131558647, composer);
                            TextStyle style = ((TextStyleHolder) composer.consume(TypographyLocals.LocalTextStyle)).bodyMedium;
                            TextElements.Text(title, null, ((AppColorScheme) composer.consume(Theme.LocalColorScheme)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    style, composer, 0, 0, 131066);
                            String sectionTitle = StringResources.stringResource(2131558649, composer);
                            SettingsItems.SettingsSection(null, null, sectionTitle,
                                    ComposeRuntime.rememberLambda(1674673990, new ItemListContent(uiState, primaryState, this.secondaryState, 1),
                                            composer),
                                    composer, 3072, 3);
                            // For example, with 4 items the add card is shown. With 5 or more
                            // items an empty group takes its place.
                            if (((ItemListState) uiState.getValue()).items.size() < 5) {
                                composer.startReplaceGroup(1129758029);
                                String addLabel = StringResources.stringResource(2131558640, composer);
                                Modifier fillWidth = AlignmentKt.fillWidth;
                                // The action is created only while the slot holds the EmptyMarker.Empty
                                // marker. It therefore survives recomposition and keeps targeting
                                // the same primaryState.
                                Object remembered = composer.rememberedValue();
                                if (remembered == EmptyMarker.Empty) {
                                    remembered = new StateSetterAction(primaryState, 23);
                                    composer.updateRememberedValue(remembered);
                                }
                                ComponentUtils.FilledCard(addLabel, (Function0) remembered, fillWidth,
                                        new IconSlot(2131099653), false, false, composer, 432, 48);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(1129999550);
                                composer.endReplaceGroup();
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        Iterator iterator = ((ItemListState) uiState.getValue()).items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            String subtitle = null;
                            // A negative index can only come from the counter overflowing. In that
                            // case CollectionsKt.throwIndexOverflow is called and null is thrown.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ProfileItem entry = (ProfileItem) next;
                            String name = entry.name;
                            // A null name is replaced by a localized fallback. The non-null branch
                            // still opens and closes a group, so both paths leave the same slot
                            // layout.
                            if (name == null) {
                                name = ItemComposables.groupedString(composer, 1073520421, 2131558642, composer, false);
                            } else {
                                composer.startReplaceGroup(1073519925);
                                composer.endReplaceGroup();
                            }
                            if (entry.isPrimary()) {
                                subtitle = ItemComposables.groupedString(composer, 1073523534, 2131558643, composer, false);
                            } else {
                                composer.startReplaceGroup(-1080454687);
                                composer.endReplaceGroup();
                            }
                            // Primary entries get a subtitle and a different icon from the other
                            // entries.
                            int icon = entry.isPrimary() ? 2131099699 : 2131099652;
                            boolean showDivider;
                            // An entry shows a divider only when its index is below CollectionsKt.getLastIndex of the
                            // current item list.
                            if (index < CollectionsKt.getLastIndex(((ItemListState) uiState.getValue()).items)) {
                                showDivider = true;
                            } else {
                                showDivider = false;
                            }
                            // Each row's trailing content is a fresh ItemLambdas of variant 9,
                            // bound to that entry, both states and uiState.
                            SettingsItems.SettingsRow(name, null, new IconSlot(icon), subtitle, 0L, showDivider,
                                    null,
                                    ComposeRuntime.rememberLambda(1677083841,
                                            new ItemLambdas(entry, this.primaryState, this.secondaryState, uiState, 9),
                                            composer),
                                    composer, 12582912, 82);
                            index = nextIndex;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
