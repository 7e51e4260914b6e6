/*
 * Reports a finished page load at most once per ResultHolder: it forwards the loaded URL to a
 * callback and posts follow-up work for the web view to the main thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class PageLoadNotifier {
    public final Handler mainHandler;
    public final WebViewFactory webHost;

    public PageLoadNotifier(WebViewFactory webViewFactory) {
        webViewFactory.getClass();
        this.webHost = webViewFactory;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final void finishLoad(Ref.BooleanRef resultHolder, Function1 lambdaDispatcher, PageLoadNotifier pageLoadNotifier, WebView webView, String str) {
        // The finished flag makes every later call with the same holder return at once.
        if (resultHolder.element) {
            return;
        }
        resultHolder.element = true;
        // A null URL or about:blank is not forwarded, but the main-thread task is still posted.
        if (str != null && !str.equals("about:blank")) {
            lambdaDispatcher.invoke(str);
        }
        pageLoadNotifier.mainHandler.post(new ViewDestroyTask(9, webView));
    }
}
