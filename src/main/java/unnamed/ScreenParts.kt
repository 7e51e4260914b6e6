/*
 * The small pieces SettingsScreens.kt's companion builds: restart blocks of its composables,
 * dialog callbacks, the settings/cache screens' event effect, the device-state helpers, and the library shapes whose
 * real members are private or internal (a span encoder, a remembered DisposableEffect, the BoxWithConstraints measure
 * lambda, AnchoredDraggable's restartable body).
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.provider.Settings
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import androidx.compose.runtime.currentComposer
import kotlin.reflect.KClass
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import com.coplanet.daricheh.R

/* ---------------- app values ---------------- */

/** One service's stored web data on the cache screen: the service and its bytes. */
class ServiceCacheInfo(@JvmField val service: ServiceConfig, @JvmField val bytes: Long)

/** Sub-pages of the Settings tab; the settings rows open them through [SettingsNavigator]. */
enum class SettingsPage { Main, Cache, Profiles, SitePermissions, Message }

/** The Settings tab's own navigation (SettingsScreens' `wx` host handed to the settings rows). */
class SettingsNavigator {
    @JvmField
    val page: MutableState<SettingsPage> = mutableStateOf(SettingsPage.Main)

    fun open(target: SettingsPage) {
        page.value = target
    }

    fun back() {
        page.value = SettingsPage.Main
    }
}

/**
 * The device setting the settings screen shows (SettingsScreens' nullable DeviceState): whether Android lets the app open its
 * supported web links by default (Android 12+; null where the system has no such switch).
 */
enum class DeviceState { LinksAllowed, LinksNotAllowed }

object DeviceStates {
    @JvmStatic
    fun read(context: Context): DeviceState? {
        if (Build.VERSION.SDK_INT < 31) return null
        val state = try {
            context.getSystemService(android.content.pm.verify.domain.DomainVerificationManager::class.java)
                ?.getDomainVerificationUserState(context.packageName)
        } catch (e: Exception) {
            null
        } ?: return null
        return if (state.isLinkHandlingAllowed) DeviceState.LinksAllowed else DeviceState.LinksNotAllowed
    }

    /** Kind 19: reads the state again (the screen calls it on resume) into [state]. */
    @JvmStatic
    fun refresher(kind: Int, context: Context, state: MutableState<Any?>): Function1<Any?, Unit> {
        require(kind == 19) { "Unknown kind $kind" }
        return { state.value = read(context) }
    }

    /** Kind 5: opens the system page where the user allows the app to open its links. */
    @JvmStatic
    fun openSettings(context: Context, kind: Int): Function0<Unit> {
        require(kind == 5) { "Unknown kind $kind" }
        return {
            val uri = Uri.parse("package:" + context.packageName)
            val intent = if (Build.VERSION.SDK_INT >= 31) Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, uri)
            else Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }
}

/* ---------------- callbacks of the dialogs ---------------- */

/** Kinds 0 language, 1 theme: passes the chosen option on and hides the dialog. */
fun SelectAndClose(onChange: Function1<Any?, Unit>, visible: MutableState<Any?>, kind: Int): Function1<Any?, Unit> =
    { option -> visible.value = false; onChange(option) }

/** Hides a dialog; kind 3 clears the pending service (its dialog shows while one is set). */
fun CloseDialog(state: MutableState<Any?>, kind: Int): Function0<Unit> =
    { state.value = if (kind == 3) null else false }

/** Kinds 3, 4: hides the dialog and runs its confirmed action. */
fun ConfirmAndClose(action: Function0<Unit>, visible: MutableState<Any?>, kind: Int): Function0<Unit> =
    { visible.value = false; action() }

/** Kind 19: clears the pending service and asks to clear that service's data. */
fun ClearServiceAndClose(onClearService: Function1<Any?, Unit>, service: ServiceConfig, pending: MutableState<Any?>, kind: Int): Function0<Unit> =
    { pending.value = null; onClearService(service) }

/* ---------------- restart blocks ---------------- */

private fun again(changed: Int) = ScreenViews.restartFlags(changed)

fun AlignedBoxBlock(modifier: Modifier, alignment: Alignment, content: ComposableLambda, changed: Int, defaults: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.AlignedBox(modifier, alignment, content, composer, again(changed), defaults) }

fun SelectionDialogBlock(title: String, options: List<*>, selected: Any?, label: Function3<Any?, Any?, Any?, Unit>, onSelect: Function1<Any?, Unit>, onDismiss: Function0<Unit>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.SelectionDialog(title, options, selected, label, onSelect, onDismiss, composer, again(changed)) }

fun CacheContentBlock(state: CacheUiState, snackbarHost: SnackbarHostState, onBack: Function0<Unit>, onClearCache: Function0<Unit>, onClearService: Function1<Any?, Unit>, onClearAll: Function0<Unit>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.CacheContent(state, snackbarHost, onBack, onClearCache, onClearService, onClearAll, composer, again(changed)) }

fun ScopedContentBlock(modifier: Modifier, provider: androidx.compose.runtime.ProvidableCompositionLocal<Any?>, content: ComposableLambda, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.ScopedContent(modifier, provider, content, composer, again(changed)) }

fun CacheEntryRowBlock(entry: ServiceCacheInfo, showProgress: Boolean, showClear: Boolean, onClear: Function0<Unit>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.CacheEntryRow(entry, showProgress, showClear, onClear, composer, again(changed)) }

/** Kind 9 = SettingsScreen(host, model), kind 13 = CacheScreen(onBack, model). */
fun ScreenBlock(changed: Int, kind: Int, first: Any?, model: Any?): (Composer, Int) -> Unit = { composer, _ ->
    @Suppress("UNCHECKED_CAST")
    when (kind) {
        9 -> SettingsScreens.SettingsScreen(first as SettingsNavigator, model as FlowStateHolder?, composer, again(changed))
        13 -> SettingsScreens.CacheScreen(first as Function0<Unit>, model as CacheViewModel?, composer, again(changed))
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

fun ScreenScaffoldBlock(title: String, onBack: Function0<Unit>?, snackbarHost: SnackbarHostState?, content: ComposableLambda, changed: Int, defaults: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.ScreenScaffold(title, onBack, snackbarHost, content, composer, again(changed), defaults) }

fun SettingsContentBlock(state: SettingsUiState, snackbarHost: SnackbarHostState, host: SettingsNavigator, onThemeModeChange: Function1<Any?, Unit>, onLanguageChange: Function1<Any?, Unit>, onCheckForUpdates: Function0<Unit>, deviceState: DeviceState?, onConfirmAction: Function0<Unit>, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.SettingsContent(state, snackbarHost, host, onThemeModeChange, onLanguageChange, onCheckForUpdates, deviceState, onConfirmAction, composer, again(changed)) }

fun ThemeModeDialogBlock(mode: ThemeMode, onSelect: Function1<Any?, Unit>, onDismiss: Function0<Unit>, changed: Int, kind: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.ThemeModeDialog(mode, onSelect, onDismiss, composer, again(changed)) }

fun CacheSizeRowBlock(title: String, size: Long?, loading: Boolean, modifier: Modifier, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.CacheSizeRow(title, size, loading, modifier, composer, again(changed)) }

fun CacheOverviewBlock(state: CacheUiState, changed: Int): (Composer, Int) -> Unit =
    { composer, _ -> SettingsScreens.CacheOverview(state, composer, again(changed)) }

/* ---------------- the screens' event effect ---------------- */

/**
 * The LaunchedEffect body of the settings (kind 20: FlowStateHolder's SettingsEvent) and cache (kind 21:
 * CacheViewModel's CacheEvent, [extra] = the locale for service names) screens, shown as snackbar messages.
 */
class ScreenEvents(
    private val model: Any,
    private val host: SnackbarHostState,
    private val resources: Resources,
    private val extra: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        require(kind == 20 || kind == 21) { "Unknown kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 20) {
            (model as FlowStateHolder).eventBuffer.collect { event ->
                val id = when (event as SettingsEvent) {
                    SettingsEvent.UpToDate -> R.string.settings_event_up_to_date
                    SettingsEvent.UpdateAvailable -> R.string.settings_event_update_available
                    SettingsEvent.CheckFailed -> R.string.settings_event_check_failed
                }
                host.showSnackbar(resources.getString(id))
            }
        } else {
            val locale = extra as? Locale ?: Locale.getDefault()
            (model as CacheViewModel).events.collect { event ->
                val (operation, failed) = when (event) {
                    is CacheEvent.Done -> event.operation to false
                    is CacheEvent.Failed -> event.operation to true
                }
                val text = if (failed) resources.getString(R.string.cache_event_failed) else when (operation) {
                    PrimaryEvent -> resources.getString(R.string.cache_event_cache_cleared)
                    SecondaryEvent -> resources.getString(R.string.cache_event_all_cleared)
                    is ServiceOperation -> resources.getString(
                        R.string.cache_event_service_cleared, operation.service.name.resolve(locale) ?: operation.service.id
                    )
                }
                host.showSnackbar(text)
            }
        }
    }
}

/* ---------------- small library shapes ---------------- */

object ScreenSupport {
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun failUnsupported(message: String): Nothing = throw UnsupportedOperationException(message)

    /** androidx.core ColorUtils.XYZToColor for the float components the CAM helpers compute. */
    @JvmStatic
    fun xyzToColor(x: Float, y: Float, z: Float): Int = ColorUtils.XYZToColor(x.toDouble(), y.toDouble(), z.toDouble())
}

/** Role's ordinal number (Button 0 ... Carousel 8), as the accessibility code compares it; the value is private. */
val Role.id: Int
    get() = when (this) {
        Role.Button -> 0
        Role.Checkbox -> 1
        Role.Switch -> 2
        Role.RadioButton -> 3
        Role.Tab -> 4
        Role.Image -> 5
        Role.DropdownList -> 6
        Role.ValuePicker -> 7
        Role.Carousel -> 8
        else -> -1
    }

/** FontSynthesis's value (None 0, Weight 1, Style 2, All 0xffff); the value is internal. */
val FontSynthesis.code: Int
    get() = when (this) {
        FontSynthesis.None -> 0
        FontSynthesis.Weight -> 1
        FontSynthesis.Style -> 2
        FontSynthesis.All -> 65535
        else -> 0
    }

/** Colour and text-unit sentinels of the span encoder, as packed values. */
object SpanValues {
    @JvmField
    val UnspecifiedColor: Long = Color.Unspecified.value.toLong()

    val UnspecifiedUnit: TextUnit = TextUnit.Unspecified

    @JvmStatic
    fun sameColor(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun sameUnit(a: TextUnit, b: TextUnit): Boolean = a == b
}

/** Compose's clipboard EncodeHelper (internal there): writes span fields to [parcel]. */
class SpanEncoder(kind: Int, flag: Boolean) {
    @JvmField
    var parcel: Parcel = Parcel.obtain()

    fun encode(value: Byte) = parcel.writeByte(value)

    fun encode(value: Float) = parcel.writeFloat(value)

    /** Type byte (0 unspecified, 1 sp, 2 em) then the value, as Compose's encoder does. */
    fun encode(value: TextUnit) {
        val type = value.type
        val code: Byte = when (type) {
            TextUnitType.Sp -> 1
            TextUnitType.Em -> 2
            else -> 0
        }
        encode(code)
        if (code.toInt() != 0) encode(value.value)
    }
}

/** Modifier helpers with dp given as floats (padding$default with its mask). */
object ScreenModifiers {
    val BottomSides: WindowInsetsSides = WindowInsetsSides.Bottom

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Mask bits 1/2/4/8 leave start/top/end/bottom at 0. */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            (if (mask and 1 != 0) 0f else start).dp, (if (mask and 2 != 0) 0f else top).dp,
            (if (mask and 4 != 0) 0f else end).dp, (if (mask and 8 != 0) 0f else bottom).dp
        )

    /** Mask bits 1/2 leave horizontal/vertical at 0. */
    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding((if (mask and 1 != 0) 0f else horizontal).dp, (if (mask and 2 != 0) 0f else vertical).dp)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean): Modifier = modifier.verticalScroll(state, enabled)

    @JvmStatic
    fun imePadding(modifier: Modifier): Modifier = modifier.imePadding()

    /** Keeps the snackbar above the navigation bar. */
    @JvmStatic
    fun insetsPadding(modifier: Modifier, sides: WindowInsetsSides): Modifier = modifier.navigationBarsPadding()

    @JvmStatic
    fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** Arrangement.spacedBy(space); the alignment only places a short run in a row. */
    @JvmStatic
    fun spacedAligned(space: Float, rtlMirror: Boolean, alignment: Alignment.Horizontal?): Arrangement.HorizontalOrVertical =
        Arrangement.spacedBy(space.dp)
}

/** The bottom offset the screens keep free (SettingsScreens reads it from local), in dp. */
class ScreenInsets(@JvmField val bottom: Float) {
    companion object {
        @JvmField
        val local = staticCompositionLocalOf { ScreenInsets(0f) }
    }
}

/** rememberContentHolder's holder: the content currently given. */
class ContentHolder(@JvmField val content: ComposableLambda)

/** Kind 10: the holder's DisposableEffect; it holds nothing to release. */
fun HolderEffect(kind: Int, holder: ContentHolder): Function1<Any?, Unit> =
    { _ -> }

/** DisposableEffectImpl (internal in the runtime): runs [effect] when remembered, its result when forgotten. */
class DisposableEffectSlot(private val effect: Function1<Any?, Any?>) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect(DisposableEffectScope()) as? DisposableEffectResult
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}

/** Kind 1: the launcher key factory, a random UUID. */
fun KeyFactory(kind: Int): Function0<Any?> = { UUID.randomUUID().toString() }

/** Registers the launcher's contract under [key] while the effect lives. */
fun LauncherRegistration(holder: Any, registry: ActivityResultRegistry, key: String, contract: ActivityResultContract<Any?, Any?>, onResult: State<Function1<Any?, Unit>>, kind: Int): Function1<Any?, Any?> =
    { scope ->
        ScreenViews.setLauncher(holder, registry.register(key, contract) { result -> onResult.value(result) })
        object : DisposableEffectResult {
            override fun dispose() {
                ScreenViews.unregisterLauncher(holder)
            }
        }
    }

/** AnchoredDraggable's private signal that ends a running drag. */
class DragFinishedSignal : CancellationException("Anchored drag finished")

/**
 * AnchoredDraggable's restartable body: each new value of [inputs] cancels the running [block] and starts it again
 * with that value.
 */
fun RestartableBody(inputs: Function0<Unit>, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    var previous: Job? = null
    snapshotFlow { inputs.invoke() }.collect { latest ->
        previous?.apply {
            cancel(DragFinishedSignal())
            join()
        }
        previous = launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                @Suppress("UNCHECKED_CAST")
                (block as suspend (Any?) -> Unit).invoke(latest)
            } catch (e: DragFinishedSignal) {
                this@launch.cancel()
            }
        }
    }
}

/** Kind 2: BoxWithConstraints' measure lambda: subcompose the content with the constraints, then measure as a Box. */
fun ConstraintsMeasure(kind: Int, policy: MeasurePolicy, content: ComposableLambda): Function2<Any?, Any?, Any?> =
    { scope, constraints ->
        scope as SubcomposeMeasureScope
        constraints as Constraints
        val boxScope = ConstrainedScope(scope, constraints)
        val measurables = scope.subcompose(Unit) { content.invoke(boxScope, currentComposer, 0) }
        with(policy) { scope.measure(measurables, constraints) }
    }

/** BoxWithConstraintsScope over a measure scope (the library's BoxWithConstraintsScopeImpl is private). */
private class ConstrainedScope(private val density: SubcomposeMeasureScope, override val constraints: Constraints) : BoxWithConstraintsScope {
    override val minWidth: Dp get() = with(density) { constraints.minWidth.toDp() }
    override val maxWidth: Dp get() = with(density) { if (constraints.hasBoundedWidth) constraints.maxWidth.toDp() else Dp.Infinity }
    override val minHeight: Dp get() = with(density) { constraints.minHeight.toDp() }
    override val maxHeight: Dp get() = with(density) { if (constraints.hasBoundedHeight) constraints.maxHeight.toDp() else Dp.Infinity }
    override fun Modifier.align(alignment: Alignment): Modifier = this.then(BoxScopeImpl.INSTANCE.align(alignment))
    override fun Modifier.matchParentSize(): Modifier = this.then(ScreenViews.matchParentSize())
}

/** Calls back with the layout coordinates once placed. */
fun CallbackElement(callback: Function1<Any?, Unit>): Modifier = Modifier.onGloballyPositioned { callback(it) }

/** An anchor element; it leaves the modifier as it is. */
fun AnchorElement(anchor: Any?, enabled: Boolean, handler: Any?): Modifier = Modifier

/** Modifier.paint (PainterElement is internal). */
fun PainterModifier(painter: Painter, alignment: Alignment, contentScale: ContentScale, alpha: Float, colorFilter: ColorFilter?): Modifier =
    Modifier.paint(painter, true, alignment, contentScale, alpha, colorFilter)

/** The KClass of a view model class, typed (Reflection.getOrCreateKotlinClass gives KClass<*>). */
fun <T : Any> kotlinClassOf(type: Class<T>): KClass<T> = type.kotlin

/** An empty serializers module. */
fun EmptyModule(kind: Int): SerializersModule = EmptySerializersModule()

/** Kind 20: animation-core TwoWayConverter(convertToVector, convertFromVector). */
fun VectorConverter(kind: Int, toVector: Function1<Any?, AnimationVector>, fromVector: Function1<AnimationVector, Any?>): TwoWayConverter<Any?, AnimationVector> =
    TwoWayConverter(toVector, fromVector)

/**
 * Kinds 1..5 / 16..20: the to/from lambdas of SettingsScreens' five converters: Dp, DpOffset, Size, Offset,
 * IntOffset in animation-core's order.
 */
fun ToVector(kind: Int): Function1<Any?, AnimationVector> = { value ->
    when (kind) {
        1 -> AnimationVector1D((value as Dp).value)
        2 -> (value as DpOffset).let { AnimationVector2D(it.x.value, it.y.value) }
        3 -> (value as Size).let { AnimationVector2D(it.width, it.height) }
        4 -> (value as Offset).let { AnimationVector2D(it.x, it.y) }
        5 -> (value as IntOffset).let { AnimationVector2D(it.x.toFloat(), it.y.toFloat()) }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

fun FromVector(kind: Int): Function1<AnimationVector, Any?> = { vector ->
    when (kind) {
        16 -> Dp((vector as AnimationVector1D).value)
        17 -> (vector as AnimationVector2D).let { DpOffset(Dp(it.v1), Dp(it.v2)) }
        18 -> (vector as AnimationVector2D).let { Size(it.v1, it.v2) }
        19 -> (vector as AnimationVector2D).let { Offset(it.v1, it.v2) }
        20 -> (vector as AnimationVector2D).let { IntOffset(Math.round(it.v1), Math.round(it.v2)) }
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}

/* Values of SettingsScreens' companion, named after the fields they fill; each holds only its argument. */
class DefaultFactory(@JvmField val source: Any?)
class DefaultFactorySource(@JvmField val kind: Int)
class CompanionVariant(@JvmField val kind: Int)
class BooleanHolder(@JvmField val flag: Boolean)
class InitialEntry(@JvmField val kind: Int)
class NodeFactory(@JvmField val kind: Int)
class CallbackBlock(@JvmField val kind: Int)
