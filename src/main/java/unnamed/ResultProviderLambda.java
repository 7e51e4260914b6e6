/*
 * Resolves a store from the scope's context on each call. Variant 0 returns the SessionStore and
 * every other variant returns the SettingsStore.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultProviderLambda implements Function0 {
    public final int variant;
    public final ScopeHandle scope;

    public ResultProviderLambda(ScopeHandle scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return (SessionStore) ContextResolver.resolve(this.scope.context());
            default:
                return (SettingsStore) ContextResolver.resolve(this.scope.context());
        }
    }
}
