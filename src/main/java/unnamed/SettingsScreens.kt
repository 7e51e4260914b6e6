/*
 * Defines an abstract encoder base and a companion object of shared helpers and screens. In the
 * encoder, every primitive write funnels into encodeValue, and every element write calls
 * encodeElement before the value. The companion holds four groups: accessibility queries over SemanticsNode
 * nodes, color arithmetic, a span-to-clipboard encoder, and composable screens for settings and
 * cache management. The semantics queries chain into one another: isScreenReaderFocusable combines
 * getTextValue, getStateDescription, isToggleableOrSelectable and isStandaloneNode. Each screen
 * resolves its view model, collects its UI state, builds callbacks and passes them to a content
 * function, which owns dialog-visibility state and draws through ScreenScaffold and
 * SelectionDialog. All composable functions share one bitmask convention for deciding when to skip
 * work.
 */
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.text.format.Formatter
import android.util.Base64
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.coroutineScope
import androidx.activity.ComponentActivity
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Base encoder whose primitive methods all fall back to [encodeValue], together with
 * shared screen, semantics and color helpers.
 */
abstract class SettingsScreens {

    /**
     * Subclasses supply the SerializersModule module. The companion also keeps a separate SerializersModule(23) instance as
     * defaultModule.
     */
    abstract val serializersModule: SerializersModule

    /**
     * Every primitive overload below ends here unless a subclass overrides it. A subclass that
     * overrides only this method therefore receives boxed values of every kind. The base version
     * always throws SerializationException, and the message names both the value's class and this encoder's class
     * through Reflection.getOrCreateKotlinClass.
     */
    open fun encodeValue(value: Any) {
        throw SerializationException("Non-serializable ${Reflection.getOrCreateKotlinClass(value.javaClass)} is not supported by ${Reflection.getOrCreateKotlinClass(this.javaClass)} encoder")
    }

    abstract fun encodeNull()

    /**
     * Called first by every *Element helper below, so an implementation always sees the element
     * position before the value that belongs to it.
     */
    abstract fun encodeElement(descriptor: SerialDescriptor, index: Int)

    abstract fun encodeInline(descriptor: SerialDescriptor): SettingsScreens

    abstract fun encodeSerializableValue(serializer: KSerializer<Any?>, value: Any?)

    /**
     * Returning this means nested structures write through the same encoder unless a subclass
     * returns another one. endStructure is empty to match.
     */
    open fun beginStructure(descriptor: SerialDescriptor): SettingsScreens {
        return this
    }

    open fun endStructure(descriptor: SerialDescriptor) {
    }

    /**
     * With true, elements that still hold their default value are written like any other element.
     */
    open fun shouldEncodeElementDefault(descriptor: SerialDescriptor): Boolean {
        return true
    }

    /*
     * Primitives
     */
    open fun encodeBoolean(value: Boolean) = encodeValue(value)

    open fun encodeByte(value: Byte) = encodeValue(value)

    open fun encodeShort(value: Short) = encodeValue(value)

    open fun encodeChar(value: Char) = encodeValue(value)

    open fun encodeInt(value: Int) = encodeValue(value)

    open fun encodeLong(value: Long) = encodeValue(value)

    open fun encodeFloat(value: Float) = encodeValue(value)

    open fun encodeDouble(value: Double) = encodeValue(value)

    open fun encodeString(value: String) = encodeValue(value)

    /**
     * Only the index is passed on, boxed as an Int, and the descriptor is dropped. An enum
     * reaching the base encodeValue is therefore reported as an Int in the SerializationException message.
     */
    open fun encodeEnum(enumDescriptor: SerialDescriptor, index: Int) = encodeValue(index)

    open fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }


    /**
     * The parameter order is index, value, descriptor, unlike its siblings, which take the
     * descriptor first. Positional callers must follow this order.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }


    open fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }


    open fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }


    open fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: KSerializer<Any?>,
        value: T?
    ) {
        encodeElement(descriptor, index)
        // When serializer.descriptor.isNullable is true, the value goes to encodeSerializableValue even if it is
        // null, so that serializer handles null itself. Otherwise null becomes a single encodeNull
        // call and the serializer is never reached. For example, value = null with serializer.descriptor.isNullable false
        // yields encodeElement then encodeNull.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
        } else {
            if (value == null) encodeNull()
            else
                encodeSerializableValue(serializer, value)
        }
    }

    open fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor, index: Int,
        serializer: KSerializer<Any?>, value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * The SerialDescriptor descriptor is passed to encodeElement where an SerialDescriptor is expected. The returned encoder
     * comes from encodeInline given descriptor.getElementDescriptor(index), not the outer descriptor, so the caller
     * writes the inline value through it.
     */
    open fun encodeInlineElement(descriptor: SerialDescriptor, index: Int): SettingsScreens {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.getElementDescriptor(index))
    }

    companion object {
        @JvmField
        val zero: Int = 0

        @JvmField
        val modeThree: FormatLambda = FormatLambda(3)

        @JvmField
        val defaultFactory: DefaultFactory = DefaultFactory(DefaultFactorySource(24))

        @JvmField
        val firstVariant: CompanionVariant = CompanionVariant(0)

        @JvmField
        val secondVariant: CompanionVariant = CompanionVariant(1)

        /**
         * Each of the three rows sums to 1.0, for example 0.401288 + 0.650173 - 0.051461 = 1.0. A
         * vector with three equal components therefore maps to itself.
         */
        @JvmField
        val rgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        /**
         * The rows here also each sum to 1.0 (1.8620678 - 1.0112547 + 0.14918678 = 1.0), so equal
         * components are again preserved.
         */
        @JvmField
        val xyzToRgbMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Read by argbFromLightness, which multiplies its three normalized values by these entries
         * in order.
         */
        @JvmField
        val whitePoint: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * The row sums equal whitePoint divided by 100: 0.41233894 + 0.35762063 + 0.18051042 =
         * 0.95047, the middle row sums to 1.0, and the last row sums to 1.08883. An input of (1,
         * 1, 1) therefore lands on whitePoint / 100.
         */
        @JvmField
        val srgbToXyzMatrix: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * ScopedContent uses primaryAccent as its default content value and hands it to
         * rememberContentHolder. The six ComposableLambda instances differ only in their int key and wrapped
         * lambda.
         */
        @JvmField
        val primaryAccent: ComposableLambda = composableLambdaInstance(636288403, false, AccentContent(0))

        @JvmField
        val secondaryAccent: ComposableLambda = composableLambdaInstance(-1357803046, false, AccentContent(1))

        @JvmField
        val tertiaryAccent: ComposableLambda = composableLambdaInstance(834434032, false, AccentContent(20))

        @JvmField
        val errorAccent: ComposableLambda = composableLambdaInstance(-1104951215, false, AccentContent(21))

        @JvmField
        val neutralAccent1: ComposableLambda = composableLambdaInstance(-700379047, false, AccentContent(22))

        @JvmField
        val neutralAccent2: ComposableLambda = composableLambdaInstance(1635074027, false, AccentContent(23))

        @JvmField
        val coroutineSuspended: Any = COROUTINE_SUSPENDED

        @JvmField
        val trueHolder: BooleanHolder = BooleanHolder(true)

        @JvmField
        val initialEntry: InitialEntry = InitialEntry(0)

        /**
         * Companion properties initialize top to bottom. Each disabled and icon alias below reads
         * a property declared above it. Moving an alias above its source would make it read null.
         */
        @JvmField
        val onSurfaceColor: Enum<*> = ColorTokens.OnSurface

        @JvmField
        val onSurfaceAlpha: Float = 0.38f

        /**
         * disabledColor, disabledIconColor and disabledLabelColor all resolve to ColorSchemeKeyTokens.OnSurface, and
         * all three alphas are 0.38.
         */
        @JvmField
        val disabledColor: Enum<*> = onSurfaceColor

        @JvmField
        val disabledAlpha: Float = 0.38f

        @JvmField
        val disabledIconColor: Enum<*> = disabledColor

        @JvmField
        val disabledIconAlpha: Float = 0.38f

        @JvmField
        val disabledLabelColor: Enum<*> = disabledIconColor

        @JvmField
        val onSurfaceVariantColor: Enum<*> = ColorTokens.OnSurfaceVariant

        @JvmField
        val iconSize: Float = 24.0f

        @JvmField
        val iconColor: Enum<*> = onSurfaceVariantColor

        @JvmField
        val nodeFactory: NodeFactory = NodeFactory(24)

        @JvmField
        val defaultCallback: CallbackBlock = CallbackBlock(6)

        @JvmField
        val emptyContent: Any = AccentContent(2)

        /**
         * The five converters share the first argument 20 and step together: ToVector(1..5) pairs with
         * FromVector(16..20).
         */
        @JvmField
        val firstConverter: TwoWayConverter<Any?, AnimationVector> = VectorConverter(20, ToVector(1), FromVector(16))

        @JvmField
        val secondConverter: TwoWayConverter<Any?, AnimationVector> = VectorConverter(20, ToVector(2), FromVector(17))

        @JvmField
        val thirdConverter: TwoWayConverter<Any?, AnimationVector> = VectorConverter(20, ToVector(3), FromVector(18))

        @JvmField
        val fourthConverter: TwoWayConverter<Any?, AnimationVector> = VectorConverter(20, ToVector(4), FromVector(19))

        @JvmField
        val fifthConverter: TwoWayConverter<Any?, AnimationVector> = VectorConverter(20, ToVector(5), FromVector(20))

        @JvmField
        val defaultModule: SerializersModule = EmptyModule(23)

        /**
         * The lock is the DrawableLoader class object, so any other code that assigns DrawableLoader.shared must lock the
         * same object to avoid creating two instances. The value is read back inside the lock
         * before manager.getDrawable does the per-call lookup.
         */
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            // Lazily creates the shared resource manager
            val manager = synchronized(DrawableLoader::class.java) {
                if (DrawableLoader.shared == null) {
                    DrawableLoader.shared = DrawableLoader()
                }
                DrawableLoader.shared
            }
            return manager.getDrawable(context, resId)
        }

        /**
         * Reads three semantics entries from SemanticsAccess.unmergedConfig(node): SemanticsProperties.ToggleableState as ToggleableState, SemanticsProperties.Role as Role, and SemanticsProperties.Selected as
         * Boolean.
         */
        @JvmStatic
        fun isToggleableOrSelectable(node: SemanticsNode): Boolean {
            val config = SemanticsAccess.unmergedConfig(node)
            val toggleState = config.getOrNull(SemanticsProperties.ToggleableState)
            val role = config.getOrNull(SemanticsProperties.Role)
            val hasToggleState = toggleState != null
            val selected = config.getOrNull(SemanticsProperties.Selected)
            if (selected != null && (role == null || role.id != 4)) {
                return true
            }
            return hasToggleState
        }

        /**
         * Builds a spoken state in priority order. It starts from any SemanticsProperties.StateDescription value, then fills only
         * an empty description from the toggle state, the selected flag, and the progress range,
         * in that order. An SemanticsProperties.EditableText entry overrides all of these at the end. The final cast assumes
         * SemanticsProperties.StateDescription holds a String.
         */
        @JvmStatic
        fun getStateDescription(node: SemanticsNode, resources: Resources): String? {
            val config = SemanticsAccess.unmergedConfig(node)
            var description: Any? = config.getOrNull(SemanticsProperties.StateDescription)
            var emptyTextDescription: String? = null
            val toggleState = config.getOrNull(SemanticsProperties.ToggleableState)
            val role = config.getOrNull(SemanticsProperties.Role)
            if (toggleState != null) {
                // Ordinals 0 and 1 give a string only when role.id is 2. Ordinal 2 gives one for
                // any role. Any other ordinal calls Errors.noWhenBranchMatched() and returns null at once, skipping the
                // checks that follow.
                when (toggleState.ordinal) {
                    0 -> if (role != null && role.id == 2 && description == null) {
                        description = resources.getString(2131558695)
                    }
                    1 -> if (role != null && role.id == 2 && description == null) {
                        description = resources.getString(2131558694)
                    }
                    2 -> if (description == null) {
                        description = resources.getString(2131558544)
                    }
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
            }
            val selected = config.getOrNull(SemanticsProperties.Selected)
            if (selected != null) {
                // The same role.id != 4 exclusion used by isToggleableOrSelectable applies here.
                // One of two strings is chosen by the selected value.
                if ((role == null || role.id != 4) && description == null) {
                    description = if (selected) {
                        resources.getString(2131558657)
                    } else {
                        resources.getString(2131558616)
                    }
                }
            }
            val progress = config.getOrNull(SemanticsProperties.ProgressBarRangeInfo)
            if (progress != null) {
                // The ProgressBarRangeInfo.Indeterminate instance gets its own fixed string. Any other range is turned into a
                // percentage of progress.current within progress.range.
                if (progress != ProgressBarRangeInfo.Indeterminate) {
                    if (description == null) {
                        val max = progress.range.endInclusive
                        // The range start is subtracted from both, and an empty range gives 0
                        // instead of dividing by zero. Example: current = 0.5 in 0..2 gives
                        // 0.25; current = 3 in 0..2 gives 1.5, clamped to 1.0.
                        var fraction = if (max - progress.range.start == 0.0f) 0.0f else (progress.current - progress.range.start) / (max - progress.range.start)
                        if (fraction < 0.0f) {
                            fraction = 0.0f
                        }
                        if (fraction > 1.0f) {
                            fraction = 1.0f
                        }
                        // Exact 0 and 1 map to 0 and 100. Everything between is rounded, then
                        // passed to ScreenSupport.coerceIn with bounds 1 and 99. For example, 0.25 becomes 25 and
                        // 0.004 rounds to 0 before ScreenSupport.coerceIn sees it. The result fills the format
                        // argument of the string resource.
                        val percent = if (fraction == 0.0f) 0
                        else if (fraction == 1.0f) 100
                        else ScreenSupport.coerceIn(Math.round(fraction * 100.0f), 1, 99)
                        description = resources.getString(2131558754, percent)
                    }
                } else if (description == null) {
                    description = resources.getString(2131558543)
                }
            }
            // When SemanticsProperties.EditableText is present, a second SemanticsNode is built with the flag true over the same
            // config. Its config supplies content description, text list and editable text, and all
            // three must be empty for the fixed string.
            if (config.contains(SemanticsProperties.EditableText)) {
                val mergedConfig = SemanticsAccess.node(SemanticsAccess.outerNode(node), true, SemanticsAccess.layoutNode(node), config).config
                val contentDescription = mergedConfig.getOrNull(SemanticsProperties.ContentDescription)
                if (contentDescription == null || contentDescription.isEmpty()) {
                    val texts = mergedConfig.getOrNull(SemanticsProperties.Text)
                    if (texts == null || texts.isEmpty()) {
                        val editableText = mergedConfig.getOrNull(SemanticsProperties.EditableText)
                        if (editableText == null || editableText.length == 0) {
                            emptyTextDescription = resources.getString(2131558693)
                        }
                    }
                }
                // This assignment replaces whatever the earlier steps chose. With SemanticsProperties.EditableText present,
                // the method returns either the empty-text string or null.
                description = emptyTextDescription
            }
            return description as String?
        }

        /**
         * The editable text under SemanticsProperties.EditableText wins. Otherwise the result is whatever ScreenSupport.firstOrNull yields from
         * the SemanticsProperties.Text list, or null when that list is absent.
         */
        @JvmStatic
        fun getTextValue(node: SemanticsNode): AnnotatedString? {
            val editableText = SemanticsAccess.unmergedConfig(node).getOrNull(SemanticsProperties.EditableText)
            var firstText: AnnotatedString? = null
            val texts = SemanticsAccess.unmergedConfig(node).getOrNull(SemanticsProperties.Text)
            if (texts != null) {
                firstText = ScreenSupport.firstOrNull(texts) as AnnotatedString?
            }
            if (editableText == null) {
                return firstText
            }
            return editableText
        }

        @JvmStatic
        fun asAndroidPaint(paint: AndroidPaint?): Paint {
            if (paint == null) {
                ScreenSupport.failUnsupported("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                        + paint)
            }
            return paint.asFrameworkPaint()
        }

        /**
         * Produces an int from a lightness value via ScreenSupport.xyzToColor. Below 1 it returns -16777216, and above
         * 99 it returns -1. Example: lightness 50 gives fy = 66/116 = 0.5690 and cubed = 0.1842,
         * which exceeds the 0.008856452 threshold. So all three components are 0.1842, scaled to
         * 17.51, 18.42 and 20.05 by whitePoint before ScreenSupport.xyzToColor.
         */
        @JvmStatic
        fun argbFromLightness(lightness: Float): Int {
            if (lightness < 1.0f) {
                return -16777216
            }
            if (lightness > 99.0f) {
                return -1
            }
            val fy = (lightness + 16.0f) / 116.0f
            // The y component switches formula at lightness 8, while x and z below switch on the
            // cube against 0.008856452.
            val yNormalized = if (lightness > 8.0f) fy * fy * fy else lightness / 903.2963f
            val cubed = fy * fy * fy
            val aboveEpsilon = cubed > 0.008856452f
            val xNormalized = if (aboveEpsilon) cubed else (fy * 116.0f - 16.0f) / 903.2963f
            val zNormalized = if (!aboveEpsilon) (fy * 116.0f - 16.0f) / 903.2963f else cubed
            return ScreenSupport.xyzToColor(xNormalized * whitePoint[0], yNormalized * whitePoint[1], zNormalized * whitePoint[2])
        }

        /** Returns false for hop-by-hop headers. */
        @JvmStatic
        fun isEndToEndHeader(name: String?): Boolean {
            // Matching ignores case, so "keep-alive" returns false and "Content-Type" returns
            // true. A null name matches none of the eight and returns true.
            return !"Connection".equals(name, ignoreCase = true) && !"Keep-Alive".equals(name, ignoreCase = true)
                    && !"Proxy-Authenticate".equals(name, ignoreCase = true) && !"Proxy-Authorization".equals(name, ignoreCase = true)
                    && !"TE".equals(name, ignoreCase = true) && !"Trailers".equals(name, ignoreCase = true)
                    && !"Transfer-Encoding".equals(name, ignoreCase = true) && !"Upgrade".equals(name, ignoreCase = true)
        }

        /**
         * SemanticsAccess.isHidden(node) being true always gives false. A node whose config has isMergingSemanticsOfDescendants set is focusable
         * without further checks. Otherwise it needs something to announce and must also pass
         * isStandaloneNode.
         */
        @JvmStatic
        fun isScreenReaderFocusable(node: SemanticsNode, resources: Resources): Boolean {
            if (!SemanticsAccess.isHidden(node)) {
                val config = SemanticsAccess.unmergedConfig(node)
                if (!config.isMergingSemanticsOfDescendants) {
                    // Because && binds tighter than ||, the condition reads (no description, text,
                    // state or toggle/select) OR not standalone. Either alone yields false.
                    val contentDescription = config.getOrNull(SemanticsProperties.ContentDescription)
                    if ((if (contentDescription != null) ScreenSupport.firstOrNull(contentDescription) as String? else null) == null
                        && getTextValue(node) == null && getStateDescription(node, resources) == null
                        && !isToggleableOrSelectable(node) || !isStandaloneNode(node)
                    ) {
                        return false
                    }
                }
                return true
            }
            return false
        }

        /**
         * A node for which SemanticsAccess.isFake is true is never standalone. Otherwise every child from SemanticsAccess.replacedChildren(
         * node) must pass SemanticsAccess.isHidden, and no ancestor may have a config with isMergingSemanticsOfDescendants set.
         */
        @JvmStatic
        fun isStandaloneNode(node: SemanticsNode): Boolean {
            if (!SemanticsAccess.isFake(node)) {
                val children = SemanticsAccess.replacedChildren(node)
                val size = children.size
                for (index in 0 until size) {
                    if (!SemanticsAccess.isHidden(children[index])) {
                        return false
                    }
                }
                // Look for an ancestor that merges its descendants
                var ancestor: Any? = SemanticsAccess.parent(SemanticsAccess.layoutNode(node))
                // The walk starts from the parent of SemanticsAccess.layoutNode(node) and ends either at the first merging ancestor or
                // at the top. Only reaching the top, with ancestor null, returns true.
                while (ancestor != null) {
                    val ancestorConfig = SemanticsAccess.collapsedSemantics(ancestor)
                    if (ancestorConfig != null && ancestorConfig.isMergingSemanticsOfDescendants) {
                        break
                    }
                    ancestor = SemanticsAccess.parent(ancestor)
                }
                return ancestor == null
            }
            return false
        }

        /**
         * Applies the sRGB decoding curve and scales the result to 0–100. Component 10 gives
         * 0.0392, below 0.04045, so 0.0392 / 12.92 × 100 = 0.30. Component 128 gives 0.502, so
         * ((0.502 + 0.055) / 1.055)^2.4 × 100 ≈ 21.6.
         */
        @JvmStatic
        fun linearized(component: Int): Float {
            val normalized = component / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        /**
         * Shows the bitmask convention shared by every composable here. Parameter i owns a
         * three-bit slot starting at bit 1 + 3i, and bit 0 is passed separately to shouldExecute. A slot is
         * only filled by comparison when the caller left it zero, writing 4 when composer.changed or
         * composer.changedInstance reports true and 2 otherwise. updateScope(...) is stored with the original changed and
         * defaults so a restart repeats the same call.
         */
        @JvmStatic
        fun AlignedBox(modifier: Modifier, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(380139498)
            var dirty = (if (composer.changed(modifier)) 4 else 2) or changed
            val alignmentDefault = defaults and 2
            // Bit 2 of defaults selects Alignment.TopStart and fills the alignment slot with 0x30, so alignment
            // is never compared in that case.
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(alignment)) 32 else 16)
            }
            // The content slot is always filled with 0x180 instead of being compared.
            val dirtyWithContent = dirty or 0x180
            val actualAlignment: Alignment
            // 0x493 masks bit 0 and the low bit of each of the four slots. If every slot holds 2,
            // the masked value is 2 | 16 | 128 | 1024 = 1170, shouldExecute gets false, and the else branch
            // runs skipToGroupEnd() instead of the body.
            if (composer.shouldExecute((dirtyWithContent and 0x493) != 1170, dirtyWithContent and 1)) {
                actualAlignment = if (alignmentDefault != 0) Alignment.TopStart else alignment
                val measurePolicy = ScreenViews.boxMeasurePolicy(actualAlignment, false)
                val policyChanged = composer.changed(measurePolicy)
                var cached = composer.rememberedValue()
                // The ConstraintsMeasure object is rebuilt only when the measure policy compares as changed or the
                // slot from rememberedValue() holds the Composer.Empty marker. Otherwise the previous one is reused.
                if (policyChanged || cached === Composer.Empty) {
                    cached = ConstraintsMeasure(2, measurePolicy, content)
                    composer.updateRememberedValue(cached)
                }
                ScreenViews.subcomposeLayout(modifier, cached as Function2<Any?, Any?, Any?>, composer, dirtyWithContent and 0xe)
            } else {
                composer.skipToGroupEnd()
                actualAlignment = alignment
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(AlignedBoxBlock(modifier, actualAlignment, content, changed, defaults))
            }
        }

        @JvmStatic
        fun thenCallback(modifier: Modifier, callback: Function1<Any?, Unit>): Modifier {
            // Wraps callback in CallbackElement and passes it to modifier.then, returning the result of that
            // call.
            return modifier.then(CallbackElement(callback))
        }

        /**
         * All six slots are computed, and for options and selected the caller's bits 0x40 and
         * 0x200 choose composer.changedInstance over composer.changed as the comparison.
         */
        @JvmStatic
        fun SelectionDialog(
            title: String,
            options: List<*>,
            selected: Any?,
            label: Function3<Any?, Any?, Any?, Unit>,
            onSelect: Function1<Any?, Unit>,
            onDismiss: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(1764085386)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(options) else composer.changedInstance(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(selected) else composer.changedInstance(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelect)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onDismiss)) 131072 else 65536) else dirty
            // 0x12493 covers bit 0 and six slot bits. The all-unchanged pattern is 2 + 16 + 128 +
            // 1024 + 8192 + 65536 = 74898, the only value that skips.
            if (composer.shouldExecute((0x12493 and dirtyAll) != 74898, dirtyAll and 1)) {
                // onDismiss is passed as both the third and fourth argument. Its slot, 0x70000, is
                // moved into the callee's slots 2 and 3 by shr 9 & 0x380 and shr 6 & 0x1c00. Title
                // bits pass unchanged via & 0xe.
                ScreenViews.dialog(
                    title, StringResources.stringResource(2131558659, composer), onDismiss, onDismiss, null, null, null, null, false, false, null,
                    ComposeRuntime.rememberLambda(-629055962, SelectionOptions(options, selected, onSelect, label, 1), composer), composer,
                    (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x380) or ((dirtyAll shr 6) and 0x1c00), 48, 2032
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SelectionDialogBlock(title, options, selected, label, onSelect, onDismiss, changed))
            }
        }

        /**
         * Bit 4 of defaults substitutes Alignment.Center for alignment and bit 0x10 substitutes alpha 1.0. For
         * example, defaults = 0x14 ignores both passed values.
         */
        @JvmStatic
        fun drawWithPainter(
            modifier: Modifier,
            painter: Painter,
            alignment: Alignment,
            contentScale: ContentScale,
            alpha: Float,
            colorFilter: ColorFilter,
            defaults: Int
        ): Modifier {
            val actualAlignment = if ((defaults and 4) != 0) Alignment.Center else alignment
            val actualAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
            return modifier.then(PainterModifier(painter, actualAlignment, contentScale, actualAlpha, colorFilter))
        }

        @JvmStatic
        fun createPaint(): AndroidPaint {
            // Flags 7 combine Paint.ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1 | 2 |
            // 4).
            return AndroidPaint(Paint(7))
        }

        /**
         * Returns one ManagedActivityResultLauncher<Any?, Any?> launcher per call site whose registration follows the latest inputs. The
         * call order of rememberedValue/updateRememberedValue pairs must stay fixed, because each read takes the next slot. Returns
         * null after CheckFailures.failState when no ActivityResultRegistryOwner owner can be found.
         */
        @JvmStatic
        fun rememberLauncher(contract: ActivityResultContract<Any?, Any?>, onResult: Function1<Any?, Unit>, composer: Composer): ManagedActivityResultLauncher<Any?, Any?>? {
            // The result for contract is discarded. Only the value for onResult is kept and fed to
            // the registration below.
            States.rememberUpdatedState(contract, composer)
            val currentOnResult = States.rememberUpdatedState(onResult, composer)
            val keys = arrayOfNulls<Any>(0)
            var cachedKeyFactory = composer.rememberedValue()
            val empty = Composer.Empty
            if (cachedKeyFactory === empty) {
                cachedKeyFactory = KeyFactory(1)
                composer.updateRememberedValue(cachedKeyFactory)
            }
            // The key comes from ScreenViews.rememberSaveable with no keys and the KeyFactory kept through rememberedValue/updateRememberedValue, and is
            // cast to String.
            val key = ScreenViews.rememberSaveable(keys, cachedKeyFactory as Function0<Unit>, composer, 48) as String
            var registryOwner = ScreenViews.providedRegistryOwner(composer) as ActivityResultRegistryOwner?
            if (registryOwner == null) {
                composer.startReplaceGroup(1213380307)
                // Walk the context wrappers until a registry owner is found
                var context: Context? = composer.consume(LocalContext)
                // Unwraps ContextWrapper layers until one is a ActivityResultRegistryOwner or the chain leaves
                // ContextWrapper. A context that ends outside ContextWrapper yields null.
                while (context is ContextWrapper && context !is ActivityResultRegistryOwner) {
                    context = context.baseContext
                }
                registryOwner = if (context is ContextWrapper) context as ActivityResultRegistryOwner else null
            } else {
                composer.startReplaceGroup(1213379439)
            }
            composer.endReplaceGroup()
            if (registryOwner != null) {
                val registry = (registryOwner as ComponentActivity).activityResultRegistry
                var cachedHolder = composer.rememberedValue()
                if (cachedHolder === empty) {
                    cachedHolder = ScreenViews.newLauncherHolder()
                    composer.updateRememberedValue(cachedHolder)
                }
                val holder = cachedHolder as Any
                var cachedLauncher = composer.rememberedValue()
                if (cachedLauncher === empty) {
                    // The launcher and its holder are created once and keep their identity.
                    // Only the LauncherRegistration below is rebuilt, with the same holder.
                    cachedLauncher = ScreenViews.newLauncher(holder)
                    composer.updateRememberedValue(cachedLauncher)
                }
                val launcher = cachedLauncher as ManagedActivityResultLauncher<Any?, Any?>
                // Any change in holder, registry, key, contract or the current callback rebuilds
                // the LauncherRegistration.
                val registrationChanged = composer.changedInstance(holder) or composer.changedInstance(registry) or composer.changed(key) or
                        composer.changedInstance(contract) or composer.changed(currentOnResult)
                var cachedRegistration = composer.rememberedValue()
                if (registrationChanged || cachedRegistration === empty) {
                    cachedRegistration = LauncherRegistration(holder, registry, key, contract, currentOnResult, 0)
                    composer.updateRememberedValue(cachedRegistration)
                }
                val registration = cachedRegistration as Function1<Any?, Unit>
                val effectChanged = composer.changed(registry) or composer.changed(key) or composer.changed(contract)
                val cachedEffect = composer.rememberedValue()
                // A new DisposableEffectSlot is written only when registry, key or contract change. A change of
                // onResult alone does not replace it.
                if (effectChanged || cachedEffect === empty) {
                    composer.updateRememberedValue(DisposableEffectSlot(registration))
                }
                return launcher
            }
            CheckFailures.failState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        /**
         * Keeps a MutableState created once, wraps primaryAccent in a ContentHolder, and passes
         * provider.provides(holder) together with a content lambda to ScreenViews.provide.
         */
        @JvmStatic
        fun ScopedContent(modifier: Modifier, provider: ProvidableCompositionLocal<Any?>, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-714464401)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(provider)) 32 else 16)
            }
            val defaultContent = primaryAccent
            // primaryAccent fills slot 2, so (dirty shr 6) & 0xe later shifts that slot down to
            // slot 0 for rememberContentHolder.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(defaultContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                var cached = composer.rememberedValue()
                if (cached === Composer.Empty) {
                    // Created only when rememberedValue() returns the Composer.Empty marker. The MutableState has no inputs, so it
                    // survives every recomposition of this call site.
                    val newState = mutableStateOf(null, structuralEqualityPolicy())
                    composer.updateRememberedValue(newState)
                    cached = newState
                }
                val state = cached as MutableState<Any?>
                val holder = rememberContentHolder(defaultContent, composer, (dirty shr 6) and 0xe)
                ScreenViews.provide(provider.provides(holder), ComposeRuntime.rememberLambda(274270255, ScopedBody(modifier, state, content, holder, 3), composer), composer, 56)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScopedContentBlock(modifier, provider, content, changed, 2))
            }
        }

        /**
         * Lays out an outer column containing a row of icon, text column, optional clear button,
         * and an optional progress bar below. Unlike the other composables, all four slots are
         * compared on every call and ORed with changed, without checking the caller's bits.
         */
        @JvmStatic
        fun CacheEntryRow(
            entry: ServiceCacheInfo,
            showProgress: Boolean,
            showClear: Boolean,
            onClear: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-1183138147)
            val dirty = changed or (if (composer.changed(entry)) 4 else 2) or (if (composer.changed(showProgress)) 32 else 16) or
                    (if (composer.changed(showClear)) 256 else 128) or (if (composer.changedInstance(onClear)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val context = composer.consume(LocalContext)
                val vertical = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = ScreenViews.columnMeasurePolicy(vertical, start, composer, 0)
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val base = Modifier
                val columnModifier = ScreenViews.materialize(composer, base)
                // Every layout node follows the same sequence: compute policy, hash, locals and
                // modifier; call startReusableNode(); call createNode(factory) when composer.inserting is true, otherwise useNode(); then
                // run the four setters. A matching endNode() closes the node later, so opens and
                // closes must stay paired in order.
                composer.startReusableNode()
                val factory = UiNodeFactory.NodeConstructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.SetMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                val setLocals = UiConstants.SetResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, columnLocals)
                val setHash = UiConstants.SetCompositeKeyHash
                NodeUpdater.set(setHash, composer, columnHash)
                NodeUpdater.apply(composer)
                val setModifier = UiConstants.SetModifier
                NodeUpdater.set(setModifier, composer, columnModifier)
                // The row uses Alignment.CenterVertically as its vertical alignment and the padding from ScreenModifiers.padding with 12,
                // 4, 4, 4.
                val rowPadding = ScreenModifiers.padding(AlignmentKt.fillWidth, 12.0f, 4.0f, 4.0f, 4.0f)
                val centerVertically = Alignment.CenterVertically
                val rowPolicy = ScreenViews.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                val rowHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowModifier = ScreenViews.materialize(composer, rowPadding)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                NodeUpdater.set(setLocals, composer, rowLocals)
                // Inner nodes pass the hash through NodeUpdater.setCompositeHash, while the outer column called NodeUpdater.set and
                // NodeUpdater.apply directly.
                NodeUpdater.setCompositeHash(rowHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, rowModifier)
                // The 32.0f icon is built from entry.service, and the same entry.service supplies the display
                // name through its name given the current locales.
                AvatarKt.UserAvatar(entry.service, 32.0f, null, composer, 0, 4)
                SpacerKt.Spacer(composer, LayoutModifiers.width(base, 12.0f))
                val weight = ScreenViews.weight(1.0f, true)
                val textColumnPolicy = ScreenViews.columnMeasurePolicy(vertical, start, composer, 0)
                val textColumnHash = composer.compositeKeyHashCode.hashCode()
                val textColumnLocals = composer.currentCompositionLocalMap
                val textColumnModifier = ScreenViews.materialize(composer, weight)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy)
                NodeUpdater.set(setLocals, composer, textColumnLocals)
                NodeUpdater.setCompositeHash(textColumnHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, textColumnModifier)
                val name = entry.service.name.resolve(LocaleHelpers.currentLocale(composer))
                val typography = TypographyLocals.LocalTextStyle
                TextElements.Text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).bodyLarge, composer, 0, 0, 131070)
                // entry.bytes is a byte count formatted by Formatter.formatShortFileSize, so the text
                // follows the device locale.
                val sizeText = Formatter.formatShortFileSize(context, entry.bytes)
                val sizeStyle = composer.consume(typography).bodySmall
                val colors = Theme.LocalColorScheme
                TextElements.Text(sizeText, null, composer.consume(colors).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066)
                // Closes the weighted text column. The following endNode() after the button closes
                // the row, and the last one closes the outer column.
                composer.endNode()
                if (showClear) {
                    composer.startReplaceGroup(-1356594040)
                    // The onClear slot, 0x1c00, shifted right by 6 lands at 0x70, the callee's
                    // slot 1, where onClear is the second argument.
                    ScreenViews.textButton(StringResources.stringResource(2131558703, composer), onClear, null, composer.consume(colors).error, composer, (dirty shr 6) and 0x70, 20)
                } else {
                    composer.startReplaceGroup(895354783)
                }
                composer.endReplaceGroup()
                composer.endNode()
                // Both branches open a group with a distinct key and close it, so the progress
                // indicator appears only when showProgress is true.
                if (showProgress) {
                    composer.startReplaceGroup(1913991061)
                    val progressModifier = ScreenModifiers.paddingWithDefaults(base, 56.0f, 0.0f, 0.0f, 0.0f, 14)
                    ScreenViews.progressIndicator(0.0f, 6, 2, composer.consume(colors).outlineVariant, composer, progressModifier)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1914181339)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CacheEntryRowBlock(entry, showProgress, showClear, onClear, changed))
            }
        }

        /** Copies the text to a clip, encoding each span style into a parcel-backed annotation. */
        @JvmStatic
        fun toClipEntry(text: AnnotatedString): ClipEntry {
            // A null span list is replaced by emptyList(). An empty list skips the SpannableString
            // entirely and copies plain text.
            val spans = ScreenViews.spanStyles(text)
            val emptyRanges = emptyList<Any?>()
            val ranges: List<*> = if (spans == null) emptyRanges else spans
            var clipText: CharSequence = text.text
            if (!ranges.isEmpty()) {
                val spannable = SpannableString(clipText)
                // encoder.parcel holds the current Parcel. Each range gets its own parcel, so one
                // annotation never carries another range's fields.
                val encoder = SpanEncoder(22, false)
                encoder.parcel = Parcel.obtain()
                val size = ranges.size
                for (index in 0 until size) {
                    val range = ranges[index] as AnnotatedString.Range<*>
                    val style = range.item as SpanStyle
                    val start = range.start
                    val end = range.end
                    encoder.parcel.recycle()
                    // The previous range's parcel is recycled just above, before this one is
                    // obtained.
                    encoder.parcel = Parcel.obtain()
                    val foreground = style.color
                    val background = style.background.value.toLong()
                    val letterSpacing = style.letterSpacing
                    val fontSize = style.fontSize
                    val foregroundColor = foreground.value.toLong()
                    val unspecifiedColor = SpanValues.UnspecifiedColor
                    // Each written field starts with a tag passed to encoder.encode, followed by its
                    // value. Tags appear in fixed order 1 to 12, and any reader of the annotation
                    // depends on this layout. Tag 1 is the foreground as a long, skipped when it
                    // equals SpanValues.UnspecifiedColor.
                    if (!SpanValues.sameColor(foregroundColor, unspecifiedColor)) {
                        encoder.encode(1)
                        encoder.parcel.writeLong(style.color.value.toLong())
                    }
                    val unspecifiedUnit = SpanValues.UnspecifiedUnit
                    // Tags 2 and 7 hold sizes passed to encoder.encode, written only when SpanValues.sameUnit reports
                    // them different from SpanValues.UnspecifiedUnit.
                    val fontSizeUnspecified = SpanValues.sameUnit(fontSize, unspecifiedUnit)
                    var synthesisCode = 2
                    if (!fontSizeUnspecified) {
                        encoder.encode(2)
                        encoder.encode(fontSize)
                    }
                    val fontWeight = style.fontWeight
                    // Tag 3 is the font weight's f as an int, present only when the style has a
                    // weight.
                    if (fontWeight != null) {
                        encoder.encode(3)
                        encoder.parcel.writeInt(fontWeight.weight)
                    }
                    val fontStyle = style.fontStyle
                    if (fontStyle != null) {
                        val styleValue = fontStyle.value
                        encoder.encode(4)
                        // Tag 4 writes 1 only when the style value is exactly 1. Any other value,
                        // including 0, writes 0.
                        encoder.encode(if (styleValue == 0 || styleValue != 1) 0 else 1)
                    }
                    val fontSynthesis = style.fontSynthesis
                    // Tag 5 maps synthesis values: 0→0, 65535→1, 1→2 (the initial value), 2→3,
                    // anything else→0. synthesisCode is reset to 2 at the top of every range.
                    if (fontSynthesis != null) {
                        val synthesisValue = fontSynthesis.code
                        encoder.encode(5)
                        if (synthesisValue != 0) {
                            if (synthesisValue == 65535) {
                                synthesisCode = 1
                            } else if (synthesisValue != 1) {
                                synthesisCode = if (synthesisValue == 2) 3 else 0
                            }
                        } else {
                            synthesisCode = 0
                        }
                        encoder.encode(synthesisCode.toByte())
                    }
                    // Tag 6 is the feature-settings string, and tag 8 is the single baseline-shift
                    // float via encoder.encode.
                    val featureSettings = style.fontFeatureSettings
                    if (featureSettings != null) {
                        encoder.encode(6)
                        encoder.parcel.writeString(featureSettings)
                    }
                    if (!SpanValues.sameUnit(letterSpacing, unspecifiedUnit)) {
                        encoder.encode(7)
                        encoder.encode(letterSpacing)
                    }
                    val baselineShift = style.baselineShift
                    if (baselineShift != null) {
                        val shift = baselineShift.multiplier
                        encoder.encode(8)
                        encoder.encode(shift)
                    }
                    val geometricTransform = style.textGeometricTransform
                    // Tag 9 writes the transform's scaleX and skewX as two floats. Tag 10 writes the
                    // background long unless it equals SpanValues.UnspecifiedColor, and tag 11 writes decoration.mask as an
                    // int.
                    if (geometricTransform != null) {
                        encoder.encode(9)
                        encoder.encode(geometricTransform.scaleX)
                        encoder.encode(geometricTransform.skewX)
                    }
                    if (!SpanValues.sameColor(background, unspecifiedColor)) {
                        encoder.encode(10)
                        encoder.parcel.writeLong(background)
                    }
                    val decoration = style.textDecoration
                    if (decoration != null) {
                        encoder.encode(11)
                        encoder.parcel.writeInt(decoration.mask)
                    }
                    val shadow = style.shadow
                    if (shadow != null) {
                        encoder.encode(12)
                        encoder.parcel.writeLong(shadow.color.value.toLong())
                        val offset = shadow.offset.packedValue
                        // The offset packs two floats in one long: the high 32 bits give the
                        // first, the low 32 bits the second. The blur value shadow.blurRadius follows as a
                        // third float.
                        encoder.encode(Float.fromBits((offset shr 32).toInt()))
                        encoder.encode(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.encode(shadow.blurRadius)
                    }
                    // Base64 flag 0 is DEFAULT, which inserts line breaks in long output.
                    val encoded = Base64.encodeToString(encoder.parcel.marshall(), 0)
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when
                    // text is inserted at its edges.
                    spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                clipText = spannable
            }
            // "plain text" is the ClipData label, and clipText is either the original text or the
            // annotated spannable.
            val data = ClipData.newPlainText("plain text", clipText)
            return ClipEntry(data)
        }

        /**
         * Resolves FlowStateHolder when none is supplied, keeps a SnackbarHostState snackbar host, runs ScreenEvents as
         * an effect keyed on the view model, and tracks a device state refreshed by DeviceStates.refresher. It then
         * wraps four view-model methods as callbacks and passes everything to SettingsContent.
         */
        @JvmStatic
        fun SettingsScreen(host: SettingsNavigator, viewModel: FlowStateHolder?, composer: Composer, changed: Int) {
            composer.startRestartGroup(861781079)
            // 0x10 always fills the view-model slot, so only host is compared.
            val dirty = (if (composer.changed(host)) 4 else 2) or changed or 0x10
            // The skip check needs (dirty & 0x13) == 18: bit 0 clear, host slot 2 and the forced
            // 0x10.
            val finalViewModel: FlowStateHolder?
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                composer.startDefaults()
                val resolved: FlowStateHolder
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and composer.defaultsInvalid is false, the supplied viewModel
                // is used as is and must not be null. Otherwise a model is fetched from the ViewModelStoreOwner
                // owner with the default factory and its CreationExtras. A missing owner returns early after
                // CheckFailures.failState, skipping the restart update below.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    // Clearing 0x70 removes the view-model slot, so only host's slot is forwarded.
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    resolved = viewModel!!
                } else {
                    val owner = ScreenViews.viewModelStoreOwner(composer)
                    if (owner == null) {
                        CheckFailures.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ReflectionUtils.defaultFactory(ViewModelOwners.factoryOf(owner), composer)
                    val extras = ViewModelOwners.extrasOf(owner)
                    resolved = ViewModelHelper.getViewModel(kotlinClassOf(FlowStateHolder::class.java), owner, factory, extras, composer)
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                composer.endDefaults()
                // The current state is read through uiState.value below, at composition time.
                val uiState = States.collectAsState(resolved.uiState, composer)
                var cachedSnackbar = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedSnackbar === empty) {
                    cachedSnackbar = SnackbarHostState()
                    composer.updateRememberedValue(cachedSnackbar)
                }
                val snackbarHost = cachedSnackbar as SnackbarHostState
                val resources = composer.consume(LocalResources)
                val context = composer.consume(LocalContext)
                // The ScreenEvents effect is rebuilt when the view model, resources or context change, and
                // is handed to ComposeUtils.effect keyed on the view model.
                val effectChanged = composer.changedInstance(resolved) or composer.changedInstance(resources) or composer.changedInstance(context)
                var cachedEffect = composer.rememberedValue()
                if (effectChanged || cachedEffect === empty) {
                    val effect = ScreenEvents(resolved, snackbarHost, resources, context, null, 20)
                    composer.updateRememberedValue(effect)
                    cachedEffect = effect
                }
                ComposeUtils.effect(cachedEffect as Function2<Any?, Any?, Any?>, composer, resolved)
                var cachedDeviceState = composer.rememberedValue()
                if (cachedDeviceState === empty) {
                    // Built once from DeviceStates.read(context) and never rebuilt, even if context changes.
                    // Only the DeviceStates.refresher callback follows context.
                    cachedDeviceState = mutableStateOf(DeviceStates.read(context))
                    composer.updateRememberedValue(cachedDeviceState)
                }
                val deviceState = cachedDeviceState as MutableState<Any?>
                val contextChanged = composer.changedInstance(context)
                var cachedRefresh = composer.rememberedValue()
                if (contextChanged || cachedRefresh === empty) {
                    cachedRefresh = DeviceStates.refresher(19, context, deviceState)
                    composer.updateRememberedValue(cachedRefresh)
                }
                ScreenViews.resumeEffect(context, null, cachedRefresh as Function1<Any?, Unit>, composer, 0)
                val state = uiState.value as SettingsUiState
                val themeChanged = composer.changedInstance(resolved)
                var cachedSetTheme = composer.rememberedValue()
                if (themeChanged || cachedSetTheme === empty) {
                    // Each SettingsRef or SwitchInvoker wrapper binds one method of the resolved model by name and
                    // signature. Each is rebuilt only when the model instance changes.
                    val setTheme = SettingsRef(
                        1, resolved, FlowStateHolder::class.java, "setThemeMode",
                        "setThemeMode(Lunnamed/ThemeMode;)V", 0, 0, 17
                    )
                    composer.updateRememberedValue(setTheme)
                    cachedSetTheme = setTheme
                }
                val onThemeModeChange = cachedSetTheme as Function1<Any?, Unit>
                val languageChanged = composer.changedInstance(resolved)
                var cachedSetLanguage = composer.rememberedValue()
                if (languageChanged || cachedSetLanguage === empty) {
                    cachedSetLanguage = SettingsRef(
                        1, resolved, FlowStateHolder::class.java, "setLanguage",
                        "setLanguage(Lunnamed/AppLanguage;)V", 0, 0, 18
                    )
                    composer.updateRememberedValue(cachedSetLanguage)
                }
                val onLanguageChange = cachedSetLanguage as Function1<Any?, Unit>
                val updatesChanged = composer.changedInstance(resolved)
                var cachedCheckUpdates = composer.rememberedValue()
                if (updatesChanged || cachedCheckUpdates === empty) {
                    val checkUpdates = SwitchInvoker(0, resolved, FlowStateHolder::class.java, "checkForUpdates", "checkForUpdates()V", 0, 0, 15)
                    composer.updateRememberedValue(checkUpdates)
                    cachedCheckUpdates = checkUpdates
                }
                val onCheckForUpdates = cachedCheckUpdates as Function0<Unit>
                val currentDeviceState = deviceState.value as DeviceState?
                val confirmChanged = composer.changedInstance(context)
                var cachedConfirm = composer.rememberedValue()
                if (confirmChanged || cachedConfirm === empty) {
                    // The confirm action xq is rebuilt whenever context changes.
                    cachedConfirm = DeviceStates.openSettings(context, 5)
                    composer.updateRememberedValue(cachedConfirm)
                }
                // host's slot shifted left by 6 lands in SettingsContent's slot 2. The 0x30 fills
                // the snackbarHost slot, and SettingsContent only compares a slot left at zero, so
                // it skips that comparison.
                SettingsContent(
                    state, snackbarHost, host, onThemeModeChange, onLanguageChange, onCheckForUpdates, currentDeviceState,
                    cachedConfirm as Function0<Unit>, composer, ((dirtyAfterDefaults shl 6) and 0x380) or 0x30
                )
                finalViewModel = resolved
            } else {
                composer.skipToGroupEnd()
                finalViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart passes finalViewModel, which is the resolved model, so a restart
                // does not resolve it again.
                scope.updateScope(ScreenBlock(changed, 9, host, finalViewModel))
            }
        }

        /**
         * (66/116)^3 × 100 = 18.42, the same y value argbFromLightness computes for lightness 50.
         */
        @JvmStatic
        fun midGrayLuminance(): Float {
            return Math.pow(0.5689655172413793, 3.0).toFloat() * 100.0f
        }

        /**
         * Draws a full-size box holding a column with the top bar and a scrolling, spaced column
         * for content. An optional snackbar host sits at the bottom center above it. Bit 4 of
         * defaults makes the snackbar host null whatever the caller passed.
         */
        @JvmStatic
        fun ScreenScaffold(
            title: String,
            onBack: Function0<Unit>?,
            snackbarHost: SnackbarHostState?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            composer.startRestartGroup(1628751485)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
            }
            // A defaulted snackbar fills slot 2 with 0x180 instead of comparing it.
            val snackbarDefault = defaults and 4
            var actualSnackbar = snackbarHost
            if (snackbarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(snackbarHost)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                if (snackbarDefault != 0) {
                    actualSnackbar = null
                }
                val fillMax = AlignmentKt.fillSize
                val boxPolicy = ScreenViews.boxMeasurePolicy(Alignment.TopStart, false)
                val boxHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxModifier = ScreenViews.materialize(composer, fillMax)
                composer.startReusableNode()
                val factory = UiNodeFactory.NodeConstructor
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiConstants.SetMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                val setLocals = UiConstants.SetResolvedCompositionLocals
                NodeUpdater.set(setLocals, composer, boxLocals)
                val setHash = UiConstants.SetCompositeKeyHash
                NodeUpdater.set(setHash, composer, boxHash)
                NodeUpdater.apply(composer)
                val setModifier = UiConstants.SetModifier
                NodeUpdater.set(setModifier, composer, boxModifier)
                val vertical = Arrangement.Top
                val start = Alignment.Start
                val columnPolicy = ScreenViews.columnMeasurePolicy(vertical, start, composer, 0)
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ScreenViews.materialize(composer, fillMax)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocals, composer, columnLocals)
                NodeUpdater.setCompositeHash(columnHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, columnModifier)
                // onBack's slot shifted left by 3 lands at 0x380, the third-argument slot of
                // ScreenViews.topBar, and title's bits pass unchanged.
                ScreenViews.topBar(title, null, onBack, StringResources.stringResource(2131558658, composer), 0L, null, composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 114)
                // The fill modifier goes through ScreenModifiers.verticalScroll with ScreenViews.rememberScrollState(composer) and true, then ScreenModifiers.imePadding,
                // then ScreenModifiers.symmetricPadding with 16 and ScreenModifiers.paddingWithDefaults with 4 and 20.
                val scrollModifier = ScreenModifiers.paddingWithDefaults(ScreenModifiers.symmetricPadding(ScreenModifiers.imePadding(ScreenModifiers.verticalScroll(fillMax, ScreenViews.rememberScrollState(composer), true)), 16.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 20.0f, 5)
                val spacedPolicy = ScreenViews.columnMeasurePolicy(ScreenModifiers.spacedAligned(18.0f, true, Alignment.Start), start, composer, 0)
                val spacedHash = composer.compositeKeyHashCode.hashCode()
                val spacedLocals = composer.currentCompositionLocalMap
                val spacedModifier = ScreenViews.materialize(composer, scrollModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, spacedPolicy)
                NodeUpdater.set(setLocals, composer, spacedLocals)
                NodeUpdater.setCompositeHash(spacedHash, composer, setHash, composer)
                NodeUpdater.set(setModifier, composer, spacedModifier)
                // content is called with ScreenViews.columnScope and flags 6 | (content slot shr 6 & 0x70). This
                // fills the first slot for ScreenViews.columnScope and forwards the composer's bits.
                content.invoke(ScreenViews.columnScope, composer, 6 or ((dirty shr 6) and 0x70))
                ScreenViews.bottomSpacer(0, composer)
                // These two closes end the spaced column and the outer column. The box stays open
                // until the final endNode().
                composer.endNode()
                composer.endNode()
                // The snackbar is offset upward by the bottom of the ScreenInsets read from ScreenInsets.local, and is
                // aligned through BoxScopeImpl.INSTANCE.align(Alignment.BottomCenter).
                if (actualSnackbar == null) {
                    composer.startReplaceGroup(3092805)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(3092806)
                    val bottomCenter = Alignment.BottomCenter
                    ViewModelOwners.snackbarHost(
                        actualSnackbar,
                        ScreenModifiers.insetsPadding(ScreenModifiers.paddingWithDefaults(BoxScopeImpl.INSTANCE.align(bottomCenter), 0.0f, 0.0f, 0.0f, composer.consume(ScreenInsets.local).bottom, 7), ScreenModifiers.BottomSides),
                        null, composer, 0
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // actualSnackbar is null whenever bit 4 of defaults was set, but defaults is
                // passed unchanged, so the restart defaults it again.
                scope.updateScope(ScreenScaffoldBlock(title, onBack, actualSnackbar, content, changed, defaults, 2))
            }
        }

        /**
         * Owns three remembered Boolean flags, one per dialog, and draws ScreenScaffold with a
         * content lambda that receives the flags. It then draws the language, device and theme
         * dialogs, in that order, for whichever flags are true. state is compared with composer.changedInstance
         * instead of composer.changed when bit 8 of changed is set.
         */
        @JvmStatic
        fun SettingsContent(
            state: SettingsUiState,
            snackbarHost: SnackbarHostState,
            host: SettingsNavigator,
            onThemeModeChange: Function1<Any?, Unit>,
            onLanguageChange: Function1<Any?, Unit>,
            onCheckForUpdates: Function0<Unit>,
            deviceState: DeviceState?,
            onConfirmAction: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(-46676833)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(snackbarHost)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(host)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onThemeModeChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onLanguageChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onCheckForUpdates)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                // deviceState is compared by ordinal, with -1 for null, so two values with the
                // same ordinal count as unchanged.
                dirty = dirty or (if (composer.changed(deviceState?.ordinal ?: -1)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onConfirmAction)) 8388608 else 4194304)
            }
            // Eight slots are checked. The all-unchanged sum is 2 + 16 + 128 + 1024 + 8192 + 65536
            // + 524288 + 4194304 = 4793490.
            if (composer.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                // Each mutableStateOf<Any?>(false) flag is created once per call site and starts hidden. The
                // content lambda and the dismiss or select callbacks change them.
                var cachedTheme = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedTheme === empty) {
                    cachedTheme = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(cachedTheme)
                }
                val themeDialogVisible = cachedTheme as MutableState<Any?>
                var cachedLanguage = composer.rememberedValue()
                if (cachedLanguage === empty) {
                    cachedLanguage = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(cachedLanguage)
                }
                val languageDialogVisible = cachedLanguage as MutableState<Any?>
                var cachedDevice = composer.rememberedValue()
                if (cachedDevice === empty) {
                    cachedDevice = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(cachedDevice)
                }
                val deviceDialogVisible = cachedDevice as MutableState<Any?>
                // snackbarHost's slot shifted left by 3 becomes ScreenScaffold's slot 2, and 0xc00
                // fills its content slot. onBack is null, so no back action is shown.
                ScreenScaffold(
                    StringResources.stringResource(2131558686, composer), null, snackbarHost,
                    ComposeRuntime.rememberLambda(
                        -1675522906,
                        SettingsRows(state, languageDialogVisible, themeDialogVisible, deviceState, deviceDialogVisible, host, onCheckForUpdates),
                        composer
                    ),
                    composer, ((dirty shl 3) and 0x380) or 0xc00, 0
                )
                if (languageDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(1024518872)
                    val title = StringResources.stringResource(2131558666, composer)
                    val currentLanguage = state.language
                    val label = OptionLabel(14)
                    // The select callback is rebuilt only when onLanguageChange's slot equals
                    // exactly 4 (0x4000). A caller-filled slot with other bits keeps the old
                    // callback.
                    val selectChanged = (dirty and 0xe000) == 16384
                    var cachedSelect = composer.rememberedValue()
                    if (selectChanged || cachedSelect === empty) {
                        cachedSelect = SelectAndClose(onLanguageChange, languageDialogVisible, 0)
                        composer.updateRememberedValue(cachedSelect)
                    }
                    val onSelect = cachedSelect as Function1<Any?, Unit>
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = CloseDialog(languageDialogVisible, 28)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as Function0<Unit>
                    // 196608 is 0x30000, which fills SelectionDialog's onDismiss slot so it is not
                    // compared there.
                    SelectionDialog(title, AppLanguage.entries, currentLanguage, label, onSelect, onDismiss, composer, 196608)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1024898467)
                    composer.endReplaceGroup()
                }
                if (deviceDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(1024943169)
                    val title = StringResources.stringResource(2131558669, composer)
                    val message = StringResources.stringResource(2131558672, composer)
                    val confirmText = StringResources.stringResource(2131558674, composer)
                    val dismissText = StringResources.stringResource(2131558659, composer)
                    // The confirm callback ConfirmAndClose wraps onConfirmAction together with the visibility
                    // flag and is rebuilt only when that slot equals 4 (0x800000).
                    val confirmChanged = (dirty and 0x1c00000) == 8388608
                    var cachedConfirm = composer.rememberedValue()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = ConfirmAndClose(onConfirmAction, deviceDialogVisible, 3)
                        composer.updateRememberedValue(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as Function0<Unit>
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = CloseDialog(deviceDialogVisible, 29)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    ScreenViews.dialog(
                        title, confirmText, onConfirm, cachedDismiss as Function0<Unit>, null, message, dismissText, IconSlot(2131099692),
                        false, false, null, null, composer, 3072, 0, 3856
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1025412323)
                    composer.endReplaceGroup()
                }
                // The theme select callback SelectAndClose is rebuilt when onThemeModeChange's slot equals 4
                // (0x800). The dismiss CloseDialog is created once.
                if (themeDialogVisible.value as Boolean) {
                    composer.startReplaceGroup(1025441463)
                    val currentMode = state.themeMode
                    val selectChanged = (dirty and 0x1c00) == 2048
                    var cachedSelect = composer.rememberedValue()
                    if (selectChanged || cachedSelect === empty) {
                        cachedSelect = SelectAndClose(onThemeModeChange, themeDialogVisible, 1)
                        composer.updateRememberedValue(cachedSelect)
                    }
                    val onSelect = cachedSelect as Function1<Any?, Unit>
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = CloseDialog(themeDialogVisible, 0)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    // 384 is 0x180, which fills ThemeModeDialog's onDismiss slot.
                    ThemeModeDialog(currentMode, onSelect, cachedDismiss as Function0<Unit>, composer, 384)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1025668259)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(SettingsContentBlock(state, snackbarHost, host, onThemeModeChange, onLanguageChange, onCheckForUpdates, deviceState, onConfirmAction, changed))
            }
        }

        /**
         * Follows the same resolution and skip rules as SettingsScreen, with CacheViewModel. The
         * ScreenEvents effect here is keyed on the resolved locales rather than context, and three model
         * methods become callbacks for CacheContent.
         */
        @JvmStatic
        fun CacheScreen(onBack: Function0<Unit>, viewModel: CacheViewModel?, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1764874482)
            val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or 0x10
            val finalViewModel: CacheViewModel?
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                composer.startDefaults()
                val resolved: CacheViewModel
                val dirtyAfterDefaults: Int
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    resolved = viewModel!!
                } else {
                    val owner = ScreenViews.viewModelStoreOwner(composer)
                    if (owner == null) {
                        CheckFailures.failState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ReflectionUtils.defaultFactory(ViewModelOwners.factoryOf(owner), composer)
                    val extras = ViewModelOwners.extrasOf(owner)
                    resolved = ViewModelHelper.getViewModel(kotlinClassOf(CacheViewModel::class.java), owner, factory, extras, composer)
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                composer.endDefaults()
                val uiState = States.collectAsState(resolved.uiState, composer)
                var cachedSnackbar = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedSnackbar === empty) {
                    cachedSnackbar = SnackbarHostState()
                    composer.updateRememberedValue(cachedSnackbar)
                }
                val snackbarHost = cachedSnackbar as SnackbarHostState
                val resources = composer.consume(LocalResources)
                val locales = LocaleHelpers.currentLocale(composer)
                // locales is compared with composer.changed while the model and resources use
                // composer.changedInstance.
                val effectChanged = composer.changedInstance(resolved) or composer.changedInstance(resources) or composer.changed(locales)
                var cachedEffect = composer.rememberedValue()
                if (effectChanged || cachedEffect === empty) {
                    val effect = ScreenEvents(resolved, snackbarHost, resources, locales, null, 21)
                    composer.updateRememberedValue(effect)
                    cachedEffect = effect
                }
                ComposeUtils.effect(cachedEffect as Function2<Any?, Any?, Any?>, composer, resolved)
                val state = uiState.value
                val clearCacheChanged = composer.changedInstance(resolved)
                var cachedClearCache = composer.rememberedValue()
                if (clearCacheChanged || cachedClearCache === empty) {
                    val clearCache = SwitchInvoker(0, resolved, CacheViewModel::class.java, "onClearCache", "onClearCache()V", 0, 0, 16)
                    composer.updateRememberedValue(clearCache)
                    cachedClearCache = clearCache
                }
                val onClearCache = cachedClearCache as Function0<Unit>
                val clearServiceChanged = composer.changedInstance(resolved)
                var cachedClearService = composer.rememberedValue()
                if (clearServiceChanged || cachedClearService === empty) {
                    cachedClearService = SettingsRef(
                        1, resolved, CacheViewModel::class.java, "onClearService",
                        "onClearService(Lunnamed/ServiceConfig;)V", 0, 0, 19
                    )
                    composer.updateRememberedValue(cachedClearService)
                }
                val onClearService = cachedClearService as Function1<Any?, Unit>
                val clearAllChanged = composer.changedInstance(resolved)
                var cachedClearAll = composer.rememberedValue()
                if (clearAllChanged || cachedClearAll === empty) {
                    val clearAll = SwitchInvoker(0, resolved, CacheViewModel::class.java, "onClearAll", "onClearAll()V", 0, 0, 17)
                    composer.updateRememberedValue(clearAll)
                    cachedClearAll = clearAll
                }
                // onBack's slot shifted left by 6 becomes CacheContent's slot 2, and 0x30 fills
                // its snackbarHost slot.
                CacheContent(
                    state, snackbarHost, onBack, onClearCache, onClearService, cachedClearAll as Function0<Unit>, composer,
                    ((dirtyAfterDefaults shl 6) and 0x380) or 0x30
                )
                finalViewModel = resolved
            } else {
                composer.skipToGroupEnd()
                finalViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ScreenBlock(changed, 13, onBack, finalViewModel))
            }
        }

        /**
         * Holds a pending ServiceConfig, null when no per-service dialog is shown, and a clear-all
         * flag. Both start empty and are changed through the RenderLambda content lambda. Each drives its
         * own confirmation dialog after ScreenScaffold.
         */
        @JvmStatic
        fun CacheContent(
            state: CacheUiState,
            snackbarHost: SnackbarHostState,
            onBack: Function0<Unit>,
            onClearCache: Function0<Unit>,
            onClearService: Function1<Any?, Unit>,
            onClearAll: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            composer.startRestartGroup(906580831)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(snackbarHost)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClearCache)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClearService)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onClearAll)) 131072 else 65536) else dirty
            if (composer.shouldExecute((dirtyAll and 0x12493) != 74898, dirtyAll and 1)) {
                // A non-null value opens the per-service dialog. Its dismiss callback
                // CloseDialog(pendingService, 3) is created once.
                var cachedPending = composer.rememberedValue()
                val empty = Composer.Empty
                if (cachedPending === empty) {
                    cachedPending = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(cachedPending)
                }
                val pendingService = cachedPending as MutableState<Any?>
                var cachedConfirmAll = composer.rememberedValue()
                if (cachedConfirmAll === empty) {
                    cachedConfirmAll = mutableStateOf<Any?>(false)
                    composer.updateRememberedValue(cachedConfirmAll)
                }
                val confirmClearAll = cachedConfirmAll as MutableState<Any?>
                // onBack's slot 0x380 shifted right by 3 becomes ScreenScaffold's slot 1, and
                // snackbarHost's slot 0x70 shifted left by 3 becomes slot 2. 0xc00 fills the
                // content slot.
                ScreenScaffold(
                    StringResources.stringResource(2131558715, composer), onBack, snackbarHost,
                    ComposeRuntime.rememberLambda(-1383535002, RenderLambda(state, onClearCache, pendingService, confirmClearAll, 5), composer), composer,
                    ((dirtyAll shr 3) and 0x70) or 0xc00 or ((dirtyAll shl 3) and 0x380), 0
                )
                val service = pendingService.value as ServiceConfig?
                if (service == null) {
                    composer.startReplaceGroup(1197224206)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1197224207)
                    // The service name is localized with the current locales and fills both the
                    // title and message format strings.
                    val serviceName = service.name.resolve(LocaleHelpers.currentLocale(composer))
                    val messageArgs = arrayOf<Any?>(serviceName)
                    val titleArgs = arrayOf<Any?>(serviceName)
                    val title = ScreenViews.stringResource(2131558712, titleArgs, composer)
                    val message = ScreenViews.stringResource(2131558711, messageArgs, composer)
                    val confirmText = StringResources.stringResource(2131558703, composer)
                    val dismissText = StringResources.stringResource(2131558659, composer)
                    // Rebuilt when onClearService's slot equals 4, or when the pending service
                    // compares as changed, so confirming always clears the service currently
                    // shown.
                    val confirmChanged = ((dirtyAll and 0xe000) == 16384) or composer.changed(service)
                    var cachedConfirm = composer.rememberedValue()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = ClearServiceAndClose(onClearService, service, pendingService, 19)
                        composer.updateRememberedValue(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as Function0<Unit>
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = CloseDialog(pendingService, 3)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    // 100666368 is 0x6000C00. The 0xC00 part matches the 3072 used by the settings
                    // device dialog. The 0x6000000 part fills the ninth argument's slot, where
                    // this call passes true instead of false.
                    ScreenViews.dialog(
                        title, confirmText, onConfirm, cachedDismiss as Function0<Unit>, null, message, dismissText, IconSlot(2131099695),
                        true, false, null, null, composer, 100666368, 0, 3600
                    )
                    composer.endReplaceGroup()
                }
                if (confirmClearAll.value as Boolean) {
                    composer.startReplaceGroup(1197874835)
                    val title = StringResources.stringResource(2131558708, composer)
                    val message = StringResources.stringResource(2131558705, composer)
                    val confirmText = StringResources.stringResource(2131558706, composer)
                    val dismissText = StringResources.stringResource(2131558659, composer)
                    // The clear-all confirm callback ConfirmAndClose is rebuilt only when onClearAll's slot
                    // equals 4 (0x20000).
                    val confirmChanged = (dirtyAll and 0x70000) == 131072
                    var cachedConfirm = composer.rememberedValue()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = ConfirmAndClose(onClearAll, confirmClearAll, 4)
                        composer.updateRememberedValue(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as Function0<Unit>
                    var cachedDismiss = composer.rememberedValue()
                    if (cachedDismiss === empty) {
                        cachedDismiss = CloseDialog(confirmClearAll, 4)
                        composer.updateRememberedValue(cachedDismiss)
                    }
                    ScreenViews.dialog(
                        title, confirmText, onConfirm, cachedDismiss as Function0<Unit>, null, message, dismissText, IconSlot(2131099667),
                        true, false, null, null, composer, 100666368, 0, 3600
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1198388195)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CacheContentBlock(state, snackbarHost, onBack, onClearCache, onClearService, onClearAll, changed))
            }
        }

        /**
         * mode is compared by ordinal, and onDismiss gets no slot of its own here.
         */
        @JvmStatic
        fun ThemeModeDialog(mode: ThemeMode, onSelect: Function1<Any?, Unit>, onDismiss: Function0<Unit>, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1263143443)
            val dirty = (if (composer.changed(mode.ordinal)) 4 else 2) or changed or (if (composer.changedInstance(onSelect)) 32 else 16)
            // Three slots; the unchanged sum is 2 + 16 + 128 = 146.
            if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                val title = StringResources.stringResource(2131558682, composer)
                val label = OptionLabel(13)
                // onSelect's slot shifted left by 9 becomes SelectionDialog's slot 4, mode's slot
                // shifted left by 6 becomes slot 2, and 0x30000 fills onDismiss. ThemeMode.h is
                // the options list.
                SelectionDialog(
                    title, ThemeMode.entries, mode, label, onSelect, onDismiss, composer,
                    ((dirty shl 9) and 0xe000) or ((dirty shl 6) and 0x380) or 0x30000
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(ThemeModeDialogBlock(mode, onSelect, onDismiss, changed, 15))
            }
        }

        /**
         * Shows a title, then either a placeholder box of 72 by 28 with ScreenModifiers.roundedCorners(6.0f) while loading,
         * or the formatted size. All four slots are compared on every call.
         */
        @JvmStatic
        fun CacheSizeRow(title: String, size: Long?, loading: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
            composer.startRestartGroup(-531376058)
            val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(size)) 32 else 16) or
                    (if (composer.changed(loading)) 256 else 128) or (if (composer.changed(modifier)) 2048 else 1024)
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val context = composer.consume(LocalContext)
                val columnPolicy = ScreenViews.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val columnHash = composer.compositeKeyHashCode.hashCode()
                val columnLocals = composer.currentCompositionLocalMap
                val columnModifier = ScreenViews.materialize(composer, modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(UiNodeFactory.NodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiConstants.SetMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiConstants.SetResolvedCompositionLocals, composer, columnLocals)
                NodeUpdater.set(UiConstants.SetCompositeKeyHash, composer, columnHash)
                NodeUpdater.apply(composer)
                NodeUpdater.set(UiConstants.SetModifier, composer, columnModifier)
                val typography = TypographyLocals.LocalTextStyle
                val titleStyle = composer.consume(typography).labelMedium
                TextElements.Text(title, null, composer.consume(Theme.LocalColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty and 0xe, 0, 131066)
                val base = Modifier
                SpacerKt.Spacer(composer, LayoutModifiers.height(base, 4.0f))
                if (loading) {
                    composer.startReplaceGroup(-626445304)
                    ScreenViews.placeholder(LayoutModifiers.height(LayoutModifiers.width(base, 72.0f), 28.0f), ScreenModifiers.roundedCorners(6.0f), composer, 6)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-626299728)
                    var sizeText: String? = if (size != null) {
                        Formatter.formatShortFileSize(context, size)
                    } else {
                        null
                    }
                    // A null size takes the string from ScreenViews.groupString with key -990031624, while the
                    // non-null branch opens and closes key -990033515. This keeps one group on
                    // either path.
                    if (sizeText == null) {
                        sizeText = ScreenViews.groupString(composer, -990031624, 2131558716, composer, false)
                    } else {
                        composer.startReplaceGroup(-990033515)
                        composer.endReplaceGroup()
                    }
                    TextElements.Text(sizeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(typography).headlineSmall, composer, 0, 0, 131070)
                    composer.endReplaceGroup()
                }
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CacheSizeRowBlock(title, size, loading, modifier, changed))
            }
        }

        @JvmStatic
        fun CacheOverview(state: CacheUiState, composer: Composer, changed: Int) {
            composer.startRestartGroup(1784531868)
            val dirty = (if (composer.changed(state)) 4 else 2) or changed
            // With one slot, the unchanged value is 2 under mask 3.
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                ScreenViews.card(AlignmentKt.fillWidth, 0L, ComposeRuntime.rememberLambda(-360030661, CacheTotals(8, state), composer), composer, 3078, 6)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CacheOverviewBlock(state, changed))
            }
        }

        @JvmStatic
        fun lacksSemanticsFlag(node: SemanticsNode): Boolean {
            val config = node.config
            // Returns true when node.config does not report SemanticsProperties.Disabled.
            return !config.contains(SemanticsProperties.Disabled)
        }

        /** Runs the block and treats a [AnchoredDragFinishedSignal] as a normal completion. */
        @JvmStatic
        suspend fun runIgnoringInterrupt(block: Function0<Unit>, action: Function2<Any?, Any?, Any?>) {
            // Only AnchoredDragFinishedSignal is swallowed; any other exception from coroutineScope propagates. Nothing is returned
            // either way.
            try {
                coroutineScope(RestartableBody(block, action, null, 1))
            } catch (interrupt: DragFinishedSignal) {
            }
        }

        @JvmStatic
        fun withAnchorElement(modifier: Modifier, anchor: Any?, enabled: Boolean, handler: Any?): Modifier {
            // Wraps the anchor, enabled flag and handler in AnchorElement and passes it to modifier.then.
            return modifier.then(AnchorElement(anchor, enabled, handler))
        }

        @JvmStatic
        fun rememberContentHolder(content: ComposableLambda, composer: Composer, changed: Int): ContentHolder {
            // A zero slot gives 0 xor 6 = 6 > 4, so content is compared with composer.changed. Slot 2
            // gives 4, not above 4, and 2 & 6 is not 4, so it is treated as unchanged. Slot 4
            // skips the comparison but 4 & 6 == 4 marks it changed. Slot 6 counts as unchanged.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(content) || (changed and 6) == 4
            var cachedHolder = composer.rememberedValue()
            val empty = Composer.Empty
            if (contentChanged || cachedHolder === empty) {
                cachedHolder = ContentHolder(content)
                composer.updateRememberedValue(cachedHolder)
            }
            val holder = cachedHolder as ContentHolder
            val holderChanged = composer.changed(holder)
            var cachedUpdate = composer.rememberedValue()
            // The HolderEffect(10, holder) update is rebuilt only when a new holder appears. ComposeUtils.disposableEffectFor then
            // receives the holder and that update on every call.
            if (holderChanged || cachedUpdate === empty) {
                cachedUpdate = HolderEffect(10, holder)
                composer.updateRememberedValue(cachedUpdate)
            }
            ComposeUtils.disposableEffectFor(holder, cachedUpdate as Function1<Any?, Unit>, composer)
            return holder
        }
    }
}
