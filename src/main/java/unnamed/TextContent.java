/*
 * Composable lambdas that show one fixed string. Kind 0 places it as the content of a tab item
 * inside a tab scope. Every other kind renders it as plain text inside a text-field scope.
 */
package unnamed;

import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TextContent implements Function3 {

    public final int kind;

    public final String text;

    public TextContent(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                TooltipScope scope = (TooltipScope) p0;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // When bits 1–2 are 0 the caller has not yet decided whether the scope changed.
                // The scope is then compared, by instance when bit 3 is set, and the result is
                // recorded as 4 (changed) or 2 (same).
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? composer.changed(scope)
                            : composer.changedInstance(scope)) ? 4 : 2;
                }
                // Bit 4 marks the text as unchanged, so the group is skipped only when both inputs
                // are stable and nothing is forced.
                if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    TabItems.tab(scope, null, 0.0f, null, 0L, 0L,
                            ComposeRuntime.rememberLambda(-999924215, new TextLambda(3, this.text), composer),
                            composer, (changed & 14) | 805306368);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (!composer.shouldExecute((changed & 17) != 16, 1 & changed)) {
                    composer.skipToGroupEnd();
                } else {
                    TextElements.Text(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
