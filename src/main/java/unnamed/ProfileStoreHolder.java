/*
 * The process-wide WebView profile store and the WebProfile made for each stored profile name.
 * source is androidx.webkit's ProfileStore; state maps a stored name to its WebProfile. Created on
 * first use, which callers reach only once profiles are known to be supported.
 */
package unnamed;

import androidx.webkit.ProfileStore;

import java.util.HashMap;

public final class ProfileStoreHolder {
    private static ProfileStoreHolder instance;

    public final Object source;
    public final Object state;

    private ProfileStoreHolder(ProfileStore store) {
        this.source = store;
        this.state = new HashMap<String, WebProfile>();
    }

    public static synchronized ProfileStoreHolder getInstance() {
        if (instance == null) {
            instance = new ProfileStoreHolder(ProfileStore.getInstance());
        }
        return instance;
    }
}
