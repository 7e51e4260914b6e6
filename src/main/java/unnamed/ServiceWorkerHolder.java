/*
 * The process-wide ServiceWorkerWebSettings, fetched from the framework's ServiceWorkerController
 * the first time WebViewFactory needs them (null until then).
 */
package unnamed;

import android.webkit.ServiceWorkerWebSettings;

public final class ServiceWorkerHolder {
    public ServiceWorkerWebSettings settings;
}
