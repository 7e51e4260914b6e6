/*
 * Makes the WebProfile for one stored profile name, creating the WebView profile if it does not
 * exist yet (the mapping function of ProfileStoreHolder's computeIfAbsent).
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.util.function.Function;

public final class ProfileCreator implements Function<String, WebProfile> {
    public final ProfileStoreHolder holder;
    public final String storedName;

    public ProfileCreator(ProfileStoreHolder holder, String storedName) {
        this.holder = holder;
        this.storedName = storedName;
    }

    @Override
    public final WebProfile apply(String name) {
        return new WebProfile(((ProfileStore) holder.source).getOrCreateProfile(name));
    }
}
