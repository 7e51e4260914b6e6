/*
 * Defines an abstract encoder base and a companion object of shared helpers and screens. In the
 * encoder, every primitive write funnels into encodeValue, and every element write calls
 * encodeElement before the value. The companion holds four groups: accessibility queries over jl2
 * nodes, color arithmetic, a span-to-clipboard encoder, and composable screens for settings and
 * cache management. The semantics queries chain into one another: isScreenReaderFocusable combines
 * getTextValue, getStateDescription, isToggleableOrSelectable and isStandaloneNode. Each screen
 * resolves its view model, collects its UI state, builds callbacks and passes them to a content
 * function, which owns dialog-visibility state and draws through ScreenScaffold and
 * SelectionDialog. All composable functions share one bitmask convention for deciding when to skip
 * work.
 */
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

/**
 * Base encoder whose primitive methods all fall back to [encodeValue], together with
 * shared screen, semantics and color helpers.
 */
abstract class k91 {

    /**
     * Subclasses supply the ge2 module. The companion also keeps a separate ge2(23) instance as
     * defaultModule.
     */
    abstract val serializersModule: ge2

    /**
     * Every primitive overload below ends here unless a subclass overrides it. A subclass that
     * overrides only this method therefore receives boxed values of every kind. The base version
     * always throws km2, and the message names both the value's class and this encoder's class
     * through id2.a.
     */
    open fun encodeValue(value: Any) {
        throw km2("Non-serializable ${id2.a(value.javaClass)} is not supported by ${id2.a(this.javaClass)} encoder")
    }

    abstract fun encodeNull()

    /**
     * Called first by every *Element helper below, so an implementation always sees the element
     * position before the value that belongs to it.
     */
    abstract fun encodeElement(descriptor: em2, index: Int)

    abstract fun encodeInline(descriptor: em2): k91

    abstract fun encodeSerializableValue(serializer: ec1, value: Any?)

    /**
     * Returning this means nested structures write through the same encoder unless a subclass
     * returns another one. endStructure is empty to match.
     */
    open fun beginStructure(descriptor: em2): k91 {
        return this
    }

    open fun endStructure(descriptor: em2) {
    }

    /**
     * With true, elements that still hold their default value are written like any other element.
     */
    open fun shouldEncodeElementDefault(descriptor: em2): Boolean {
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
     * reaching the base encodeValue is therefore reported as an Int in the km2 message.
     */
    open fun encodeEnum(enumDescriptor: em2, index: Int) = encodeValue(index)

    open fun encodeBooleanElement(descriptor: em2, index: Int, value: Boolean) {
        encodeElement(descriptor, index)
        encodeBoolean(value)
    }


    /**
     * The parameter order is index, value, descriptor, unlike its siblings, which take the
     * descriptor first. Positional callers must follow this order.
     */
    open fun encodeIntElement(index: Int, value: Int, descriptor: em2) {
        encodeElement(descriptor, index)
        encodeInt(value)
    }


    open fun encodeLongElement(descriptor: em2, index: Int, value: Long) {
        encodeElement(descriptor, index)
        encodeLong(value)
    }


    open fun encodeStringElement(descriptor: em2, index: Int, value: String) {
        encodeElement(descriptor, index)
        encodeString(value)
    }


    open fun <T : Any> encodeNullableSerializableElement(
        descriptor: em2,
        index: Int,
        serializer: ec1,
        value: T?
    ) {
        encodeElement(descriptor, index)
        // When serializer.d().h() is true, the value goes to encodeSerializableValue even if it is
        // null, so that serializer handles null itself. Otherwise null becomes a single encodeNull
        // call and the serializer is never reached. For example, value = null with h() false
        // yields encodeElement then encodeNull.
        if (serializer.d().h()) {
            encodeSerializableValue(serializer, value)
        } else {
            if (value == null) encodeNull()
            else
                encodeSerializableValue(serializer, value)
        }
    }

    open fun <T> encodeSerializableElement(
        descriptor: em2, index: Int,
        serializer: ec1, value: T
    ) {
        encodeElement(descriptor, index)
        encodeSerializableValue(serializer, value)
    }

    /**
     * The q82 descriptor is passed to encodeElement where an em2 is expected. The returned encoder
     * comes from encodeInline given descriptor.j(index), not the outer descriptor, so the caller
     * writes the inline value through it.
     */
    open fun encodeInlineElement(descriptor: q82, index: Int): k91 {
        encodeElement(descriptor, index)
        return encodeInline(descriptor.j(index))
    }

    companion object {
        @JvmField
        val zero: Int = 0

        @JvmField
        val modeThree: t0 = t0(3)

        @JvmField
        val defaultFactory: fb0 = fb0(gq1(24))

        @JvmField
        val firstVariant: di = di(0)

        @JvmField
        val secondVariant: di = di(1)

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
         * rememberContentHolder. The six q10 instances differ only in their int key and wrapped
         * lambda.
         */
        @JvmField
        val primaryAccent: q10 = q10(636288403, false, v10(0))

        @JvmField
        val secondaryAccent: q10 = q10(-1357803046, false, v10(1))

        @JvmField
        val tertiaryAccent: q10 = q10(834434032, false, uc(20))

        @JvmField
        val errorAccent: q10 = q10(-1104951215, false, uc(21))

        @JvmField
        val neutralAccent1: q10 = q10(-700379047, false, uc(22))

        @JvmField
        val neutralAccent2: q10 = q10(1635074027, false, uc(23))

        @JvmField
        val coroutineSuspended: m70 = m70.COROUTINE_SUSPENDED

        @JvmField
        val trueHolder: mo0 = mo0(true)

        @JvmField
        val initialEntry: pc1 = pc1(0)

        /**
         * Companion properties initialize top to bottom. Each disabled and icon alias below reads
         * a property declared above it. Moving an alias above its source would make it read null.
         */
        @JvmField
        val onSurfaceColor: gz = gz.OnSurface

        @JvmField
        val onSurfaceAlpha: Float = 0.38f

        /**
         * disabledColor, disabledIconColor and disabledLabelColor all resolve to gz.OnSurface, and
         * all three alphas are 0.38.
         */
        @JvmField
        val disabledColor: gz = onSurfaceColor

        @JvmField
        val disabledAlpha: Float = 0.38f

        @JvmField
        val disabledIconColor: gz = disabledColor

        @JvmField
        val disabledIconAlpha: Float = 0.38f

        @JvmField
        val disabledLabelColor: gz = disabledIconColor

        @JvmField
        val onSurfaceVariantColor: gz = gz.OnSurfaceVariant

        @JvmField
        val iconSize: Float = 24.0f

        @JvmField
        val iconColor: gz = onSurfaceVariantColor

        @JvmField
        val nodeFactory: n81 = n81(24)

        @JvmField
        val defaultCallback: y12 = y12(6)

        @JvmField
        val emptyContent: v10 = v10(2)

        /**
         * The five converters share the first argument 20 and step together: bi2(1..5) pairs with
         * ai2(16..20).
         */
        @JvmField
        val firstConverter: j11 = j11(20, bi2(1), ai2(16))

        @JvmField
        val secondConverter: j11 = j11(20, bi2(2), ai2(17))

        @JvmField
        val thirdConverter: j11 = j11(20, bi2(3), ai2(18))

        @JvmField
        val fourthConverter: j11 = j11(20, bi2(4), ai2(19))

        @JvmField
        val fifthConverter: j11 = j11(20, bi2(5), ai2(20))

        @JvmField
        val defaultModule: ge2 = ge2(23)

        /**
         * The lock is the se2 class object, so any other code that assigns se2.d must lock the
         * same object to avoid creating two instances. The value is read back inside the lock
         * before manager.b does the per-call lookup.
         */
        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            // Lazily creates the shared resource manager
            val manager = synchronized(se2::class.java) {
                if (se2.d == null) {
                    se2.d = se2()
                }
                se2.d
            }
            return manager.b(context, resId)
        }

        /**
         * Reads three semantics entries from node.d.f: nl2.L as e63, nl2.z as dg2, and nl2.K as
         * Boolean.
         */
        @JvmStatic
        fun isToggleableOrSelectable(node: jl2): Boolean {
            val config = node.d.f
            val toggleState = config.g(nl2.L) as e63?
            val role = config.g(nl2.z) as dg2?
            val hasToggleState = toggleState != null
            val selected = config.g(nl2.K) as Boolean?
            if (selected != null && (role == null || role.a != 4)) {
                return true
            }
            return hasToggleState
        }

        /**
         * Builds a spoken state in priority order. It starts from any nl2.b value, then fills only
         * an empty description from the toggle state, the selected flag, and the progress range,
         * in that order. An nl2.G entry overrides all of these at the end. The final cast assumes
         * nl2.b holds a String.
         */
        @JvmStatic
        fun getStateDescription(node: jl2, resources: Resources): String? {
            val unmergedConfig = node.d
            var description: Any? = unmergedConfig.f.g(nl2.b)
            var emptyTextDescription: String? = null
            val config = unmergedConfig.f
            val toggleState = config.g(nl2.L) as e63?
            val role = config.g(nl2.z) as dg2?
            if (toggleState != null) {
                // Ordinals 0 and 1 give a string only when role.a is 2. Ordinal 2 gives one for
                // any role. Any other ordinal calls in0.d() and returns null at once, skipping the
                // checks that follow.
                when (toggleState.ordinal) {
                    0 -> if (role != null && role.a == 2 && description == null) {
                        description = resources.getString(2131558695)
                    }
                    1 -> if (role != null && role.a == 2 && description == null) {
                        description = resources.getString(2131558694)
                    }
                    2 -> if (description == null) {
                        description = resources.getString(2131558544)
                    }
                    else -> {
                        in0.d()
                        return null
                    }
                }
            }
            val selected = config.g(nl2.K) as Boolean?
            if (selected != null) {
                // The same role.a != 4 exclusion used by isToggleableOrSelectable applies here.
                // One of two strings is chosen by the selected value.
                if ((role == null || role.a != 4) && description == null) {
                    description = if (selected) {
                        resources.getString(2131558657)
                    } else {
                        resources.getString(2131558616)
                    }
                }
            }
            val progress = config.g(nl2.c) as s92?
            if (progress != null) {
                // The s92.c instance gets its own fixed string. Any other range is turned into a
                // percentage of progress.a over progress.b.a.
                if (progress != s92.c) {
                    if (description == null) {
                        val max = progress.b.a
                        // The subtractions of 0.0f keep a zero lower bound, and a zero maximum
                        // gives 0 instead of dividing by zero. Example: a = 0.5 and max = 2 give
                        // 0.25; a = 3 and max = 2 give 1.5, clamped to 1.0.
                        var fraction = if (max - 0.0f == 0.0f) 0.0f else (progress.a - 0.0f) / (max - 0.0f)
                        if (fraction < 0.0f) {
                            fraction = 0.0f
                        }
                        if (fraction > 1.0f) {
                            fraction = 1.0f
                        }
                        // Exact 0 and 1 map to 0 and 100. Everything between is rounded, then
                        // passed to r10.n with bounds 1 and 99. For example, 0.25 becomes 25 and
                        // 0.004 rounds to 0 before r10.n sees it. The result fills the format
                        // argument of the string resource.
                        val percent = if (fraction == 0.0f) 0
                        else if (fraction == 1.0f) 100
                        else r10.n(Math.round(fraction * 100.0f), 1, 99)
                        description = resources.getString(2131558754, percent)
                    }
                } else if (description == null) {
                    description = resources.getString(2131558543)
                }
            }
            // When nl2.G is present, a second jl2 is built with the flag true over the same
            // config. Its k().f supplies content description, text list and editable text, and all
            // three must be empty for the fixed string.
            if (config.c(nl2.G)) {
                val mergedConfig = jl2(node.a, true, node.c, unmergedConfig).k().f
                val contentDescription = mergedConfig.g(nl2.a) as Collection<*>?
                if (contentDescription == null || contentDescription.isEmpty()) {
                    val texts = mergedConfig.g(nl2.C) as Collection<*>?
                    if (texts == null || texts.isEmpty()) {
                        val editableText = mergedConfig.g(nl2.G) as CharSequence?
                        if (editableText == null || editableText.length == 0) {
                            emptyTextDescription = resources.getString(2131558693)
                        }
                    }
                }
                // This assignment replaces whatever the earlier steps chose. With nl2.G present,
                // the method returns either the empty-text string or null.
                description = emptyTextDescription
            }
            return description as String?
        }

        /**
         * The editable text under nl2.G wins. Otherwise the result is whatever sy.o0 yields from
         * the nl2.C list, or null when that list is absent.
         */
        @JvmStatic
        fun getTextValue(node: jl2): cf? {
            val editableText = node.d.f.g(nl2.G) as cf?
            var firstText: cf? = null
            val texts = node.d.f.g(nl2.C) as List<*>?
            if (texts != null) {
                firstText = sy.o0(texts) as cf?
            }
            if (editableText == null) {
                return firstText
            }
            return editableText
        }

        @JvmStatic
        fun asAndroidPaint(paint: t9?): Paint {
            if (paint == null) {
                h61.a("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                        + id2.a(paint!!.javaClass).b())
            }
            return paint.c as Paint
        }

        /**
         * Produces an int from a lightness value via oz.a. Below 1 it returns -16777216, and above
         * 99 it returns -1. Example: lightness 50 gives fy = 66/116 = 0.5690 and cubed = 0.1842,
         * which exceeds the 0.008856452 threshold. So all three components are 0.1842, scaled to
         * 17.51, 18.42 and 20.05 by whitePoint before oz.a.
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
            val white = whitePoint
            return oz.a(xNormalized * white[0], yNormalized * white[1], zNormalized * white[2])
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
         * qn.I(node) being true always gives false. A node whose config has h set is focusable
         * without further checks. Otherwise it needs something to announce and must also pass
         * isStandaloneNode.
         */
        @JvmStatic
        fun isScreenReaderFocusable(node: jl2, resources: Resources): Boolean {
            if (!qn.I(node)) {
                val config = node.d
                if (!config.h) {
                    // Because && binds tighter than ||, the condition reads (no description, text,
                    // state or toggle/select) OR not standalone. Either alone yields false.
                    val contentDescription = config.f.g(nl2.a) as List<*>?
                    if ((if (contentDescription != null) sy.o0(contentDescription) as String? else null) == null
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
         * A node for which o() is true is never standalone. Otherwise every child from jl2.j(4,
         * node) must pass r10.F, and no ancestor may have a config with h set.
         */
        @JvmStatic
        fun isStandaloneNode(node: jl2): Boolean {
            if (!node.o()) {
                val children = jl2.j(4, node)
                val size = children.size
                for (index in 0 until size) {
                    if (!r10.F(children[index] as jl2)) {
                        return false
                    }
                }
                // Look for an ancestor that merges its descendants
                var ancestor: ee1? = node.c.u()
                // The walk starts from node.c.u() and ends either at the first merging ancestor or
                // at the top. Only reaching the top, with ancestor null, returns true.
                while (ancestor != null) {
                    val ancestorConfig = ancestor.w()
                    if (ancestorConfig != null && ancestorConfig.h) {
                        break
                    }
                    ancestor = ancestor.u()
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
         * three-bit slot starting at bit 1 + 3i, and bit 0 is passed separately to N. A slot is
         * only filled by comparison when the caller left it zero, writing 4 when composer.f or
         * composer.h reports true and 2 otherwise. go(...) is stored with the original changed and
         * defaults so a restart repeats the same call.
         */
        @JvmStatic
        fun AlignedBox(modifier: vp1, alignment: u3, content: q10, composer: cx0, changed: Int, defaults: Int) {
            composer.X(380139498)
            var dirty = (if (composer.f(modifier)) 4 else 2) or changed
            val alignmentDefault = defaults and 2
            // Bit 2 of defaults selects k2.h and fills the alignment slot with 0x30, so alignment
            // is never compared in that case.
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 32 else 16)
            }
            // The content slot is always filled with 0x180 instead of being compared.
            val dirtyWithContent = dirty or 0x180
            val actualAlignment: u3
            // 0x493 masks bit 0 and the low bit of each of the four slots. If every slot holds 2,
            // the masked value is 2 | 16 | 128 | 1024 = 1170, N gets false, and the else branch
            // runs Q instead of the body.
            if (composer.N(dirtyWithContent and 1, (dirtyWithContent and 0x493) != 1170)) {
                actualAlignment = if (alignmentDefault != 0) k2.h else alignment
                val measurePolicy = zn.d(actualAlignment, false)
                val policyChanged = composer.f(measurePolicy)
                var cached = composer.K()
                // The s7 object is rebuilt only when the measure policy compares as changed or the
                // slot from K() holds the a30.a marker. Otherwise the previous one is reused.
                if (policyChanged || cached === a30.a) {
                    cached = s7(2, measurePolicy, content)
                    composer.g0(cached)
                }
                nn1.k(modifier, cached as jw0, composer, dirtyWithContent and 0xe)
            } else {
                composer.Q()
                actualAlignment = alignment
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = go(modifier, actualAlignment, content, changed, defaults)
            }
        }

        @JvmStatic
        fun thenCallback(modifier: vp1, callback: fw0): vp1 {
            // Wraps callback in us0 and passes it to modifier.c, returning the result of that
            // call.
            return modifier.c(us0(callback))
        }

        /**
         * All six slots are computed, and for options and selected the caller's bits 0x40 and
         * 0x200 choose composer.h over composer.f as the comparison.
         */
        @JvmStatic
        fun SelectionDialog(
            title: String,
            options: List<*>,
            selected: Any?,
            label: kw0,
            onSelect: fw0,
            onDismiss: uv0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(1764085386)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(options) else composer.h(options)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(selected) else composer.h(selected)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(label)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onDismiss)) 131072 else 65536) else dirty
            // 0x12493 covers bit 0 and six slot bits. The all-unchanged pattern is 2 + 16 + 128 +
            // 1024 + 8192 + 65536 = 74898, the only value that skips.
            if (composer.N(dirtyAll and 1, (0x12493 and dirtyAll) != 74898)) {
                // onDismiss is passed as both the third and fourth argument. Its slot, 0x70000, is
                // moved into the callee's slots 2 and 3 by shr 9 & 0x380 and shr 6 & 0x1c00. Title
                // bits pass unchanged via & 0xe.
                b20.d(
                    title, go2.n(2131558659, composer), onDismiss, onDismiss, null, null, null, null, false, false, null,
                    r10.N(-629055962, sg(options, selected, onSelect, label, 1), composer), composer,
                    (dirtyAll and 0xe) or ((dirtyAll shr 9) and 0x380) or ((dirtyAll shr 6) and 0x1c00), 48, 2032
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = n10(title, options, selected, label, onSelect, onDismiss, changed)
            }
        }

        /**
         * Bit 4 of defaults substitutes k2.l for alignment and bit 0x10 substitutes alpha 1.0. For
         * example, defaults = 0x14 ignores both passed values.
         */
        @JvmStatic
        fun drawWithPainter(
            modifier: vp1,
            painter: o22,
            alignment: u3,
            contentScale: gi,
            alpha: Float,
            colorFilter: um,
            defaults: Int
        ): vp1 {
            val actualAlignment = if ((defaults and 4) != 0) k2.l else alignment
            val actualAlpha = if ((defaults and 0x10) != 0) 1.0f else alpha
            return modifier.c(p22(painter, actualAlignment, contentScale, actualAlpha, colorFilter))
        }

        @JvmStatic
        fun createPaint(): t9 {
            // Flags 7 combine Paint.ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG (1 | 2 |
            // 4).
            return t9(Paint(7))
        }

        /**
         * Returns one vm1 launcher per call site whose registration follows the latest inputs. The
         * call order of K/g0 pairs must stay fixed, because each read takes the next slot. Returns
         * null after in0.m when no v2 owner can be found.
         */
        @JvmStatic
        fun rememberLauncher(contract: j2, onResult: fw0, composer: cx0): vm1? {
            // The result for contract is discarded. Only the value for onResult is kept and fed to
            // the registration below.
            hq2.v(contract, composer)
            val currentOnResult = hq2.v(onResult, composer)
            val keys = arrayOfNulls<Any>(0)
            var cachedKeyFactory = composer.K()
            val empty = a30.a
            if (cachedKeyFactory === empty) {
                cachedKeyFactory = p2(1)
                composer.g0(cachedKeyFactory)
            }
            // The key comes from q00.M with no keys and the p2 factory kept through K/g0, and is
            // cast to String.
            val key = q00.M(keys, cachedKeyFactory as uv0, composer, 48) as String
            var registryOwner = composer.j(lk1.a) as v2?
            if (registryOwner == null) {
                composer.W(1213380307)
                // Walk the context wrappers until a registry owner is found
                var context: Context? = composer.j(p7.b) as Context
                // Unwraps ContextWrapper layers until one is a v2 or the chain leaves
                // ContextWrapper. A context that ends outside ContextWrapper yields null.
                while (context is ContextWrapper && context !is v2) {
                    context = context.baseContext
                }
                registryOwner = if (context is ContextWrapper) context as v2 else null
            } else {
                composer.W(1213379439)
            }
            composer.p(false)
            if (registryOwner != null) {
                val registry = (registryOwner as g10).m
                var cachedHolder = composer.K()
                if (cachedHolder === empty) {
                    cachedHolder = o2()
                    composer.g0(cachedHolder)
                }
                val holder = cachedHolder as o2
                var cachedLauncher = composer.K()
                if (cachedLauncher === empty) {
                    // The launcher and its o2 holder are created once and keep their identity.
                    // Only the s2 registration below is rebuilt, with the same holder.
                    cachedLauncher = vm1(holder)
                    composer.g0(cachedLauncher)
                }
                val launcher = cachedLauncher as vm1
                // Any change in holder, registry, key, contract or the current callback rebuilds
                // the s2 registration.
                val registrationChanged = composer.h(holder) or composer.h(registry) or composer.f(key) or
                        composer.h(contract) or composer.f(currentOnResult)
                var cachedRegistration = composer.K()
                if (registrationChanged || cachedRegistration === empty) {
                    cachedRegistration = s2(holder, registry, key, contract, currentOnResult, 0)
                    composer.g0(cachedRegistration)
                }
                val registration = cachedRegistration as fw0
                val effectChanged = composer.f(registry) or composer.f(key) or composer.f(contract)
                val cachedEffect = composer.K()
                // A new tf0 is written only when registry, key or contract change. A change of
                // onResult alone does not replace it.
                if (effectChanged || cachedEffect === empty) {
                    composer.g0(tf0(registration))
                }
                return launcher
            }
            in0.m("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
            return null
        }

        /**
         * Keeps an f32 value created once, wraps primaryAccent in a ql holder, and passes
         * provider.a(holder) together with a content lambda to n00.f.
         */
        @JvmStatic
        fun ScopedContent(modifier: vp1, provider: ba2, content: q10, composer: cx0, changed: Int) {
            composer.X(-714464401)
            var dirty = if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(provider)) 32 else 16)
            }
            val defaultContent = primaryAccent
            // primaryAccent fills slot 2, so (dirty shr 6) & 0xe later shifts that slot down to
            // slot 0 for rememberContentHolder.
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(defaultContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                var cached = composer.K()
                if (cached === a30.a) {
                    // Created only when K() returns the a30.a marker. The f32 has no inputs, so it
                    // survives every recomposition of this call site.
                    val newState = f32(null, gq1.i)
                    composer.g0(newState)
                    cached = newState
                }
                val state = cached as is1
                val holder = rememberContentHolder(defaultContent, composer, (dirty shr 6) and 0xe)
                n00.f(provider.a(holder), r10.N(274270255, sg(modifier, state, content, holder, 3), composer), composer, 56)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = j3(modifier, provider, content, changed, 2)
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
            onClear: uv0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(-1183138147)
            val dirty = changed or (if (composer.f(entry)) 4 else 2) or (if (composer.g(showProgress)) 32 else 16) or
                    (if (composer.g(showClear)) 256 else 128) or (if (composer.h(onClear)) 2048 else 1024)
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(p7.b) as Context
                val vertical = l91.g
                val start = k2.t
                val columnPolicy = pz.a(vertical, start, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val base = sp1.a
                val columnModifier = xz.F(composer, base)
                // Every layout node follows the same sequence: compute policy, hash, locals and
                // modifier; call Z; call k(factory) when composer.S is true, otherwise j0; then
                // run the four setters. A matching p(true) closes the node later, so opens and
                // closes must stay paired in order.
                composer.Z()
                val factory = ee1.X
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = k2.F
                qq2.o(setMeasurePolicy, composer, columnPolicy)
                val setLocals = k2.E
                qq2.o(setLocals, composer, columnLocals)
                val setHash = k2.G
                qq2.o(setHash, composer, columnHash)
                qq2.m(composer)
                val setModifier = k2.D
                qq2.o(setModifier, composer, columnModifier)
                // The row uses k2.r as its vertical alignment and the padding from y40.K with 12,
                // 4, 4, 4.
                val rowPadding = y40.K(rq2.a, 12.0f, 4.0f, 4.0f, 4.0f)
                val centerVertically = k2.r
                val rowPolicy = sg2.a(l91.e, centerVertically, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.l()
                val rowModifier = xz.F(composer, rowPadding)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, rowPolicy)
                qq2.o(setLocals, composer, rowLocals)
                // Inner nodes pass the hash through l3.t, while the outer column called qq2.o and
                // qq2.m directly.
                l3.t(rowHash, composer, setHash, composer)
                qq2.o(setModifier, composer, rowModifier)
                // The 32.0f icon is built from entry.a, and the same entry.a supplies the display
                // name through its b.a given the current locales.
                an2.e(entry.a, 32.0f, null, composer, 0, 4)
                qi3.e(composer, rq2.k(base, 12.0f))
                val weight = te1(1.0f, true)
                val textColumnPolicy = pz.a(vertical, start, composer, 0)
                val textColumnHash = composer.T.hashCode()
                val textColumnLocals = composer.l()
                val textColumnModifier = xz.F(composer, weight)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, textColumnPolicy)
                qq2.o(setLocals, composer, textColumnLocals)
                l3.t(textColumnHash, composer, setHash, composer)
                qq2.o(setModifier, composer, textColumnModifier)
                val name = entry.a.b.a(v00.P(composer))
                val typography = x83.a
                n43.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as v83).j, composer, 0, 0, 131070)
                // entry.b is a byte count formatted by Formatter.formatShortFileSize, so the text
                // follows the device locale.
                val sizeText = Formatter.formatShortFileSize(context, entry.b)
                val sizeStyle = (composer.j(typography) as v83).l
                val colors = hz.a
                n43.b(sizeText, null, (composer.j(colors) as fz).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 131066)
                // Closes the weighted text column. The following p(true) after the button closes
                // the row, and the last one closes the outer column.
                composer.p(true)
                if (showClear) {
                    composer.W(-1356594040)
                    // The onClear slot, 0x1c00, shifted right by 6 lands at 0x70, the callee's
                    // slot 1, where onClear is the second argument.
                    et.c(go2.n(2131558703, composer), onClear, null, (composer.j(colors) as fz).w, composer, (dirty shr 6) and 0x70, 20)
                } else {
                    composer.W(895354783)
                }
                composer.p(false)
                composer.p(true)
                // Both branches open a group with a distinct key and close it, so the progress
                // indicator appears only when showProgress is true.
                if (showProgress) {
                    composer.W(1913991061)
                    val progressModifier = y40.L(base, 56.0f, 0.0f, 0.0f, 0.0f, 14)
                    y40.g(0.0f, 6, 2, (composer.j(colors) as fz).B, composer, progressModifier)
                    composer.p(false)
                } else {
                    composer.W(1914181339)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = cb2(entry, showProgress, showClear, onClear, changed)
            }
        }

        /** Copies the text to a clip, encoding each span style into a parcel-backed annotation. */
        @JvmStatic
        fun toClipEntry(text: cf): ey {
            // A null span list is replaced by ql0.f. An empty list skips the SpannableString
            // entirely and copies plain text.
            val spans = text.h
            val emptyRanges = ql0.f
            val ranges: List<*> = if (spans == null) emptyRanges else spans
            var clipText: CharSequence = text.g
            if (!ranges.isEmpty()) {
                val spannable = SpannableString(clipText)
                // encoder.g holds the current Parcel. Each range gets its own parcel, so one
                // annotation never carries another range's fields.
                val encoder = t1(22, false)
                encoder.g = Parcel.obtain()
                val size = ranges.size
                for (index in 0 until size) {
                    val range = ranges[index] as bf
                    val style = range.a as jt2
                    val start = range.b
                    val end = range.c
                    (encoder.g as Parcel).recycle()
                    // The previous range's parcel is recycled just above, before this one is
                    // obtained.
                    encoder.g = Parcel.obtain()
                    val foreground = style.a
                    val background = style.l
                    val letterSpacing = style.h
                    val fontSize = style.b
                    val foregroundColor = foreground.b()
                    val unspecifiedColor = xy.g
                    // Each written field starts with a tag passed to encoder.i, followed by its
                    // value. Tags appear in fixed order 1 to 12, and any reader of the annotation
                    // depends on this layout. Tag 1 is the foreground as a long, skipped when it
                    // equals xy.g.
                    if (!xy.c(foregroundColor, unspecifiedColor)) {
                        encoder.i(1)
                        (encoder.g as Parcel).writeLong(style.a.b())
                    }
                    val unspecifiedUnit = h53.c
                    // Tags 2 and 7 hold sizes passed to encoder.k, written only when h53.a reports
                    // them different from h53.c.
                    val fontSizeUnspecified = h53.a(fontSize, unspecifiedUnit)
                    var synthesisCode = 2
                    if (!fontSizeUnspecified) {
                        encoder.i(2)
                        encoder.k(fontSize)
                    }
                    val fontWeight = style.c
                    // Tag 3 is the font weight's f as an int, present only when the style has a
                    // weight.
                    if (fontWeight != null) {
                        encoder.i(3)
                        (encoder.g as Parcel).writeInt(fontWeight.f)
                    }
                    val fontStyle = style.d
                    if (fontStyle != null) {
                        val styleValue = fontStyle.a
                        encoder.i(4)
                        // Tag 4 writes 1 only when the style value is exactly 1. Any other value,
                        // including 0, writes 0.
                        encoder.i(if (styleValue == 0 || styleValue != 1) 0 else 1)
                    }
                    val fontSynthesis = style.e
                    // Tag 5 maps synthesis values: 0→0, 65535→1, 1→2 (the initial value), 2→3,
                    // anything else→0. synthesisCode is reset to 2 at the top of every range.
                    if (fontSynthesis != null) {
                        val synthesisValue = fontSynthesis.a
                        encoder.i(5)
                        if (synthesisValue != 0) {
                            if (synthesisValue == 65535) {
                                synthesisCode = 1
                            } else if (synthesisValue != 1) {
                                synthesisCode = if (synthesisValue == 2) 3 else 0
                            }
                        } else {
                            synthesisCode = 0
                        }
                        encoder.i(synthesisCode.toByte())
                    }
                    // Tag 6 is the feature-settings string, and tag 8 is the single baseline-shift
                    // float via encoder.j.
                    val featureSettings = style.g
                    if (featureSettings != null) {
                        encoder.i(6)
                        (encoder.g as Parcel).writeString(featureSettings)
                    }
                    if (!h53.a(letterSpacing, unspecifiedUnit)) {
                        encoder.i(7)
                        encoder.k(letterSpacing)
                    }
                    val baselineShift = style.i
                    if (baselineShift != null) {
                        val shift = baselineShift.a
                        encoder.i(8)
                        encoder.j(shift)
                    }
                    val geometricTransform = style.j
                    // Tag 9 writes the transform's a and b as two floats. Tag 10 writes the
                    // background long unless it equals xy.g, and tag 11 writes decoration.a as an
                    // int.
                    if (geometricTransform != null) {
                        encoder.i(9)
                        encoder.j(geometricTransform.a)
                        encoder.j(geometricTransform.b)
                    }
                    if (!xy.c(background, unspecifiedColor)) {
                        encoder.i(10)
                        (encoder.g as Parcel).writeLong(background)
                    }
                    val decoration = style.m
                    if (decoration != null) {
                        encoder.i(11)
                        (encoder.g as Parcel).writeInt(decoration.a)
                    }
                    val shadow = style.n
                    if (shadow != null) {
                        encoder.i(12)
                        (encoder.g as Parcel).writeLong(shadow.a)
                        val offset = shadow.b
                        // The offset packs two floats in one long: the high 32 bits give the
                        // first, the low 32 bits the second. The blur value shadow.c follows as a
                        // third float.
                        encoder.j(Float.fromBits((offset shr 32).toInt()))
                        encoder.j(Float.fromBits((offset and 0xffffffffL).toInt()))
                        encoder.j(shadow.c)
                    }
                    // Base64 flag 0 is DEFAULT, which inserts line breaks in long output.
                    val encoded = Base64.encodeToString((encoder.g as Parcel).marshall(), 0)
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the annotation does not grow when
                    // text is inserted at its edges.
                    spannable.setSpan(Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33)
                }
                clipText = spannable
            }
            // "plain text" is the ClipData label, and clipText is either the original text or the
            // annotated spannable.
            val data = ClipData.newPlainText("plain text", clipText)
            return ey(data)
        }

        /**
         * Resolves SettingsViewModel when none is supplied, keeps a kr2 snackbar host, runs j9 as
         * an effect keyed on the view model, and tracks a device state refreshed by vh1. It then
         * wraps four view-model methods as callbacks and passes everything to SettingsContent.
         */
        @JvmStatic
        fun SettingsScreen(host: wx, viewModel: SettingsViewModel?, composer: cx0, changed: Int) {
            composer.X(861781079)
            // 0x10 always fills the view-model slot, so only host is compared.
            val dirty = (if (composer.f(host)) 4 else 2) or changed or 0x10
            // The skip check needs (dirty & 0x13) == 18: bit 0 clear, host slot 2 and the forced
            // 0x10.
            val finalViewModel: SettingsViewModel?
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                val resolved: SettingsViewModel
                val dirtyAfterDefaults: Int
                // When bit 0 of changed is set and composer.x() is false, the supplied viewModel
                // is used as is and must not be null. Otherwise a model is fetched from the tk1
                // owner with the g00 factory and qi3 extras. A missing owner returns early after
                // in0.m, skipping the restart update below.
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    // Clearing 0x70 removes the view-model slot, so only host's slot is forwarded.
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    resolved = viewModel!!
                } else {
                    val owner = tk1.a(composer)
                    if (owner == null) {
                        in0.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = g00.F(qi3.k(owner), composer)
                    val extras = qi3.j(owner)
                    resolved = br2.t(id2.a(SettingsViewModel::class.java), owner, factory, extras, composer) as SettingsViewModel
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                composer.q()
                // The current state is read through uiState.value below, at composition time.
                val uiState = az.y(resolved.i, composer)
                var cachedSnackbar = composer.K()
                val empty = a30.a
                if (cachedSnackbar === empty) {
                    cachedSnackbar = kr2()
                    composer.g0(cachedSnackbar)
                }
                val snackbarHost = cachedSnackbar as kr2
                val resources = composer.j(p7.c) as Resources
                val context = composer.j(p7.b) as Context
                // The j9 effect is rebuilt when the view model, resources or context change, and
                // is handed to ty.h keyed on the view model.
                val effectChanged = composer.h(resolved) or composer.h(resources) or composer.h(context)
                var cachedEffect = composer.K()
                if (effectChanged || cachedEffect === empty) {
                    val effect = j9(resolved, snackbarHost, resources, context, null, 20)
                    composer.g0(effect)
                    cachedEffect = effect
                }
                ty.h(cachedEffect as jw0, composer, resolved)
                var cachedDeviceState = composer.K()
                if (cachedDeviceState === empty) {
                    // Built once from xz.M(context) and never rebuilt, even if context changes.
                    // Only the vh1 refresh callback follows context.
                    cachedDeviceState = hq2.p(xz.M(context))
                    composer.g0(cachedDeviceState)
                }
                val deviceState = cachedDeviceState as is1
                val contextChanged = composer.h(context)
                var cachedRefresh = composer.K()
                if (contextChanged || cachedRefresh === empty) {
                    cachedRefresh = vh1(19, context, deviceState)
                    composer.g0(cachedRefresh)
                }
                az.f(context, null, cachedRefresh as fw0, composer, 0)
                val state = uiState.value as SettingsUiState
                val themeChanged = composer.h(resolved)
                var cachedSetTheme = composer.K()
                if (themeChanged || cachedSetTheme === empty) {
                    // Each h or r80 wrapper binds one method of the resolved model by name and
                    // signature. Each is rebuilt only when the model instance changes.
                    val setTheme = h(
                        1, resolved, SettingsViewModel::class.java, "setThemeMode",
                        "setThemeMode(Lcom/example/app/core/domain/model/ThemeMode;)V", 0, 0, 17
                    )
                    composer.g0(setTheme)
                    cachedSetTheme = setTheme
                }
                val onThemeModeChange = cachedSetTheme as fw0
                val languageChanged = composer.h(resolved)
                var cachedSetLanguage = composer.K()
                if (languageChanged || cachedSetLanguage === empty) {
                    cachedSetLanguage = h(
                        1, resolved, SettingsViewModel::class.java, "setLanguage",
                        "setLanguage(Lcom/example/app/core/domain/model/AppLanguage;)V", 0, 0, 18
                    )
                    composer.g0(cachedSetLanguage)
                }
                val onLanguageChange = cachedSetLanguage as fw0
                val updatesChanged = composer.h(resolved)
                var cachedCheckUpdates = composer.K()
                if (updatesChanged || cachedCheckUpdates === empty) {
                    val checkUpdates = r80(0, resolved, SettingsViewModel::class.java, "checkForUpdates", "checkForUpdates()V", 0, 0, 15)
                    composer.g0(checkUpdates)
                    cachedCheckUpdates = checkUpdates
                }
                val onCheckForUpdates = cachedCheckUpdates as uv0
                val currentDeviceState = deviceState.value as DeviceState?
                val confirmChanged = composer.h(context)
                var cachedConfirm = composer.K()
                if (confirmChanged || cachedConfirm === empty) {
                    // The confirm action xq is rebuilt whenever context changes.
                    cachedConfirm = xq(context, 5)
                    composer.g0(cachedConfirm)
                }
                // host's slot shifted left by 6 lands in SettingsContent's slot 2. The 0x30 fills
                // the snackbarHost slot, and SettingsContent only compares a slot left at zero, so
                // it skips that comparison.
                SettingsContent(
                    state, snackbarHost, host, onThemeModeChange, onLanguageChange, onCheckForUpdates, currentDeviceState,
                    cachedConfirm as uv0, composer, ((dirtyAfterDefaults shl 6) and 0x380) or 0x30
                )
                finalViewModel = resolved
            } else {
                composer.Q()
                finalViewModel = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                // The restart passes finalViewModel, which is the resolved model, so a restart
                // does not resolve it again.
                scope.d = pg1(changed, 9, host, finalViewModel)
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
            onBack: uv0?,
            snackbarHost: kr2?,
            content: q10,
            composer: cx0,
            changed: Int,
            defaults: Int
        ) {
            composer.X(1628751485)
            var dirty = if ((changed and 6) == 0) (if (composer.f(title)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 32 else 16)
            }
            // A defaulted snackbar fills slot 2 with 0x180 instead of comparing it.
            val snackbarDefault = defaults and 4
            var actualSnackbar = snackbarHost
            if (snackbarDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(snackbarHost)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(content)) 2048 else 1024)
            }
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                if (snackbarDefault != 0) {
                    actualSnackbar = null
                }
                val fillMax = rq2.c
                val boxPolicy = zn.d(k2.h, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxModifier = xz.F(composer, fillMax)
                composer.Z()
                val factory = ee1.X
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = k2.F
                qq2.o(setMeasurePolicy, composer, boxPolicy)
                val setLocals = k2.E
                qq2.o(setLocals, composer, boxLocals)
                val setHash = k2.G
                qq2.o(setHash, composer, boxHash)
                qq2.m(composer)
                val setModifier = k2.D
                qq2.o(setModifier, composer, boxModifier)
                val vertical = l91.g
                val start = k2.t
                val columnPolicy = pz.a(vertical, start, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = xz.F(composer, fillMax)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, columnPolicy)
                qq2.o(setLocals, composer, columnLocals)
                l3.t(columnHash, composer, setHash, composer)
                qq2.o(setModifier, composer, columnModifier)
                // onBack's slot shifted left by 3 lands at 0x380, the third-argument slot of
                // sd1.a, and title's bits pass unchanged.
                sd1.a(title, null, onBack, go2.n(2131558658, composer), 0L, null, composer, (dirty and 0xe) or ((dirty shl 3) and 0x380), 114)
                // The fill modifier goes through nn1.O with nn1.K(composer) and true, then qn.O,
                // then two y40 steps with 16 and with 4 and 20.
                val scrollModifier = y40.L(y40.J(qn.O(nn1.O(fillMax, nn1.K(composer), true)), 16.0f, 0.0f, 2), 0.0f, 4.0f, 0.0f, 20.0f, 5)
                val spacedPolicy = pz.a(hi(18.0f, true, in0(2)), start, composer, 0)
                val spacedHash = composer.T.hashCode()
                val spacedLocals = composer.l()
                val spacedModifier = xz.F(composer, scrollModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, spacedPolicy)
                qq2.o(setLocals, composer, spacedLocals)
                l3.t(spacedHash, composer, setHash, composer)
                qq2.o(setModifier, composer, spacedModifier)
                // content is called with sz.a and flags 6 | (content slot shr 6 & 0x70). This
                // fills the first slot for sz.a and forwards the composer's bits.
                content.g(sz.a, composer, 6 or ((dirty shr 6) and 0x70))
                sd1.b(0, composer)
                // These two closes end the spaced column and the outer column. The box stays open
                // until the final p(true).
                composer.p(true)
                composer.p(true)
                // The snackbar is offset upward by the f value of the xg0 read from sd1.a, and is
                // aligned through fo.a.a(k2.o).
                if (actualSnackbar == null) {
                    composer.W(3092805)
                    composer.p(false)
                } else {
                    composer.W(3092806)
                    val bottomCenter = k2.o
                    qi3.d(
                        actualSnackbar,
                        ty.e0(y40.L(fo.a.a(bottomCenter), 0.0f, 0.0f, 0.0f, (composer.j(sd1.a) as xg0).f, 7), ty.B),
                        null, composer, 0
                    )
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // actualSnackbar is null whenever bit 4 of defaults was set, but defaults is
                // passed unchanged, so the restart defaults it again.
                scope.d = ma(title, onBack, actualSnackbar, content, changed, defaults, 2)
            }
        }

        /**
         * Owns three remembered Boolean flags, one per dialog, and draws ScreenScaffold with a
         * content lambda that receives the flags. It then draws the language, device and theme
         * dialogs, in that order, for whichever flags are true. state is compared with composer.h
         * instead of composer.f when bit 8 of changed is set.
         */
        @JvmStatic
        fun SettingsContent(
            state: SettingsUiState,
            snackbarHost: kr2,
            host: wx,
            onThemeModeChange: fw0,
            onLanguageChange: fw0,
            onCheckForUpdates: uv0,
            deviceState: DeviceState?,
            onConfirmAction: uv0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(-46676833)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(snackbarHost)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(host)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onThemeModeChange)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onLanguageChange)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCheckForUpdates)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                // deviceState is compared by ordinal, with -1 for null, so two values with the
                // same ordinal count as unchanged.
                dirty = dirty or (if (composer.d(deviceState?.ordinal ?: -1)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onConfirmAction)) 8388608 else 4194304)
            }
            // Eight slots are checked. The all-unchanged sum is 2 + 16 + 128 + 1024 + 8192 + 65536
            // + 524288 + 4194304 = 4793490.
            if (composer.N(dirty and 1, (0x492493 and dirty) != 4793490)) {
                // Each hq2.p(false) flag is created once per call site and starts hidden. The
                // content lambda and the dismiss or select callbacks change them.
                var cachedTheme = composer.K()
                val empty = a30.a
                if (cachedTheme === empty) {
                    cachedTheme = hq2.p(false)
                    composer.g0(cachedTheme)
                }
                val themeDialogVisible = cachedTheme as is1
                var cachedLanguage = composer.K()
                if (cachedLanguage === empty) {
                    cachedLanguage = hq2.p(false)
                    composer.g0(cachedLanguage)
                }
                val languageDialogVisible = cachedLanguage as is1
                var cachedDevice = composer.K()
                if (cachedDevice === empty) {
                    cachedDevice = hq2.p(false)
                    composer.g0(cachedDevice)
                }
                val deviceDialogVisible = cachedDevice as is1
                // snackbarHost's slot shifted left by 3 becomes ScreenScaffold's slot 2, and 0xc00
                // fills its content slot. onBack is null, so no back action is shown.
                ScreenScaffold(
                    go2.n(2131558686, composer), null, snackbarHost,
                    r10.N(
                        -1675522906,
                        rn2(state, languageDialogVisible, themeDialogVisible, deviceState, deviceDialogVisible, host, onCheckForUpdates),
                        composer
                    ),
                    composer, ((dirty shl 3) and 0x380) or 0xc00, 0
                )
                if (languageDialogVisible.value as Boolean) {
                    composer.W(1024518872)
                    val title = go2.n(2131558666, composer)
                    val currentLanguage = state.b
                    val label = u10(14)
                    // The select callback is rebuilt only when onLanguageChange's slot equals
                    // exactly 4 (0x4000). A caller-filled slot with other bits keeps the old
                    // callback.
                    val selectChanged = (dirty and 0xe000) == 16384
                    var cachedSelect = composer.K()
                    if (selectChanged || cachedSelect === empty) {
                        cachedSelect = tn2(onLanguageChange, languageDialogVisible, 0)
                        composer.g0(cachedSelect)
                    }
                    val onSelect = cachedSelect as fw0
                    var cachedDismiss = composer.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = ub(languageDialogVisible, 28)
                        composer.g0(cachedDismiss)
                    }
                    val onDismiss = cachedDismiss as uv0
                    // 196608 is 0x30000, which fills SelectionDialog's onDismiss slot so it is not
                    // compared there.
                    SelectionDialog(title, AppLanguage.j, currentLanguage, label, onSelect, onDismiss, composer, 196608)
                    composer.p(false)
                } else {
                    composer.W(1024898467)
                    composer.p(false)
                }
                if (deviceDialogVisible.value as Boolean) {
                    composer.W(1024943169)
                    val title = go2.n(2131558669, composer)
                    val message = go2.n(2131558672, composer)
                    val confirmText = go2.n(2131558674, composer)
                    val dismissText = go2.n(2131558659, composer)
                    // The confirm callback cp wraps onConfirmAction together with the visibility
                    // flag and is rebuilt only when that slot equals 4 (0x800000).
                    val confirmChanged = (dirty and 0x1c00000) == 8388608
                    var cachedConfirm = composer.K()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = cp(onConfirmAction, deviceDialogVisible, 3)
                        composer.g0(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as uv0
                    var cachedDismiss = composer.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = ub(deviceDialogVisible, 29)
                        composer.g0(cachedDismiss)
                    }
                    b20.d(
                        title, confirmText, onConfirm, cachedDismiss as uv0, null, message, dismissText, wj0(2131099692),
                        false, false, null, null, composer, 3072, 0, 3856
                    )
                    composer.p(false)
                } else {
                    composer.W(1025412323)
                    composer.p(false)
                }
                // The theme select callback tn2 is rebuilt when onThemeModeChange's slot equals 4
                // (0x800). The dismiss un2 is created once.
                if (themeDialogVisible.value as Boolean) {
                    composer.W(1025441463)
                    val currentMode = state.a
                    val selectChanged = (dirty and 0x1c00) == 2048
                    var cachedSelect = composer.K()
                    if (selectChanged || cachedSelect === empty) {
                        cachedSelect = tn2(onThemeModeChange, themeDialogVisible, 1)
                        composer.g0(cachedSelect)
                    }
                    val onSelect = cachedSelect as fw0
                    var cachedDismiss = composer.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = un2(themeDialogVisible, 0)
                        composer.g0(cachedDismiss)
                    }
                    // 384 is 0x180, which fills ThemeModeDialog's onDismiss slot.
                    ThemeModeDialog(currentMode, onSelect, cachedDismiss as uv0, composer, 384)
                    composer.p(false)
                } else {
                    composer.W(1025668259)
                    composer.p(false)
                }
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = vn2(state, snackbarHost, host, onThemeModeChange, onLanguageChange, onCheckForUpdates, deviceState, onConfirmAction, changed)
            }
        }

        /**
         * Follows the same resolution and skip rules as SettingsScreen, with CacheViewModel. The
         * j9 effect here is keyed on the resolved locales rather than context, and three model
         * methods become callbacks for CacheContent.
         */
        @JvmStatic
        fun CacheScreen(onBack: uv0, viewModel: CacheViewModel?, composer: cx0, changed: Int) {
            composer.X(-1764874482)
            val dirty = (if (composer.h(onBack)) 4 else 2) or changed or 0x10
            val finalViewModel: CacheViewModel?
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                composer.S()
                val resolved: CacheViewModel
                val dirtyAfterDefaults: Int
                if ((changed and 1) != 0 && !composer.x()) {
                    composer.Q()
                    dirtyAfterDefaults = dirty and 0x70.inv()
                    resolved = viewModel!!
                } else {
                    val owner = tk1.a(composer)
                    if (owner == null) {
                        in0.m("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = g00.F(qi3.k(owner), composer)
                    val extras = qi3.j(owner)
                    resolved = br2.t(id2.a(CacheViewModel::class.java), owner, factory, extras, composer) as CacheViewModel
                    dirtyAfterDefaults = dirty and 0x70.inv()
                }
                composer.q()
                val uiState = az.y(resolved.h, composer)
                var cachedSnackbar = composer.K()
                val empty = a30.a
                if (cachedSnackbar === empty) {
                    cachedSnackbar = kr2()
                    composer.g0(cachedSnackbar)
                }
                val snackbarHost = cachedSnackbar as kr2
                val resources = composer.j(p7.c) as Resources
                val locales = v00.P(composer)
                // locales is compared with composer.f while the model and resources use
                // composer.h.
                val effectChanged = composer.h(resolved) or composer.h(resources) or composer.f(locales)
                var cachedEffect = composer.K()
                if (effectChanged || cachedEffect === empty) {
                    val effect = j9(resolved, snackbarHost, resources, locales, null, 21)
                    composer.g0(effect)
                    cachedEffect = effect
                }
                ty.h(cachedEffect as jw0, composer, resolved)
                val state = uiState.value as CacheUiState
                val clearCacheChanged = composer.h(resolved)
                var cachedClearCache = composer.K()
                if (clearCacheChanged || cachedClearCache === empty) {
                    val clearCache = r80(0, resolved, CacheViewModel::class.java, "onClearCache", "onClearCache()V", 0, 0, 16)
                    composer.g0(clearCache)
                    cachedClearCache = clearCache
                }
                val onClearCache = cachedClearCache as uv0
                val clearServiceChanged = composer.h(resolved)
                var cachedClearService = composer.K()
                if (clearServiceChanged || cachedClearService === empty) {
                    cachedClearService = h(
                        1, resolved, CacheViewModel::class.java, "onClearService",
                        "onClearService(Lcom/example/app/core/domain/model/WebService;)V", 0, 0, 19
                    )
                    composer.g0(cachedClearService)
                }
                val onClearService = cachedClearService as fw0
                val clearAllChanged = composer.h(resolved)
                var cachedClearAll = composer.K()
                if (clearAllChanged || cachedClearAll === empty) {
                    val clearAll = r80(0, resolved, CacheViewModel::class.java, "onClearAll", "onClearAll()V", 0, 0, 17)
                    composer.g0(clearAll)
                    cachedClearAll = clearAll
                }
                // onBack's slot shifted left by 6 becomes CacheContent's slot 2, and 0x30 fills
                // its snackbarHost slot.
                CacheContent(
                    state, snackbarHost, onBack, onClearCache, onClearService, cachedClearAll as uv0, composer,
                    ((dirtyAfterDefaults shl 6) and 0x380) or 0x30
                )
                finalViewModel = resolved
            } else {
                composer.Q()
                finalViewModel = viewModel
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = pg1(changed, 13, onBack, finalViewModel)
            }
        }

        /**
         * Holds a pending WebService, null when no per-service dialog is shown, and a clear-all
         * flag. Both start empty and are changed through the og1 content lambda. Each drives its
         * own confirmation dialog after ScreenScaffold.
         */
        @JvmStatic
        fun CacheContent(
            state: CacheUiState,
            snackbarHost: kr2,
            onBack: uv0,
            onClearCache: uv0,
            onClearService: fw0,
            onClearAll: uv0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(906580831)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(snackbarHost)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onBack)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClearCache)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onClearService)) 16384 else 8192)
            }
            val dirtyAll = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onClearAll)) 131072 else 65536) else dirty
            if (composer.N(dirtyAll and 1, (dirtyAll and 0x12493) != 74898)) {
                // A non-null value opens the per-service dialog. Its dismiss callback
                // un2(pendingService, 3) is created once.
                var cachedPending = composer.K()
                val empty = a30.a
                if (cachedPending === empty) {
                    cachedPending = hq2.p(null)
                    composer.g0(cachedPending)
                }
                val pendingService = cachedPending as is1
                var cachedConfirmAll = composer.K()
                if (cachedConfirmAll === empty) {
                    cachedConfirmAll = hq2.p(false)
                    composer.g0(cachedConfirmAll)
                }
                val confirmClearAll = cachedConfirmAll as is1
                // onBack's slot 0x380 shifted right by 3 becomes ScreenScaffold's slot 1, and
                // snackbarHost's slot 0x70 shifted left by 3 becomes slot 2. 0xc00 fills the
                // content slot.
                ScreenScaffold(
                    go2.n(2131558715, composer), onBack, snackbarHost,
                    r10.N(-1383535002, og1(state, onClearCache, pendingService, confirmClearAll, 5), composer), composer,
                    ((dirtyAll shr 3) and 0x70) or 0xc00 or ((dirtyAll shl 3) and 0x380), 0
                )
                val service = pendingService.value as WebService?
                if (service == null) {
                    composer.W(1197224206)
                    composer.p(false)
                } else {
                    composer.W(1197224207)
                    // The service name is localized with the current locales and fills both the
                    // title and message format strings.
                    val serviceName = service.b.a(v00.P(composer))
                    val messageArgs = arrayOf<Any?>(serviceName)
                    val titleArgs = arrayOf<Any?>(serviceName)
                    val title = go2.o(2131558712, titleArgs, composer)
                    val message = go2.o(2131558711, messageArgs, composer)
                    val confirmText = go2.n(2131558703, composer)
                    val dismissText = go2.n(2131558659, composer)
                    // Rebuilt when onClearService's slot equals 4, or when the pending service
                    // compares as changed, so confirming always clears the service currently
                    // shown.
                    val confirmChanged = ((dirtyAll and 0xe000) == 16384) or composer.f(service)
                    var cachedConfirm = composer.K()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = jk(onClearService, service, pendingService, 19)
                        composer.g0(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as uv0
                    var cachedDismiss = composer.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = un2(pendingService, 3)
                        composer.g0(cachedDismiss)
                    }
                    // 100666368 is 0x6000C00. The 0xC00 part matches the 3072 used by the settings
                    // device dialog. The 0x6000000 part fills the ninth argument's slot, where
                    // this call passes true instead of false.
                    b20.d(
                        title, confirmText, onConfirm, cachedDismiss as uv0, null, message, dismissText, wj0(2131099695),
                        true, false, null, null, composer, 100666368, 0, 3600
                    )
                    composer.p(false)
                }
                if (confirmClearAll.value as Boolean) {
                    composer.W(1197874835)
                    val title = go2.n(2131558708, composer)
                    val message = go2.n(2131558705, composer)
                    val confirmText = go2.n(2131558706, composer)
                    val dismissText = go2.n(2131558659, composer)
                    // The clear-all confirm callback cp is rebuilt only when onClearAll's slot
                    // equals 4 (0x20000).
                    val confirmChanged = (dirtyAll and 0x70000) == 131072
                    var cachedConfirm = composer.K()
                    if (confirmChanged || cachedConfirm === empty) {
                        cachedConfirm = cp(onClearAll, confirmClearAll, 4)
                        composer.g0(cachedConfirm)
                    }
                    val onConfirm = cachedConfirm as uv0
                    var cachedDismiss = composer.K()
                    if (cachedDismiss === empty) {
                        cachedDismiss = un2(confirmClearAll, 4)
                        composer.g0(cachedDismiss)
                    }
                    b20.d(
                        title, confirmText, onConfirm, cachedDismiss as uv0, null, message, dismissText, wj0(2131099667),
                        true, false, null, null, composer, 100666368, 0, 3600
                    )
                    composer.p(false)
                } else {
                    composer.W(1198388195)
                    composer.p(false)
                }
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = n10(state, snackbarHost, onBack, onClearCache, onClearService, onClearAll, changed)
            }
        }

        /**
         * mode is compared by ordinal, and onDismiss gets no slot of its own here.
         */
        @JvmStatic
        fun ThemeModeDialog(mode: ThemeMode, onSelect: fw0, onDismiss: uv0, composer: cx0, changed: Int) {
            composer.X(-1263143443)
            val dirty = (if (composer.d(mode.ordinal)) 4 else 2) or changed or (if (composer.h(onSelect)) 32 else 16)
            // Three slots; the unchanged sum is 2 + 16 + 128 = 146.
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                val title = go2.n(2131558682, composer)
                val label = u10(13)
                // onSelect's slot shifted left by 9 becomes SelectionDialog's slot 4, mode's slot
                // shifted left by 6 becomes slot 2, and 0x30000 fills onDismiss. ThemeMode.h is
                // the options list.
                SelectionDialog(
                    title, ThemeMode.h, mode, label, onSelect, onDismiss, composer,
                    ((dirty shl 9) and 0xe000) or ((dirty shl 6) and 0x380) or 0x30000
                )
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = h8(mode, onSelect, onDismiss, changed, 15)
            }
        }

        /**
         * Shows a title, then either a placeholder box of 72 by 28 with kg2.b(6.0f) while loading,
         * or the formatted size. All four slots are compared on every call.
         */
        @JvmStatic
        fun CacheSizeRow(title: String, size: Long?, loading: Boolean, modifier: vp1, composer: cx0, changed: Int) {
            composer.X(-531376058)
            val dirty = changed or (if (composer.f(title)) 4 else 2) or (if (composer.f(size)) 32 else 16) or
                    (if (composer.g(loading)) 256 else 128) or (if (composer.f(modifier)) 2048 else 1024)
            if (composer.N(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(p7.b) as Context
                val columnPolicy = pz.a(l91.g, k2.t, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnModifier = xz.F(composer, modifier)
                composer.Z()
                if (composer.S) {
                    composer.k(ee1.X)
                } else {
                    composer.j0()
                }
                qq2.o(k2.F, composer, columnPolicy)
                qq2.o(k2.E, composer, columnLocals)
                qq2.o(k2.G, composer, columnHash)
                qq2.m(composer)
                qq2.o(k2.D, composer, columnModifier)
                val typography = x83.a
                val titleStyle = (composer.j(typography) as v83).n
                n43.b(title, null, (composer.j(hz.a) as fz).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty and 0xe, 0, 131066)
                val base = sp1.a
                qi3.e(composer, rq2.c(base, 4.0f))
                if (loading) {
                    composer.W(-626445304)
                    jz.f(rq2.c(rq2.k(base, 72.0f), 28.0f), kg2.b(6.0f), composer, 6)
                    composer.p(false)
                } else {
                    composer.W(-626299728)
                    var sizeText: String? = if (size != null) {
                        Formatter.formatShortFileSize(context, size)
                    } else {
                        null
                    }
                    // A null size takes the string from l3.h with key -990031624, while the
                    // non-null branch opens and closes key -990033515. This keeps one group on
                    // either path.
                    if (sizeText == null) {
                        sizeText = l3.h(composer, -990031624, 2131558716, composer, false)
                    } else {
                        composer.W(-990033515)
                        composer.p(false)
                    }
                    n43.b(sizeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.j(typography) as v83).f, composer, 0, 0, 131070)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = o12(title, size, loading, modifier, changed)
            }
        }

        @JvmStatic
        fun CacheOverview(state: CacheUiState, composer: cx0, changed: Int) {
            composer.X(1784531868)
            val dirty = (if (composer.f(state)) 4 else 2) or changed
            // With one slot, the unchanged value is 2 under mask 3.
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                ey2.b(rq2.a, 0L, r10.N(-360030661, p12(8, state), composer), composer, 3078, 6)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = vk2(state, changed)
            }
        }

        @JvmStatic
        fun lacksSemanticsFlag(node: jl2): Boolean {
            val config = node.k()
            // Returns true when the k() config's c does not report nl2.j.
            return !config.f.c(nl2.j)
        }

        /** Runs the block and treats a [q4] as a normal completion. */
        @JvmStatic
        suspend fun runIgnoringInterrupt(block: uv0, action: jw0) {
            // Only q4 is swallowed; any other exception from az.z propagates. Nothing is returned
            // either way.
            try {
                az.z(d5(block, action, null, 1))
            } catch (interrupt: q4) {
            }
        }

        @JvmStatic
        fun withAnchorElement(modifier: vp1, anchor: u5, enabled: Boolean, handler: wr2): vp1 {
            // Wraps the anchor, enabled flag and handler in s4 and passes it to modifier.c.
            return modifier.c(s4(anchor, enabled, handler))
        }

        @JvmStatic
        fun rememberContentHolder(content: q10, composer: cx0, changed: Int): ql {
            // A zero slot gives 0 xor 6 = 6 > 4, so content is compared with composer.f. Slot 2
            // gives 4, not above 4, and 2 & 6 is not 4, so it is treated as unchanged. Slot 4
            // skips the comparison but 4 & 6 == 4 marks it changed. Slot 6 counts as unchanged.
            val contentChanged = ((changed and 0xe) xor 6) > 4 && composer.f(content) || (changed and 6) == 4
            var cachedHolder = composer.K()
            val empty = a30.a
            if (contentChanged || cachedHolder === empty) {
                cachedHolder = ql(content)
                composer.g0(cachedHolder)
            }
            val holder = cachedHolder as ql
            val holderChanged = composer.f(holder)
            var cachedUpdate = composer.K()
            // The p(10, holder) update is rebuilt only when a new holder appears. ty.f then
            // receives the holder and that update on every call.
            if (holderChanged || cachedUpdate === empty) {
                cachedUpdate = p(10, holder)
                composer.g0(cachedUpdate)
            }
            ty.f(holder, cachedUpdate as fw0, composer)
            return holder
        }
    }
}
