/*
 * Provides an abstract value reader that answers only integer reads and rejects every other type.
 * Its companion object holds shared constants, identity markers and static helpers: composable UI
 * for catalog items and their error states, accessibility page actions, sorted-array search,
 * Cache-Control parsing, a per-view-model coroutine scope and debug strings. ItemStatusOverlay
 * picks a blocking screen and places ErrorDialog inside BlockingOverlay, while ItemRow and
 * ItemTile share badgeFor, clipShape and StatusDot, and ItemRow embeds ToggleIconButton. Every
 * composable starts with composer.startRestartGroup(key) and builds a dirty mask from its changed flags. It then
 * runs either its body or composer.skipToGroupEnd(), and last stores a lambda with the same arguments through updateScope on
 * composer.endRestartGroup() when that is non-null. Inside a body, each composer.startReplaceGroup() must be closed by
 * composer.endReplaceGroup() and each composer.startReusableNode() by composer.endNode(), in nesting order.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import okhttp3.CacheControl
import okhttp3.Headers

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * One object plays both reader roles: beginStructure and decodeInline return this, so structure reads keep going through
 * the same instance. Only decodeLong, decodeInt, decodeByte and decodeShort are abstract; every other
 * primitive read, and enum reads through decodeEnum, ends in untypedValueError. Indexed reads ignore
 * descriptor and index and call the matching unindexed read, so a subclass that overrides decodeInt also
 * changes what decodeIntElement returns.
 */
abstract class UntypedValueBase : Decoder, CompositeDecoder {

    // Thrown for every value type this decoder has no typed reader for.
    open fun untypedValueError() {
        // The message uses the runtime class, so it names the concrete subclass rather than
        // UntypedValueBase.
        throw SerializationException("${this::class} can't retrieve untyped values")
    }

    /**
     * The throw after untypedValueError is reached only if that call returns normally, and it ends
     * the method without producing a Float; the other unsupported readers below follow the same
     * pattern.
     */
    override fun decodeFloat(): Float {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * The descriptor and index are unused; the value comes from the subclass's decodeLong().
     */
    override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long = decodeLong()

    /**
     * Beginning a structure creates no new reader, which is why endStructure, the matching end call, has
     * nothing to undo.
     */
    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = this

    /**
     * Enum indexes cannot be read through this base unless a subclass overrides decodeEnum.
     */
    override fun decodeEnum(enumDescriptor: SerialDescriptor): Int {
        untypedValueError()
        throw NullPointerException()
    }

    override fun decodeDouble(): Double {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Looks up the element descriptor for index through descriptor.getElementDescriptor and passes it to decodeInline, which
     * ignores it and returns this.
     */
    override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder = decodeInline(descriptor.getElementDescriptor(index))

    override fun decodeBoolean(): Boolean {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Always true here, so the null shortcut in decodeNullableSerializableElement is unreachable unless a subclass overrides decodeNotNullMark.
     */
    override fun decodeNotNullMark(): Boolean = true

    override fun decodeChar(): Char {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Returns null only when deserializer.descriptor.isNullable and decodeNotNullMark() are both false; otherwise it reads
     * through decodeSerializableValue(deserializer). previousValue is ignored, as it is in decodeSerializableElement.
     */
    override fun <T : Any> decodeNullableSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T?>, previousValue: T?): T? {
        if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) {
            return null
        }
        return decodeSerializableValue(deserializer)
    }

    /**
     * The index-based reads from here on drop descriptor and index and delegate: decodeDoubleElement to decodeDouble, decodeCharElement to decodeChar, decodeFloatElement
     * to decodeFloat, decodeByteElement to decodeByte, decodeStringElement to decodeString, decodeShortElement to decodeShort, decodeBooleanElement to decodeBoolean and decodeIntElement to decodeInt. So the Double, Char, Float, String and Boolean element reads throw through
     * untypedValueError, while the Byte, Short and Int element reads succeed through the abstract integer reads.
     */
    override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double = decodeDouble()

    override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char = decodeChar()

    override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float = decodeFloat()

    override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte = decodeByte()

    override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String = decodeString()

    override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short = decodeShort()

    /**
     * Nothing to release, because beginStructure returned this instead of opening a separate reader.
     */
    override fun endStructure(descriptor: SerialDescriptor) {}

    override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean = decodeBoolean()

    override fun decodeInline(descriptor: SerialDescriptor): Decoder = this

    /**
     * Reads unconditionally through decodeSerializableValue, unlike decodeNullableSerializableElement, which may return null first.
     */
    override fun <T> decodeSerializableElement(descriptor: SerialDescriptor, index: Int, deserializer: DeserializationStrategy<T>, previousValue: T?): T = decodeSerializableValue(deserializer)

    override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int = decodeInt()

    override fun decodeString(): String {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * These four integer reads are the only values a subclass must supply; decodeLongElement, decodeByteElement, decodeShortElement and decodeIntElement all route
     * to them.
     */
    abstract override fun decodeLong(): Long

    abstract override fun decodeInt(): Int

    abstract override fun decodeByte(): Byte

    abstract override fun decodeShort(): Short

    companion object {
        const val NO_FLAGS = 0

        @JvmField
        val iconSize: Float = 24.0F

        @JvmField
        val leadingIconSize: Float = 24.0F

        @JvmField
        val lookupTable = FloatArray(91)

        @JvmField
        val containerShape: ShapeKeyToken = ShapeKeyToken.CornerFull

        @JvmField
        val contentSlot = composableLambdaInstance(-1571120048, false, ContentSlotLambda())

        @JvmField
        val headerSlot = composableLambdaInstance(-1455401925, false, HeaderSlotLambda(0))

        @JvmField
        val footerSlot = composableLambdaInstance(-1472901546, false, AccentContent(19))

        /**
         * Being zero-length, these arrays have no elements to change, so one shared instance
         * serves every caller.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        @JvmField
        val EMPTY_LONGS = LongArray(0)

        @JvmField
        val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

        @JvmField
        val outlineWidth: Float = 1.0F

        @JvmField
        val disabledContentColor: ColorSchemeKeyToken = ColorSchemeKeyToken.OnSurface

        @JvmField
        val disabledContentOpacity: Float = 0.38F

        @JvmField
        val cornerSize: Float = 8.0F

        /**
         * Each chained color below copies a field declared above it, so disabledOutlineColor,
         * disabledContainerColor, disabledLabelColor and disabledIconColor all equal ColorSchemeKeyToken.OnSurface.
         * Companion fields initialize top to bottom, so each must stay below the field it copies.
         */
        @JvmField
        val disabledOutlineColor: ColorSchemeKeyToken = disabledContentColor

        @JvmField
        val disabledOutlineOpacity: Float = 0.12F

        @JvmField
        val disabledContainerColor: ColorSchemeKeyToken = disabledOutlineColor

        @JvmField
        val disabledContainerOpacity: Float = 0.12F

        @JvmField
        val selectedContainerColor: ColorSchemeKeyToken = ColorSchemeKeyToken.SecondaryContainer

        @JvmField
        val selectedOutlineWidth: Float = 1.0F

        @JvmField
        val outlineColor: ColorSchemeKeyToken = ColorSchemeKeyToken.OutlineVariant

        @JvmField
        val unselectedOutlineWidth: Float = 1.0F

        @JvmField
        val labelTextFont: TypographyKeyToken = TypographyKeyToken.LabelLarge

        @JvmField
        val selectedLabelColor: ColorSchemeKeyToken = ColorSchemeKeyToken.OnSecondaryContainer

        @JvmField
        val unselectedLabelColor: ColorSchemeKeyToken = ColorSchemeKeyToken.OnSurfaceVariant

        @JvmField
        val disabledLabelColor: ColorSchemeKeyToken = disabledContainerColor

        @JvmField
        val disabledLabelOpacity: Float = 0.38F

        /**
         * selectedIconColor and selectedTrailingIconColor follow selectedLabelColor
         * (ColorSchemeKeyToken.OnSecondaryContainer), and unselectedIconColor follows unselectedLabelColor
         * (ColorSchemeKeyToken.OnSurfaceVariant).
         */
        @JvmField
        val selectedIconColor: ColorSchemeKeyToken = selectedLabelColor

        @JvmField
        val focusColor: ColorSchemeKeyToken = ColorSchemeKeyToken.Primary

        @JvmField
        val disabledIconColor: ColorSchemeKeyToken = disabledLabelColor

        @JvmField
        val disabledIconOpacity: Float = 0.38F

        @JvmField
        val selectedTrailingIconColor: ColorSchemeKeyToken = selectedIconColor

        @JvmField
        val unselectedIconColor: ColorSchemeKeyToken = unselectedLabelColor

        @JvmField
        val whitePointC = WhitePoint(0.31006F, 0.31616F)

        @JvmField
        val whitePointD50 = WhitePoint(0.34567F, 0.3585F)

        @JvmField
        val whitePointD60 = WhitePoint(0.32168F, 0.33767F)

        @JvmField
        val whitePointD65 = WhitePoint(0.31271F, 0.32902F)

        @JvmField
        val whitePointD50Xyz = floatArrayOf(0.964212F, 1.0F, 0.825188F)

        @JvmField
        val defaultProvider = t1(26, gi(29))

        /**
         * The icon fields and the two init blocks run in declaration order, so ia is called with
         * 1000, 1007, 1008 and then 1002.
         */
        @JvmField
        val arrowPointerIcon = PointerIcon(1000)

        // Created without keeping a reference.
        init {
            PointerIcon(1007)
        }

        @JvmField
        val textPointerIcon = PointerIcon(1008)

        init {
            // As in the block above, the result is discarded and only the call itself takes
            // effect.
            PointerIcon(1002)
        }

        @JvmField
        val vectorConverter = VectorConverterParts(20, a20(29), CallbackBlock(14))

        @JvmField
        val noneSymbol = FlowSymbols.symbol(1, "NONE")

        @JvmField
        val pendingSymbol = FlowSymbols.symbol(1, "PENDING")

        /**
         * Each marker is a distinct bare object that equals only itself, so identity checks
         * against it cannot collide with any other value.
         */
        @JvmField
        val emptyMarker = Any()

        @JvmField
        val closedMarker = Any()

        @JvmField
        val removedMarker = Any()

        @JvmField
        val pendingMarker = Any()

        @JvmField
        val completedMarker = Any()

        /**
         * Monitor used by viewModelScope, so two threads asking for the same view model's scope
         * cannot both create one.
         */
        @JvmField
        val viewModelScopeLock = ItemValues.lock(10)

        /**
         * The raw Long color goes through ItemValues.solid before the stroke is built.
         */
        @JvmStatic
        fun strokeOf(width: Float, color: Long): BorderStroke = ItemValues.stroke(width, ItemValues.solid(color))

        /**
         * Shows one dialog chosen by kind, using name in some titles, and the support link and
         * message of the current selection when present. It wires the dismiss, confirm, retry and
         * link callbacks to its buttons.
         */
        @JvmStatic
        fun ErrorDialog(
            kind: LoadError,
            name: String,
            state: ItemScreenState,
            onDismiss: Function0<Unit>,
            onConfirm: Function0<Unit>,
            onRetry: Function0<Unit>,
            onOpenLink: Function1<String?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(216484752)
            // Each parameter owns a 3-bit slot: kind 0x0E, name 0x70, state 0x380, onDismiss
            // 0x1C00, onConfirm 0xE000, onRetry 0x70000, onOpenLink 0x380000. A slot gets its
            // higher value (4, 32, 256 …) when the composer reports that argument changed and its
            // lower value (2, 16, 128 …) otherwise, all ORed onto changed.
            val dirty = changed or (if (composer.changed(kind.ordinal)) 4 else 2) or (if (composer.changed(name)) 32 else 16) or
                    (if (composer.changed(state)) 256 else 128) or (if (composer.changedInstance(onDismiss)) 2048 else 1024) or
                    (if (composer.changedInstance(onConfirm)) 16384 else 8192) or (if (composer.changedInstance(onRetry)) 131072 else 65536) or
                    (if (composer.changedInstance(onOpenLink)) 1048576 else 524288)
            // 599186 is 0x92492, the mask 0x92493 without bit 0. With changed = 0 and nothing
            // reported changed, dirty is 2+16+128+1024+8192+65536+524288 = 0x92492, so the second
            // argument is false; any changed argument makes it true. When shouldExecute returns false,
            // composer.skipToGroupEnd() replaces the body and only the restart block runs.
            if (composer.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
                val selection = state.selection
                val item = selection?.item
                // support is null when there is no selection, no item or no manifest support; the
                // branches below then fall back to their default strings and actions.
                val support: ErrorPageConfig? = if (item != null) item.options.errorPage else null
                val dismissLabel = StringResources.stringResource(2131558478, composer)
                // Pair holds two values and is used throughout as a pair, here the dismiss label
                // and onDismiss.
                val dismissAction = Pair(dismissLabel, onDismiss)
                val link = support?.helpUrl
                val empty = Composer.Empty
                var linkAction: Pair<String, Function0<Unit>>?
                if (link == null) {
                    composer.startReplaceGroup(-1743257465)
                    composer.endReplaceGroup()
                    linkAction = null
                } else {
                    composer.startReplaceGroup(-1743257464)
                    val linkLabel = StringResources.stringResource(2131558449, composer)
                    // The opener is rebuilt when onOpenLink's slot reads 1048576 (reported
                    // changed) or when link differs from last time; otherwise the instance stored
                    // in the composer is reused. Comparing with Composer.Empty catches the first
                    // composition, when nothing is stored yet.
                    val invalid = ((dirty and 0x380000) == 1048576) or composer.changed(link)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === empty) {
                        remembered = ItemClickAction(12, onOpenLink, link)
                        composer.updateRememberedValue(remembered)
                    }
                    val openLink = remembered as Function0<Unit>
                    linkAction = Pair(linkLabel, openLink)
                    composer.endReplaceGroup()
                }
                // Dispatch is by ordinal: 0, 5 and 6 show fixed title and text with only a dismiss
                // button, and 1, 2, 3 and 8 share a titled message with a link-or-retry action. 4
                // uses theme colors and a confirm action, and 7 offers the link as the main
                // action. Reordering LoadError entries would change which dialog each kind gets.
                when (kind.ordinal) {
                    0 -> {
                        composer.startReplaceGroup(1883432647)
                        ItemComposables.emptyState(2131099679, StringResources.stringResource(2131558430, composer), null, StringResources.stringResource(2131558429, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.endReplaceGroup()
                    }
                    1, 2, 3, 8 -> {
                        composer.startReplaceGroup(1883444075)
                        // Only LoadError.Timeout gets the first title resource; the other kinds in
                        // this branch share the second, and both are formatted with name as their
                        // one argument.
                        val title = StringResources.stringResourceFormat(if (kind == LoadError.Timeout) 2131558431 else 2131558433,
                                arrayOf<Any>(name), composer)
                        // A support message wins; when ItemComposables.localized yields null, ItemComposables.groupedString supplies the
                        // default text, carrying its own group key.
                        var message = ItemComposables.localized(support?.message, composer)
                        if (message == null) {
                            message = ItemComposables.groupedString(composer, 1883454119, 2131558432, composer, false)
                        } else {
                            composer.startReplaceGroup(1883452879)
                            composer.endReplaceGroup()
                        }
                        // A link action built above becomes the second button. Only when there is
                        // no link does a retry button take its place, so this dialog never shows
                        // both.
                        if (linkAction == null) {
                            composer.startReplaceGroup(1883458323)
                            val retryLabel = StringResources.stringResource(2131558466, composer)
                            linkAction = Pair(retryLabel, onRetry)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(1883458045)
                            composer.endReplaceGroup()
                        }
                        ItemComposables.emptyState(2131099670, title, null, message, 0L, 0L, dismissAction, false, linkAction, composer, 0, 180)
                        composer.endReplaceGroup()
                    }
                    4 -> {
                        composer.startReplaceGroup(-1742202999)
                        // This kind alone takes container and content colors from the theme value
                        // read through Theme.LocalColorScheme (fields error and errorContainer); the other branches pass 0L for both.
                        val colors = Theme.LocalColorScheme
                        val containerColor = composer.consume(colors).error
                        val contentColor = composer.consume(colors).errorContainer
                        val title = StringResources.stringResource(2131558428, composer)
                        val text = StringResources.stringResource(2131558427, composer)
                        val confirmLabel = StringResources.stringResource(2131558417, composer)
                        ItemComposables.emptyState(2131099673, title, null, text, containerColor, contentColor, dismissAction, false,
                                Pair(confirmLabel, onConfirm), composer, 0, 132)
                        composer.endReplaceGroup()
                    }
                    5 -> {
                        composer.startReplaceGroup(1883478159)
                        ItemComposables.emptyState(2131099672, StringResources.stringResource(2131558435, composer), null, StringResources.stringResource(2131558434, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.endReplaceGroup()
                    }
                    6 -> {
                        composer.startReplaceGroup(1883487269)
                        ItemComposables.emptyState(2131099671, StringResources.stringResource(2131558426, composer), null, StringResources.stringResource(2131558425, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.endReplaceGroup()
                    }
                    7 -> {
                        composer.startReplaceGroup(1883496605)
                        val title = StringResources.stringResource(2131558437, composer)
                        val text = StringResources.stringResource(2131558436, composer)
                        val actionLabel = StringResources.stringResource(2131558482, composer)
                        // Unlike the link opener above, this lambda captures no link, so only
                        // onOpenLink's changed slot invalidates it.
                        val invalid = (dirty and 0x380000) == 1048576
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === empty) {
                            remembered = DefaultLinkClick(onOpenLink, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        val action = remembered as Function0<Unit>
                        // Here the link action fills the first action position and dismissAction
                        // moves to the last, the reverse of the other branches.
                        ItemComposables.emptyState(2131099678, title, null, text, 0L, 0L, Pair(actionLabel, action), false, dismissAction,
                                composer, 0, 180)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // An ordinal outside 0 to 8 opens and closes an empty group, calls Errors.noWhenBranchMatched()
                        // and returns before the restart block.
                        composer.startReplaceGroup(1883433464)
                        composer.endReplaceGroup()
                        Errors.noWhenBranchMatched()
                        return
                    }
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The lambda captures the original changed, not dirty, so a re-run computes every
                // slot again.
                scope.updateScope(ErrorDialogBlock(kind, name, state, onDismiss, onConfirm, onRetry, onOpenLink, changed))
            }
        }

        /**
         * Shows a 48.0F clickable icon whose label depends on selected. It remembers a scale and
         * the first selected value, and rebuilds its effect and click lambdas only when their
         * inputs change.
         */
        @JvmStatic
        fun ToggleIconButton(changed: Int, onToggle: Function0<Unit>, composer: Composer, modifier: Modifier?, selected: Boolean) {
            composer.startRestartGroup(-443426038)
            // A slot is computed only when changed leaves it at 0; bits the caller already set
            // (0x6 for selected, 0x30 for onToggle) are kept as given, which is how ItemRow passes
            // its own comparisons down.
            val dirtySelected = if ((changed and 6) == 0) {
                (if (composer.changed(selected)) 4 else 2) or changed
            } else {
                changed
            }
            // 0x180 is always set for the modifier slot, so modifier is never compared.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtySelected or (if (composer.changedInstance(onToggle)) 32 else 16)
            } else {
                dirtySelected
            }) or 0x180
            val resultModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val label = StringResources.stringResource(if (selected) 2131558760 else 2131558759, composer)
                val haptics = composer.consume(LocalHapticFeedback)
                var rememberedScale = composer.rememberedValue()
                val empty = Composer.Empty
                if (rememberedScale === empty) {
                    // Created once at 1.0F: later compositions find the stored value instead of
                    // Composer.Empty and keep it.
                    rememberedScale = Animatable(1.0F)
                    composer.updateRememberedValue(rememberedScale)
                }
                val scale = rememberedScale as Animatable<Float, AnimationVector1D>
                var rememberedPrevious = composer.rememberedValue()
                if (rememberedPrevious === empty) {
                    // Seeded with selected from the first composition only. Later values are not
                    // written here; FavoriteBounceEffect receives this holder together with scale.
                    rememberedPrevious = mutableStateOf(selected)
                    composer.updateRememberedValue(rememberedPrevious)
                }
                val previous = rememberedPrevious as MutableState<Boolean>
                val selectedFlags = dirty and 0xe
                // selectedFlags equals 4 exactly when selected was reported changed, which forces
                // a new FavoriteBounceEffect, as does a different scale instance.
                val invalidEffect = (selectedFlags == 4) or composer.changedInstance(scale)
                var rememberedEffect = composer.rememberedValue()
                if (invalidEffect || rememberedEffect === empty) {
                    rememberedEffect = FavoriteBounceEffect(selected, scale, previous, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                ComposeUtils.effect(rememberedEffect as Function2<*, *, *>, composer, selected)
                // Rebuilt when haptics or selected changes, or when onToggle's slot reads 32
                // (reported changed).
                val invalidClick = composer.changedInstance(haptics) or (selectedFlags == 4) or ((dirty and 0x70) == 32)
                var rememberedClick = composer.rememberedValue()
                if (invalidClick || rememberedClick === empty) {
                    rememberedClick = ToggleHapticClick(haptics, selected, onToggle, 2)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as Function0<Unit>
                // In this branch the modifier argument is not read; Modifier is the base sized
                // through LayoutModifiers.size, and Modifier is also what the restart lambda receives.
                resultModifier = Modifier
                // scale and label reach the content only through the FavoriteIconContent lambda, which ComposeRuntime.rememberLambda wraps
                // under its own key.
                ItemComposables.iconButton(onClick, LayoutModifiers.size(resultModifier, 48.0F), false, null, null,
                        ComposeRuntime.rememberLambda(643469096, FavoriteIconContent(selected, scale, label), composer), composer, 1572864, 60)
            } else {
                composer.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ToggleIconButtonBlock(selected, onToggle, resultModifier, changed))
            }
        }

        /**
         * Embeds view in the composition next to the host view and passes onDismiss to ItemComposables.backHandler; view
         * sits in slot 0x0E and onDismiss in 0x70, and 0x13 against 18 is the skip test for those
         * two.
         */
        @JvmStatic
        fun AttachedViewOverlay(view: View, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(1213311900)
            val dirty = (if (composer.changedInstance(view)) 4 else 2) or changed or (if (composer.changedInstance(onDismiss)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The host view comes from the composition through LocalView; the remembered LambdaDispatcher pairs
                // it with view and is rebuilt when either changes.
                val hostView = composer.consume(LocalView)
                val invalid = composer.changedInstance(hostView) or composer.changedInstance(view)
                var rememberedEffect = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = LambdaDispatcher(12, hostView, view)
                    composer.updateRememberedValue(rememberedEffect)
                }
                ComposeUtils.disposableEffectFor(view, rememberedEffect as Function1<*, *>, composer)
                // Only onDismiss's slot bits are forwarded, so ItemComposables.backHandler learns whether onDismiss
                // changed without comparing it again.
                ItemComposables.backHandler(false, onDismiss, composer, dirty and 0x70, 1)
                val viewChanged = composer.changedInstance(view)
                var rememberedFactory = composer.rememberedValue()
                // The factory depends only on view: a new view rebuilds it, a new host view alone
                // does not.
                if (viewChanged || rememberedFactory === empty) {
                    rememberedFactory = AttachedViewFactory(19, view)
                    composer.updateRememberedValue(rememberedFactory)
                }
                ItemComposables.androidView(rememberedFactory as Function1<*, *>, ComposeUtils.background(AlignmentKt.fillSize, ItemValues.black, RectangleShape), null, composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AttachedViewOverlayBlock(changed, 7, view, onDismiss))
            }
        }

        /**
         * Draws a small dot from a modifier chain; the only slot is modifier, and changed = 0 with
         * an unchanged modifier gives dirty = 2, so (dirty and 3) == 2 lets the body be skipped.
         */
        @JvmStatic
        fun StatusDot(modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(116503553)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                // The chain applies LayoutModifiers.size with 10.0F, then ComposeUtils.background with theme color background and
                // RoundedCornerShape(50), then LayoutModifiers.padding with 2.0F, then ComposeUtils.background with color dotColor read through ItemTheme.local and
                // the same RoundedCornerShape(50).
                ItemComposables.box(ComposeUtils.background(LayoutModifiers.padding(ComposeUtils.background(LayoutModifiers.size(modifier, 10.0F), composer.consume(Theme.LocalColorScheme).background, RoundedCornerShape(50)), 2.0F),
                        composer.consume(ItemTheme.local).dotColor, RoundedCornerShape(50)), composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusDotBlock(modifier, changed, 1))
            }
        }

        /**
         * A null value is replaced with FlowSymbols.NULL first, so the MutableStateFlow is never built from value's null
         * directly.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): MutableStateFlow<Any?> = FlowSymbols.stateFlow(value ?: FlowSymbols.NULL)

        @JvmStatic
        fun toggleContent(visible: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(1619443968)
            val dirty = (if (composer.changed(visible)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16)
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                // The changed word for ItemComposables.animatedVisibility keeps visible's bits (0x0E) and modifier's bits (0x70)
                // from dirty and ORs in 0x30d80 for the remaining arguments.
                ItemComposables.animatedVisibility(visible, modifier, ItemValues.fadeIn(null, 3), ItemValues.fadeOut(null, 3), null, ItemComposables.indicatorContent, composer,
                        (dirty and 0xe) or 0x30d80 or (dirty and 0x70), 16)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BiDispatch(visible, modifier, changed))
            }
        }

        /**
         * Wraps content in a full-area node with a themed background and a pointer handler.
         */
        @JvmStatic
        fun BlockingOverlay(content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1719182928)
            // Only content's slot is checked, straight from changed; ItemStatusOverlay always
            // passes 6, so (6 and 3) = 2 and the second argument is false.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                val background = ComposeUtils.background(AlignmentKt.fillSize, composer.consume(Theme.LocalColorScheme).surface, RectangleShape)
                var remembered = composer.rememberedValue()
                // TouchSwallower.handler is a single shared handler, stored on first composition and reused
                // afterwards.
                if (remembered === Composer.Empty) {
                    remembered = TouchSwallower.handler
                    composer.updateRememberedValue(remembered)
                }
                val handler = remembered as PointerInputEventHandler
                // ItemValues.pointerInput attaches the handler under key Unit on top of the background, so pointer
                // input over the overlay's area reaches TouchSwallower.handler.
                val overlayModifier = ItemValues.pointerInput(background, Unit, handler)
                val measurePolicy = ItemComposables.boxPolicy(Alignment.Center, false)
                // Node setup keeps a fixed order. Hash, locals and the materialized modifier are
                // read before composer.startReusableNode(), then createNode(UiNodeFactory.NodeConstructor) runs when composer.inserting is true and useNode()
                // otherwise. After that come measure policy, locals, hash, NodeUpdater.apply and finally the
                // modifier, before the content.
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ItemComposables.materialize(composer, overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(UiNodeFactory.NodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, locals)
                NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, hash)
                NodeUpdater.apply(composer)
                NodeUpdater.set(UiConstants.SetModifier, composer, materialized)
                ItemComposables.content(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BlockingOverlayBlock(content, changed, 2))
            }
        }

        /**
         * Chooses between a restricted overlay, a missing-item overlay, an error dialog or nothing
         * for the current selection, and separately animates the item content in or out.
         */
        @JvmStatic
        fun ItemStatusOverlay(
            state: ItemScreenState,
            onDismiss: Function0<Unit>,
            onRestrictedAction: Function0<Unit>,
            onClose: Function0<Unit>,
            onRetry: Function0<Unit>,
            onOpenLink: Function1<String?, Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1555947739)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When (changed and 8) is nonzero, state is compared through composer.changedInstance instead of
                // composer.changed; either way the result fills slot 0x0E.
                dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Each later slot is filled only when the caller left it at 0, as in ToggleIconButton.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRestrictedAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClose)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onRetry)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onOpenLink)) 131072 else 65536)
            }
            // 74898 is 0x12492, so the body is skipped only when bit 0 is clear and all six slots
            // hold their lower values.
            if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
                val selection = state.selection
                // Without a selection nothing is emitted: the restart lambda is stored with last
                // argument 0 (versus 1 on the normal path) and the function returns.
                if (selection == null) {
                    val scope = composer.endRestartGroup()
                    if (scope != null) {
                        scope.updateScope(ItemStatusOverlayBlock(state, onDismiss, onRestrictedAction, onClose, onRetry, onOpenLink, changed, 0))
                        return
                    }
                    return
                }
                val item = selection.item
                val title: LocalizedString? = if (item != null) item.name else null
                var name: String?
                if (title == null) {
                    composer.startReplaceGroup(-1951737167)
                    composer.endReplaceGroup()
                    name = null
                } else {
                    composer.startReplaceGroup(-617148592)
                    name = title.resolve(LocaleHelpers.currentLocale(composer))
                    composer.endReplaceGroup()
                }
                if (name == null) {
                    name = ItemComposables.groupedString(composer, -617148078, 2131558753, composer, false)
                } else {
                    composer.startReplaceGroup(-617149008)
                    composer.endReplaceGroup()
                }
                val status = state.status
                val error: LoadError? = if (status != null) status.error else null
                val ready = LogoState
                val missing = LogoMissing
                val availability: Any
                // A ready item with a restriction becomes LogoPresent with its reason,
                // a ready unrestricted item becomes LogoState, and an absent or unready
                // item becomes LogoMissing.
                if (item != null && item.isAvailable()) {
                    val restriction = item.logo
                    availability = if (restriction != null) {
                        LogoPresent(restriction.label)
                    } else {
                        ready
                    }
                } else {
                    availability = missing
                }
                // Overlays are exclusive and checked in priority order: restriction, then missing
                // item, then load error. A ready, restricted item therefore shows the restricted
                // overlay even when status carries an error, and a ready item without an error
                // emits only an empty group.
                if (availability is LogoPresent) {
                    composer.startReplaceGroup(-617140659)
                    BlockingOverlay(ComposeRuntime.rememberLambda(989480578, RestrictedOverlayContent(name, availability, onRestrictedAction, onClose, 8), composer),
                            composer, 6)
                    composer.endReplaceGroup()
                } else if (availability == missing) {
                    composer.startReplaceGroup(-617119425)
                    BlockingOverlay(ComposeRuntime.rememberLambda(-215502805, UnavailableOverlayContent(name, onClose), composer), composer, 6)
                    composer.endReplaceGroup()
                } else if (error != null) {
                    composer.startReplaceGroup(-617107770)
                    BlockingOverlay(ComposeRuntime.rememberLambda(-1872509046,
                            ErrorDialogBlock(error, name, state, onDismiss, onClose, onRetry, onOpenLink), composer), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1950372515)
                    composer.endReplaceGroup()
                }
                // The content is visible only for a ready item whose status exists, has no error
                // and is not dismissed, so it never appears together with an overlay above. ItemValues.fadeIn
                // is built from UiHelpers.tween with 150 and ItemValues.fadeOut with 360.
                ItemComposables.animatedVisibility(availability == ready && status != null && status.error == null && !status.isDismissed, null,
                        ItemValues.fadeIn(UiHelpers.tween(150, 0, null, 6), 2), ItemValues.fadeOut(UiHelpers.tween(360, 0, null, 6), 2), null,
                        ComposeRuntime.rememberLambda(1926522877, ItemSplashContent(4, item, name), composer), composer, 200064, 18)
            } else {
                composer.skipToGroupEnd()
            }
            // The normal path stores the restart lambda with last argument 1.
            val scope = composer.endRestartGroup() ?: return
            scope.updateScope(ItemStatusOverlayBlock(state, onDismiss, onRestrictedAction, onClose, onRetry, onOpenLink, changed, 1))
        }

        /**
         * Lays out a clickable row with image, title, optional badge, optional description and an
         * optional favorite toggle.
         */
        @JvmStatic
        fun ItemRow(
            item: ServiceConfig,
            isFavorite: Boolean,
            onClick: Function0<Unit>,
            modifier: Modifier?,
            onToggleFavorite: Function0<Unit>?,
            onLongClick: Function0<Unit>?,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-1133896754)
            // item, isFavorite and onClick always get fresh slot values here; unlike ItemTile,
            // changed is not checked first.
            val dirtyArgs = changed or (if (composer.changed(item)) 4 else 2) or (if (composer.changed(isFavorite)) 32 else 16) or
                    (if (composer.changedInstance(onClick)) 256 else 128)
            // Bit 8 of defaults means modifier was omitted: its slot is forced to 0xC00 without
            // comparison, and Modifier replaces it inside the body.
            val modifierDefault = defaults and 8
            val dirtyModifier: Int
            var resultModifier: Modifier?
            if (modifierDefault != 0) {
                dirtyModifier = dirtyArgs or 0xc00
                resultModifier = modifier
            } else {
                resultModifier = modifier
                dirtyModifier = dirtyArgs or (if (composer.changed(modifier)) 2048 else 1024)
            }
            val dirty = dirtyModifier or (if (composer.changedInstance(onToggleFavorite)) 16384 else 8192) or
                    (if (composer.changedInstance(onLongClick)) 131072 else 65536)
            // The forced 0xC00 includes bit 0x400, so an omitted modifier counts as unchanged in
            // this test.
            if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
                val baseModifier: Modifier = Modifier
                if (modifierDefault != 0) {
                    resultModifier = baseModifier
                }
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                val interactions = remembered as MutableInteractionSource
                // When defaults bit 8 is clear, the caller must pass a non-null modifier. The
                // chain appends AlignmentKt.fillWidth, clips to ItemValues.rounded(12.0F), passes through ItemValues.combinedClickable with the
                // remembered interactions, onLongClick and onClick, then applies ItemValues.padding with 8.0F
                // and 8.0F.
                val rowModifier = ItemValues.padding(ItemValues.combinedClickable(clipShape(resultModifier!!.then(AlignmentKt.fillWidth), ItemValues.rounded(12.0F)), interactions,
                        ItemValues.ripple(false, 0.0F, 7), null, onLongClick, onClick, 444), 8.0F, 8.0F)
                // Three nodes nest here: the outer row, a column and a title row inside the
                // column. They close with composer.endNode() in reverse order: title row, then
                // column, then row.
                val verticalAlignment = Alignment.CenterVertically
                val arrangement = Arrangement.Start
                val rowPolicy = ItemComposables.rowPolicy(arrangement, verticalAlignment, composer, 48)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ItemComposables.materialize(composer, rowModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = UiNodeFactory.NodeConstructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.SetMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocals = UiConstants.SetResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setHash = UiConstants.SetCompositeKeyHash
                NodeUpdater.set(setHash, composer, hash)
                NodeUpdater.apply(composer)
                val setModifier = UiConstants.SetModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // AvatarKt.UserAvatar draws the item at 40.0F and receives only item's slot bits.
                AvatarKt.UserAvatar(item, 40.0F, null, composer, dirty and 0xe, 4)
                SpacerKt.Spacer(composer, LayoutModifiers.width(baseModifier, 12.0F))
                val columnModifier = ItemValues.weight(1.0F, true)
                val columnPolicy = ItemComposables.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnMaterialized = ItemComposables.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                NodeUpdater.setCompositeHash(columnHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                val titleRowPolicy = ItemComposables.rowPolicy(arrangement, verticalAlignment, composer, 48)
                val titleRowHash = composer.compositeKeyHashCode.hashCode()
                val titleRowLocals = composer.currentCompositionLocalMap
                val titleRowMaterialized = ItemComposables.materialize(composer, baseModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, titleRowPolicy)
                NodeUpdater.set(setLocals, composer, titleRowLocals)
                NodeUpdater.setCompositeHash(titleRowHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, titleRowMaterialized)
                val title = item.name.resolve(LocaleHelpers.currentLocale(composer))
                val typography = TypographyLocals.LocalTextStyle
                val titleStyle = composer.consume(typography).titleSmall
                val colors = Theme.LocalColorScheme
                val titleColor = composer.consume(colors).onSurface
                ItemComposables.text(title, ItemValues.weight(1.0F, false), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                        0, 24960, 110584)
                // badgeFor returns the text in first and the tone in second; the text is cast back to String here.
                val badge = badgeFor(item, composer)
                if (badge == null) {
                    composer.startReplaceGroup(686306343)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(686306344)
                    val badgeText = badge.first as String
                    val tone = badge.second
                    SpacerKt.Spacer(composer, LayoutModifiers.width(baseModifier, 8.0F))
                    ItemComposables.badge(badgeText, null, tone, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // The description line is emitted only when ItemComposables.localized gives non-null text; each branch
                // uses its own group key.
                val description = ItemComposables.localized(item.description, composer)
                if (description == null) {
                    composer.startReplaceGroup(-508435909)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-508435908)
                    val descriptionStyle = composer.consume(typography).bodySmall
                    ItemComposables.text(description, null, composer.consume(colors).onSurfaceVariant, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            descriptionStyle, composer, 0, 24960, 110586)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                if (onToggleFavorite != null) {
                    composer.startReplaceGroup(1724830996)
                    // The favorite button exists only when onToggleFavorite is non-null. The
                    // parent's slots are shifted into the child's layout: isFavorite's 0x70 moves
                    // right by 3 into selected's 0x0E, and onToggleFavorite's 0xE000 moves right
                    // by 9 into onToggle's 0x70. For example a changed isFavorite (32) becomes 4
                    // and a changed onToggleFavorite (16384) becomes 32, so the child skips those
                    // comparisons.
                    ToggleIconButton(((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x70), onToggleFavorite, composer,
                            null, isFavorite)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1724896344)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemRowBlock(item, isFavorite, onClick, resultModifier, onToggleFavorite, onLongClick, changed, defaults))
            }
        }

        /**
         * Lays out a compact column tile with image, optional status dot, title and optional
         * badge, including long-click and semantics handling.
         */
        @JvmStatic
        fun ItemTile(
            item: ServiceConfig,
            onClick: Function0<Unit>,
            modifier: Modifier?,
            onLongClick: Function0<Unit>?,
            showIndicator: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(-381006020)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            // Defaults bit 4 marks modifier omitted and bit 8 marks onLongClick omitted; an
            // omitted argument gets its slot forced (0x180 or 0xC00) and is replaced inside the
            // body by Modifier or null.
            val modifierDefault = defaults and 4
            var resultModifier: Modifier? = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
            }
            val longClickDefault = defaults and 8
            var resultLongClick: Function0<Unit>? = onLongClick
            if (longClickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(showIndicator)) 16384 else 8192)
            }
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val baseModifier: Modifier.Companion = Modifier
                if (modifierDefault != 0) {
                    resultModifier = baseModifier
                }
                if (longClickDefault != 0) {
                    resultLongClick = null
                }
                var remembered = composer.rememberedValue()
                val empty = Composer.Empty
                if (remembered === empty) {
                    remembered = MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                val interactions = remembered as MutableInteractionSource
                val haptics = composer.consume(LocalHapticFeedback)
                val title = item.name.resolve(LocaleHelpers.currentLocale(composer))
                val actionLabel = StringResources.stringResource(2131558762, composer)
                val clipped = clipShape(resultModifier!!, ItemValues.rounded(12.0F))
                val longClick: Function0<Unit>?
                if (resultLongClick == null) {
                    composer.startReplaceGroup(1048939345)
                    composer.endReplaceGroup()
                    longClick = null
                } else {
                    composer.startReplaceGroup(1048939346)
                    val invalid = composer.changedInstance(haptics) or composer.changed(resultLongClick)
                    var rememberedLongClick = composer.rememberedValue()
                    if (invalid || rememberedLongClick === empty) {
                        rememberedLongClick = ItemClickAction(16, haptics, resultLongClick)
                        composer.updateRememberedValue(rememberedLongClick)
                    }
                    longClick = rememberedLongClick as Function0<Unit>
                    composer.endReplaceGroup()
                }
                val clickable = ItemValues.combinedClickable(clipped, interactions, null, ItemValues.role(0), longClick, onClick, 428)
                // (dirty and 0x1C00) == 2048 is onLongClick's changed value; together with a
                // changed label it decides when LongClickSemantics is rebuilt.
                val longClickChanged = (dirty and 0x1c00) == 2048
                val invalidSemantics = composer.changed(actionLabel) or longClickChanged
                var rememberedSemantics = composer.rememberedValue()
                if (invalidSemantics || rememberedSemantics === empty) {
                    rememberedSemantics = LongClickSemantics(resultLongClick, actionLabel)
                    composer.updateRememberedValue(rememberedSemantics)
                }
                // The chain runs clip, ItemValues.combinedClickable, ItemValues.semantics with LongClickSemantics, ItemValues.pressScale with 0.95F, then
                // ItemValues.padding with 2.0F and 4.0F. ItemValues.combinedClickable and ItemValues.pressScale are given the same MutableInteractionSource instance.
                val tileModifier = ItemValues.padding(ItemValues.pressScale(ItemValues.semantics(clickable, false, rememberedSemantics as Function1<*, *>), interactions, 0.95F),
                        2.0F, 4.0F)
                val horizontalAlignment = Alignment.CenterHorizontally
                val columnPolicy = ItemComposables.columnPolicy(Arrangement.Top, horizontalAlignment, composer, 48)
                val hash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = ItemComposables.materialize(composer, tileModifier)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = UiNodeFactory.NodeConstructor
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.SetMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = UiConstants.SetResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, locals)
                val setHash = UiConstants.SetCompositeKeyHash
                NodeUpdater.set(setHash, composer, hash)
                NodeUpdater.apply(composer)
                val setModifier = UiConstants.SetModifier
                NodeUpdater.set(setModifier, composer, materialized)
                // A box nested in the column holds the image and optional dot; it closes at the
                // composer.endNode() after the indicator, and the column closes at the last endNode().
                val boxPolicy = ItemComposables.boxPolicy(Alignment.TopStart, false)
                val boxHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ItemComposables.materialize(composer, baseModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocals, composer, boxLocals)
                NodeUpdater.setCompositeHash(boxHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                AvatarKt.UserAvatar(item, 48.0F, null, composer, dirty and 0xe, 4)
                // Both branches open a group, and the single composer.endReplaceGroup() after the if closes
                // whichever one was opened.
                if (showIndicator) {
                    composer.startReplaceGroup(497687743)
                    val corner = Alignment.TopEnd
                    // The dot is aligned to corner Alignment.TopEnd and moved by 3.0F and -3.0F through ItemValues.offset.
                    StatusDot(ItemValues.offset(BoxScopeImpl.INSTANCE.align(corner), 3.0F, -3.0F), composer, 0)
                } else {
                    composer.startReplaceGroup(-1751480918)
                }
                composer.endReplaceGroup()
                composer.endNode()
                SpacerKt.Spacer(composer, LayoutModifiers.height(baseModifier, 6.0F))
                val titleStyle = composer.consume(TypographyLocals.LocalTextStyle).labelMedium
                ItemComposables.text(title, null, composer.consume(Theme.LocalColorScheme).onSurface, 0L, null, 0L, ItemValues.textAlign(3), 0L, 2, false, 1, 0, titleStyle,
                        composer, 0, 24960, 109562)
                val badge = badgeFor(item, composer)
                if (badge == null) {
                    composer.startReplaceGroup(-912573189)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-912573188)
                    val badgeText = badge.first as String
                    val tone = badge.second
                    SpacerKt.Spacer(composer, LayoutModifiers.height(baseModifier, 2.0F))
                    ItemComposables.badge(badgeText, null, tone, composer, 0)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ItemTileBlock(item, onClick, resultModifier, resultLongClick, showIndicator, changed, defaults))
            }
        }

        @JvmStatic
        suspend fun runUntilAborted(source: Function0<Any?>, action: suspend (Any?) -> Unit) {
            try {
                // Only AnchoredDragFinishedSignal is swallowed; any other exception from coroutineScope reaches the caller.
                coroutineScope(AnchoredDragRestartableBody(source, action, null, 0))
            } catch (aborted: AnchoredDragFinishedSignal) {
                // An abort ends the call without an error.
            }
        }

        @JvmStatic
        fun addPageActions(info: AccessibilityNodeInfoCompat, node: SemanticsNode) {
            val config = ItemComposables.rawConfig(node)
            val entries = ItemComposables.entryMap(config)
            val role = entries.get(SemanticsProperties.Role) as Role?
            if (ItemComposables.enabled(node) && (role == null || role.id != 8)) {
                val pageUp = entries.get(SemanticsActions.PageUp) as AccessibilityAction<*>?
                if (pageUp != null) {
                    info.addAction(ItemComposables.pageAction(null, android.R.id.accessibilityActionPageUp, pageUp.label, null))
                }
                val pageDown = entries.get(SemanticsActions.PageDown) as AccessibilityAction<*>?
                if (pageDown != null) {
                    info.addAction(ItemComposables.pageAction(null, android.R.id.accessibilityActionPageDown, pageDown.label, null))
                }
                val pageLeft = entries.get(SemanticsActions.PageLeft) as AccessibilityAction<*>?
                if (pageLeft != null) {
                    info.addAction(ItemComposables.pageAction(null, android.R.id.accessibilityActionPageLeft, pageLeft.label, null))
                }
                val pageRight = entries.get(SemanticsActions.PageRight) as AccessibilityAction<*>?
                if (pageRight != null) {
                    info.addAction(ItemComposables.pageAction(null, android.R.id.accessibilityActionPageRight, pageRight.label, null))
                }
            }
        }

        // Returns the index of value, or the inverted insertion point when it is absent.
        @JvmStatic
        fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
            // Searches only the first size entries, which must be sorted ascending. Example: [1,
            // 3, 5], size 3, value 4. Index 1 holds 3 < 4, so low = 2; index 2 holds 5 > 4, so
            // high = 1. The loop ends with low.inv() = -3, and inverting that gives insertion
            // point 2. Size 0 returns -1.
            var high = size - 1
            var low = 0
            while (low <= high) {
                // ushr keeps the midpoint non-negative even if low + high overflows Int.
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                // Here midValue is at least value, so this test means equal; with duplicates any
                // matching index may be returned, not necessarily the first.
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            // Always negative, because low is never negative, so a negative result means value is
            // absent.
            return low.inv()
        }

        @JvmStatic
        fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
            // Same search over a LongArray. For [10, 20] and value 25, low climbs to 2 and the
            // result is -3.
            var high = size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val midValue = array[mid]
                if (midValue < value) {
                    low = mid + 1
                    continue
                }
                if (midValue <= value) {
                    return mid
                }
                high = mid - 1
            }
            return low.inv()
        }

        @JvmStatic
        fun accentColor(source: ServiceConfig, composer: Composer): Long {
            // Every return closes this group: the fallback path calls endReplaceGroup() twice, for its
            // inner group and this one, while the other path closes its inner group at once and
            // this one just before returning.
            composer.startReplaceGroup(-2086862412)
            val accent = source.brandColor
            val color: PackedColor? = if (accent != null) {
                // accent is widened to Long and converted by ItemValues.color before PackedColor wraps it.
                PackedColor(ItemValues.color(accent.toLong()))
            } else {
                null
            }
            if (color == null) {
                composer.startReplaceGroup(-66410810)
                // With no accent, the theme color primary read through Theme.LocalColorScheme is returned unchanged.
                val fallback = composer.consume(Theme.LocalColorScheme).primary
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return fallback
            }
            composer.startReplaceGroup(274951388)
            composer.endReplaceGroup()
            val value = color.value
            // When the blend flag read through ItemTheme.local is true, the accent is blended by ItemValues.lerp with PackedColor.White
            // and 0.35F; otherwise it is returned as is.
            val result = if (composer.consume(ItemTheme.local).blend) ItemValues.lerp(value, PackedColor.White, 0.35F) else value
            composer.endReplaceGroup()
            return result
        }

        /**
         * Both clip helpers call ItemValues.graphicsLayer with zeros for the five Float arguments, 0L colors and clip
         * set to true; clipShape passes the shape, clipped passes null, and the trailing Int
         * differs.
         */
        @JvmStatic
        fun clipShape(modifier: Modifier, shape: Shape): Modifier =
                ItemValues.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431)

        @JvmStatic
        fun clipped(modifier: Modifier): Modifier =
                ItemValues.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479)

        @JvmStatic
        fun copyOf(source: AnimationVector): AnimationVector {
            val copy = source.newInstance()
            // The loop count comes from LibraryAccess.size(copy), not from the source, so source must answer
            // valueAt(index) for every index below that count.
            val count = LibraryAccess.size(copy)
            for (index in 0 until count) {
                copy.setValueAt(source.valueAt(index), index)
            }
            return copy
        }

        /**
         * Appends AttachedHandlerElement after the existing modifier through Modifier.then, so earlier elements stay first.
         */
        @JvmStatic
        fun attachHandler(modifier: Modifier, key: HandlerKey, block: Function2<*, *, *>): Modifier = modifier.then(AttachedHandlerElement(key, block))

        @JvmStatic
        fun drawLines(layout: MultiParagraph, canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, style: DrawStyle?) {
            val lines = layout.infoList
            val size = lines.size
            for (index in 0 until size) {
                val line = lines[index]
                line.infoParagraph.paint(canvas, brush, alpha, shadow, decoration, style)
                // canvas.translate(0.0F, line.infoParagraph.height) runs after each line and nothing here undoes it, so the
                // canvas returns to the caller with all of these calls applied.
                canvas.translate(0.0F, line.infoParagraph.height)
            }
        }

        /**
         * Uses System.identityHashCode, so an overridden hashCode has no effect; null gives 0,
         * printed as "0".
         */
        @JvmStatic
        fun hexIdentity(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

        @JvmStatic
        fun viewModelScope(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope {
            return synchronized(viewModelScopeLock) {
                // The scope is cached on the view model under this key, so repeated calls return
                // one instance; the lock makes the lookup and store a single step.
                var scope = viewModel.getCloseable<AutoCloseable>("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as kotlinx.coroutines.CoroutineScope?
                if (scope == null) {
                    // EmptyCoroutineContext is the fallback context; reading Dispatchers.Main and Dispatchers.Main.immediate may throw NotImplementedError or
                    // IllegalStateException, and either one keeps the fallback.
                    var context: CoroutineContext = EmptyCoroutineContext
                    try {
                        Dispatchers.Main
                        context = Dispatchers.Main.immediate
                    } catch (e: NotImplementedError) {
                    } catch (e: IllegalStateException) {
                    }
                    // The chosen context is combined with SupervisorJob() through plus before ItemComposables.closeableScope wraps it.
                    scope = ItemComposables.closeableScope(context.plus(SupervisorJob()))
                    viewModel.addScope("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
                }
                scope
            }
        }

        @JvmStatic
        fun attachLayoutElement(modifier: Modifier, anchor: k9, measurer: ii1, scope: s33): Modifier =
                modifier.then(AttachedLayoutElement(anchor, measurer, scope))

        @JvmStatic
        fun nestedScrollWith(modifier: Modifier, connection: NestedScrollConnection, dispatcher: NestedScrollDispatcher?): Modifier =
                ItemValues.nestedScroll(modifier, connection, dispatcher)

        @JvmStatic
        fun parseCacheControl(headers: Headers): CacheControl {
            val size = headers.size
            var canUseHeaderValue = true
            var headerValue: String? = null
            var noCache = false
            var noStore = false
            // -1 is the starting value of every numeric directive, and every flag starts false.
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            for (headerIndex in 0 until size) {
                val name = headers.name(headerIndex)
                val value = headers.value(headerIndex)
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue == null) {
                        headerValue = value
                    } else {
                        canUseHeaderValue = false
                    }
                } else {
                    if (!name.equals("Pragma", ignoreCase = true)) {
                        continue
                    }
                    canUseHeaderValue = false
                }
                var pos = 0
                // Each pass reads one directive, whose name runs up to the first '=', ',' or ';',
                // or to the end.
                while (pos < value.length) {
                    val length = value.length
                    var tokenEnd = pos
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length
                            break
                        }
                        if (ItemValues.containsChar("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = ItemValues.trimText(value.substring(pos, tokenEnd)).toString()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        ItemComposables.httpUtil
                        val valueLength = value.length
                        while (true) {
                            if (tokenEnd >= valueLength) {
                                tokenEnd = value.length
                                break
                            }
                            val ch = value[tokenEnd]
                            if (ch != ' ' && ch != '\t') {
                                break
                            }
                            tokenEnd++
                        }
                        if (tokenEnd < value.length && value[tokenEnd] == '"') {
                            tokenEnd++
                            val closingQuote = ItemValues.indexOf(value, '"', tokenEnd, 4)
                            parameter = value.substring(tokenEnd, closingQuote)
                            pos = closingQuote + 1
                        } else {
                            val remainingLength = value.length
                            pos = tokenEnd
                            while (true) {
                                if (pos >= remainingLength) {
                                    pos = value.length
                                    break
                                }
                                if (ItemValues.containsChar(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = ItemValues.trimText(value.substring(tokenEnd, pos)).toString()
                        }
                    } else {
                        // Without '=' the scan steps over the delimiter. When the name ran to the
                        // end, tokenEnd becomes length + 1 and the outer loop stops. A delimiter
                        // right at pos, as after 60 in the example, yields an empty directive that
                        // matches no name.
                        tokenEnd++
                        pos = tokenEnd
                        parameter = null
                    }
                    // Names match case-insensitively, unknown names are ignored, and a repeated
                    // directive overwrites the earlier value.
                    if ("no-cache".equals(directive, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(directive, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(directive, ignoreCase = true)) {
                        maxAgeSeconds = ItemComposables.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = ItemComposables.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale is the one numeric directive that passes Int.MAX_VALUE instead
                        // of -1 as the first argument to ItemComposables.toNonNegativeInt.
                        maxStaleSeconds = ItemComposables.toNonNegativeInt(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = ItemComposables.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(directive, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(directive, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(directive, ignoreCase = true)) {
                        immutable = true
                    }
                }
            }
            val resultHeaderValue = if (!canUseHeaderValue) null else headerValue
            return ItemComposables.cacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                    maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue)
        }

        @JvmStatic
        fun badgeFor(item: ServiceConfig, composer: Composer): Pair<String?, BadgeTone>? {
            val label = item.badge
            // Priority is restriction, then label, then experimental stage, so a restricted item
            // with a label still gets the Warning badge; each branch opens and closes its own
            // group before returning.
            if (item.logo != null) {
                composer.startReplaceGroup(-835916279)
                val text = StringResources.stringResource(2131558758, composer)
                val badge = Pair(text, BadgeTone.Warning)
                composer.endReplaceGroup()
                return badge
            }
            if (label != null) {
                composer.startReplaceGroup(-835913396)
                val text = label.resolve(LocaleHelpers.currentLocale(composer))
                val badge = Pair(text, BadgeTone.Accent)
                composer.endReplaceGroup()
                return badge
            }
            if (item.supportState == SupportState.Limited) {
                composer.startReplaceGroup(-835909982)
                val text = StringResources.stringResource(2131558757, composer)
                val badge = Pair(text, BadgeTone.Neutral)
                composer.endReplaceGroup()
                return badge
            }
            // With no badge an empty group is still opened and closed.
            composer.startReplaceGroup(-143332939)
            composer.endReplaceGroup()
            return null
        }

        @JvmStatic
        fun debugString(continuation: Continuation<*>): String {
            // Dispatched continuations use their own toString directly.
            if (ItemComposables.isDispatched(continuation)) {
                return continuation.toString()
            }
            // Building this string calls the continuation's toString, which may throw; any
            // Throwable is caught and wrapped by ItemComposables.failure.
            val result: Any = try {
                "$continuation@${hexIdentity(continuation)}"
            } catch (e: Throwable) {
                ItemComposables.failure(e)
            }
            // When ItemComposables.exceptionOrNull(result) is non-null, the text is rebuilt from the class name and identity
            // hash, which calls no toString; otherwise result is returned as the string.
            return (if (ItemComposables.exceptionOrNull(result) != null) {
                continuation.javaClass.name + "@" + hexIdentity(continuation)
            } else {
                result
            }) as String
        }
    }
}
