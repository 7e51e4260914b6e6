/*
 * R8-merged zero-argument actions with two captured values. 5: the back handler's SideEffect, giving the
 * registered callback the composable's latest onBack; 11: the browser toolbar's share action, sending the
 * current page's address to another app through the system chooser.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WrapperAction implements Function0 {
    private final int kind;
    private final Object first;
    private final Object second;

    public WrapperAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                ((BackCallbackHolder) first).onBack = (Function0) second;
                return Unit.INSTANCE;
            case 11: {
                NavState state = (NavState) ((NavigationViewModel) first).navState.flow.getValue();
                String url = state.activeSession != null ? state.activeSession.url : null;
                if (url != null) {
                    Context context = (Context) second;
                    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
                    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no action of kind " + kind);
        }
    }
}
