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
        int switchId = this.switchId;
        Modifier modifier = Modifier.Companion;
        // rememberedValue returns this sentinel when a slot holds nothing yet; comparing against
        // it is how each block knows to create and store a callback.
        Object emptyMarker = EmptyMarker.Empty;
        Unit unit = Unit.INSTANCE;
        Object captured3 = this.captured3;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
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
                    boolean contains = set.contains(config.id);
                    Modifier brush = AlignmentKt.fillWidth;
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
                    Function0 uv = (Function0)value;

                    boolean changedMaskEq4 = (mask==4);
                    boolean changedCallback2 = composer.changed(callback2);
                    Object obj = composer.rememberedValue();
                    if((changedMaskEq4|changedCallback2)||(obj==emptyMarker))
                    {
                        obj = new BoundCallback(callback2,config,2);
                        composer.updateRememberedValue(obj);
                    }
                    // The config change bits are forwarded to ConfigRow together with extra fixed
                    // bits.
                    UntypedValueBase.ItemTile(config,uv,brush,(Function0)obj,contains,composer,mask|384,0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 1:
            {
                State stateA = (State) captured1;
                State stateB = (State) captured2;
                MutableState retry = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                // Here and in the following cases, flags with bit 4 set and bit 0 clear (for
                // example 16) make the second argument false so the composer may skip. The low bit
                // is forwarded unchanged.
                if (composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    Object value = stateA.getValue();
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
                            Modifier a2 =  AlignmentKt.fillWidth;
                            // This is a full-width box padded by 48 at the top. The last argument
                            // marks which padding values take their defaults.
                            Modifier vp2 = UiUtilsKt.paddingValuesDefault(a2,0.0F,48.0F,0.0F,0.0F,13);
                            MeasurePolicy un = BoxKt.maybeCachedBoxMeasurePolicy(UiConstants.TopStart,false);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap u = composer.getCurrentCompositionLocalMap();
                            Modifier vp3 = ComposedModifierKt.materializeModifier(composer,vp2);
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
                            NodeUpdater.set(UiConstants.SetMeasurePolicy,composer,un);
                            NodeUpdater.set(UiConstants.SetResolvedCompositionLocals,composer,u);
                            Integer integer = hashCode;
                            NodeUpdater.set(UiConstants.SetCompositeKeyHash,composer,integer);
                            NodeUpdater.apply(composer);
                            NodeUpdater.set(UiConstants.SetModifier,composer,vp3);
                            String s = StringResources.stringResource(2131558631,composer);
                            String s1 = StringResources.stringResource(2131558630,composer);
                            ItemComposables.emptyState(2131099675,s,null,s1,0L,0L,null,false,null,composer,0,500);
                            // The first call closes the node and the second closes the replace
                            // group opened above. Dropping either unbalances the composer's group
                            // stack.
                            composer.endNode();
                            composer.endReplaceGroup();
                        }else{
                            composer.startReplaceGroup(-299484003);
                            composer.endReplaceGroup();
                            String str = StringResources.stringResource(2131558632,composer);
                            // Rows come from case 7 of this class, which receives the list, stateB
                            // and retry.
                            SettingsItems.SettingsSection(null,null,str,ComposeRuntime.rememberLambda(-57397341,new ComposeLambda(list,stateB,retry,7),composer),composer,3072,3);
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
                    String s = StringResources.stringResource(2131558405,composer);
                    TextStyleHolder provider = (TextStyleHolder)composer.consume(TypographyLocals.LocalTextStyle);
                    TextStyle h2 = provider.titleMedium;
                    Modifier vp4 = UiUtilsKt.paddingSymmetric(modifier,16.0F,4.0F);
                    Composer scope2 = composer;
                    TextElements.Text(s,vp4,0L,0L,null,0L,null,0L,0,false,0,0,h2,scope2,0,0,131068);
                    AdaptiveGridCells cells = new AdaptiveGridCells();
                    boolean notSame = (Float.compare(76.0F,0.0F)<=0);
                    if(notSame)
                    {
                        PreconditionsKt.throwIllegalArgument("Provided min size should be larger than zero.");
                    }
                    Modifier vp = LayoutModifiers.fillMaxWidth(modifier,0.0F,1);
                    float f8 = 8.0F;
                    PaddingSpec pv2 = new PaddingSpec(f8,f8,f8,f8);
                    // The grid's item callback is rebuilt whenever list, callback or set changes,
                    // or when no slot exists yet. Otherwise the stored one is reused, so the grid
                    // sees a stable function.
                    boolean changedList = scope2.changed(list);
                    boolean changedCallback = scope2.changed(callback);
                    boolean changedOrCallback = changedList |changedCallback;
                    boolean changedSet = scope2.changed(set);
                    boolean changedOrSet2 = changedOrCallback|changedSet;
                    Object obj = scope2.rememberedValue();
                    Object value2 = obj;
                    if(changedOrSet2||obj==emptyMarker)
                    {
                        value2 = new GridItemsLambda(list,callback,set,4);
                        scope2.updateRememberedValue(value2);
                    }
                    GridViews.LazyVerticalGrid(cells,vp,null,pv2,null,null,null,false,null,(Function1)value2,scope2,48);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 3:
            {
                String s = (String) captured1;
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
                    int partial = rowModel.entry.status.code;
                    PermissionChecker.PermissionRow(s,partial,callback,composer,0);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 4:
            {
                String s = (String) captured1;
                Function1 callback = (Function1) captured2;
                AppColorScheme sourceState = (AppColorScheme) captured3;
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
                    ComponentUtils.ActionChip(2131099661,s,(Function0)value,null,false,sourceState.secondary,composer,0,24);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 5:
            {
                SettingsUiState state = (SettingsUiState) captured1;
                MutableState onFirst = (MutableState) captured2;
                MutableState onSecond = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    Composer composer1 = composer;
                    String s = StringResources.stringResource(2131558666,composer);
                    // Ordinal 0 selects string 2131558668 and ordinal 1 selects 2131558667. Any
                    // other ordinal throws through throwNoWhenBranch, so a new enum constant needs
                    // its own branch here.
                    int ordinal = state.language.ordinal();
                    int str;
                    if(ordinal!=0)
                    {
                        if(ordinal!=1)
                        {
                            CheckFailures.failNoBranch();
                            return null;
                        }
                        str = 2131558667;
                    }else{
                        str = 2131558668;
                    }
                    String s1 = StringResources.stringResource(str,composer);
                    IconSlot wj = new IconSlot(2131099691);
                    Object value = composer.rememberedValue();
                    // This slot has no key and is filled only once, so the action built from
                    // onFirst is kept for the life of the group.
                    if(value==emptyMarker)
                    {
                        value = new StateSetterAction(onFirst,25);
                        composer.updateRememberedValue(value);
                    }
                    SettingsItems.SettingsRow(s,null,wj,s1,0L,true,(Function0)value,null,composer1,1769472,146);
                    String s2 = StringResources.stringResource(2131558682,composer1);
                    // Ordinal 0 maps to 2131558685, 1 to 2131558684 and 2 to 2131558683. Any other
                    // ordinal throws.
                    int ordinal2 = state.themeMode.ordinal();
                    int str2;
                    if(ordinal2!=0)
                    {
                        if(ordinal2!=1)
                        {
                            if(ordinal2!=2)
                            {
                                CheckFailures.failNoBranch();
                                return null;
                            }
                            str2 = 2131558683;
                        }else{
                            str2 = 2131558684;
                        }
                    }else{
                        str2 = 2131558685;
                    }
                    String s3 = StringResources.stringResource(str2,composer1);
                    IconSlot wj2 = new IconSlot(2131099665);
                    // This second remembered slot is read after the first and, like it, is created
                    // only once.
                    Object value2 = composer.rememberedValue();
                    if(value2==emptyMarker)
                    {
                        value2 = new StateSetterAction(onSecond,26);
                        composer1.updateRememberedValue(value2);
                    }
                    SettingsItems.SettingsRow(s2,null,wj2,s3,0L,false,(Function0)value2,null,composer1,1572864,178);
                    break;
                }else{
                    Composer composer2 = composer;
                    composer2.skipToGroupEnd();
                    break;
                }
            }
            case 6:
            {
                SettingsUiState state = (SettingsUiState) captured1;
                RowAction manifest = (RowAction) captured2;
                Function0 uv = (Function0) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    Composer composer1 = composer;
                    boolean shown = state.updateStatus.shown;
                    // The info row appears only when info.shown is set. Both branches open a
                    // replace group with their own key, so toggling it does not disturb the rows
                    // after it.
                    if(shown)
                    {
                        composer1.startReplaceGroup(1779407988);
                        String s1 = StringResources.stringResource(2131558661,composer);
                        String s2 = StringResources.stringResource(2131558662,composer);
                        // The manifest's owner object serves directly as the row's click action.
                        Function0 h2 = (Function0)manifest.owner;
                        IconSlot icon = new IconSlot(2131099681);
                        SettingsItems.SettingsRow(s1,null,icon,s2,0L,true,h2,null,composer1,196608,146);
                        composer1.endReplaceGroup();
                    }else{
                        composer1.startReplaceGroup(1779727474);
                        composer1.endReplaceGroup();
                    }
                    String s3 = StringResources.stringResource(2131558691,composer1);
                    IconSlot wj1 = new IconSlot(2131099690);
                    // This row has a fixed literal subtitle, no click action and its content from
                    // RowContents.versionContent.
                    SettingsItems.SettingsRow(s3,null,wj1,"\u20661.0.1\u2069",0L,true,null,RowContents.versionContent,composer1,12779520,82);
                    String s4 = StringResources.stringResource(2131558660,composer1);
                    IconSlot wj2 = new IconSlot(2131099710);
                    // Badge content is attached only when showBadge is set; otherwise the row gets
                    // null.
                    SettingsItems.SettingsRow(s4,null,wj2,null,0L,false,uv,state.checking ? RowContents.badgeContent : null,composer1,0,58);
                    break;
                }else{
                    Composer composer5 = composer;
                    composer5.skipToGroupEnd();
                    break;
                }
            }
            case 7:
            {
                List list = (List) captured1;
                State stateA = (State) captured2;
                MutableState retry = (MutableState) captured3;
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
                        PermissionEntry statusItem = (PermissionEntry)next;
                        SourceInfo permission = statusItem.source;
                        String title;
                        LinkedHashMap st = statusItem.permissions;
                        // Without a source, the title stays null and no source line is added. With
                        // a source whose label is null, a fallback string resource is used.
                        if(permission==null)
                        {
                            composer.startReplaceGroup(-913566176);
                            composer.endReplaceGroup();
                            title = null;
                        }
                        else
                        {
                            composer.startReplaceGroup(-913566175);
                            title = permission.label;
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
                        Set st2 = st.entrySet();
                        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(st2,10));
                        Iterator it2 = st2.iterator();
                        while(it2.hasNext())
                        {
                            Object item3 = it2.next();
                            Map.Entry entry = (Map.Entry)item3;
                            MediaResource resource = (MediaResource) entry.getKey();
                            PermissionDecision status = (PermissionDecision) entry.getValue();
                            // Resource ordinals 0, 1 and 2 map to strings 2131558633, 2131558629
                            // and 2131558634. Any other ordinal throws.
                            int ordinal2 = resource.ordinal();
                            int stringRes;
                            if(ordinal2!=0)
                            {
                                if(ordinal2!=1)
                                {
                                    if(ordinal2!=2)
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
                            String name = StringResources.stringResource(stringRes,composer);
                            // Each entry becomes "name: state", with one string for Allow and
                            // another for every other status. Entries follow the map's iteration
                            // order.
                            String permName = status==PermissionDecision.Allow ? StringResources.stringResource(2131558627,composer) : StringResources.stringResource(2131558628,composer);
                            list2.add(name+": "+permName);
                        }
                        composer.endReplaceGroup();
                        String description = statusItem.title;
                        // Entries are joined with a middle-dot separator, so two permissions give
                        // "A: x · B: y".
                        String removeSeparator = ListUtils.joinToString(list2," \u00b7 ",null,null,null,62);
                        // The source line is kept only when stateA currently holds true. Otherwise
                        // title becomes null and the formatted line is skipped.
                        title = (title!=null&&((Boolean)stateA.getValue()).booleanValue()) ? title : null;
                        String removed;
                        if(title==null)
                        {
                            composer.startReplaceGroup(-913090140);
                            composer.endReplaceGroup();
                            removed = null;
                        }
                        else
                        {
                            composer.startReplaceGroup(-913090139);
                            int i2 = 2131558635;
                            Object[] args = new Object[1];
                            args[0] = title;
                            removed = StringResources.stringResourceFormat(i2,args,composer);
                            composer.endReplaceGroup();
                        }
                        // listOfNotNull drops a missing source line. The subtitle is then either
                        // the permissions summary alone or the summary and the source line on two
                        // lines.
                        List items3 = CollectionsKt.listOfNotNull(new String[]{removeSeparator,removed});
                        String joined2 = ListUtils.joinToString(items3,"\n",null,null,null,62);
                        // Location wins over Camera for the icon, and a row with neither gets the
                        // third icon.
                        boolean containsKey = st.containsKey(MediaResource.Location);
                        int i3 = 2131099693;
                        if(!containsKey)
                        {
                            containsKey = st.containsKey(MediaResource.Camera);
                            i3 = 2131099657;
                            if(!containsKey)
                            {
                                i3 = 2131099696;
                            }
                        }
                        int iconId = i3;
                        IconSlot wj3 = new IconSlot(iconId);
                        // This is true for every row except the last. With three entries, the
                        // third row has nextCount 3, which is not less than 3, so it gets false.
                        boolean hasNext = nextCount<list.size();
                        // Each row's trailing content is a lambda that holds its own entry and
                        // retry.
                        SettingsItems.SettingsRow(description,null,wj3,joined2,0L,hasNext,null,ComposeRuntime.rememberLambda(1564728522,new SwitchedContentLambda(11,statusItem,retry),composer),composer,12582912,82);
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
                MutableState retry = (MutableState) captured2;
                GroupingMode mode = (GroupingMode) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if(composer.shouldExecute((flags&17) != 16, flags & 1))
                {
                    String s = StringResources.stringResource(2131558734,composer);
                    Object t = composer.consume(TypographyLocals.LocalTextStyle);
                    TextStyleHolder instance = (TextStyleHolder)t;
                    TextStyle n = instance.labelMedium;
                    AppColorScheme colors = (AppColorScheme)composer.consume(Theme.LocalColorScheme);
                    long s2 = colors.secondary;
                    Modifier vp5 = UiUtilsKt.paddingSymmetric(modifier,16.0F,8.0F);
                    Composer scope2 = composer;
                    TextElements.Text(s,vp5,s2,0L,null,0L,null,0L,0,false,0,0,n,scope2,0,0,131064);
                    // Two chips are built, Category first and then None, each pairing a mode with
                    // its label resource.
                    GroupingMode category = GroupingMode.Category;
                    Integer i = 2131558735;
                    Integer i2 = 2131558736;
                    Pair[] objects = new Pair[2];
                    objects[0] = new Pair(category,i);
                    objects[1] = new Pair(GroupingMode.None, i2);
                    List list = CollectionsKt.listOf(objects);
                    Iterator iterator = list.iterator();
                    while(iterator.hasNext())
                    {
                        Object next = iterator.next();
                        Pair chip = (Pair) next;
                        GroupingMode f1 = (GroupingMode) chip.first;
                        int resId = ((Number) chip.second).intValue();
                        LabelLambda label = new LabelLambda(resId,1);
                        Function2 q = ComposeRuntime.rememberLambda(-1895644418,label,composer);
                        // The select callback is keyed on header and on the mode's ordinal, so it
                        // is rebuilt when either changes. Each loop pass reads its own remembered
                        // slot in turn.
                        boolean changedHeader = composer.changed(header);
                        boolean changedF1 = composer.changed(f1.ordinal());
                        boolean changedHeaderOrF1 = changedHeader | changedF1;
                        Object value = composer.rememberedValue();
                        if(changedHeaderOrF1||(value==emptyMarker))
                        {
                            value = new SelectCallback(header,f1,retry,20);
                            composer.updateRememberedValue(value);
                        }
                        Function0 uv = (Function0) value;
                        // The chip's second content lambda receives both the chip's mode and the
                        // captured current mode.
                        SwitchedContentLambda content = new SwitchedContentLambda(15,f1,mode);
                        Function2 q2 = ComposeRuntime.rememberLambda(-748793125,content,composer);
                        Chips.FilterChip(q,uv,null,q2,false,null,null,composer,3078);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }default:
            {
                ReportSummary counts = (ReportSummary) captured1;
                ReportInfo pack = (ReportInfo) captured2;
                MutableState retry = (MutableState) captured3;
                ColumnScope scope = (ColumnScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1))
                {
                    // The section is shown only when count is above zero. A count of zero or less
                    // emits only an empty group under its own key.
                    int count = counts.count();
                    if(count>0)
                    {
                        composer.startReplaceGroup(-1947005145);
                        List items = counts.items;
                        String pr = pack.label;
                        SharedFunctions.ReportItems(items,pr,composer,0);
                        String s = StringResources.stringResource(2131558721,composer);
                        // The header's click lambda depends only on retry, so it is created once
                        // per group and reused.
                        Object value = composer.rememberedValue();
                        if(value==emptyMarker)
                        {
                            value = new ClickLambda(retry,7);
                            composer.updateRememberedValue(value);
                        }
                        Function0 uv = (Function0) value;
                        ComponentUtils.SectionHeader(s,uv,null,0L,composer,48,28);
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
