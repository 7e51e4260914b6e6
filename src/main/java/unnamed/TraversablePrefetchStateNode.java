/*
 * A node carrying a prefetch state, which tree traversals find by a fixed key shared by every
 * instance of the class.
 */
package unnamed;

public final class TraversablePrefetchStateNode extends NodeBase implements TraversableKeyed {
    public PrefetchState prefetchState;

    @Override
    public final Object traversalKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
