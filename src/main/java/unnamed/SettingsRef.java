/*
 * Arity-1 bound method references of SettingsScreens' screens (FunctionBase + Function1): 17 FlowStateHolder.setThemeMode,
 * 18 FlowStateHolder.setLanguage, 19 CacheViewModel.onClearService.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Turns a one-argument invoke into a call on the stored receiver, picks the method by id, casts
 * receiver and argument to that method's types, and returns Unit.
 */
public final class SettingsRef extends FunctionBase implements Function1 {
    /**
     * Set once at construction. Only 17, 18 and 19 lead to a call.
     */
    public final int id;

    public SettingsRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int id) {
        super(arity, receiver, owner, name, signature, flags, unused);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument of the wrong type fails its cast with ClassCastException before any method
        // runs.
        switch (this.id) {
            case 17:
                ((FlowStateHolder) this.receiver).setThemeMode((ThemeMode) value);
                break;
            case 18:
                ((FlowStateHolder) this.receiver).setLanguage((AppLanguage) value);
                break;
            case 19:
                ((CacheViewModel) this.receiver).onClearService((ServiceConfig) value);
                break;
            default:
                // Any other id, such as 15, throws here.
                throw new IllegalArgumentException("Unknown reference " + this.id);
        }
        return Unit.INSTANCE;
    }
}
