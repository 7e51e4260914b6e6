/*
 * Arity-1 bound method references (Function1) of the browser screen: the id picks the method called on
 * the receiver with the argument, as UiUtilsKt builds them (2 reopen, 3 detach, 4 openUri, 5 switchTo, 6 openGroup,
 * 7 close, 8 closeOthers, 9 ungroup).
 */
package unnamed;

import android.view.ViewGroup;
import androidx.compose.ui.platform.UriHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * receiver comes from FunctionBase and is cast separately in each case, so a receiver or argument
 * of the wrong type for its id fails with ClassCastException only when invoke runs.
 */
public final class TabHandler extends FunctionBase implements Function1 {
    public final int id;

    /**
     * The first seven arguments go unchanged to FunctionBase; only id is kept here and selects the
     * method.
     */
    public TabHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        // Only ids 2 to 9 are handled; any other id reaches the default branch and throws.
        switch (this.id) {
            case 2:
                ((NavigationViewModel) this.receiver).reopen((ClosedTabs) argument);
                break;
            case 3:
                ((NavigationViewModel) this.receiver).detach((ViewGroup) argument);
                break;
            case 4:
                ((UriHandler) this.receiver).openUri((String) argument);
                break;
            case 5:
                ((NavigationViewModel) this.receiver).switchTo((Route) argument);
                break;
            case 6:
                ((NavigationViewModel) this.receiver).openGroup((RouteGroup) argument);
                break;
            // The raw List cast leaves its element type unchecked.
            case 7:
                ((NavigationViewModel) this.receiver).close((List) argument);
                break;
            case 8:
                ((NavigationViewModel) this.receiver).closeOthers((Route) argument);
                break;
            case 9:
                ((NavigationViewModel) this.receiver).ungroup((RouteGroup) argument);
                break;
            default:
                throw new IllegalStateException("no bound reference of id " + this.id);
        }
        // Every handled case returns Unit, and any value the called method gives back is dropped.
        return Unit.INSTANCE;
    }
}
