/*
 * Plain mutable record of a position, a source, two flags, an offset and a limit.
 */
package unnamed;

public final class LayoutState {
    public int position;
    public Source source;
    public boolean isActive;
    public boolean isLoading;
    public int offset;
    public int limit;
}
