/*
 * The two halves of the open tabs (SwitchInvoker's default branch, close all tabs, clears both): the web view pool
 * with the tabs' live views and the queue of tab records.
 */
package unnamed

class ServicePair(@JvmField val webViews: WebViewPool, @JvmField val queue: QueueStore)
