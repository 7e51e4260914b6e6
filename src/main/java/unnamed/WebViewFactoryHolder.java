/*
 * Holds the one WebViewProviderFactory of androidx.webkit (its lazy factory holder, via WebViewGlueCommunicator).
 */
package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class WebViewFactoryHolder {
    public static final WebViewProviderFactory FACTORY = WebViewGlueCommunicator.getFactory();

    private WebViewFactoryHolder() {
    }
}
