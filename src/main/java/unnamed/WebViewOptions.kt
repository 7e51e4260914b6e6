/*
 * The WebView options object the graph hands to WebViewFactory (slot 15). The factory applies
 * its fixed secure defaults and each service's options instead, so this carries no values.
 */
package unnamed

class WebViewOptions
