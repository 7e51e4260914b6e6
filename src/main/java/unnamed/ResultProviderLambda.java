/*
 * Resolves a store from the scope's context on each call. Variant 0 returns the SessionStore and
 * every other variant returns the SettingsStore.
 */
package unnamed;

public final class ResultProviderLambda implements ActionCompletion {
    public final int variant;
    public final ScopeHandle scope;

    public ResultProviderLambda(ScopeHandle scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override // unnamed.ActionCompletion
    public final Object produce() {
        switch (this.variant) {
            case 0:
                return (SessionStore) ContextResolver.resolve(this.scope.context());
            default:
                return (SettingsStore) ContextResolver.resolve(this.scope.context());
        }
    }
}
