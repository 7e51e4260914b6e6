/*
 * Runs one of ten composable content blocks, picked by switchId, and each block reads its three
 * captured values plus the composer arguments passed at call time. Every block follows the same
 * shape: it decodes the change flags, then either emits content or calls skipToGroupEnd. Callbacks
 * are kept in remembered slots so they are rebuilt only when their inputs change. Branches that
 * differ in structure open replace groups with distinct keys. Case 1 builds case 7 as nested
 * content and passes its list and states along.
 */
package unnamed;

import android.util.Pair;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function3
{

    /**
     * Values 0 to 8 have their own cases, and any other value falls to the report-section default.
     */
    public final int switchId;
    /**
     * The runtime types of these captured values depend on switchId. Each case casts them, so a
     * mismatched constructor call fails with ClassCastException on the first invocation.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    @Override
    public final Object invoke(Object first,Object second,Object third)
    {
        Modifier modifier = Modifier.Companion;
        // rememberedValue returns this sentinel when a slot holds nothing yet; comparing against
        // it is how each block knows to create and store a callback.
        Object emptyMarker = EmptyMarker.Empty;
        Unit unit = Unit.INSTANCE;
        switch (switchId)
        {
            case 0:
            {
                Set set = (Set) captured1;
                Function1 callback = (Function1) captured2;
                Function1 callback2 = (Function1) captured3;
                ServiceConfig config = (ServiceConfig) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                config.getClass();
                // When neither bit of the 6 mask is set, the caller did not say whether config
                // changed. The block then asks the composer and records 4 for changed or 2 for
                // unchanged.
                if ((flags & 6) == 0)
                {
                    flags |= composer.changed(config) ? 4 : 2;
                }
                // With flags 18 (bits 1 and 4 set, bit 0 clear) the second argument is false and
                // the composer may skip. Any other combination under 0x13 forces execution.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1))
                {
                    boolean showIndicator = set.contains(config.id);
                    Modifier fillWidth = AlignmentKt.fillWidth;
                    boolean changedCallback = composer.changed(callback);
                    // mask keeps only the config change bits. mask == 4 means config changed, so
                    // both bindings below are rebuilt with the new config.
                    int mask = flags & 0xe;
                    boolean changedOrMask = changedCallback|(mask==4);
                    Object value = composer.rememberedValue();
                    // Remembered slots are read back in call order, so this block and the next
                    // must keep their order. The first slot holds the binding for callback and the
                    // second holds the binding for callback2.
                    if(changedOrMask||(value==emptyMarker))
                    {
                        value = new BoundCallback(callback,config,1);
                        composer.updateRememberedValue(value);
                    }
                    Function0 onClick = (Function0)value;

                    boolean configChanged = (mask==4);
                    boolean changedCallback2 = composer.changed(callback2);
                    Object onLongClick = composer.rememberedValue();
                    if((configChanged|changedCallback2)||(onLongClick==emptyMarker))
                    {
                        onLongClick = new BoundCallback(callback2,config,2);
                        composer.updateRememberedValue(onLongClick);
                    }
                    // The config change bits are forwarded to ItemTile together with extra fixed
                    // bits.
                    UntypedValueBase.ItemTile(config,onClick,fillWidth,(Function0)onLongClick,showIndicator,composer,mask|384,0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1:
            {
                State entries = (State) captured1;
                State showSource = (State) captured2;
                MutableState editing = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // Here and in the following cases, flags with bit 4 set and bit 0 clear (for
                // example 16) make the second argument false so the composer may skip. The low bit
                // is forwarded unchanged.
                if (composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    Object value = entries.getValue();
                    List  list = (List) value;
                    // A null list emits nothing and leaves the block.
                    if(list!=null)
                    {
                        boolean listEmpty = list.isEmpty();
                        if (listEmpty)
                        {
                            // Distinct keys for the empty and non-empty branches let the composer
                            // discard one branch's slots when the list switches between empty and
                            // filled.
                            composer.startReplaceGroup(-299889545);
                            Modifier fillWidth =  AlignmentKt.fillWidth;
                            // This is a full-width box padded by 48 at the top. The last argument
                            // marks which padding values take their defaults.
                            Modifier padded = UiUtilsKt.paddingValuesDefault(fillWidth,0.0F,48.0F,0.0F,0.0F,13);
                            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.TopStart,false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer,padded);
                            ComposeUiNode.Companion.getClass();
                            // A layout node is created on first composition and reused afterwards.
                            // The setters below push the measure policy, composition locals, key
                            // hash and modifier into it, with reconcile run before the modifier is
                            // set.
                            composer.startReusableNode();
                            if(composer.getInserting())
                            {
                                composer.createNode(UiNodeFactory.NodeConstructor);
                            }
                            else
                            {
                                composer.useNode();
                            }
                            NodeUpdater.set(UiConstants.SetMeasurePolicy,composer,measurePolicy);
                            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals,composer,localMap);
                            Integer compoundKey = hashCode;
                            NodeUpdater.set(UiConstants.SetCompositeKeyHash,composer,compoundKey);
                            NodeUpdater.apply(composer);
                            NodeUpdater.set(UiConstants.SetModifier,composer,materialized);
                            String title = StringResources.stringResource(2131558631,composer);
                            String message = StringResources.stringResource(2131558630,composer);
                            ItemComposables.emptyState(2131099675,title,null,message,0L,0L,null,false,null,composer,0,500);
                            // The first call closes the node and the second closes the replace
                            // group opened above. Dropping either unbalances the composer's group
                            // stack.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }else{
                            composer.startReplaceGroup(-299484003);
                            composer.endReplaceGroup();
                            String sectionTitle = StringResources.stringResource(2131558632,composer);
                            // Rows come from case 7 of this class, which receives the list, showSource
                            // and editing.
                            SettingsItems.SettingsSection(null,null,sectionTitle,ComposeRuntime.rememberLambda(-57397341,new ComposeLambda(list,showSource,editing,7),composer),composer,3072,3);
                        }
                        break;
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 2:
            {
                List list = (List) captured1;
                Function1 callback = (Function1) captured2;
                HashSet set = (HashSet) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    String title = StringResources.stringResource(2131558405,composer);
                    TextStyleHolder typography = (TextStyleHolder)composer.consume(TypographyLocals.LocalTextStyle);
                    TextStyle titleStyle = typography.titleMedium;
                    Modifier titleModifier = UiUtilsKt.paddingSymmetric(modifier,16.0F,4.0F);
                    TextElements.Text(title,titleModifier,0L,0L,null,0L,null,0L,0,false,0,0,titleStyle,composer,0,0,131068);
                    AdaptiveGridCells cells = new AdaptiveGridCells();
                    boolean minSizeNotPositive = (Float.compare(76.0F,0.0F)<=0);
                    if(minSizeNotPositive)
                    {
                        PreconditionsKt.throwIllegalArgument("Provided min size should be larger than zero.");
                    }
                    Modifier gridModifier = LayoutModifiers.fillMaxWidth(modifier,0.0F,1);
                    float spacing = 8.0F;
                    PaddingSpec contentPadding = new PaddingSpec(spacing,spacing,spacing,spacing);
                    // The grid's item callback is rebuilt whenever list, callback or set changes,
                    // or when no slot exists yet. Otherwise the stored one is reused, so the grid
                    // sees a stable function.
                    boolean changedList = composer.changed(list);
                    boolean changedCallback = composer.changed(callback);
                    boolean changedOrCallback = changedList |changedCallback;
                    boolean changedSet = composer.changed(set);
                    boolean invalid = changedOrCallback|changedSet;
                    Object value = composer.rememberedValue();
                    if(invalid||value==emptyMarker)
                    {
                        value = new GridItemsLambda(list,callback,set,4);
                        composer.updateRememberedValue(value);
                    }
                    GridViews.LazyVerticalGrid(cells,gridModifier,null,contentPadding,null,null,null,false,null,(Function1)value,composer,48);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3:
            {
                String label = (String) captured1;
                PermissionRowModel rowModel = (PermissionRowModel) captured3;
                Function1 callback = (Function1) captured2;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    // The row receives the entry's numeric status code rather than the status
                    // object.
                    int statusCode = rowModel.entry.status.code;
                    PermissionChecker.PermissionRow(label,statusCode,callback,composer,0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4:
            {
                String description = (String) captured1;
                Function1 callback = (Function1) captured2;
                AppColorScheme colors = (AppColorScheme) captured3;
                RowScope scope = (RowScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1))
                {
                    // The chip's click wrapper is keyed only on callback: it is recreated when
                    // callback changes and reused otherwise.
                    boolean changedCallback = composer.changed(callback);
                    Object value = composer.rememberedValue();
                    if(changedCallback||(value==emptyMarker))
                    {
                        value = new CallbackInvoker(callback,0);
                        composer.updateRememberedValue(value);
                    }
                    // The chip is tinted with the secondary color from the captured colors.
                    ComponentUtils.ActionChip(2131099661,description,(Function0)value,null,false,colors.secondary,composer,0,24);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5:
            {
                SettingsUiState state = (SettingsUiState) captured1;
                MutableState languageDialogVisible = (MutableState) captured2;
                MutableState themeDialogVisible = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    String languageTitle = StringResources.stringResource(2131558666,composer);
                    // Ordinal 0 selects string 2131558668 and ordinal 1 selects 2131558667. Any
                    // other ordinal throws through failNoBranch, so a new enum constant needs
                    // its own branch here.
                    int ordinal = state.language.ordinal();
                    int languageRes;
                    if(ordinal!=0)
                    {
                        if(ordinal!=1)
                        {
                            CheckFailures.failNoBranch();
                            return null;
                        }
                        languageRes = 2131558667;
                    }else{
                        languageRes = 2131558668;
                    }
                    String languageLabel = StringResources.stringResource(languageRes,composer);
                    IconSlot languageIcon = new IconSlot(2131099691);
                    Object value = composer.rememberedValue();
                    // This slot has no key and is filled only once, so the action built from
                    // languageDialogVisible is kept for the life of the group.
                    if(value==emptyMarker)
                    {
                        value = new StateSetterAction(languageDialogVisible,25);
                        composer.updateRememberedValue(value);
                    }
                    SettingsItems.SettingsRow(languageTitle,null,languageIcon,languageLabel,0L,true,(Function0)value,null,composer,1769472,146);
                    String themeTitle = StringResources.stringResource(2131558682,composer);
                    // Ordinal 0 maps to 2131558685, 1 to 2131558684 and 2 to 2131558683. Any other
                    // ordinal throws.
                    int themeOrdinal = state.themeMode.ordinal();
                    int themeRes;
                    if(themeOrdinal!=0)
                    {
                        if(themeOrdinal!=1)
                        {
                            if(themeOrdinal!=2)
                            {
                                CheckFailures.failNoBranch();
                                return null;
                            }
                            themeRes = 2131558683;
                        }else{
                            themeRes = 2131558684;
                        }
                    }else{
                        themeRes = 2131558685;
                    }
                    String themeLabel = StringResources.stringResource(themeRes,composer);
                    IconSlot themeIcon = new IconSlot(2131099665);
                    // This second remembered slot is read after the first and, like it, is created
                    // only once.
                    Object value2 = composer.rememberedValue();
                    if(value2==emptyMarker)
                    {
                        value2 = new StateSetterAction(themeDialogVisible,26);
                        composer.updateRememberedValue(value2);
                    }
                    SettingsItems.SettingsRow(themeTitle,null,themeIcon,themeLabel,0L,false,(Function0)value2,null,composer,1572864,178);
                    break;
                }else{
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6:
            {
                SettingsUiState state = (SettingsUiState) captured1;
                RowAction openUpdate = (RowAction) captured2;
                Function0 onCheckForUpdates = (Function0) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    boolean shown = state.updateStatus.shown;
                    // The info row appears only when updateStatus.shown is set. Both branches open a
                    // replace group with their own key, so toggling it does not disturb the rows
                    // after it.
                    if(shown)
                    {
                        composer.startReplaceGroup(1779407988);
                        String updateTitle = StringResources.stringResource(2131558661,composer);
                        String updateSubtitle = StringResources.stringResource(2131558662,composer);
                        // openUpdate's owner object serves directly as the row's click action.
                        Function0 onOpenUpdate = (Function0)openUpdate.owner;
                        IconSlot icon = new IconSlot(2131099681);
                        SettingsItems.SettingsRow(updateTitle,null,icon,updateSubtitle,0L,true,onOpenUpdate,null,composer,196608,146);
                        composer.endReplaceGroup();
                    }else{
                        composer.startReplaceGroup(1779727474);
                        composer.endReplaceGroup();
                    }
                    String versionTitle = StringResources.stringResource(2131558691,composer);
                    IconSlot versionIcon = new IconSlot(2131099690);
                    // This row has a fixed literal subtitle, no click action and its content from
                    // RowContents.versionContent.
                    SettingsItems.SettingsRow(versionTitle,null,versionIcon,"\u20661.0.1\u2069",0L,true,null,RowContents.versionContent,composer,12779520,82);
                    String checkTitle = StringResources.stringResource(2131558660,composer);
                    IconSlot checkIcon = new IconSlot(2131099710);
                    // Badge content is attached only when state.checking is set; otherwise the row gets
                    // null.
                    SettingsItems.SettingsRow(checkTitle,null,checkIcon,null,0L,false,onCheckForUpdates,state.checking ? RowContents.badgeContent : null,composer,0,58);
                    break;
                }else{
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7:
            {
                List list = (List) captured1;
                State showSource = (State) captured2;
                MutableState editing = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    Iterator iterator = list.iterator();
                    // count is the zero-based index of the current entry. nextCount is its
                    // one-based position and drives the last-row test below.
                    int count = 0;
                    while(iterator.hasNext())
                    {
                        Object next = iterator.next();
                        int nextCount = count+1;
                        // If the index wraps past Integer.MAX_VALUE into negative values, the loop
                        // throws instead of continuing.
                        if(count<0)
                        {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PermissionEntry permissionEntry = (PermissionEntry)next;
                        SourceInfo source = permissionEntry.source;
                        String title;
                        LinkedHashMap permissions = permissionEntry.permissions;
                        // Without a source, the title stays null and no source line is added. With
                        // a source whose label is null, a fallback string resource is used.
                        if(source==null)
                        {
                            composer.startReplaceGroup(-913566176);
                            composer.endReplaceGroup();
                            title = null;
                        }
                        else
                        {
                            composer.startReplaceGroup(-913566175);
                            title = source.label;
                            if(title==null)
                            {
                                 title = ItemComposables.groupedString(composer,-651438484,2131558642,composer,false);
                            }else{
                                 composer.startReplaceGroup(-651438825);
                                 composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        // One group wraps the whole permissions loop, so its resource lookups stay
                        // in a single group.
                        composer.startReplaceGroup(675737253);
                        Set permissionEntries = permissions.entrySet();
                        ArrayList summaries = new ArrayList(CollectionsKt.collectionSizeOrDefault(permissionEntries,10));
                        Iterator entryIterator = permissionEntries.iterator();
                        while(entryIterator.hasNext())
                        {
                            Object nextEntry = entryIterator.next();
                            Map.Entry entry = (Map.Entry)nextEntry;
                            MediaResource resource = (MediaResource) entry.getKey();
                            PermissionDecision status = (PermissionDecision) entry.getValue();
                            // Resource ordinals 0, 1 and 2 map to strings 2131558633, 2131558629
                            // and 2131558634. Any other ordinal throws.
                            int ordinal = resource.ordinal();
                            int stringRes;
                            if(ordinal!=0)
                            {
                                if(ordinal!=1)
                                {
                                    if(ordinal!=2)
                                    {
                                        CheckFailures.failNoBranch();
                                        return null;
                                    }
                                    stringRes = 2131558634;
                                }
                                else
                                {
                                    stringRes = 2131558629;
                                }
                            }
                            else
                            {
                                stringRes = 2131558633;
                            }
                            String resourceName = StringResources.stringResource(stringRes,composer);
                            // Each entry becomes "name: state", with one string for Allow and
                            // another for every other status. Entries follow the map's iteration
                            // order.
                            String decisionText = status==PermissionDecision.Allow ? StringResources.stringResource(2131558627,composer) : StringResources.stringResource(2131558628,composer);
                            summaries.add(resourceName+": "+decisionText);
                        }
                        composer.endReplaceGroup();
                        String description = permissionEntry.title;
                        // Entries are joined with a middle-dot separator, so two permissions give
                        // "A: x · B: y".
                        String summary = ListUtils.joinToString(summaries," \u00b7 ",null,null,null,62);
                        // The source line is kept only when showSource currently holds true. Otherwise
                        // title becomes null and the formatted line is skipped.
                        title = (title!=null&&((Boolean)showSource.getValue()).booleanValue()) ? title : null;
                        String sourceLine;
                        if(title==null)
                        {
                            composer.startReplaceGroup(-913090140);
                            composer.endReplaceGroup();
                            sourceLine = null;
                        }
                        else
                        {
                            composer.startReplaceGroup(-913090139);
                            int sourceFormat = 2131558635;
                            Object[] args = new Object[1];
                            args[0] = title;
                            sourceLine = StringResources.stringResourceFormat(sourceFormat,args,composer);
                            composer.endReplaceGroup();
                        }
                        // listOfNotNull drops a missing source line. The subtitle is then either
                        // the permissions summary alone or the summary and the source line on two
                        // lines.
                        List lines = CollectionsKt.listOfNotNull(new String[]{summary,sourceLine});
                        String subtitle = ListUtils.joinToString(lines,"\n",null,null,null,62);
                        // Location wins over Camera for the icon, and a row with neither gets the
                        // third icon.
                        boolean containsKey = permissions.containsKey(MediaResource.Location);
                        int icon = 2131099693;
                        if(!containsKey)
                        {
                            containsKey = permissions.containsKey(MediaResource.Camera);
                            icon = 2131099657;
                            if(!containsKey)
                            {
                                icon = 2131099696;
                            }
                        }
                        IconSlot iconSlot = new IconSlot(icon);
                        // This is true for every row except the last. With three entries, the
                        // third row has nextCount 3, which is not less than 3, so it gets false.
                        boolean showDivider = nextCount<list.size();
                        // Each row's trailing content is a lambda that holds its own entry and
                        // editing.
                        SettingsItems.SettingsRow(description,null,iconSlot,subtitle,0L,showDivider,null,ComposeRuntime.rememberLambda(1564728522,new SwitchedContentLambda(11,permissionEntry,editing),composer),composer,12582912,82);
                        count = nextCount;
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 8:
            {
                ResultHeader header = (ResultHeader) captured1;
                MutableState grouping = (MutableState) captured2;
                GroupingMode mode = (GroupingMode) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    String title = StringResources.stringResource(2131558734,composer);
                    Object typographyValue = composer.consume(TypographyLocals.LocalTextStyle);
                    TextStyleHolder typography = (TextStyleHolder)typographyValue;
                    TextStyle labelStyle = typography.labelMedium;
                    AppColorScheme colors = (AppColorScheme)composer.consume(Theme.LocalColorScheme);
                    long secondaryColor = colors.secondary;
                    Modifier titleModifier = UiUtilsKt.paddingSymmetric(modifier,16.0F,8.0F);
                    TextElements.Text(title,titleModifier,secondaryColor,0L,null,0L,null,0L,0,false,0,0,labelStyle,composer,0,0,131064);
                    // Two chips are built, Category first and then None, each pairing a mode with
                    // its label resource.
                    GroupingMode category = GroupingMode.Category;
                    Integer categoryLabel = 2131558735;
                    Integer noneLabel = 2131558736;
                    Pair[] chips = new Pair[2];
                    chips[0] = new Pair(category,categoryLabel);
                    chips[1] = new Pair(GroupingMode.None, noneLabel);
                    List list = CollectionsKt.listOf(chips);
                    Iterator iterator = list.iterator();
                    while(iterator.hasNext())
                    {
                        Object next = iterator.next();
                        Pair chip = (Pair) next;
                        GroupingMode chipMode = (GroupingMode) chip.first;
                        int resId = ((Number) chip.second).intValue();
                        LabelLambda label = new LabelLambda(resId,1);
                        Function2 labelContent = ComposeRuntime.rememberLambda(-1895644418,label,composer);
                        // The select callback is keyed on header and on the mode's ordinal, so it
                        // is rebuilt when either changes. Each loop pass reads its own remembered
                        // slot in turn.
                        boolean changedHeader = composer.changed(header);
                        boolean changedMode = composer.changed(chipMode.ordinal());
                        boolean invalid = changedHeader | changedMode;
                        Object value = composer.rememberedValue();
                        if(invalid||(value==emptyMarker))
                        {
                            value = new SelectCallback(header,chipMode,grouping,20);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        // The chip's second content lambda receives both the chip's mode and the
                        // captured current mode.
                        SwitchedContentLambda content = new SwitchedContentLambda(15,chipMode,mode);
                        Function2 leadingIcon = ComposeRuntime.rememberLambda(-748793125,content,composer);
                        Chips.FilterChip(labelContent,onClick,null,leadingIcon,false,null,null,composer,3078);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }default:
            {
                ReportSummary summary = (ReportSummary) captured1;
                ReportInfo info = (ReportInfo) captured2;
                MutableState retry = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1))
                {
                    // The section is shown only when count is above zero. A count of zero or less
                    // emits only an empty group under its own key.
                    int count = summary.count();
                    if(count>0)
                    {
                        composer.startReplaceGroup(-1947005145);
                        List items = summary.items;
                        String label = info.label;
                        SharedFunctions.ReportItems(items,label,composer,0);
                        String title = StringResources.stringResource(2131558721,composer);
                        // The header's click lambda depends only on retry, so it is created once
                        // per group and reused.
                        Object value = composer.rememberedValue();
                        if(value==emptyMarker)
                        {
                            value = new ClickLambda(retry,7);
                            composer.updateRememberedValue(value);
                        }
                        Function0 onClick = (Function0) value;
                        ComponentUtils.SectionHeader(title,onClick,null,0L,composer,48,28);
                        composer.endReplaceGroup();
                        break;
                    }else{
                        composer.startReplaceGroup(-1946796608);
                        composer.endReplaceGroup();
                        break;
                    }
                }
                composer.skipToGroupEnd();
                break;
            }
        }
        // Every branch that completes, whether it composed or skipped, reaches this return.
        return unit;
    }

    /**
     * Fixes switchId at 3 and takes the captured values in the roles case 3 reads them.
     */
    public ComposeLambda(String captured1,PermissionRowModel captured3,Function1 captured2)
    {
        this.switchId=3;
        this.captured1=captured1;
        this.captured3=captured3;
        this.captured2=captured2;
    }


    /**
     * switchId picks the branch in invoke, and the three captured values must match the types that
     * branch casts them to.
     */
    public ComposeLambda(Object captured1,Object captured2,Object captured3, int switchId)
    {
        this.switchId = switchId;
        this.captured1=captured1;
        this.captured2=captured2;
        this.captured3=captured3;
    }
}
