/*
 * The small classes UntypedValueBase.kt uses (restart blocks, content and click lambdas, effects, the
 * touch-swallowing handler, AnchoredDraggable's restartable body), and ItemValues: the
 * non-composable Compose/stdlib helpers its code calls with packed colours and plain Float dp.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Indication
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import com.coplanet.daricheh.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Colours cross this object as a Long holding Color's packed value: black and color produce it,
 * and solid and lerp turn it back with toULong, so color(0xFF000000) equals black. Dp arguments
 * are plain Float dp values converted with .dp.
 */
object ItemValues {
    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** A plain monitor object (the view-model scope lock); kind is not used. */
    @JvmStatic
    fun lock(kind: Int): Any = Any()

    /**
     * width is in dp and brush paints the stroke, for example solid(black) for a black border.
     */
    @JvmStatic
    fun stroke(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)

    /**
     * color must already be packed (from color, lerp or black); a raw ARGB Long would be read as a
     * different colour.
     */
    @JvmStatic
    fun solid(color: Long): Brush = SolidColor(Color(color.toULong()))

    /**
     * size is one corner radius in dp, used for all four corners.
     */
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /** Color(argb) packed. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()

    /**
     * Both ends are unpacked the same way as in solid, blended by fraction (0 gives start, 1 gives
     * stop), and packed again.
     */
    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long =
        lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    /**
     * horizontal pads start and end, vertical pads top and bottom, each in dp.
     */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * Moves where the element is placed and drawn by x and y dp without changing its measured
     * size.
     */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

    /** RowScope's Modifier.weight(weight, fill) on the empty modifier. */
    @JvmStatic
    fun weight(weight: Float, fill: Boolean): Modifier = ItemComposables.rowWeight(weight, fill)

    /** material3 ripple(bounded, radius) with its default mask (7 = all defaults). */
    @JvmStatic
    fun ripple(bounded: Boolean, radius: Float, defaults: Int): Indication =
        ripple(bounded = if (defaults and 1 != 0) true else bounded, radius = if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else radius.dp)

    /**
     * Looks up the listed role whose id equals value; first throws NoSuchElementException when no
     * listed role matches.
     */
    @JvmStatic
    fun role(value: Int): Role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList, Role.ValuePicker, Role.Carousel)
        .first { it.id == value }

    @JvmStatic
    fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier {
        // The cast is unchecked, so a mismatched parameter type is not caught at this line; the
        // block gets the semantics receiver as its one argument.
        @Suppress("UNCHECKED_CAST")
        val block = properties as (SemanticsPropertyReceiver) -> Unit
        // mergeDescendants true merges the semantics of this node's children into it.
        return modifier.semantics(mergeDescendants) { block(this) }
    }

    /**
     * key restarts handler's pointer coroutine whenever it changes between compositions.
     */
    @JvmStatic
    fun pointerInput(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): Modifier = modifier.pointerInput(key, handler)

    /**
     * connection hears scrolls from descendants; a non-null dispatcher is attached so its owner
     * can report scrolls up to ancestors.
     */
    @JvmStatic
    fun nestedScroll(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
        modifier.nestedScroll(connection, dispatcher)

    /** foundation combinedClickable(interactionSource, indication, role, onLongClick, onClick); the mask's defaults are the real ones. */
    @JvmStatic
    fun combinedClickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, role: Role?,
                          onLongClick: (() -> Unit)?, onClick: () -> Unit, defaults: Int): Modifier =
        modifier.combinedClickable(interactionSource = interactionSource, indication = indication, role = role,
            onLongClick = onLongClick, onClick = onClick)

    /** graphicsLayer for clipping: only shape and clip are given (the five floats and colours are defaults). */
    @JvmStatic
    fun graphicsLayer(modifier: Modifier, a: Float, b: Float, c: Float, d: Float, e: Float, f: Long, shape: Shape?, clip: Boolean,
                      g: Long, h: Long, defaults: Int): Modifier =
        modifier.graphicsLayer {
            // A null shape becomes RectangleShape, graphicsLayer's own default, so clip then cuts
            // to the element's bounds.
            this.shape = shape ?: RectangleShape
            this.clip = clip
        }

    /** The app's press feedback: scales the element to [pressedScale] while [interactions] report a press. */
    @JvmStatic
    fun pressScale(modifier: Modifier, interactions: MutableInteractionSource, pressedScale: Float): Modifier = modifier.composed {
        // composed builds this state separately at every use site, so two elements sharing
        // interactions each keep their own animation.
        val pressed by interactions.collectIsPressedAsState()
        // The target switches between pressedScale and 1, and animateFloatAsState eases toward it;
        // for pressedScale 0.95 a press shrinks the element to 95% and release returns it to full
        // size.
        val scale by animateFloatAsState(if (pressed) pressedScale else 1.0f, label = "pressScale")
        // graphicsLayer scales only the drawn layer around its centre, so the layout size and
        // neighbours stay put.
        Modifier.graphicsLayer {
            scaleX = scale
            scaleY = scale
        }
    }

    /** A boxed TextAlign from its Int (1 Left ... 3 Center ... 6 End). */
    @JvmStatic
    fun textAlign(value: Int): Any = TextAlign.values().first { it.hashCode() == value }

    /**
     * A null spec takes fadeIn's library default spec.
     */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, defaults: Int): EnterTransition =
        if (spec == null) fadeIn() else fadeIn(spec)

    /**
     * Same fallback as fadeIn when spec is null.
     */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, defaults: Int): ExitTransition =
        if (spec == null) fadeOut() else fadeOut(spec)

    /**
     * Plain Kotlin contains on a CharSequence, case-sensitive.
     */
    @JvmStatic
    fun containsChar(chars: CharSequence, c: Char): Boolean = chars.contains(c)

    /**
     * Removes leading and trailing characters that Char.isWhitespace accepts; inner spaces stay.
     */
    @JvmStatic
    fun trimText(text: String): CharSequence = text.trim()

    /** indexOf(char, from) with the default-arguments mask (4 = ignoreCase false). */
    @JvmStatic
    fun indexOf(text: String, c: Char, from: Int, defaults: Int): Int = text.indexOf(c, from)
}

/** toggleContent's indicator: the status dot. */
class ItemIndicatorContent : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Runs as AnimatedVisibility content, so the dot appears and disappears with the visibility
     * transition.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        UntypedValueBase.StatusDot(Modifier, composer, 0)
    }
}

// ---- restart blocks: re-run the composable with the same arguments.

class ErrorDialogBlock private constructor(
    private val kind: LoadError,
    private val name: String,
    private val state: ItemScreenState,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenLink: (String?) -> Unit,
    private val changed: Int,
    private val restart: Boolean,
) : Function2<Composer, Int, Unit> {
    /** ErrorDialog's restart block. */
    constructor(kind: LoadError, name: String, state: ItemScreenState, onDismiss: () -> Unit, onConfirm: () -> Unit,
                onRetry: () -> Unit, onOpenLink: (String?) -> Unit, changed: Int) :
            this(kind, name, state, onDismiss, onConfirm, onRetry, onOpenLink, changed, true)

    /** ItemStatusOverlay's error content: the dialog (confirm = close). */
    constructor(kind: LoadError, name: String, state: ItemScreenState, onDismiss: () -> Unit, onConfirm: () -> Unit,
                onRetry: () -> Unit, onOpenLink: (String?) -> Unit) :
            this(kind, name, state, onDismiss, onConfirm, onRetry, onOpenLink, 0, false)

    /**
     * Two modes: as a restart block it always re-runs ErrorDialog with the captured flags plus the
     * force bit; as overlay content it may skip, and it calls ErrorDialog with zero flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skipping needs both checks: (changed and 3) == 2 means the caller reports nothing
        // changed, and composer.skipping confirms the composer allows it; the group is then closed
        // without running its body.
        if (!restart && (changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        UntypedValueBase.ErrorDialog(kind, name, state, onDismiss, onConfirm, onRetry, onOpenLink, composer,
            if (restart) ItemComposables.updateChangedFlags(this.changed or 1) else 0)
    }
}

/**
 * Captures the overlay's arguments and original flags so Compose can run the overlay again on its
 * own when it is invalidated.
 */
class ItemStatusOverlayBlock(
    private val state: ItemScreenState,
    private val onDismiss: () -> Unit,
    private val onRestrictedAction: () -> Unit,
    private val onClose: () -> Unit,
    private val onRetry: () -> Unit,
    private val onOpenLink: (String?) -> Unit,
    private val changed: Int,
    private val tag: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Ignores the changed argument Compose passes and sends the captured flags with the low bit
     * set through ItemComposables.updateChangedFlags; in Compose's changed-flag convention that
     * bit forces the call to run, and every block below follows the same pattern.
     */
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.ItemStatusOverlay(state, onDismiss, onRestrictedAction, onClose, onRetry, onOpenLink, composer,
            ItemComposables.updateChangedFlags(this.changed or 1))
    }
}

/**
 * The captured modifier may be null and is passed on as is.
 */
class ToggleIconButtonBlock(private val selected: Boolean, private val onToggle: () -> Unit, private val modifier: Modifier?, private val changed: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in ToggleIconButton's own order, flags first and selected last, not the
        // order the block stores them in.
        UntypedValueBase.ToggleIconButton(ItemComposables.updateChangedFlags(this.changed or 1), onToggle, composer, modifier, selected)
    }
}

/**
 * Holds the one View instance, so every re-run of AttachedViewOverlay gets that same view.
 */
class AttachedViewOverlayBlock(private val changed: Int, private val kind: Int, private val view: View, private val onDismiss: () -> Unit) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.AttachedViewOverlay(view, onDismiss, composer, ItemComposables.updateChangedFlags(this.changed or 1))
    }
}

class StatusDotBlock(private val modifier: Modifier, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.StatusDot(modifier, composer, ItemComposables.updateChangedFlags(this.changed or 1))
    }
}

/**
 * content is the overlay's composable body; it is passed back unchanged, so the restarted overlay
 * shows the same content.
 */
class BlockingOverlayBlock(private val content: ComposableLambda, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.BlockingOverlay(content, composer, ItemComposables.updateChangedFlags(this.changed or 1))
    }
}

/**
 * The defaults mask is replayed with the other arguments, so parameters left at their defaults on
 * the first call stay defaulted on restart.
 */
class ItemRowBlock(
    private val item: ServiceConfig,
    private val isFavorite: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val onToggleFavorite: (() -> Unit)?,
    private val onLongClick: (() -> Unit)?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.ItemRow(item, isFavorite, onClick, modifier, onToggleFavorite, onLongClick, composer,
            ItemComposables.updateChangedFlags(this.changed or 1), defaults)
    }
}

/**
 * Like ItemRowBlock, it replays the defaults mask as well as the flags.
 */
class ItemTileBlock(
    private val item: ServiceConfig,
    private val onClick: () -> Unit,
    private val modifier: Modifier?,
    private val onLongClick: (() -> Unit)?,
    private val showIndicator: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        UntypedValueBase.ItemTile(item, onClick, modifier, onLongClick, showIndicator, composer,
            ItemComposables.updateChangedFlags(this.changed or 1), defaults)
    }
}

// ---- content lambdas

/** The restricted overlay: the service's name, its notice, the notice's action and close. */
class RestrictedOverlayContent(private val name: String, private val availability: LogoPresent, private val onAction: () -> Unit,
         private val onClose: () -> Unit, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Same skip check as ErrorDialogBlock's overlay mode: unchanged content with a skipping
     * composer is not rebuilt.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // availability.label is turned into display text by ItemComposables.localized before it
        // becomes the reason line.
        val reason = ItemComposables.localized(availability.label, composer)
        // emptyState gets two buttons as label-and-callback pairs: close with onClose, and the
        // notice action with onAction.
        ItemComposables.emptyState(R.drawable.ic_item_notice, name, null, reason, 0L, 0L,
            Pair(StringResources.stringResource(R.string.item_close, composer), onClose), false,
            Pair(StringResources.stringResource(R.string.item_notice_action, composer), onAction), composer, 0, 0)
    }
}

/** The overlay of a service that is missing or unavailable: its name, a short text and close. */
class UnavailableOverlayContent(private val name: String, private val onClose: () -> Unit) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Only the close pair is given, and the second action slot is null, unlike in
        // RestrictedOverlayContent.
        ItemComposables.emptyState(R.drawable.ic_item_unavailable, name, null,
            StringResources.stringResource(R.string.item_unavailable_text, composer), 0L, 0L,
            Pair(StringResources.stringResource(R.string.item_close, composer), onClose), false, null, composer, 0, 0)
    }
}

/** The splash over the page while it loads (kind 4). */
class ItemSplashContent(private val kind: Int, private val item: ServiceConfig?, private val name: String) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * item may be null and is passed on unchanged together with name.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        ItemComposables.splash(item, name, composer)
    }
}

/** ToggleIconButton's content: the favourite icon at the bouncing scale, labelled. */
class FavoriteIconContent(private val selected: Boolean, private val scale: Animatable<Float, AnimationVector1D>, private val label: String) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        ItemComposables.favoriteIcon(selected, scale, label, composer)
    }
}

// ---- click lambdas

/** 12: open the support link; 16: long-press haptic, then the long click. */
class ItemClickAction(private val kind: Int, private val first: Any?, private val second: Any?) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 12 takes the else branch, not only 16; there first must be a
        // HapticFeedback and second a no-argument function, or the casts throw ClassCastException.
        when (kind) {
            // For kind 12, first must be the link callback and second the link.
            12 -> (first as (String?) -> Unit)(second as String)
            else -> {
                (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (second as () -> Unit)()
            }
        }
    }
}

/** 1: the dialog's main action opens the link handler without a link of its own (the handler's default page). */
class DefaultLinkClick(private val onOpenLink: (String?) -> Unit, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        onOpenLink(null)
    }
}

/** 2: toggle haptic (on or off, from the state before the toggle), then the toggle. */
class ToggleHapticClick(private val haptics: HapticFeedback, private val selected: Boolean, private val onToggle: () -> Unit, private val kind: Int) :
    Function0<Unit> {
    /**
     * selected is the value captured before onToggle runs: true gives ToggleOff and false gives
     * ToggleOn, and the feedback fires before the toggle.
     */
    override fun invoke() {
        haptics.performHapticFeedback(if (selected) HapticFeedbackType.ToggleOff else HapticFeedbackType.ToggleOn)
        onToggle()
    }
}

// ---- effects

/** The favourite bounce: when selected differs from the last seen value, scale up and back. */
class FavoriteBounceEffect(private val selected: Boolean, private val scale: Animatable<Float, AnimationVector1D>,
          private val previous: MutableState<Boolean>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * previous survives across runs, so the bounce plays only on a real change: with previous
     * false and selected true it stores true and animates to 1.25 and then to 1.0; a later run
     * with true returns at once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (previous.value == selected) {
            return
        }
        // Stored before animating, so a run cancelled mid-bounce does not replay the same change.
        previous.value = selected
        // animateTo suspends until the target is reached, so the two calls play in sequence.
        scale.animateTo(1.25f)
        scale.animateTo(1.0f)
    }
}

/** 19: AndroidView's factory, giving the view itself (taken out of any old parent). */
class AttachedViewFactory(private val kind: Int, private val view: View) : Function1<Context, View> {
    /**
     * An Android View can have only one parent, and addView throws IllegalStateException for a
     * child that already has one, so the view is detached first; the same instance is returned
     * every time.
     */
    override fun invoke(context: Context): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}

/** The tile's long click as an accessibility action with its label. */
class LongClickSemantics(private val onLongClick: (() -> Unit)?, private val label: String) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * A null onLongClick adds no accessibility action at all.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val action = onLongClick ?: return
        // The action returns true to tell accessibility services that the long click was handled.
        receiver.onLongClick(label) {
            action()
            true
        }
    }
}

/** The blocking overlay's pointer handler: consumes every pointer change so nothing below gets it. */
object TouchSwallower {
    @JvmField
    val handler: PointerInputEventHandler = object : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
            // The loop never ends on its own; it stops when pointerInput cancels the coroutine, as
            // when the element leaves composition or its key changes.
            awaitPointerEventScope {
                while (true) {
                    awaitPointerEvent().changes.forEach { it.consume() }
                }
            }
        }
    }
}

/** AnchoredDraggable's signal that a drag ended because a newer one started. */
class AnchoredDragFinishedSignal : CancellationException("Anchored drag finished") {
    /**
     * The signal carries no stack trace; skipping the capture keeps it cheap, since one is created
     * for each replaced drag and each finished action.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}

/**
 * AnchoredDraggable's restartable body: collects [source] as a snapshot flow and runs [action] for the latest
 * value, cancelling (with AnchoredDragFinishedSignal) and joining the previous run first.
 */
class AnchoredDragRestartableBody(private val source: () -> Any?, private val action: suspend (Any?) -> Unit, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /**
     * snapshotFlow emits when the state that source reads changes, and each new value replaces the
     * run in progress.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        var previous: Job? = null
        snapshotFlow(source).collect { latest ->
            previous?.let {
                // Cancel, then join: the old action must fully stop before the new one starts, so
                // two actions never run at once.
                it.cancel(AnchoredDragFinishedSignal())
                it.join()
            }
            // UNDISPATCHED starts action right away on the collector's thread, up to its first
            // suspension, before the next value is collected.
            previous = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                action(latest)
                // When an action ends normally, cancelling the Job of the scope passed in with the
                // signal stops the collection, so the whole body ends after the first action that
                // completes.
                scope.coroutineContext[Job]?.cancel(AnchoredDragFinishedSignal())
            }
        }
    }
}

/**
 * material3's chip token keys as the companion's FilterChip token table keeps them (the library's ShapeKeyTokens,
 * ColorSchemeKeyTokens and TypographyKeyTokens are internal).
 */
enum class ShapeKeyToken { CornerFull }

enum class ColorSchemeKeyToken { Primary, SecondaryContainer, OnSecondaryContainer, OnSurface, OnSurfaceVariant, OutlineVariant }

enum class TypographyKeyToken { LabelLarge }

/** MultiParagraph's paragraph infos and each info's Paragraph (internal to Kotlin, public to Java). */
val MultiParagraph.infoList: List<Any>
    get() = ItemComposables.paragraphInfos(this)

/**
 * The receiver is Any so that Java code can pass the elements of infoList, whose element type is
 * also Any.
 */
val Any.infoParagraph: Paragraph
    get() = ItemComposables.paragraphOf(this)

/** ViewModel.addCloseable for a scope that is AutoCloseable (lifecycle's CloseableCoroutineScope). */
fun ViewModel.addScope(key: String, scope: CoroutineScope) = addCloseable(key, scope as AutoCloseable)
