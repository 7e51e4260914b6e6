/*
 * A live tab as trimTo weighs it for eviction: its key, when it was last shown, and how long its
 * service asks to be kept alive.
 */
package unnamed

class EntryAge(@JvmField val key: String, @JvmField val timestamp: Long, @JvmField val kind: KeepAliveMode)
