/*
 * Arity-0 bound method references (Function0) of the main window and browser screen: the id
 * picks the method called on the receiver, as UiUtilsKt, MultiActionLambda and DispatchLambda build them.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionRef extends FunctionBase implements Function0 {
    public final int id;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.id = id;
    }

    /** The context of the activity the pool's views are shown in, else the pool's own context. */
    public static Context hostContext(WebViewPool pool) {
        ViewGroup container = pool.activeContainer;
        return container != null ? container.getContext() : pool.context;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 12:
                ((BrowserActions) this.receiver).openBrowser();
                return Unit.INSTANCE;
            case 13:
            case 14:
            case 15:
            case 16:
                return hostContext((WebViewPool) this.receiver);
            case 17:
                ((NavigationViewModel) this.receiver).onHostResumed();
                return Unit.INSTANCE;
            case 18:
                ((NavigationViewModel) this.receiver).onHostPaused();
                return Unit.INSTANCE;
            case 19:
            case 24:
                ((NavigationViewModel) this.receiver).reload();
                return Unit.INSTANCE;
            case 20:
            case 26:
                ((NavigationViewModel) this.receiver).closeActive();
                return Unit.INSTANCE;
            case 21:
                ((NavigationViewModel) this.receiver).openInBrowser();
                return Unit.INSTANCE;
            case 22:
                ((NavigationViewModel) this.receiver).exitFullscreen();
                return Unit.INSTANCE;
            case 23:
                ((NavigationViewModel) this.receiver).goForward();
                return Unit.INSTANCE;
            default:
                ((NavigationViewModel) this.receiver).toggleFavorite();
                return Unit.INSTANCE;
        }
    }
}
