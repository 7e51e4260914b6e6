/*
 * ComposableContentWrapper's text-field values and inner content (a copy of foundation's text-field decoration
 * content; OPEN: the types are unidentified and the inner content's body is not in the sources), kept under their
 * given names in the plainest form that compiles: the inner content draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class e53

class l33

class c43

class gk1

class po

class ih3

class l70

class vx1

class xd0

/** j60: the inner text-field content the decoration box places; it holds the captured values. */
class j60(
    @JvmField val textStyle: e53,
    @JvmField val inputOptions: ii1,
    @JvmField val firstLimit: Int,
    @JvmField val secondLimit: Int,
    @JvmField val firstFlag: Boolean,
    @JvmField val layoutOptions: l33,
    @JvmField val textController: c43,
    @JvmField val inputSettings: gk1,
    @JvmField val firstModifier: Modifier,
    @JvmField val secondModifier: Modifier,
    @JvmField val thirdModifier: Modifier,
    @JvmField val fourthModifier: Modifier,
    @JvmField val drawStyle: po,
    @JvmField val fieldState: s33,
    @JvmField val secondFlag: Boolean,
    @JvmField val visualOptions: ih3,
    @JvmField val scope: l70,
    @JvmField val callback: Function1<*, *>,
    @JvmField val selectionState: vx1,
    @JvmField val environment: xd0,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}
