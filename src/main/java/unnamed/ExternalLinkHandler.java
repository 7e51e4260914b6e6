/*
 * Sends each link to UrlLauncher along with the current MainActivity from the holder: external
 * URLs go to openUrl and all others go to handleUrl.
 */
package unnamed;

import com.coplanet.daricheh.MainActivity;

public final class ExternalLinkHandler implements LinkListener {
    public final ActivityHolder activityHolder;
    public final UrlLauncher navigator;

    public ExternalLinkHandler(UrlLauncher urlLauncher, ActivityHolder activityHolder) {
        urlLauncher.getClass();
        this.navigator = urlLauncher;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void invoke(String str) {
        str.getClass();
        // UriUtils.isExternal alone decides the route; the string is only checked for null before
        // the call.
        boolean b = UriUtils.isExternal(str);
        MainActivity activity = this.activityHolder.activity;
        UrlLauncher urlLauncher = this.navigator;
        if (b) {
            int i = MainActivity.state;
            urlLauncher.openUrl(activity, str);
        } else {
            int i2 = MainActivity.state;
            urlLauncher.handleUrl(activity, str);
        }
    }
}
