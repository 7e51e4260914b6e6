/*
 * Builds a Client from an Android context after marking the builder's extras with a fixed key.
 */
package unnamed;

import android.content.Context;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import kotlin.Unit;

public final class ClientFactory implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader newImageLoader(Context context) {
        ClientBuilder builder = new ClientBuilder(context);
        Extras.Builder cachedModuleInfo = (Extras.Builder) builder.extras;
        // The marker is put into the extras before build is called, so the built client is created
        // with it present.
        cachedModuleInfo.set(ClientKeys.KEY, Unit.INSTANCE);
        return builder.build();
    }
}
