/*
 * Runnable run on the main thread for WebViewPool: kind 0 removes one tab, kind 1 tears
 * down every view of one service (a service reset) and leaves its tabs to load afresh.
 */
package unnamed;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;

public final class RemoveRunnable implements Runnable {
    public final WebViewPool pool;
    public final String id;
    public final int kind;

    public RemoveRunnable(WebViewPool pool, String id, int kind) {
        this.pool = pool;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final void run() {
        WebViewPool pool = this.pool;
        switch (this.kind) {
            case 0:
                pool.remove(id);
                return;
            case 1: {
                // id is a service id here: each of its tabs loses its view and work and is reset
                // to a fresh loading state at the URL it would load next; its scope stays for its next view.
                ArrayList matching = new ArrayList();
                Iterator it = pool.entries.values().iterator();
                while (it.hasNext()) {
                    WebViewEntry entry = (WebViewEntry) it.next();
                    if (entry.config.id.equals(id)) {
                        matching.add(entry);
                    }
                }
                for (Object obj : matching) {
                    WebViewEntry entry = (WebViewEntry) obj;
                    pool.urlStore.release(entry.key);
                    JobUtils.cancelChildren(entry.scope.getCoroutineContext());
                    WebView webView = entry.webView;
                    if (webView != null) {
                        pool.destroyView(webView);
                    }
                    entry.webView = null;
                    entry.state.updateState(null, new TabState(pool.getLoadUrl(entry), null, 0, true, false, false, false, null));
                }
                pool.publishStates();
                return;
            }
            default:
                throw new IllegalStateException("Unknown RemoveRunnable kind " + this.kind);
        }
    }
}
