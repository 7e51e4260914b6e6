/*
 * Holds twenty captured values and, when invoked with a composer and a changed-bits integer,
 * either composes or skips. When the bits require running, it wraps every captured value except
 * decorationBox into a TextFieldInnerContent, turns that into content through ComposeRuntime.rememberLambda under a fixed key, and hands the
 * content to decorationBox.invoke. decorationBox therefore decides where the inner content appears.
 * Otherwise composer.skipToGroupEnd skips the group. The call always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final ComposableLambda decorationBox;
    public final TextFieldStyle textStyle;
    public final ii1 inputOptions;
    public final int firstLimit;
    public final int secondLimit;
    public final boolean firstFlag;
    public final TextFieldLayoutOptions layoutOptions;
    public final TextFieldController textController;
    public final TextFieldInputSettings inputSettings;
    public final Modifier firstModifier;
    public final Modifier secondModifier;
    public final Modifier thirdModifier;
    public final Modifier fourthModifier;
    public final TextFieldDrawStyle drawStyle;
    public final s33 fieldState;
    public final boolean secondFlag;
    public final TextFieldVisualOptions visualOptions;
    public final TextFieldScope scope;
    public final Function1 callback;
    public final TextFieldSelection selectionState;
    public final TextFieldEnvironment environment;

    public ComposableContentWrapper(ComposableLambda decorationBox, TextFieldStyle textStyle, ii1 inputOptions, int firstLimit, int secondLimit,
            boolean firstFlag, TextFieldLayoutOptions layoutOptions, TextFieldController textController, TextFieldInputSettings inputSettings, Modifier firstModifier,
            Modifier secondModifier, Modifier thirdModifier, Modifier fourthModifier, TextFieldDrawStyle drawStyle, s33 fieldState, boolean secondFlag,
            TextFieldVisualOptions visualOptions, TextFieldScope scope, Function1 callback, TextFieldSelection selectionState, TextFieldEnvironment environment) {
        this.decorationBox = decorationBox;
        this.textStyle = textStyle;
        this.inputOptions = inputOptions;
        this.firstLimit = firstLimit;
        this.secondLimit = secondLimit;
        this.firstFlag = firstFlag;
        this.layoutOptions = layoutOptions;
        this.textController = textController;
        this.inputSettings = inputSettings;
        this.firstModifier = firstModifier;
        this.secondModifier = secondModifier;
        this.thirdModifier = thirdModifier;
        this.fourthModifier = fourthModifier;
        this.drawStyle = drawStyle;
        this.fieldState = fieldState;
        this.secondFlag = secondFlag;
        this.visualOptions = visualOptions;
        this.scope = scope;
        this.callback = callback;
        this.selectionState = selectionState;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // Bit 0 and the low two bits of p1 decide whether to run. For p1 = 2, (2 & 3) == 2, so the
        // second argument is false and bit 0 is 0. For p1 = 0 or 1, the second argument is true.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The argument order into TextFieldInnerContent must match its constructor. decorationBox is left out
            // because it is the receiver of the call below rather than part of the inner content.
            ComposableLambda content = ComposeRuntime.rememberLambda(-44346382, new TextFieldInnerContent(textStyle, inputOptions, firstLimit, secondLimit, firstFlag,
                    layoutOptions, textController, inputSettings, firstModifier, secondModifier, thirdModifier,
                    fourthModifier, drawStyle, fieldState, secondFlag, visualOptions, scope, callback, selectionState,
                    environment), composer);
            // decorationBox receives the built content, the same composer and a fixed bits value
            // of 6.
            decorationBox.invoke(content, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
