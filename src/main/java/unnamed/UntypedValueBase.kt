/*
 * Provides an abstract value reader that answers only integer reads and rejects every other type.
 * Its companion object holds shared constants, identity markers and static helpers: composable UI
 * for catalog items and their error states, accessibility page actions, sorted-array search,
 * Cache-Control parsing, a per-view-model coroutine scope and debug strings. ItemStatusOverlay
 * picks a blocking screen and places ErrorDialog inside BlockingOverlay, while ItemRow and
 * ItemTile share badgeFor, clipShape and StatusDot, and ItemRow embeds ToggleIconButton. Every
 * composable starts with composer.X(key) and builds a dirty mask from its changed flags. It then
 * runs either its body or composer.Q(), and last stores a lambda with the same arguments in the d
 * field of composer.r() when that is non-null. Inside a body, each composer.W must be closed by
 * composer.p(false) and each composer.Z by composer.p(true), in nesting order.
 */
package unnamed

import android.view.View

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * One object plays both reader roles: C and v return this, so structure reads keep going through
 * the same instance. Only b, p, u and y (Long, Int, Byte, Short) are abstract; every other
 * primitive read, and enum reads through D, ends in untypedValueError. Indexed reads ignore
 * descriptor and index and call the matching unindexed read, so a subclass that overrides p also
 * changes what x returns.
 */
abstract class UntypedValueBase : ib0, g30 {

    // Thrown for every value type this decoder has no typed reader for.
    open fun untypedValueError() {
        // The message uses the runtime class, so it names the concrete subclass rather than
        // UntypedValueBase.
        throw km2("${this::class} can't retrieve untyped values")
    }

    /**
     * The throw after untypedValueError is reached only if that call returns normally, and it ends
     * the method without producing a Float; the other unsupported readers below follow the same
     * pattern.
     */
    override fun A(): Float {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * The descriptor and index are unused; the value comes from the subclass's b().
     */
    override fun B(descriptor: em2, index: Int): Long = b()

    /**
     * Beginning a structure creates no new reader, which is why r, the matching end call, has
     * nothing to undo.
     */
    override fun C(descriptor: em2): g30 = this

    /**
     * Enum indexes cannot be read through this base unless a subclass overrides D.
     */
    override fun D(enumDescriptor: em2): Int {
        untypedValueError()
        throw NullPointerException()
    }

    override fun E(): Double {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Looks up the element descriptor for index through descriptor.j and passes it to v, which
     * ignores it and returns this.
     */
    override fun c(descriptor: q82, index: Int): ib0 = v(descriptor.j(index))

    override fun d(): Boolean {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Always true here, so the null shortcut in g is unreachable unless a subclass overrides e.
     */
    override fun e(): Boolean = true

    override fun f(): Char {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * Returns null only when deserializer.d().h() and e() are both false; otherwise it reads
     * through a(deserializer). previousValue is ignored, as it is in w.
     */
    override fun g(descriptor: em2, index: Int, deserializer: ec1, previousValue: Any?): Any? {
        if (!deserializer.d().h() && !e()) {
            return null
        }
        return a(deserializer)
    }

    /**
     * The index-based reads from here on drop descriptor and index and delegate: i to E, j to f, l
     * to A, n to u, o to z, q to y, t to d and x to p. So i, j, l, o and t throw through
     * untypedValueError, while n, q and x succeed through the abstract integer reads.
     */
    override fun i(descriptor: q82, index: Int): Double = E()

    override fun j(descriptor: q82, index: Int): Char = f()

    override fun l(descriptor: q82, index: Int): Float = A()

    override fun n(descriptor: q82, index: Int): Byte = u()

    override fun o(descriptor: em2, index: Int): String = z()

    override fun q(descriptor: q82, index: Int): Short = y()

    /**
     * Nothing to release, because C returned this instead of opening a separate reader.
     */
    override fun r(descriptor: em2) {}

    override fun t(descriptor: em2, index: Int): Boolean = d()

    override fun v(descriptor: em2): ib0 = this

    /**
     * Reads unconditionally through a, unlike g, which may return null first.
     */
    override fun w(descriptor: em2, index: Int, deserializer: ec1, previousValue: Any?): Any? = a(deserializer)

    override fun x(descriptor: em2, index: Int): Int = p()

    override fun z(): String {
        untypedValueError()
        throw NullPointerException()
    }

    /**
     * These four integer reads are the only values a subclass must supply; B, n, q and x all route
     * to them.
     */
    abstract override fun b(): Long

    abstract override fun p(): Int

    abstract override fun u(): Byte

    abstract override fun y(): Short

    companion object {
        const val NO_FLAGS = 0

        @JvmField
        val iconSize: Float = 24.0F

        @JvmField
        val leadingIconSize: Float = 24.0F

        @JvmField
        val lookupTable = FloatArray(91)

        @JvmField
        val containerShape: lo2 = lo2.CornerFull

        @JvmField
        val contentSlot = q10(-1571120048, false, t10())

        @JvmField
        val headerSlot = q10(-1455401925, false, u10(0))

        @JvmField
        val footerSlot = q10(-1472901546, false, uc(19))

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
        val disabledContentColor: gz = gz.OnSurface

        @JvmField
        val disabledContentOpacity: Float = 0.38F

        @JvmField
        val cornerSize: Float = 8.0F

        /**
         * Each chained color below copies a field declared above it, so disabledOutlineColor,
         * disabledContainerColor, disabledLabelColor and disabledIconColor all equal gz.OnSurface.
         * Companion fields initialize top to bottom, so each must stay below the field it copies.
         */
        @JvmField
        val disabledOutlineColor: gz = disabledContentColor

        @JvmField
        val disabledOutlineOpacity: Float = 0.12F

        @JvmField
        val disabledContainerColor: gz = disabledOutlineColor

        @JvmField
        val disabledContainerOpacity: Float = 0.12F

        @JvmField
        val selectedContainerColor: gz = gz.SecondaryContainer

        @JvmField
        val selectedOutlineWidth: Float = 1.0F

        @JvmField
        val outlineColor: gz = gz.OutlineVariant

        @JvmField
        val unselectedOutlineWidth: Float = 1.0F

        @JvmField
        val labelTextFont: w83 = w83.LabelLarge

        @JvmField
        val selectedLabelColor: gz = gz.OnSecondaryContainer

        @JvmField
        val unselectedLabelColor: gz = gz.OnSurfaceVariant

        @JvmField
        val disabledLabelColor: gz = disabledContainerColor

        @JvmField
        val disabledLabelOpacity: Float = 0.38F

        /**
         * selectedIconColor and selectedTrailingIconColor follow selectedLabelColor
         * (gz.OnSecondaryContainer), and unselectedIconColor follows unselectedLabelColor
         * (gz.OnSurfaceVariant).
         */
        @JvmField
        val selectedIconColor: gz = selectedLabelColor

        @JvmField
        val focusColor: gz = gz.Primary

        @JvmField
        val disabledIconColor: gz = disabledLabelColor

        @JvmField
        val disabledIconOpacity: Float = 0.38F

        @JvmField
        val selectedTrailingIconColor: gz = selectedIconColor

        @JvmField
        val unselectedIconColor: gz = unselectedLabelColor

        @JvmField
        val whitePointC = eh3(0.31006F, 0.31616F)

        @JvmField
        val whitePointD50 = eh3(0.34567F, 0.3585F)

        @JvmField
        val whitePointD60 = eh3(0.32168F, 0.33767F)

        @JvmField
        val whitePointD65 = eh3(0.31271F, 0.32902F)

        @JvmField
        val whitePointD50Xyz = floatArrayOf(0.964212F, 1.0F, 0.825188F)

        @JvmField
        val defaultProvider = t1(26, gi(29))

        /**
         * The icon fields and the two init blocks run in declaration order, so ia is called with
         * 1000, 1007, 1008 and then 1002.
         */
        @JvmField
        val arrowPointerIcon = ia(1000)

        // Created without keeping a reference.
        init {
            ia(1007)
        }

        @JvmField
        val textPointerIcon = ia(1008)

        init {
            // As in the block above, the result is discarded and only the call itself takes
            // effect.
            ia(1002)
        }

        @JvmField
        val stateSaver = j11(20, a20(29), y12(14))

        @JvmField
        val noneSymbol = il0(1, "NONE")

        @JvmField
        val pendingSymbol = il0(1, "PENDING")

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
        val viewModelScopeLock = ge2(10)

        /**
         * The raw Long color goes through bt2 before the stroke is built.
         */
        @JvmStatic
        fun strokeOf(width: Float, color: Long): ln = ln(width, bt2(color))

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
            onDismiss: uv0,
            onConfirm: uv0,
            onRetry: uv0,
            onOpenLink: fw0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(216484752)
            // Each parameter owns a 3-bit slot: kind 0x0E, name 0x70, state 0x380, onDismiss
            // 0x1C00, onConfirm 0xE000, onRetry 0x70000, onOpenLink 0x380000. A slot gets its
            // higher value (4, 32, 256 …) when the composer reports that argument changed and its
            // lower value (2, 16, 128 …) otherwise, all ORed onto changed.
            val dirty = changed or (if (composer.d(kind.ordinal)) 4 else 2) or (if (composer.f(name)) 32 else 16) or
                    (if (composer.f(state)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024) or
                    (if (composer.h(onConfirm)) 16384 else 8192) or (if (composer.h(onRetry)) 131072 else 65536) or
                    (if (composer.h(onOpenLink)) 1048576 else 524288)
            // 599186 is 0x92492, the mask 0x92493 without bit 0. With changed = 0 and nothing
            // reported changed, dirty is 2+16+128+1024+8192+65536+524288 = 0x92492, so the second
            // argument is false; any changed argument makes it true. When N returns false,
            // composer.Q() replaces the body and only the restart block runs.
            if (composer.N(dirty and 1, (0x92493 and dirty) != 599186)) {
                val selection = state.selection
                val item = selection?.item
                // support is null when there is no selection, no item or no manifest support; the
                // branches below then fall back to their default strings and actions.
                val support: SupportInfo? = if (item != null) item.manifest.support else null
                val dismissLabel = go2.n(2131558478, composer)
                // r22 holds two values and is used throughout as a pair, here the dismiss label
                // and onDismiss.
                val dismissAction = r22(dismissLabel, onDismiss)
                val link = support?.link
                val empty = a30.a
                var linkAction: r22?
                if (link == null) {
                    composer.W(-1743257465)
                    composer.p(false)
                    linkAction = null
                } else {
                    composer.W(-1743257464)
                    val linkLabel = go2.n(2131558449, composer)
                    // The opener is rebuilt when onOpenLink's slot reads 1048576 (reported
                    // changed) or when link differs from last time; otherwise the instance stored
                    // in the composer is reused. Comparing with a30.a catches the first
                    // composition, when nothing is stored yet.
                    val invalid = ((dirty and 0x380000) == 1048576) or composer.f(link)
                    var remembered = composer.K()
                    if (invalid || remembered === empty) {
                        remembered = p21(12, onOpenLink, link)
                        composer.g0(remembered)
                    }
                    val openLink = remembered as uv0
                    linkAction = r22(linkLabel, openLink)
                    composer.p(false)
                }
                // Dispatch is by ordinal: 0, 5 and 6 show fixed title and text with only a dismiss
                // button, and 1, 2, 3 and 8 share a titled message with a link-or-retry action. 4
                // uses theme colors and a confirm action, and 7 offers the link as the main
                // action. Reordering LoadError entries would change which dialog each kind gets.
                when (kind.ordinal) {
                    0 -> {
                        composer.W(1883432647)
                        jz.h(2131099679, go2.n(2131558430, composer), null, go2.n(2131558429, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.p(false)
                    }
                    1, 2, 3, 8 -> {
                        composer.W(1883444075)
                        // Only LoadError.Timeout gets the first title resource; the other kinds in
                        // this branch share the second, and both are formatted with name as their
                        // one argument.
                        val title = go2.o(if (kind == LoadError.Timeout) 2131558431 else 2131558433,
                                arrayOf<Any>(name), composer)
                        // A support message wins; when v00.I yields null, l3.h supplies the
                        // default text, carrying its own group key.
                        var message = v00.I(support?.message, composer)
                        if (message == null) {
                            message = l3.h(composer, 1883454119, 2131558432, composer, false)
                        } else {
                            composer.W(1883452879)
                            composer.p(false)
                        }
                        // A link action built above becomes the second button. Only when there is
                        // no link does a retry button take its place, so this dialog never shows
                        // both.
                        if (linkAction == null) {
                            composer.W(1883458323)
                            val retryLabel = go2.n(2131558466, composer)
                            linkAction = r22(retryLabel, onRetry)
                            composer.p(false)
                        } else {
                            composer.W(1883458045)
                            composer.p(false)
                        }
                        jz.h(2131099670, title, null, message, 0L, 0L, dismissAction, false, linkAction, composer, 0, 180)
                        composer.p(false)
                    }
                    4 -> {
                        composer.W(-1742202999)
                        // This kind alone takes container and content colors from the theme value
                        // read through hz.a (fields w and y); the other branches pass 0L for both.
                        val colors = hz.a
                        val containerColor = (composer.j(colors) as fz).w
                        val contentColor = (composer.j(colors) as fz).y
                        val title = go2.n(2131558428, composer)
                        val text = go2.n(2131558427, composer)
                        val confirmLabel = go2.n(2131558417, composer)
                        jz.h(2131099673, title, null, text, containerColor, contentColor, dismissAction, false,
                                r22(confirmLabel, onConfirm), composer, 0, 132)
                        composer.p(false)
                    }
                    5 -> {
                        composer.W(1883478159)
                        jz.h(2131099672, go2.n(2131558435, composer), null, go2.n(2131558434, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.p(false)
                    }
                    6 -> {
                        composer.W(1883487269)
                        jz.h(2131099671, go2.n(2131558426, composer), null, go2.n(2131558425, composer), 0L, 0L,
                                dismissAction, false, null, composer, 0, 436)
                        composer.p(false)
                    }
                    7 -> {
                        composer.W(1883496605)
                        val title = go2.n(2131558437, composer)
                        val text = go2.n(2131558436, composer)
                        val actionLabel = go2.n(2131558482, composer)
                        // Unlike the link opener above, this lambda captures no link, so only
                        // onOpenLink's changed slot invalidates it.
                        val invalid = (dirty and 0x380000) == 1048576
                        var remembered = composer.K()
                        if (invalid || remembered === empty) {
                            remembered = a71(onOpenLink, 1)
                            composer.g0(remembered)
                        }
                        val action = remembered as uv0
                        // Here the link action fills the first action position and dismissAction
                        // moves to the last, the reverse of the other branches.
                        jz.h(2131099678, title, null, text, 0L, 0L, r22(actionLabel, action), false, dismissAction,
                                composer, 0, 180)
                        composer.p(false)
                    }
                    else -> {
                        // An ordinal outside 0 to 8 opens and closes an empty group, calls in0.d()
                        // and returns before the restart block.
                        composer.W(1883433464)
                        composer.p(false)
                        in0.d()
                        return
                    }
                }
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                // The lambda captures the original changed, not dirty, so a re-run computes every
                // slot again.
                scope.d = j22(kind, name, state, onDismiss, onConfirm, onRetry, onOpenLink, changed)
            }
        }

        /**
         * Shows a 48.0F clickable icon whose label depends on selected. It remembers a scale and
         * the first selected value, and rebuilds its effect and click lambdas only when their
         * inputs change.
         */
        @JvmStatic
        fun ToggleIconButton(changed: Int, onToggle: uv0, composer: cx0, modifier: vp1?, selected: Boolean) {
            composer.X(-443426038)
            // A slot is computed only when changed leaves it at 0; bits the caller already set
            // (0x6 for selected, 0x30 for onToggle) are kept as given, which is how ItemRow passes
            // its own comparisons down.
            val dirtySelected = if ((changed and 6) == 0) {
                (if (composer.g(selected)) 4 else 2) or changed
            } else {
                changed
            }
            // 0x180 is always set for the modifier slot, so modifier is never compared.
            val dirty = (if ((changed and 0x30) == 0) {
                dirtySelected or (if (composer.h(onToggle)) 32 else 16)
            } else {
                dirtySelected
            }) or 0x180
            val resultModifier: vp1?
            if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                val label = go2.n(if (selected) 2131558760 else 2131558759, composer)
                val haptics = composer.j(t30.l) as ez0
                var rememberedScale = composer.K()
                val empty = a30.a
                if (rememberedScale === empty) {
                    // Created once at 1.0F: later compositions find the stored value instead of
                    // a30.a and keep it.
                    rememberedScale = fk3.a(1.0F)
                    composer.g0(rememberedScale)
                }
                val scale = rememberedScale as cd
                var rememberedPrevious = composer.K()
                if (rememberedPrevious === empty) {
                    // Seeded with selected from the first composition only. Later values are not
                    // written here; hn2 receives this holder together with scale.
                    rememberedPrevious = hq2.p(selected)
                    composer.g0(rememberedPrevious)
                }
                val previous = rememberedPrevious as is1
                val key: Boolean = selected
                val selectedFlags = dirty and 0xe
                // selectedFlags equals 4 exactly when selected was reported changed, which forces
                // a new hn2 effect, as does a different scale instance.
                val invalidEffect = (selectedFlags == 4) or composer.h(scale)
                var rememberedEffect = composer.K()
                if (invalidEffect || rememberedEffect === empty) {
                    rememberedEffect = hn2(selected, scale, previous, null)
                    composer.g0(rememberedEffect)
                }
                ty.h(rememberedEffect as jw0, composer, key)
                // Rebuilt when haptics or selected changes, or when onToggle's slot reads 32
                // (reported changed).
                val invalidClick = composer.h(haptics) or (selectedFlags == 4) or ((dirty and 0x70) == 32)
                var rememberedClick = composer.K()
                if (invalidClick || rememberedClick === empty) {
                    rememberedClick = yf0(haptics, selected, onToggle, 2)
                    composer.g0(rememberedClick)
                }
                val onClick = rememberedClick as uv0
                // In this branch the modifier argument is not read; sp1.a is the base sized
                // through rq2.g, and sp1.a is also what the restart lambda receives.
                resultModifier = sp1.a
                // scale and label reach the content only through the qp lambda, which r10.N wraps
                // under its own key.
                j2.r(onClick, rq2.g(resultModifier, 48.0F), false, null, null,
                        r10.N(643469096, qp(selected, scale, label), composer), composer, 1572864, 60)
            } else {
                composer.Q()
                resultModifier = modifier
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = eb(selected, onToggle, resultModifier, changed)
            }
        }

        /**
         * Embeds view in the composition next to the host view and passes onDismiss to y40.d; view
         * sits in slot 0x0E and onDismiss in 0x70, and 0x13 against 18 is the skip test for those
         * two.
         */
        @JvmStatic
        fun AttachedViewOverlay(view: View, onDismiss: uv0, composer: cx0, changed: Int) {
            composer.X(1213311900)
            val dirty = (if (composer.h(view)) 4 else 2) or changed or (if (composer.h(onDismiss)) 32 else 16)
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                // The host view comes from the composition through p7.f; the remembered vh1 pairs
                // it with view and is rebuilt when either changes.
                val hostView = composer.j(p7.f) as View
                val invalid = composer.h(hostView) or composer.h(view)
                var rememberedEffect = composer.K()
                val empty = a30.a
                if (invalid || rememberedEffect === empty) {
                    rememberedEffect = vh1(12, hostView, view)
                    composer.g0(rememberedEffect)
                }
                ty.f(view, rememberedEffect as fw0, composer)
                // Only onDismiss's slot bits are forwarded, so y40.d learns whether onDismiss
                // changed without comparing it again.
                y40.d(false, onDismiss, composer, dirty and 0x70, 1)
                val viewChanged = composer.h(view)
                var rememberedFactory = composer.K()
                // The factory depends only on view: a new view rebuilds it, a new host view alone
                // does not.
                if (viewChanged || rememberedFactory === empty) {
                    rememberedFactory = r61(19, view)
                    composer.g0(rememberedFactory)
                }
                ty.c(rememberedFactory as fw0, ty.q(rq2.c, xy.b, qn.w), null, composer, 48)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = pg1(changed, 7, view, onDismiss)
            }
        }

        /**
         * Draws a small dot from a modifier chain; the only slot is modifier, and changed = 0 with
         * an unchanged modifier gives dirty = 2, so (dirty and 3) == 2 lets the body be skipped.
         */
        @JvmStatic
        fun StatusDot(modifier: vp1, composer: cx0, changed: Int) {
            composer.X(116503553)
            val dirty = (if (composer.f(modifier)) 4 else 2) or changed
            if (composer.N(dirty and 1, (dirty and 3) != 2)) {
                // The chain applies rq2.g with 10.0F, then ty.q with theme color fz.n and
                // kg2.a(50), then y40.H with 2.0F, then ty.q with color b read through k53.a and
                // the same kg2.a(50).
                zn.a(ty.q(y40.H(ty.q(rq2.g(modifier, 10.0F), (composer.j(hz.a) as fz).n, kg2.a(50)), 2.0F),
                        (composer.j(k53.a) as jo0).b, kg2.a(50)), composer, 0)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = yn(modifier, changed, 1)
            }
        }

        /**
         * A null value is replaced with l91.v first, so ju2 is never built from value's null
         * directly.
         */
        @JvmStatic
        fun wrapNullable(value: Any?): ju2 = ju2(value ?: l91.v)

        @JvmStatic
        fun AnimatedIndicator(visible: Boolean, modifier: vp1, composer: cx0, changed: Int) {
            composer.X(1619443968)
            val dirty = (if (composer.g(visible)) 4 else 2) or changed or (if (composer.f(modifier)) 32 else 16)
            if (composer.N(dirty and 1, (dirty and 0x13) != 18)) {
                // The changed word for qn.d keeps visible's bits (0x0E) and modifier's bits (0x70)
                // from dirty and ORs in 0x30d80 for the remaining arguments.
                qn.d(visible, modifier, pm0.d(null, 3), pm0.e(null, 3), null, y40.g, composer,
                        (dirty and 0xe) or 0x30d80 or (dirty and 0x70), 16)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = l60(visible, modifier, changed)
            }
        }

        /**
         * Wraps content in a full-area node with a themed background and a pointer handler.
         */
        @JvmStatic
        fun BlockingOverlay(content: q10, composer: cx0, changed: Int) {
            composer.X(-1719182928)
            // Only content's slot is checked, straight from changed; ItemStatusOverlay always
            // passes 6, so (6 and 3) = 2 and the second argument is false.
            if (composer.N(changed and 1, (changed and 3) != 2)) {
                val background = ty.q(rq2.c, (composer.j(hz.a) as fz).p, qn.w)
                var remembered = composer.K()
                // m22.b is a single shared handler, stored on first composition and reused
                // afterwards.
                if (remembered === a30.a) {
                    remembered = m22.b
                    composer.g0(remembered)
                }
                val handler = remembered as PointerInputEventHandler
                // ly2.a attaches the handler under key ga3.a on top of the background, so pointer
                // input over the overlay's area reaches m22.b.
                val overlayModifier = ly2.a(background, ga3.a, handler)
                val measurePolicy = zn.d(k2.l, false)
                // Node setup keeps a fixed order. Hash, locals and the materialized modifier are
                // read before composer.Z(), then k(ee1.X) runs when composer.S is true and j0()
                // otherwise. After that come measure policy, locals, hash, qq2.m and finally the
                // modifier, before the content.
                val hash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = xz.F(composer, overlayModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(ee1.X)
                } else {
                    composer.j0()
                }
                qq2.o(k2.F, composer, measurePolicy)
                qq2.o(k2.E, composer, locals)
                qq2.o(k2.G, composer, hash)
                qq2.m(composer)
                qq2.o(k2.D, composer, materialized)
                l3.r(6, content, composer, true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = k3(content, changed, 2)
            }
        }

        /**
         * Chooses between a restricted overlay, a missing-item overlay, an error dialog or nothing
         * for the current selection, and separately animates the item content in or out.
         */
        @JvmStatic
        fun ItemStatusOverlay(
            state: ItemScreenState,
            onDismiss: uv0,
            onRestrictedAction: uv0,
            onClose: uv0,
            onRetry: uv0,
            onOpenLink: fw0,
            composer: cx0,
            changed: Int
        ) {
            composer.X(-1555947739)
            var dirty: Int
            if ((changed and 6) == 0) {
                // When (changed and 8) is nonzero, state is compared through composer.h instead of
                // composer.f; either way the result fills slot 0x0E.
                dirty = (if (if ((changed and 8) == 0) composer.f(state) else composer.h(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            // Each later slot is filled only when the caller left it at 0, as in ToggleIconButton.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onDismiss)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onRestrictedAction)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onClose)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onRetry)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onOpenLink)) 131072 else 65536)
            }
            // 74898 is 0x12492, so the body is skipped only when bit 0 is clear and all six slots
            // hold their lower values.
            if (composer.N(dirty and 1, (0x12493 and dirty) != 74898)) {
                val selection = state.selection
                // Without a selection nothing is emitted: the restart lambda is stored with last
                // argument 0 (versus 1 on the normal path) and the function returns.
                if (selection == null) {
                    val scope = composer.r()
                    if (scope != null) {
                        scope.d = k22(state, onDismiss, onRestrictedAction, onClose, onRetry, onOpenLink, changed, 0)
                        return
                    }
                    return
                }
                val item = selection.item
                val title: LocalizedText? = if (item != null) item.title else null
                var name: String?
                if (title == null) {
                    composer.W(-1951737167)
                    composer.p(false)
                    name = null
                } else {
                    composer.W(-617148592)
                    name = title.resolve(v00.P(composer))
                    composer.p(false)
                }
                if (name == null) {
                    name = l3.h(composer, -617148078, 2131558753, composer, false)
                } else {
                    composer.W(-617149008)
                    composer.p(false)
                }
                val status = state.status
                val error: LoadError? = if (status != null) status.error else null
                val ready = AvailabilityReady
                val missing = AvailabilityMissing
                val availability: Any
                // A ready item with a restriction becomes AvailabilityRestricted with its reason,
                // a ready unrestricted item becomes AvailabilityReady, and an absent or unready
                // item becomes AvailabilityMissing.
                if (item != null && item.isReady()) {
                    val restriction = item.restriction
                    availability = if (restriction != null) {
                        AvailabilityRestricted(restriction.reason)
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
                if (availability is AvailabilityRestricted) {
                    composer.W(-617140659)
                    BlockingOverlay(r10.N(989480578, sg(name, availability, onRestrictedAction, onClose, 8), composer),
                            composer, 6)
                    composer.p(false)
                } else if (availability == missing) {
                    composer.W(-617119425)
                    BlockingOverlay(r10.N(-215502805, jp(name, onClose), composer), composer, 6)
                    composer.p(false)
                } else if (error != null) {
                    composer.W(-617107770)
                    BlockingOverlay(r10.N(-1872509046,
                            j22(error, name, state, onDismiss, onClose, onRetry, onOpenLink), composer), composer, 6)
                    composer.p(false)
                } else {
                    composer.W(-1950372515)
                    composer.p(false)
                }
                // The content is visible only for a ready item whose status exists, has no error
                // and is not dismissed, so it never appears together with an overlay above. pm0.d
                // is built from j2.V with 150 and pm0.e with 360.
                qn.d(availability == ready && status != null && status.error == null && !status.isDismissed, null,
                        pm0.d(j2.V(150, 0, null, 6), 2), pm0.e(j2.V(360, 0, null, 6), 2), null,
                        r10.N(1926522877, b60(4, item, name), composer), composer, 200064, 18)
            } else {
                composer.Q()
            }
            // The normal path stores the restart lambda with last argument 1.
            val scope = composer.r() ?: return
            scope.d = k22(state, onDismiss, onRestrictedAction, onClose, onRetry, onOpenLink, changed, 1)
        }

        /**
         * Lays out a clickable row with image, title, optional badge, optional description and an
         * optional favorite toggle.
         */
        @JvmStatic
        fun ItemRow(
            item: CatalogItem,
            isFavorite: Boolean,
            onClick: uv0,
            modifier: vp1?,
            onToggleFavorite: uv0?,
            onLongClick: uv0?,
            composer: cx0,
            changed: Int,
            defaults: Int
        ) {
            composer.X(-1133896754)
            // item, isFavorite and onClick always get fresh slot values here; unlike ItemTile,
            // changed is not checked first.
            val dirtyArgs = changed or (if (composer.f(item)) 4 else 2) or (if (composer.g(isFavorite)) 32 else 16) or
                    (if (composer.h(onClick)) 256 else 128)
            // Bit 8 of defaults means modifier was omitted: its slot is forced to 0xC00 without
            // comparison, and sp1.a replaces it inside the body.
            val modifierDefault = defaults and 8
            val dirtyModifier: Int
            var resultModifier: vp1?
            if (modifierDefault != 0) {
                dirtyModifier = dirtyArgs or 0xc00
                resultModifier = modifier
            } else {
                resultModifier = modifier
                dirtyModifier = dirtyArgs or (if (composer.f(modifier)) 2048 else 1024)
            }
            val dirty = dirtyModifier or (if (composer.h(onToggleFavorite)) 16384 else 8192) or
                    (if (composer.h(onLongClick)) 131072 else 65536)
            // The forced 0xC00 includes bit 0x400, so an omitted modifier counts as unchanged in
            // this test.
            if (composer.N(dirty and 1, (dirty and 0x12493) != 74898)) {
                val baseModifier: vp1 = sp1.a
                if (modifierDefault != 0) {
                    resultModifier = baseModifier
                }
                var remembered = composer.K()
                if (remembered === a30.a) {
                    remembered = kr1()
                    composer.g0(remembered)
                }
                val interactions = remembered as kr1
                // When defaults bit 8 is clear, the caller must pass a non-null modifier. The
                // chain appends rq2.a, clips to kg2.b(12.0F), passes through ty.z with the
                // remembered interactions, onLongClick and onClick, then applies y40.I with 8.0F
                // and 8.0F.
                val rowModifier = y40.I(ty.z(clipShape(resultModifier!!.c(rq2.a), kg2.b(12.0F)), interactions,
                        ag2.a(false, 0.0F, 7), null, onLongClick, onClick, 444), 8.0F, 8.0F)
                // Three nodes nest here: the outer row, a column and a title row inside the
                // column. They close with composer.p(true) in reverse order: title row, then
                // column, then row.
                val verticalAlignment = k2.r
                val arrangement = l91.e
                val rowPolicy = sg2.a(arrangement, verticalAlignment, composer, 48)
                val hash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = xz.F(composer, rowModifier)
                composer.Z()
                val inserting = composer.S
                val factory = ee1.X
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = k2.F
                qq2.o(setMeasurePolicy, composer, rowPolicy)
                val setLocals = k2.E
                qq2.o(setLocals, composer, locals)
                val setHash = k2.G
                qq2.o(setHash, composer, hash)
                qq2.m(composer)
                val setModifier = k2.D
                qq2.o(setModifier, composer, materialized)
                // an2.e draws the item at 40.0F and receives only item's slot bits.
                an2.e(item, 40.0F, null, composer, dirty and 0xe, 4)
                qi3.e(composer, rq2.k(baseModifier, 12.0F))
                val columnModifier = ug2.a()
                val columnPolicy = pz.a(l91.g, k2.t, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.l()
                val columnMaterialized = xz.F(composer, columnModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, columnPolicy)
                qq2.o(setLocals, composer, columnLocals)
                l3.t(columnHash, composer, setHash, composer)
                qq2.o(setModifier, composer, columnMaterialized)
                val titleRowPolicy = sg2.a(arrangement, verticalAlignment, composer, 48)
                val titleRowHash = composer.T.hashCode()
                val titleRowLocals = composer.l()
                val titleRowMaterialized = xz.F(composer, baseModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, titleRowPolicy)
                qq2.o(setLocals, composer, titleRowLocals)
                l3.t(titleRowHash, composer, setHash, composer)
                qq2.o(setModifier, composer, titleRowMaterialized)
                val title = item.title.resolve(v00.P(composer))
                val typography = x83.a
                val titleStyle = (composer.j(typography) as v83).i
                val colors = hz.a
                val titleColor = (composer.j(colors) as fz).q
                n43.b(title, te1(1.0F, false), titleColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer,
                        0, 24960, 110584)
                // badgeFor returns the text in f and the tone in g, and both are cast back here.
                val badge = badgeFor(item, composer)
                if (badge == null) {
                    composer.W(686306343)
                    composer.p(false)
                } else {
                    composer.W(686306344)
                    val badgeText = badge.f as String
                    val tone = badge.g as BadgeTone
                    qi3.e(composer, rq2.k(baseModifier, 8.0F))
                    ey2.c(badgeText, null, tone, composer, 0)
                    composer.p(false)
                }
                composer.p(true)
                // The description line is emitted only when v00.I gives non-null text; each branch
                // uses its own group key.
                val description = v00.I(item.description, composer)
                if (description == null) {
                    composer.W(-508435909)
                    composer.p(false)
                } else {
                    composer.W(-508435908)
                    val descriptionStyle = (composer.j(typography) as v83).l
                    n43.b(description, null, (composer.j(colors) as fz).s, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            descriptionStyle, composer, 0, 24960, 110586)
                    composer.p(false)
                }
                composer.p(true)
                if (onToggleFavorite != null) {
                    composer.W(1724830996)
                    // The favorite button exists only when onToggleFavorite is non-null. The
                    // parent's slots are shifted into the child's layout: isFavorite's 0x70 moves
                    // right by 3 into selected's 0x0E, and onToggleFavorite's 0xE000 moves right
                    // by 9 into onToggle's 0x70. For example a changed isFavorite (32) becomes 4
                    // and a changed onToggleFavorite (16384) becomes 32, so the child skips those
                    // comparisons.
                    ToggleIconButton(((dirty shr 3) and 0xe) or ((dirty shr 9) and 0x70), onToggleFavorite, composer,
                            null, isFavorite)
                    composer.p(false)
                } else {
                    composer.W(1724896344)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = xl(item, isFavorite, onClick, resultModifier, onToggleFavorite, onLongClick, changed, defaults)
            }
        }

        /**
         * Lays out a compact column tile with image, optional status dot, title and optional
         * badge, including long-click and semantics handling.
         */
        @JvmStatic
        fun ItemTile(
            item: CatalogItem,
            onClick: uv0,
            modifier: vp1?,
            onLongClick: uv0?,
            showIndicator: Boolean,
            composer: cx0,
            changed: Int,
            defaults: Int
        ) {
            composer.X(-381006020)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(item)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            // Defaults bit 4 marks modifier omitted and bit 8 marks onLongClick omitted; an
            // omitted argument gets its slot forced (0x180 or 0xC00) and is replaced inside the
            // body by sp1.a or null.
            val modifierDefault = defaults and 4
            var resultModifier: vp1? = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val longClickDefault = defaults and 8
            var resultLongClick: uv0? = onLongClick
            if (longClickDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(showIndicator)) 16384 else 8192)
            }
            if (composer.N(dirty and 1, (dirty and 0x2493) != 9362)) {
                val baseModifier: sp1 = sp1.a
                if (modifierDefault != 0) {
                    resultModifier = baseModifier
                }
                if (longClickDefault != 0) {
                    resultLongClick = null
                }
                var remembered = composer.K()
                val empty = a30.a
                if (remembered === empty) {
                    remembered = kr1()
                    composer.g0(remembered)
                }
                val interactions = remembered as kr1
                val haptics = composer.j(t30.l) as ez0
                val title = item.title.resolve(v00.P(composer))
                val actionLabel = go2.n(2131558762, composer)
                val clipped = clipShape(resultModifier!!, kg2.b(12.0F))
                val longClick: uv0?
                if (resultLongClick == null) {
                    composer.W(1048939345)
                    composer.p(false)
                    longClick = null
                } else {
                    composer.W(1048939346)
                    val invalid = composer.h(haptics) or composer.f(resultLongClick)
                    var rememberedLongClick = composer.K()
                    if (invalid || rememberedLongClick === empty) {
                        rememberedLongClick = p21(16, haptics, resultLongClick)
                        composer.g0(rememberedLongClick)
                    }
                    longClick = rememberedLongClick as uv0
                    composer.p(false)
                }
                val clickable = ty.z(clipped, interactions, null, dg2(0), longClick, onClick, 428)
                // (dirty and 0x1C00) == 2048 is onLongClick's changed value; together with a
                // changed label it decides when ip1 is rebuilt.
                val longClickChanged = (dirty and 0x1c00) == 2048
                val invalidSemantics = composer.f(actionLabel) or longClickChanged
                var rememberedSemantics = composer.K()
                if (invalidSemantics || rememberedSemantics === empty) {
                    rememberedSemantics = ip1(resultLongClick, actionLabel)
                    composer.g0(rememberedSemantics)
                }
                // The chain runs clip, ty.z, gl2.a with the ip1 semantics, qn.N with 0.95F, then
                // y40.I with 2.0F and 4.0F. ty.z and qn.N are given the same kr1 instance.
                val tileModifier = y40.I(qn.N(gl2.a(clickable, false, rememberedSemantics as fw0), interactions, 0.95F),
                        2.0F, 4.0F)
                val horizontalAlignment = k2.u
                val columnPolicy = pz.a(l91.g, horizontalAlignment, composer, 48)
                val hash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = xz.F(composer, tileModifier)
                composer.Z()
                val inserting = composer.S
                val factory = ee1.X
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = k2.F
                qq2.o(setMeasurePolicy, composer, columnPolicy)
                val setLocals = k2.E
                qq2.o(setLocals, composer, locals)
                val setHash = k2.G
                qq2.o(setHash, composer, hash)
                qq2.m(composer)
                val setModifier = k2.D
                qq2.o(setModifier, composer, materialized)
                // A box nested in the column holds the image and optional dot; it closes at the
                // composer.p(true) after the indicator, and the column closes at the last p(true).
                val boxPolicy = zn.d(k2.h, false)
                val boxHash = composer.T.hashCode()
                val boxLocals = composer.l()
                val boxMaterialized = xz.F(composer, baseModifier)
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                qq2.o(setMeasurePolicy, composer, boxPolicy)
                qq2.o(setLocals, composer, boxLocals)
                l3.t(boxHash, composer, setHash, composer)
                qq2.o(setModifier, composer, boxMaterialized)
                an2.e(item, 48.0F, null, composer, dirty and 0xe, 4)
                // Both branches open a group, and the single composer.p(false) after the if closes
                // whichever one was opened.
                if (showIndicator) {
                    composer.W(497687743)
                    val corner = k2.j
                    // The dot is aligned to corner k2.j and moved by 3.0F and -3.0F through nn1.B.
                    StatusDot(nn1.B(fo.a.a(corner), 3.0F, -3.0F), composer, 0)
                } else {
                    composer.W(-1751480918)
                }
                composer.p(false)
                composer.p(true)
                qi3.e(composer, rq2.c(baseModifier, 6.0F))
                val titleStyle = (composer.j(x83.a) as v83).n
                n43.b(title, null, (composer.j(hz.a) as fz).q, 0L, null, 0L, r13(3), 0L, 2, false, 1, 0, titleStyle,
                        composer, 0, 24960, 109562)
                val badge = badgeFor(item, composer)
                if (badge == null) {
                    composer.W(-912573189)
                    composer.p(false)
                } else {
                    composer.W(-912573188)
                    val badgeText = badge.f as String
                    val tone = badge.g as BadgeTone
                    qi3.e(composer, rq2.c(baseModifier, 2.0F))
                    ey2.c(badgeText, null, tone, composer, 0)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.Q()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = gn2(item, onClick, resultModifier, resultLongClick, showIndicator, changed, defaults)
            }
        }

        @JvmStatic
        suspend fun runUntilAborted(source: uv0, action: jw0) {
            try {
                // Only p4 is swallowed; any other exception from az.z reaches the caller.
                az.z(d5(source, action, null, 0))
            } catch (aborted: p4) {
                // An abort ends the call without an error.
            }
        }

        @JvmStatic
        fun addPageActions(info: r1, node: jl2) {
            val config = node.d
            val entries = config.f
            val roleKey: pl2 = nl2.z
            val role = entries.g(roleKey) as dg2?
            if (k91.n(node) && (role == null || role.a != 8)) {
                val pageUp = entries.g(dl2.y) as x0?
                if (pageUp != null) {
                    info.a(m1(null, android.R.id.accessibilityActionPageUp, pageUp.a, null))
                }
                val pageDown = entries.g(dl2.A) as x0?
                if (pageDown != null) {
                    info.a(m1(null, android.R.id.accessibilityActionPageDown, pageDown.a, null))
                }
                val pageLeft = entries.g(dl2.z) as x0?
                if (pageLeft != null) {
                    info.a(m1(null, android.R.id.accessibilityActionPageLeft, pageLeft.a, null))
                }
                val pageRight = entries.g(dl2.B) as x0?
                if (pageRight != null) {
                    info.a(m1(null, android.R.id.accessibilityActionPageRight, pageRight.a, null))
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
        fun accentColor(source: AccentSource, composer: cx0): Long {
            // Every return closes this group: the fallback path calls p(false) twice, for its
            // inner group and this one, while the other path closes its inner group at once and
            // this one just before returning.
            composer.W(-2086862412)
            val accent = source.accent
            val color: xy? = if (accent != null) {
                // accent is widened to Long and converted by az.c before xy wraps it.
                xy(az.c(accent.toLong()))
            } else {
                null
            }
            if (color == null) {
                composer.W(-66410810)
                // With no accent, the theme color a read through hz.a is returned unchanged.
                val fallback = (composer.j(hz.a) as fz).a
                composer.p(false)
                composer.p(false)
                return fallback
            }
            composer.W(274951388)
            composer.p(false)
            val value = color.a
            // When the a flag read through k53.a is true, the accent is blended by az.P with xy.c
            // and 0.35F; otherwise it is returned as is.
            val result = if ((composer.j(k53.a) as jo0).a) az.P(value, xy.c, 0.35F) else value
            composer.p(false)
            return result
        }

        /**
         * Both clip helpers call fk3.x with zeros for the five Float arguments, 0L colors and clip
         * set to true; clipShape passes the shape, clipped passes null, and the trailing Int
         * differs.
         */
        @JvmStatic
        fun clipShape(modifier: vp1, shape: io2): vp1 =
                fk3.x(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431)

        @JvmStatic
        fun clipped(modifier: vp1): vp1 =
                fk3.x(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479)

        @JvmStatic
        fun copyOf(source: we): we {
            val copy = source.c()
            // The loop count comes from the copy's b(), not from the source, so source must answer
            // a(index) for every index below that count.
            val count = copy.b()
            for (index in 0 until count) {
                copy.e(source.a(index), index)
            }
            return copy
        }

        /**
         * Appends ii0 after the existing modifier through c, so earlier elements stay first.
         */
        @JvmStatic
        fun attachHandler(modifier: vp1, key: t5, block: jw0): vp1 = modifier.c(ii0(key, block))

        @JvmStatic
        fun drawLines(layout: yq1, canvas: xu, brush: ur, alpha: Float, shadow: eo2, decoration: o23, style: aj0) {
            val lines = layout.h
            val size = lines.size
            for (index in 0 until size) {
                val line = lines[index] as u22
                line.a.f(canvas, brush, alpha, shadow, decoration, style)
                // canvas.g(0.0F, line.a.f) runs after each line and nothing here undoes it, so the
                // canvas returns to the caller with all of these calls applied.
                canvas.g(0.0F, line.a.f)
            }
        }

        /**
         * Uses System.identityHashCode, so an overridden hashCode has no effect; null gives 0,
         * printed as "0".
         */
        @JvmStatic
        fun hexIdentity(value: Any?): String = Integer.toHexString(System.identityHashCode(value))

        @JvmStatic
        fun viewModelScope(viewModel: te3): jy {
            return synchronized(viewModelScopeLock) {
                // The scope is cached on the view model under this key, so repeated calls return
                // one instance; the lock makes the lookup and store a single step.
                var scope = viewModel.c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as jy?
                if (scope == null) {
                    // ol0.f is the fallback context; reading lf0.a and om1.a.k may throw ww1 or
                    // IllegalStateException, and either one keeps the fallback.
                    var context: c70 = ol0.f
                    try {
                        lf0.a
                        context = om1.a.k
                    } catch (e: ww1) {
                    } catch (e: IllegalStateException) {
                    }
                    // The chosen context is combined with sp2.a() through j before jy wraps it.
                    scope = jy(context.j(sp2.a()))
                    viewModel.a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
                }
                scope
            }
        }

        @JvmStatic
        fun attachLayoutElement(modifier: vp1, anchor: k9, measurer: ii1, scope: s33): vp1 =
                modifier.c(ci1(anchor, measurer, scope))

        @JvmStatic
        fun nestedScrollWith(modifier: vp1, connection: hv1, dispatcher: kv1): vp1 =
                modifier.c(lv1(connection, dispatcher))

        @JvmStatic
        fun parseCacheControl(headers: nz0): nt {
            val size = headers.size()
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
                val name = headers.b(headerIndex)
                val value = headers.d(headerIndex)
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
                        if (yw2.E("=,;", value[tokenEnd])) {
                            break
                        }
                        tokenEnd++
                    }
                    val directive = yw2.d0(value.substring(pos, tokenEnd)).toString()
                    val parameter: String?
                    if (tokenEnd != value.length && value[tokenEnd] != ',' && value[tokenEnd] != ';') {
                        tokenEnd++
                        ik3.a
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
                            val closingQuote = yw2.I(value, '"', tokenEnd, 4)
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
                                if (yw2.E(",;", value[pos])) {
                                    break
                                }
                                pos++
                            }
                            parameter = yw2.d0(value.substring(tokenEnd, pos)).toString()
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
                        maxAgeSeconds = ik3.m(-1, parameter)
                    } else if ("s-maxage".equals(directive, ignoreCase = true)) {
                        sMaxAgeSeconds = ik3.m(-1, parameter)
                    } else if ("private".equals(directive, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(directive, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(directive, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(directive, ignoreCase = true)) {
                        // max-stale is the one numeric directive that passes Int.MAX_VALUE instead
                        // of -1 as the first argument to ik3.m.
                        maxStaleSeconds = ik3.m(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(directive, ignoreCase = true)) {
                        minFreshSeconds = ik3.m(-1, parameter)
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
            return nt(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate,
                    maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, resultHeaderValue)
        }

        @JvmStatic
        fun badgeFor(item: CatalogItem, composer: cx0): r22? {
            val label = item.label
            // Priority is restriction, then label, then experimental stage, so a restricted item
            // with a label still gets the Warning badge; each branch opens and closes its own
            // group before returning.
            if (item.restriction != null) {
                composer.W(-835916279)
                val text = go2.n(2131558758, composer)
                val badge = r22(text, BadgeTone.Warning)
                composer.p(false)
                return badge
            }
            if (label != null) {
                composer.W(-835913396)
                val text = label.resolve(v00.P(composer))
                val badge = r22(text, BadgeTone.Accent)
                composer.p(false)
                return badge
            }
            if (item.stage == ReleaseStage.Experimental) {
                composer.W(-835909982)
                val text = go2.n(2131558757, composer)
                val badge = r22(text, BadgeTone.Neutral)
                composer.p(false)
                return badge
            }
            // With no badge an empty group is still opened and closed.
            composer.W(-143332939)
            composer.p(false)
            return null
        }

        @JvmStatic
        fun debugString(continuation: f60): String {
            // hf0 continuations use their own toString directly.
            if (continuation is hf0) {
                return continuation.toString()
            }
            // Building this string calls the continuation's toString, which may throw; any
            // Throwable is caught and wrapped by bf2.
            val result: Any = try {
                "$continuation@${hexIdentity(continuation)}"
            } catch (e: Throwable) {
                bf2(e)
            }
            // When cf2.a(result) is non-null, the text is rebuilt from the class name and identity
            // hash, which calls no toString; otherwise result is returned as the string.
            return (if (cf2.a(result) != null) {
                continuation.javaClass.name + "@" + hexIdentity(continuation)
            } else {
                result
            }) as String
        }
    }
}
