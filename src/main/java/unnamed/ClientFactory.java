/*
 * Builds a Client from an Android context after marking the builder's extras with a fixed key.
 */
package unnamed;

import android.content.Context;

public final class ClientFactory implements ContextFactory {
    @Override
    public final Client build(Context context) {
        ClientBuilder builder = new ClientBuilder(context);
        CachedModuleInfo cachedModuleInfo = (CachedModuleInfo) builder.extras;
        // The marker is put into the extras before build is called, so the built client is created
        // with it present.
        cachedModuleInfo.put(ClientKeys.KEY, Unit.INSTANCE);
        return builder.build();
    }
}
