/*
 * ComposableContentWrapper's text-field values and inner content (after foundation's text-field decoration
 * content), in the plainest form that compiles: the value types, named after the wrapper's fields, carry nothing,
 * and the inner content draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextFieldStyle

class TextFieldLayoutOptions

class TextFieldController

class TextFieldInputSettings

class TextFieldDrawStyle

class TextFieldVisualOptions

class TextFieldScope

class TextFieldSelection

class TextFieldEnvironment

/** The inner text-field content the decoration box places; it holds the captured values. */
class TextFieldInnerContent(
    @JvmField val textStyle: TextFieldStyle,
    @JvmField val inputOptions: ii1,
    @JvmField val firstLimit: Int,
    @JvmField val secondLimit: Int,
    @JvmField val firstFlag: Boolean,
    @JvmField val layoutOptions: TextFieldLayoutOptions,
    @JvmField val textController: TextFieldController,
    @JvmField val inputSettings: TextFieldInputSettings,
    @JvmField val firstModifier: Modifier,
    @JvmField val secondModifier: Modifier,
    @JvmField val thirdModifier: Modifier,
    @JvmField val fourthModifier: Modifier,
    @JvmField val drawStyle: TextFieldDrawStyle,
    @JvmField val fieldState: s33,
    @JvmField val secondFlag: Boolean,
    @JvmField val visualOptions: TextFieldVisualOptions,
    @JvmField val scope: TextFieldScope,
    @JvmField val callback: Function1<*, *>,
    @JvmField val selectionState: TextFieldSelection,
    @JvmField val environment: TextFieldEnvironment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {}
}
