/*
 * kotlin's lazy (synchronized) behind the one-argument constructor the Java copies call
 * (SynchronizedLazyImpl's own constructor also takes the lock).
 */
package unnamed

/** lazy(init): the value is computed once, on the first read, under a lock. */
class LazyHolder(init: () -> Any?) : Lazy<Any?> by lazy(init)
